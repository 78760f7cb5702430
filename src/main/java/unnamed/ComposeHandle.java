/*
 * Declares a handle to a Compose composition: it sets the content, disposes it, and reports
 * whether it is disposed or composed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public interface ComposeHandle
{
    void dispose();

    void setContent( Function2<? super Composer, ? super Integer, Unit> content );

    boolean isDisposed();

    boolean isComposed();
}
