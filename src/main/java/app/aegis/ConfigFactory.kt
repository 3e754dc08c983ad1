/*
 * Builds the default configs that Aegis creates once, in its property initializers.
 */
package app.aegis

object ConfigFactory {

    fun createLogConfig(): LogConfig {
        // Debug uses strategy code 0, while info, error and fatal all use 2; every level has
        // isWhiteOnly true and needStorage false.
        val debug = AegisUploadStrategy(0, true, false)
        val info = AegisUploadStrategy(2, true, false)
        val error = AegisUploadStrategy(2, true, false)
        val fatal = AegisUploadStrategy(2, true, false)
        return LogConfig(debug, info, error, fatal)
    }

    fun createUploadConfig(): UploadConfig {
        // No executor is supplied by default.
        return UploadConfig(null)
    }

    fun createCustomEventConfig(): CustomEventConfig {
        // Custom events use strategy 2 without the whitelist flag and a cache count of 5.
        return CustomEventConfig(AegisUploadStrategy(2, false, false), 5)
    }
}
