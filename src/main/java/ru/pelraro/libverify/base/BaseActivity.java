/*
 * Empty abstract AppCompatActivity subclass that adds no behaviour of its own.
 */
package ru.pelraro.libverify.base;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
}
