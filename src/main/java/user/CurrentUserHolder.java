package user;

import com.priratra.her.commonsdk.model.LoginUserService;

/**
 * IM UI settings for the signed-in user: the general and face configs handed over at IM init,
 * and the user's own name, avatar and read-receipt flag as the chat screens show them. Name and
 * avatar are read from {@link LoginUserService} on each call.
 */
public final class CurrentUserHolder {

    private static final CurrentUserHolder INSTANCE = new CurrentUserHolder();

    private final User user = new User();
    private Object generalConfig;
    private Object customFaceConfig;

    private CurrentUserHolder() {
    }

    public static CurrentUserHolder getInstance() {
        return INSTANCE;
    }

    public User getUser() {
        return user;
    }

    public User getUserInfo() {
        return user;
    }

    public void setGeneralConfig(Object generalConfig) {
        this.generalConfig = generalConfig;
    }

    public void setCustomFaceConfig(Object customFaceConfig) {
        this.customFaceConfig = customFaceConfig;
    }

    public Object getCustomFaceConfig() {
        return customFaceConfig;
    }

    /** The signed-in user as the message views need it. */
    public static final class User {
        private boolean showRead;

        public String getNickname() {
            return LoginUserService.getInstance().getNickname();
        }

        public String getAvatar() {
            return LoginUserService.getInstance().getAvatar();
        }

        public String getFaceUrl() {
            return getAvatar();
        }

        /** Whether read receipts are shown under own messages. */
        public boolean isShowRead() {
            return showRead;
        }

        public void setShowRead(boolean showRead) {
            this.showRead = showRead;
        }
    }
}
