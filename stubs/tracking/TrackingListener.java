/* Stand-in for the measurement SDK's event listener (Google Analytics for Firebase, not served here): a marker that
 * tracking.Tracker registers; nothing calls its members. */
package tracking;

public interface TrackingListener {
}
