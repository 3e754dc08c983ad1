// Stand-in for the FaceUnity Nama SDK (com.faceunity), which no registry here serves: only the members this app calls.
package com.faceunity.core.enumeration;

public enum FUInputBufferEnum {
    FU_FORMAT_RGBA_BUFFER
}
