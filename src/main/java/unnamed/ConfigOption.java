/*
 * An annotation with a required version and a kind that defaults to SignatureMode.DEFAULT.
 */
package unnamed;

public @interface ConfigOption {
   SignatureMode getKind() default SignatureMode.DEFAULT;

   int getVersion();
}
