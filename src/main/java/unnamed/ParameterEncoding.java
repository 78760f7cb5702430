/*
 * Runtime-retained annotation for method parameters, readable by reflection. It carries a value
 * string and an encoding that defaults to "binary".
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value={ElementType.PARAMETER})
@Retention(value=RetentionPolicy.RUNTIME)
@Documented
public @interface ParameterEncoding {


	public abstract String value() default "";
	public abstract String encoding() default "binary";
}
