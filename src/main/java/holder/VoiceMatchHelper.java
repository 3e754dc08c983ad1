package holder;

/** The source object a SourceHolder keeps; nothing reads anything from it. */
public class VoiceMatchHelper {
}
