/*
 * Play services stand-in (stubs/playservices): the marker annotation later play-services-basement
 * versions ship in androidx.annotation; the served 18.1.0 has none. It carries no behaviour.
 */
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNullable {
}
