// Stand-in for ByteDance AppConvert (com.bytedance.ads.convert), which no registry here serves: only the members this app calls.
package com.bytedance.ads.convert.flat.d;

public class c {
    // The AppConvert client under the SDK's own obfuscated name: it records nothing.
    /** Takes the UAID result; nothing is reported. */
    public void DcCcCd(Object uaidResult) {
    }
}
