/*
 * A method-free container of insertion-ordered tables that link scenes, items, parent and child
 * ids, strings and callbacks. Callers must keep the tables consistent with each other.
 */
package app.scene

import com.faceunity.core.entity.FUAAvatarData


class SceneCache {

    val sceneIdByName = linkedMapOf<String, Int>()
    val itemIdByName = linkedMapOf<String, Int>()

    val scenes = arrayListOf<FUASceneData>()
    val pendingScenes = arrayListOf<FUASceneData>()

    val childIdsByParent = linkedMapOf<Long, ArrayList<Long>>()
    val linkedIdsByParent = linkedMapOf<Long, ArrayList<Long>>()
    val parentIdByChild = linkedMapOf<Long, Long>()

    /**
     * Keys are FUASceneData values, compared by all their fields. A lookup finds an entry only
     * while the scene still equals its state at insertion.
     */
    val stringsByScene = linkedMapOf<FUASceneData, ArrayList<String>>()
    val stringsById = linkedMapOf<Long, ArrayList<String>>()
    val stringsByAvatar = linkedMapOf<FUAAvatarData, ArrayList<String>>()
    val stringsByBundleId = linkedMapOf<Long,ArrayList<String>>()

    val paramsById = linkedMapOf<Long,LinkedHashMap<String,() -> Unit>>()
}
