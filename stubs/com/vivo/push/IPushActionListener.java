// Stand-in for vivo push (com.vivo.push), which no registry here serves: only the members this app calls. The device does not support it, so nothing is registered.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
