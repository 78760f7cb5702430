package unnamed;

/** The base CoroutineSuspendUtils extends (the JVM part of Kotlin's coroutine intrinsics); it adds nothing. */
public class CoroutineIntrinsics {
}
