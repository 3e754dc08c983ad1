package app.event

import app.aegis.AegisConfig
import app.aegis.ListMapper
import app.aegis.Logger

/**
 * 事件链路组装类，组合事件批处理与上传能力。
 *
 */
internal class EventPipeline(
    aegisConfig: AegisConfig,
    logcat: Logger
) {
    /** 事件调用链（批处理 -> 上传）。 */
    private val interceptors: List<ListMapper<Any>> = listOf(
        EventBatcher(aegisConfig),
        EventUploader(aegisConfig, logcat)
    )

}
