package app.random2

import kotlin.random.Random

/**
 * 基于指定的 [java.util.Random] 实现的 Kotlin [Random]
 */
abstract class RandomBase : Random() {

    /**
     * Reads random on every call, so a per-thread source is honoured.
     */
    override fun nextInt(): Int = random.nextInt()

    /** The upper bitCount bits of the next int (0 for bitCount 0). */
    override fun nextBits(bitCount: Int): Int = (random.nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    /**
     * Subclasses supply the java.util.Random that calls are delegated to.
     */
    abstract val random: java.util.Random

}
