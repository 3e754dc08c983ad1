package app.config;

import com.tencent.qcloud.tim.uikit.component.face.CustomFaceGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The custom face (emoji) config handed to the IM session at init: the face groups in the order
 * they were added.
 */
public class ChatManager {
    private final List<CustomFaceGroup> faceGroups = new ArrayList<>();

    public void addFaceGroup(CustomFaceGroup group) {
        faceGroups.add(group);
    }

    public List<CustomFaceGroup> getFaceGroups() {
        return faceGroups;
    }
}
