package contract;

/** View side of the live room's create, gift-history and invite screens. */
public interface IMessageView {

    /** A presenter result: what says which request, obj carries its data. */
    void handleEvent(int what, Object obj);

    String getStringById(int resId);

    void showLoading(boolean show);

    void showDialog();

    void dismissDialog();

    void showToast(String message);

    void closeActivity();
}
