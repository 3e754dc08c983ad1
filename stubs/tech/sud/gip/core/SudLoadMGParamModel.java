// Stand-in for SUD game SDK (tech.sud.gip, SudGIP, and its SudGIPWrapper), which no registry here serves: only the members this app calls.
package tech.sud.gip.core;

import android.app.Activity;

public class SudLoadMGParamModel {
    public Activity activity;
    public String userId;
    public String roomId;
    public String code;
    public long mgId;
    public String language;
}
