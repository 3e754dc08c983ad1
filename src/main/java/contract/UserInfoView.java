package contract;

import app.api.TaskListener;

/**
 * View side of UserInfoPresenter for the setting screens (charge, chat text size): presenter
 * results arrive in onResult, keyed by request code, and the presenter may close the screen.
 */
public interface UserInfoView extends TaskListener {

    /** The screen should close itself. */
    void killMyself();
}
