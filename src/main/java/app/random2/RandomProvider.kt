package app.random2

/**
 *   [RandomProvider]  提供 [Random] ，其中的 [RandomThreadLocal]  为每个线程提供单独的 [java.util.Random]
 */
class RandomProvider : RandomBase() {

    /**
     * Each thread gets its own instance, created on first use by initialValue.
     */
    override val random: java.util.Random get() = randomStorage.get()

    /**
     * [ThreadLocal]  为每个线程提供单独的随机类 [java.util.Random]
     */
    class RandomThreadLocal : ThreadLocal<java.util.Random>() {
        public override fun initialValue() = java.util.Random()
    }

    @JvmField
    val randomStorage = RandomThreadLocal()

}
