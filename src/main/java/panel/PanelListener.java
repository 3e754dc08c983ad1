package panel;

/**
 * Listener slot of an input panel. The gift panel only declares a field of this type; its events
 * go through GiftInputV2Fragment.GiftActionCallback.
 */
public interface PanelListener {
}
