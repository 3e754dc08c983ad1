package app.scene

import com.faceunity.core.entity.FUAnimationData
import com.faceunity.core.entity.FUBundleData
import dCCCdD.CDcdCD_2

/**
 * The lists start empty. Because params is a LinkedHashMap, its entries iterate in the order they
 * were added.
 */
data class FUASceneData(
    val id: Long,
    val controller: FUBundleData,
    val itemBundles: ArrayList<FUBundleData> = arrayListOf(),
    val animationData: ArrayList<FUAnimationData> = arrayListOf(),
    val avatars: ArrayList<LogUtil> = arrayListOf(),
    var params : LinkedHashMap<String,() -> CDcdCD_2> = linkedMapOf(),
    var enable: Boolean = true
)
