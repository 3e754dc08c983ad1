package app.scene

import dCCCdD.CDcdCD_2

/**
 * Wraps a function as a Runnable; run() calls it and ignores the result.
 */
class FunctionRunnable(val function: () -> CDcdCD_2) : Runnable {
    override fun run() {
        function()
    }

}
