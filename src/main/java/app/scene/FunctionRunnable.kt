/*
 * Wraps a lambda as a Runnable, so run() invokes it.
 */
package app.scene


class FunctionRunnable(val function: () -> Unit) : Runnable {
    override fun run() {
        function()
    }

}
