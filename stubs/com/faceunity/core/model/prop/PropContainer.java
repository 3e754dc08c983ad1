// Stand-in for the FaceUnity Nama SDK (com.faceunity), which no registry here serves: only the members this app calls.
package com.faceunity.core.model.prop;

import java.util.ArrayList;
import java.util.List;

/** The props on the render kit, in the order they were added. */
public class PropContainer {
    private final List<Prop> props = new ArrayList<>();

    public synchronized boolean addProp(Prop prop) {
        return prop != null && !props.contains(prop) && props.add(prop);
    }

    /** Puts newProp where oldProp was, or adds it when oldProp is not there. */
    public synchronized boolean replaceProp(Prop oldProp, Prop newProp) {
        int index = props.indexOf(oldProp);
        if (index < 0) {
            return addProp(newProp);
        }
        props.set(index, newProp);
        return true;
    }

    public synchronized void removeAllProp() {
        props.clear();
    }
}
