/*
 * Returns the part of a file name after its last dot, or empty when there is no dot.
 */
package app.io

import java.io.File

object FileNameUtils : PopupBase() {

    @JvmStatic
    fun getNameWithoutDots(file: File): String = file.name.substringAfterLast('.', "")

}
