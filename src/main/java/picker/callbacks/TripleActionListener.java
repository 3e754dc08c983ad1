/*
 * Three argument-free hooks named after the create, resume and destroy stages.
 */
package picker.callbacks;

public interface TripleActionListener {
    void onCreate();
    void onResume();
    void onDestroy();
}
