package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

private val CountThreadElements: (Any?, CoroutineContext.Element) -> Any? = { count, element ->
    if (element is ThreadContextElement<*>) {
        // The fold starts at 0. The first element replaces the 0. The second sees a non-Int, so it
        // counts as 1 and gives 2. Later elements give 3, 4, and so on.
        val prev = count as? Int ?: 1

        if (prev != 0) prev + 1 else element
    } else {
        count
    }
}

// 初始化单例Token
private val noThreadElements = Token("NO_THREAD_ELEMENTS")

/**
 * Restores the thread context from [oldState], the value returned by [updateThreadContext].
 */
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    when {
        oldState === noThreadElements -> return // very fast path when there were no thread context elements
        oldState is ThreadState -> oldState.restore(context) // restore thread context slow-path
        // there was exactly one thread context element, restore its state
        else -> {
            @Suppress("UNCHECKED_CAST")
            val element = context.fold(null, FindThreadContextElement) as ThreadContextElement<Any?>
            element.restoreThreadContext(context, oldState)
        }
    }
}

private val FindThreadContextElement: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
    { found, element ->
        when {
            // Keeps the first element found, so later elements never replace it.
            found != null -> found
            element is ThreadContextElement<*> -> element
            else -> null
        }
    }

/**
 * Updates all [ThreadContextElement]s of [context] and returns the state to pass to [restoreThreadContext].
 */
@Suppress("IMPLICIT_BOXING_IN_IDENTITY_EQUALS")
public fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    // 获取上下文中所有ThreadContextElement的数量
    val threadElements = countOrElement ?: countThreadElements(context)

    // count == 0 的时候，直接返回
    if (threadElements === 0) return noThreadElements

    // An Int means two or more elements. Each element's previous state is collected into the
    // ThreadState in fold order.
    return if (threadElements is Int) {
        context.fold(ThreadState(context, threadElements), UpdateThreadState)
    } else {
        // otherwise, it must have been the first and the only ThreadContextElement in the context
        (threadElements as ThreadContextElement<*>).updateThreadContext(context)
    }
}

/**
 * Yields `0` when [context] has no [ThreadContextElement], the element itself when it has exactly one,
 * and their count when it has more.
 */
internal fun countThreadElements(context: CoroutineContext): Any = context.fold(0, CountThreadElements)!!

private val UpdateThreadState: (ThreadState, CoroutineContext.Element) -> ThreadState = { threadState, element ->
    if (element is ThreadContextElement<*>) {
        val context = threadState.context
        // Each element updates against the same context and keeps its returned state for the
        // restore.
        threadState.append(element, element.updateThreadContext(context))
    }
    threadState
}
