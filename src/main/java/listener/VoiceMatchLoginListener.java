package listener;

/**
 * Told when logging in to the voice-match room fails, with the error code.
 */
public interface VoiceMatchLoginListener {

    void onLoginFailed(int errorCode);
}
