// Stand-in for the carrier UAID SDK that ByteDance's AppConvert uses (uaidsdk), which no registry here serves: only the
// members this app calls. No carrier id is ever fetched.
package uaidsdk;

/** What the UAID fetch is told: whether it runs, and the carriers' app ids (null: the SDK's own). */
public class UaidConfig {
    public final boolean enable;
    public final String chinaMobileAppId;
    public final String chinaUnicomAppId;
    public final String chinaTelecomAppId;

    /** Each set bit of mask gives the matching parameter its default (false, then null). */
    public UaidConfig(boolean enable, String chinaMobileAppId, String chinaUnicomAppId, String chinaTelecomAppId, int mask) {
        this.enable = (mask & 1) == 0 && enable;
        this.chinaMobileAppId = (mask & 2) == 0 ? chinaMobileAppId : null;
        this.chinaUnicomAppId = (mask & 4) == 0 ? chinaUnicomAppId : null;
        this.chinaTelecomAppId = (mask & 8) == 0 ? chinaTelecomAppId : null;
    }
}
