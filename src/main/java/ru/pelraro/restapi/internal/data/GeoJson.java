/*
 * A Moshi qualifier annotation, kept at runtime, that marks values for an adapter matched by this
 * qualifier.
 */
package ru.pelraro.restapi.internal.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.squareup.moshi.JsonQualifier;

@Retention(RetentionPolicy.RUNTIME)
@JsonQualifier
public @interface GeoJson {
}
