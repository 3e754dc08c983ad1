/*
 * Immutable bundle of session settings; version sits outside the constructor, so equals and copy
 * ignore it.
 */
package app.aegis

data class  AegisConfig(
    val sessionId: String,
    val userConfig: AegisUserConfig,
    val logConfig: LogConfig,
    val customEventConfig: CustomEventConfig,
    val uploadConfig: UploadConfig
) {
    val version = "1"
}
