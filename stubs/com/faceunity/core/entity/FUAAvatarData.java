// Stand-in for the FaceUnity Nama SDK (com.faceunity), which no registry here serves: only the members this app calls.
package com.faceunity.core.entity;

/** One avatar of an FUA scene. */
public class FUAAvatarData {
}
