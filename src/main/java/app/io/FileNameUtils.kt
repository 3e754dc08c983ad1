package app.io

import java.io.File
import kotlin.text.StringsKt__StringsKt

object FileNameUtils : PopupBase() {

    @JvmStatic
    fun getNameWithoutDots(file: File): String = StringsKt__StringsKt.cDCccD(file.name, '.', "")

}
