package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares the HTTP method and path of a service call method.
 */
@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpMethod {
    // Runtime retention lets this value be read through reflection.
    String method();

    String path() default "";

    // Defaults to false, so a call sends no body unless this is set.
    boolean hasBody() default false;
}
