// Stand-in for the FaceUnity Nama SDK (com.faceunity), which no registry here serves: only the members this app calls.
package com.faceunity.wrapper;

/** The native wrapper; there is no native engine here, so no error is ever raised. */
public class faceunity {
    public static int fuGetSystemError() {
        return 0;
    }
}
