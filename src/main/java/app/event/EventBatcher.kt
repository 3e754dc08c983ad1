/*
 * Collects incoming events into a buffer and hands them on as one merged list once cacheCount is
 * reached, returning an empty list until then.
 */
package app.event

import app.aegis.AegisConfig
import app.aegis.CustomEventConfig
import app.aegis.ListMapper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 事件批处理：缓存事件，达到 cacheCount 条后一次性交给下一环节，未达到时返回空列表。
 */
class EventBatcher(
    aegisConfig: AegisConfig
) : ListMapper<Any> {
    /** 缓存缓冲区（线程安全）。 */
    private val buffer = CopyOnWriteArrayList<Any>()
    /** 事件批处理策略配置。 */
    private val policy: CustomEventConfig = aegisConfig.customEventConfig


    /**
     * Synchronized so that adding, checking the size and clearing happen as one step.
     */
    @Synchronized
    override fun transform(request: List<Any>): List<Any> {
        // mode 为 1 时不做批处理，直接透传
        if (request.isEmpty() || policy.uploadStrategy.uploadStrategy == 1) return request

        buffer.addAll(request)

        // With cacheCount 5, batches of 3 then 2 yield an empty list, then all 5 events.
        return if (buffer.size >= policy.cacheCount) {
            val merged = buffer.toList()
            buffer.clear()
            merged
        } else {
            emptyList()
        }
    }
}
