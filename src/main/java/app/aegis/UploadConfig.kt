/*
 * Carries an optional thread pool; the factory default passes null.
 */
package app.aegis

import java.util.concurrent.ThreadPoolExecutor

data class UploadConfig(val threadPoolExecutor: ThreadPoolExecutor?)
