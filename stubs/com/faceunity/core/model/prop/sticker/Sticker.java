// Stand-in for the FaceUnity Nama SDK (com.faceunity), which no registry here serves: only the members this app calls.
package com.faceunity.core.model.prop.sticker;

import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.model.prop.Prop;

public class Sticker extends Prop {
    public Sticker(FUBundleData controlBundle) {
        super(controlBundle);
    }
}
