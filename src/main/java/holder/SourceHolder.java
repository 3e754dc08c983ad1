/*
 * Holds one VoiceMatchHelper reference in a final field set at construction.
 */
package holder;

public final class SourceHolder {

    public final VoiceMatchHelper source;

    public SourceHolder(VoiceMatchHelper source) {
        this.source = source;
    }
}
