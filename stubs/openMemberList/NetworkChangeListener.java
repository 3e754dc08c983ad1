// Stand-in for the Fuiou pay SDK's HTTP library (package openMemberList of the pay module), which no registry here serves.
package openMemberList;

public interface NetworkChangeListener {
    void onNetworkChanged(boolean isConnected);

    void onLoginChanged(boolean isLogIn);
}
