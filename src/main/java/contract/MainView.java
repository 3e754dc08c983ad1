package contract;

/** View side of the game room's dialogs (mic apply, share). */
public interface MainView {

    /** A presenter result: action says which request, obj carries its data. */
    void handleEvent(int action, Object obj);

    void onEventMessage(Object msg);

    String getResString(int resId);

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    /** The open/closed state the dialog shows changed. */
    void updateState(boolean state);

    /** The dialog should close. */
    void onDismissRequest();
}
