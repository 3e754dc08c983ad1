/*
 * Supplies a Random that is the calling thread's ThreadLocalRandom, looked up again on every
 * access.
 */
package app.random

import app.random2.RandomBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * 基于 [ThreadLocalRandom] 的随机实现
 *
 * 每次调用都返回当前线程的 [ThreadLocalRandom.current]。
 *
 */
class ThreadRandomProvider: RandomBase() {

    override val random: Random
        get() = ThreadLocalRandom.current()
}
