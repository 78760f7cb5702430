/*
 * Annotation kept at runtime and placed on types. It carries one discriminator string that is
 * readable through reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PolymorphicDiscriminator {
    String discriminator();

}
