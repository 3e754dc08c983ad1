// Stand-in for the Pangle / GroMore SDK (com.bytedance), which no registry here serves: only the members this app calls. Every ad request ends in no fill.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationSplashManager {
    boolean isReady();

    MediationAdEcpmInfo getBestEcpm();

    void destroy();
}
