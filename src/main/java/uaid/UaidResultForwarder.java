/*
 * Receives uaid results as a ChatManager callback, rejects null with a NullPointerException, and
 * passes each result to the shared client's DcCcCd.
 */
package uaid;

import uaidsdk.VoiceMatchHelper;

import com.bytedance.ads.convert.flat.d.c;

import uaidcallback.ChatManager;

import kotlin.jvm.internal.Intrinsics;

public final class UaidResultForwarder implements ChatManager {


    @Override
    public void onUaidResult(VoiceMatchHelper uaidResult) {
        Intrinsics.checkNotNullParameter(uaidResult, "uaidResult");
        c client = ConvertSdkHolder.convertClient;
        ConvertSdkHolder.convertClient.DcCcCd(uaidResult);
    }
}
