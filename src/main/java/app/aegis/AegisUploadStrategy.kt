/*
 * Holds an integer upload strategy code with whitelist and storage flags.
 */
package app.aegis

data class AegisUploadStrategy(val uploadStrategy: Int, val isWhiteOnly: Boolean, val needStorage: Boolean) {

    companion object
}
