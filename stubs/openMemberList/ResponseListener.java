// Stand-in for the Fuiou pay SDK's HTTP library (package openMemberList of the pay module), which no registry here serves.
package openMemberList;

/** Hears one request of HttpManager: onStart before it goes out, onResponse on the main thread with its answer. */
public abstract class ResponseListener {
    public void onStart() {
    }

    public abstract void onResponse(ApiResponse response);
}
