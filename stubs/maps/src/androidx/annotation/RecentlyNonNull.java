// Stand-in for the Android SDK's marker annotation androidx.annotation.RecentlyNonNull (no
// published artifact holds it): a parameter or return value that is never null.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
