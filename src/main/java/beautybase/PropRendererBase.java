package beautybase;

/** A prop (sticker) renderer: keeps the chosen prop and sends it to the render kit on apply. */
public abstract class PropRendererBase {

    /** Sends the currently chosen prop to the render kit. */
    public abstract void applyProp();
}
