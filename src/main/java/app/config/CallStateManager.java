package app.config;

/**
 * General IM UI settings handed to the IM session at init (see CustomEmojiLoader.initSdk): read
 * receipts, SDK logging, the cache directory and the test-environment switch.
 */
public class CallStateManager {
    private boolean showRead;
    private boolean logEnabled = true;
    private String appCacheDir;
    private boolean testEnv;

    public boolean isShowRead() {
        return showRead;
    }

    public void setShowRead(boolean showRead) {
        this.showRead = showRead;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public String getAppCacheDir() {
        return appCacheDir;
    }

    public void setAppCacheDir(String appCacheDir) {
        this.appCacheDir = appCacheDir;
    }

    public boolean isTestEnv() {
        return testEnv;
    }

    public void setTestEnv(boolean testEnv) {
        this.testEnv = testEnv;
    }
}
