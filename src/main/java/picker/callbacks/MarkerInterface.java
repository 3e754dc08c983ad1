package picker.callbacks;

/**
 * Empty marker interface.
 */
public interface MarkerInterface {
}
