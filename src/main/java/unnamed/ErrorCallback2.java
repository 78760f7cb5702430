/*
 * Callback contract that receives an exception together with a Kotlin function taking a String and
 * a Boolean.
 */
package unnamed;

public interface ErrorCallback2 {

    void handleError(Exception exception, kotlin.jvm.functions.Function2<? super String,? super Boolean, kotlin.Unit> function22);
}
