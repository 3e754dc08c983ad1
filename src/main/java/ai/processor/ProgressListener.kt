/*
 * Callback interface that receives a progress value as a Float.
 */
package ai.processor

interface ProgressListener {

    fun onProgress(progress: Float)
}
