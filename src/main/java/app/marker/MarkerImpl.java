package app.marker;

/**
 * 标记
 */
public class MarkerImpl implements Marker {
}
