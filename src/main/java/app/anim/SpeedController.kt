/*
 * Paces a frame loop by blocking the caller in throttle until each frame's slot arrives. The slot
 * is either a fixed interval from setFrameRate or the gap between presentation timestamps.
 * nextFrameTime holds the wall-clock target in microseconds, and reset clears it so that the next
 * call restarts the clock.
 */
package app.anim

class SpeedController {

    private var firstFrame = true

    private var frameInterval: Long = 0L

    private val oneSecondMicros = 1000000L

    /**
     * 下一帧渲染时间戳
     */
    private var nextFrameTime = 0L

    /**
     * 模拟时间
     */
    private var simulatedTime = 0L

    fun reset() {
        this.nextFrameTime = 0
        this.simulatedTime = 0
    }

    /**
     * Non-positive rates are ignored and the previous interval is kept. A rate of 30 gives
     * 1000000/30 = 33,333 µs.
     */
    fun setFrameRate(framerate: Int) {
        if (framerate <= 0) {
            return
        }
        this.frameInterval = (oneSecondMicros / framerate)
    }


    /**
     * @param presentationTimeUs 当前需要渲染的帧的时间戳
     */
    fun throttle(presentationTimeUs: Long) {
        // 首次调用时记录起始时间
        if (nextFrameTime == 0L) {
            // This call only records the start point, so the frame is not delayed.
            nextFrameTime = System.nanoTime() / 1000
            simulatedTime = presentationTimeUs
        } else {
            // 首帧延迟约为一帧 (33.33ms)
            if (firstFrame) {
                // This runs on the second call only. In PTS mode it makes that frame's gap exactly
                // 33,333 µs, whatever its timestamp is.
                simulatedTime = presentationTimeUs - oneSecondMicros / 30
                firstFrame = false
            }
            // 计算同步所需要的间隔时间
            var computedSleepTime = frameInterval
            // 若不限制帧率，使用 PTS 进行同步
            if (frameInterval == 0L) {
                computedSleepTime = presentationTimeUs - simulatedTime
            }
            if (computedSleepTime < 0) {
                computedSleepTime = 0L
            } else if (computedSleepTime > oneSecondMicros * 10) {
                // 超过 10s 时限制为 5s
                computedSleepTime = oneSecondMicros * 5
            }

            // 分块休眠，直到距下一帧渲染时间不超过 100us
            while (true) {
                val currentTime = System.nanoTime() / 1000
                val nextRemainSleepTime =
                    nextFrameTime + computedSleepTime - currentTime
                if (nextRemainSleepTime <= 100) {
                    break
                } else {
                    var sliceSleepTime = nextRemainSleepTime
                    if (sliceSleepTime > 500_000) {
                        // 500ms
                        sliceSleepTime = 500_000
                    }
                    try {
                        // The remaining microseconds are split into milliseconds and nanoseconds,
                        // so 250,750 µs sleeps 250 ms plus 750,000 ns.
                        Thread.sleep(
                            sliceSleepTime / 1000,
                            ((sliceSleepTime % 1000).toInt() * 1000),
                        )
                    } catch (e: InterruptedException) {
                        Logger.errorWithThrowable("AnimPlayer.SpeedControlUtil", "e=$e", e)
                    }
                }
            }
            // 记录下一帧渲染时间，记录已同步的时长
            nextFrameTime += computedSleepTime
            simulatedTime += computedSleepTime
        }
    }

    companion object
}
