/*
 * Controller that hands a feature's bundle and enable flag to BaseSingleController's
 * applyControllerBundleAction.
 */
package app.faceunity.feature

import com.faceunity.core.controller.BaseSingleController
import com.faceunity.core.entity.FUFeaturesData

class FaceFeatureController : BaseSingleController() {

    override fun applyControllerBundle(featuresData: FUFeaturesData) {
        applyControllerBundleAction(featuresData.bundle, featuresData.enable)
    }
}
