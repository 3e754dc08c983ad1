package picker.callbacks;

/**
 * Empty marker with generic argument.
 */
public interface GenericMarker<T> {
}
