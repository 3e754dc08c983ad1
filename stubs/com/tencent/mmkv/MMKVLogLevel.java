// Stand-in for MMKVLogLevel (com.tencent.mmkv, com.tencent:mmkv 2.4.0), whose native libmmkv cannot load on a desktop
// JVM: only the constant this app passes to MMKV.initialize.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelError
}
