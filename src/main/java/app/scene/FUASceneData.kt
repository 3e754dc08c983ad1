/*
 * Holds one scene: its id, controller bundle, item, animation and avatar lists, named callbacks in
 * insertion order, and an enable flag.
 */
package app.scene

import com.faceunity.core.entity.FUAAvatarData
import com.faceunity.core.entity.FUAnimationData
import com.faceunity.core.entity.FUBundleData

/**
 * As a data class, it compares and hashes by every field, including the mutable lists.
 */
data class FUASceneData(
    val id: Long,
    val controller: FUBundleData,
    val itemBundles: ArrayList<FUBundleData> = arrayListOf(),
    val animationData: ArrayList<FUAnimationData> = arrayListOf(),
    val avatars: ArrayList<FUAAvatarData> = arrayListOf(),
    var params : LinkedHashMap<String,() -> Unit> = linkedMapOf(),
    var enable: Boolean = true
)
