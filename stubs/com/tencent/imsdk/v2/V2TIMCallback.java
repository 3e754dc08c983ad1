// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus), which no registry here serves: only the members this app calls.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
