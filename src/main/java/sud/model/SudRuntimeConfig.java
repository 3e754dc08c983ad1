/*
 * Mutable aggregate of session settings and nested model holders. Every reference field starts
 * null, so each nested object must be assigned before it is read; retryCount starts at zero and
 * enabled at false.
 */
package sud.model;

public final class SudRuntimeConfig {
    public String sessionId;
    public boolean enabled;
    public String region;
    public String token;
    public int retryCount;
    public EnabledFlag enabledFlag;
    public TimedFlag timedFlag;
    public SudStringHolder stringHolder;
    public VolcConfigHolder volcConfig;
    public SudHandlerSet handlers;
    public StringPair pair;
    public SudSessionState sessionState;
    public SudEnvBundle primaryEnv;
    public SudEnvBundle fallbackEnv;
    public StringValueHolder tokenHolder;
    public SudStringBundle stringBundle;
}
