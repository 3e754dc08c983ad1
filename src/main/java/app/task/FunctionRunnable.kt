/*
 * Wraps a no-argument function as a Runnable, discarding its result.
 */
package app.task

/**
 * Function to Runnable适配器
 */
class FunctionRunnable(private val function: () -> Any?) : Runnable {
    override fun run() {
        function.invoke()
    }
}
