package picker.callbacks;

/** Simple action with no arguments. */
public interface SimpleAction {
    /**
     * Same shape as Runnable, but it is a separate type and not assignable to it.
     */
    void run();
}
