package beautybase;

/** A makeup renderer: keeps the chosen makeup and sends it to the render kit on apply. */
public abstract class MakeupRendererBase {

    /** Sends the currently chosen makeup to the render kit. */
    public abstract void applyMakeup();
}
