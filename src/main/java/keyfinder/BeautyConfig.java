package keyfinder;

/** Where the beauty SDK's model bundles live in the assets, and whether expressions are tracked. */
public final class BeautyConfig {

    public static final String faceProcessorBundle = "model/ai_face_processor.bundle";
    public static final String humanProcessorBundle = "model/ai_human_processor.bundle";
    public static final String expressionBundle = "others/expression_recognition.bundle";
    /** Expression recognition costs extra per frame; it is off. */
    public static final boolean expressionEnabled = false;

    private BeautyConfig() {
    }
}
