// Stand-in for the app's own backend HTTP server: SMS, login, registration and account paths
// (LoginApi, ApiService, UserService), answering in the shapes of LoginBean and UserCache.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Map;

final class AccountRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] NAME_STARTS = {"Sunny", "Quiet", "Lucky", "Brave", "Gentle", "Merry", "Misty", "Amber"};
    private static final String[] NAME_ENDS = {"Fox", "Cloud", "River", "Maple", "Star", "Breeze", "Pine", "Wave"};

    /** A login that succeeds for an account whose deletion is pending (UpdateResponseHelper takes it as success). */
    static final int LOGIN_OF_CANCELLING = 10009;

    /** A password login for an account that has none (LoginPresenter.handleLoginError opens set-password). */
    static final int NO_PASSWORD = 2014;

    private AccountRoutes() {
    }

    static void register(Map<String, Call.Route> routes) {
        routes.put("/sms/send", AccountRoutes::sendSms);
        routes.put("/user/login", AccountRoutes::login);
        routes.put("/user/refresh-sign", AccountRoutes::refreshSign);
        routes.put("/user/check-nickname", AccountRoutes::checkNickname);
        routes.put("/user/random-config", AccountRoutes::randomConfig);
        routes.put("/user/update-base-info", AccountRoutes::updateBaseInfo);
        routes.put("/user/set-avatar", AccountRoutes::setAvatar);
        routes.put("/user-invite-equipment-log/get-invite-code", AccountRoutes::inviteCode);
        routes.put("/upload/secret-v2", AccountRoutes::uploadSecret);
        routes.put("/user/reset-password", AccountRoutes::resetPassword);
        routes.put("/user/update-password", AccountRoutes::updatePassword);
        routes.put("/user/bind-verify-mobile", call -> bindMobile(call, "mobile"));
        routes.put("/user/change-phone", call -> bindMobile(call, "phone"));
        routes.put("/user/revoke-cancellation", AccountRoutes::revokeCancellation);
        routes.put("/user/edit-sex", AccountRoutes::editSex);
        routes.put("/user/check-woman-register", AccountRoutes::checkWomanRegister);
        routes.put("/user-real-verify/add", call -> realPerson(call, call.need("img")));
        routes.put("/user-real-verify/add-v2", call -> realPerson(call, call.need("img")));
        routes.put("/user-real-verify/again-verify", AccountRoutes::againVerify);
        routes.put("/spring/user/liveperson/recheck", AccountRoutes::livenessRecheck);
        routes.put("/spring/user/liveperson/audit", AccountRoutes::realNameAudit);
        routes.put("/spring/user/wx-official/get-qrcode-url", AccountRoutes::officialQrCode);
        routes.put("/user/base-info", call -> userCache(call.state, target(call), call.me()));
        routes.put("/user/info", call -> userDetails(target(call), call.me(), call.state));
        // the profile's ⋯ hiding (targetUserId, its hidingStatus as shown): the caller's online state is hidden from the user, or shown again
        routes.put("/spring/user/userHiding/hidden", call -> {
            State.Account me = call.me();
            String id = call.need("targetUserId");
            synchronized (call.state) {
                return call.num("hidingStatus", 0) == 0 ? me.profile.hiddenFrom.add(id) : me.profile.hiddenFrom.remove(id);
            }
        });
        // the profile's summon (toUserId), free here (summonPrice 0): the caller's next summon of the user is told it was done
        routes.put("/user/summon", call -> {
            State.Account me = call.me();
            State.Account to = user(call, "toUserId");
            synchronized (call.state) {
                return to.profile.summonedBy.add(me.id);
            }
        });
    }

    private static Object sendSms(Call call) throws Call.Fail {
        String mobile = call.need("mobile");
        if (!mobile.matches("\\d{5,15}")) {
            throw new Call.Fail(Call.BAD_REQUEST, "invalid mobile number");
        }
        String code = call.state.sendCode(mobile);
        System.out.println("SMS code for " + mobile + ": " + code);
        JsonObject data = new JsonObject();
        data.addProperty("mobile", mobile);
        data.addProperty("codeLength", code.length());
        return data;
    }

    private static void checkCode(Call call, String mobile) throws Call.Fail {
        if (!call.state.useCode(mobile, call.need("yzm"))) {
            throw new Call.Fail(Call.BAD_REQUEST, "wrong or used verification code");
        }
    }

    /** type common: SMS code (a new mobile makes an account); password; forgetPwd: code + new password. */
    private static Object login(Call call) throws Call.Fail {
        String type = call.str("type");
        if (!type.equals("common") && !type.equals("password") && !type.equals("forgetPwd")) {
            throw new Call.Fail(Call.BAD_REQUEST, "login type '" + type + "' is not served here");
        }
        String mobile = call.need("mobile");
        State.Account account = call.state.byMobile(mobile);
        switch (type) {
            case "common":
                checkCode(call, mobile);
                if (account == null) {
                    account = call.state.create(mobile, call.str("nationCode"));
                }
                account.mobileVerified = true;
                break;
            case "password":
                String password = call.need("password");
                if (account == null) {
                    throw new Call.Fail(Call.BAD_REQUEST, "no account with this mobile number");
                }
                if (account.password.isEmpty()) { // the app then opens its set-password screen
                    throw new Call.Fail(NO_PASSWORD, "no password set yet for this mobile number");
                }
                if (!account.password.equals(password)) {
                    throw new Call.Fail(Call.BAD_REQUEST, "wrong mobile number or password");
                }
                break;
            default: // forgetPwd
                String newPassword = call.need("password");
                if (account == null) {
                    throw new Call.Fail(Call.BAD_REQUEST, "no account with this mobile number");
                }
                checkCode(call, mobile);
                account.password = newPassword;
                break;
        }
        if (account.cancelling) {
            call.code = LOGIN_OF_CANCELLING; // the app shows returnMessage and offers to withdraw the deletion
        }
        return loginBean(account, call.state.issueToken(account), call.state);
    }

    private static Object refreshSign(Call call) throws Call.Fail {
        State.Account me = call.me();
        call.state.issueSign(me);
        return loginBean(me, call.header("access-token"), call.state);
    }

    /** The fields of LoginBean; the IM user id is the account id, read later from /user/base-info. */
    private static JsonObject loginBean(State.Account account, String token, State state) {
        if (account.signExpiry < System.currentTimeMillis() + State.SIGN_LIFETIME / 2) {
            state.issueSign(account);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("access_token", token);
        bean.addProperty("im_sign", account.imSign);
        bean.addProperty("refreshTime", account.signExpiry);
        bean.addProperty("isSuspiciousAccounts", 0);
        bean.addProperty("newPersonUrl", "");
        bean.addProperty("onSH", false);
        bean.addProperty("returnMessage", account.cancelling ? "This account is being deleted. Withdraw the deletion to keep it." : "");
        bean.addProperty("feedTagShow", state.feedTagShow);
        bean.addProperty("voiceRoomTagShow", state.voiceRoomTagShow);
        return bean;
    }

    private static String checkedNickname(Call call, State.Account me, String nickname) throws Call.Fail {
        if (nickname.isEmpty() || nickname.length() > 20) {
            throw new Call.Fail(Call.BAD_REQUEST, "nickname must be 1 to 20 characters");
        }
        State.Account owner = call.state.byNickname(nickname);
        if (owner != null && owner != me) {
            throw new Call.Fail(Call.BAD_REQUEST, "nickname already taken");
        }
        return nickname;
    }

    private static Object checkNickname(Call call) throws Call.Fail {
        JsonObject data = new JsonObject();
        data.addProperty("nickname", checkedNickname(call, call.me(), call.str("nickname")));
        data.addProperty("available", true);
        return data;
    }

    /** RegisterConfig: the stock avatars and a few random nicknames nobody holds yet. */
    private static Object randomConfig(Call call) throws Call.Fail {
        call.me();
        JsonArray names = new JsonArray();
        while (names.size() < 5) {
            String name = NAME_STARTS[RANDOM.nextInt(NAME_STARTS.length)] + NAME_ENDS[RANDOM.nextInt(NAME_ENDS.length)]
                    + (10 + RANDOM.nextInt(90));
            if (call.state.byNickname(name) == null) {
                names.add(name);
            }
        }
        JsonObject data = new JsonObject();
        JsonArray avatars = new JsonArray();
        call.state.stockAvatars.forEach(avatars::add);
        data.add("imgArr", avatars);
        data.add("randomName", names);
        data.addProperty("randomNameStr", names.get(0).getAsString());
        return data;
    }

    private static int checkedSex(Call call) throws Call.Fail {
        int sex = call.num("sex", 0);
        if (sex != 1 && sex != 2) {
            throw new Call.Fail(Call.BAD_REQUEST, "sex must be 1 (man) or 2 (woman)");
        }
        return sex;
    }

    /** Registration: the app URL-encodes the nickname once more before sending the form. */
    private static Object updateBaseInfo(Call call) throws Call.Fail {
        State.Account me = call.me();
        String nickname = checkedNickname(call, me, Call.decode(call.str("nickname")));
        int sex = checkedSex(call);
        String birthday = call.need("birthday");
        try {
            LocalDate.parse(birthday);
        } catch (DateTimeParseException e) {
            throw new Call.Fail(Call.BAD_REQUEST, "birthday must be yyyy-MM-dd");
        }
        String invite = call.str("invide_code");
        if (!invite.isEmpty()) {
            State.Account inviter = call.state.byId(invite);
            if (inviter == null || inviter == me) {
                throw new Call.Fail(Call.BAD_REQUEST, "unknown invite code");
            }
            me.invitedBy = inviter.id;
        }
        me.nickname = nickname;
        me.sex = sex;
        me.birthday = birthday;
        if (!call.str("avatar").isEmpty()) {
            me.avatar = call.str("avatar");
        }
        me.complete = true;
        return userCache(call.state, me, me);
    }

    private static Object setAvatar(Call call) throws Call.Fail {
        State.Account me = call.me();
        me.avatar = call.need("url");
        JsonObject data = new JsonObject();
        data.addProperty("avatar_url", me.avatar);
        if ("true".equals(call.str("isNeedInfo")) && me.sex != 0) {
            data.addProperty("sex", me.sex == 1 ? "man" : "woman");
        }
        return data;
    }

    /** InviteCodeBean: the code (account id) of the inviter whose link a device of this model and Android version opened, else 0. */
    private static Object inviteCode(Call call) throws Call.Fail {
        call.me();
        String inviter = call.state.inviteOpens.get(call.str("mobile_model") + "/" + call.str("android_version"));
        JsonObject data = new JsonObject();
        data.addProperty("invite_code", inviter == null ? 0 : Integer.parseInt(inviter));
        return data;
    }

    /** TencentCosSecretBean: an object key under the asked path plus one-off credentials the object storage issued for it. */
    private static Object uploadSecret(Call call) throws Call.Fail {
        State.Account me = call.me();
        String dir = call.str("path").replaceAll("^/+|/+$", "");
        String ext = call.need("ext");
        String name = ext.contains(".") ? ext : me.id + "_" + System.currentTimeMillis() + "." + ext;
        ObjectStorage.Credentials credentials = call.state.storage.issue(dir.isEmpty() ? name : dir + "/" + name);
        JsonObject data = new JsonObject();
        data.addProperty("key", credentials.key);
        data.addProperty("tmpSecretId", credentials.secretId);
        data.addProperty("tmpSecretKey", credentials.secretKey);
        data.addProperty("sessionToken", credentials.sessionToken);
        return data;
    }

    private static Object resetPassword(Call call) throws Call.Fail {
        String mobile = call.need("mobile");
        String password = call.need("password");
        State.Account account = call.state.byMobile(mobile);
        if (account == null) {
            throw new Call.Fail(Call.BAD_REQUEST, "no account with this mobile number");
        }
        checkCode(call, mobile);
        account.password = password;
        return idOf(account);
    }

    private static Object updatePassword(Call call) throws Call.Fail {
        State.Account me = call.me();
        me.password = call.need("password");
        return idOf(me);
    }

    /** Binds (or changes to) a mobile after its SMS code matches; it must not belong to another account. */
    private static Object bindMobile(Call call, String key) throws Call.Fail {
        State.Account me = call.me();
        String mobile = call.need(key);
        State.Account owner = call.state.byMobile(mobile);
        if (owner != null && owner != me) {
            throw new Call.Fail(Call.BAD_REQUEST, "this mobile number is bound to another account");
        }
        checkCode(call, mobile);
        me.mobile = mobile;
        if (!call.str("nationCode").isEmpty()) {
            me.nationCode = call.str("nationCode");
        }
        me.mobileVerified = true;
        JsonObject data = idOf(me);
        data.addProperty("mobile", mobile);
        return data;
    }

    private static Object revokeCancellation(Call call) throws Call.Fail {
        State.Account me = call.me();
        JsonObject data = idOf(me);
        data.addProperty("wasCancelling", me.cancelling);
        me.cancelling = false;
        return data;
    }

    /** A registered user may correct the sex once (UserCache editSexFlag tells the app it has been used). */
    private static Object editSex(Call call) throws Call.Fail {
        State.Account me = call.me();
        if (me.sexEdited) {
            throw new Call.Fail(Call.BAD_REQUEST, "the sex has already been changed once");
        }
        me.sex = checkedSex(call);
        me.sexEdited = true;
        JsonObject data = idOf(me);
        data.addProperty("sex", me.sex);
        return data;
    }

    /** WomanFirendSettingBean: the female onboarding steps this account has done. */
    private static Object checkWomanRegister(Call call) throws Call.Fail {
        return womanFlow(call.state, call.me());
    }

    /** QRCodeUrl: the official WeChat account's QR code, carrying the caller's id so a follow is credited to them. */
    private static Object officialQrCode(Call call) throws Call.Fail {
        JsonObject data = new JsonObject();
        data.addProperty("url", "https://cos.backend.invalid/qrcode/wx-official/" + call.me().id + ".png");
        return data;
    }

    /** A real-person photo (an uploaded image's url) goes to review; it stays under review until a reviewer decides. */
    private static Object realPerson(Call call, String img) throws Call.Fail {
        State.Account me = call.me();
        if (me.realVerifyStatus == 3) {
            throw new Call.Fail(Call.BAD_REQUEST, "already verified");
        }
        me.realAvatar = img;
        me.realVerifyStatus = 1;
        return null;
    }

    /** UserRealVerifyBean: a new photo for another review; answers the review status it now has. */
    private static Object againVerify(Call call) throws Call.Fail {
        realPerson(call, call.need("imgUrl"));
        JsonObject data = new JsonObject();
        data.addProperty("userRealVerifyGetVerify", call.me().realVerifyStatus);
        return data;
    }

    /** YiDunCheck: the liveness service holds no passed check here (its SDK is unavailable), so no token is known. */
    private static Object livenessRecheck(Call call) throws Call.Fail {
        call.me();
        call.need("token");
        throw new Call.Fail(Call.BAD_REQUEST, "liveness check not found");
    }

    /** 1 when the ID number is well formed (GB 11643 check digit), a name is given and the face is the account's liveness photo; else 0. */
    private static Object realNameAudit(Call call) throws Call.Fail {
        State.Account me = call.me();
        String id = call.need("cardNo").toUpperCase();
        boolean pass = id.matches("\\d{17}[\\dX]") && !call.str("name").isEmpty()
                && !me.realAvatar.isEmpty() && me.realAvatar.equals(call.str("avatar"));
        if (pass) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * ((1 << (17 - i)) % 11);
            }
            pass = "10X98765432".charAt(sum % 11) == id.charAt(17);
        }
        if (pass) {
            me.realNameStatus = 2;
        }
        return pass ? 1 : 0;
    }

    private static JsonObject womanFlow(State state, State.Account a) {
        JsonObject flow = new JsonObject();
        flow.addProperty("videoShowSetting", a.videoShowSetting);
        flow.addProperty("callSetting", a.greetingSet(state));
        flow.addProperty("albumSetting", a.albumSetting);
        return flow;
    }

    private static JsonObject idOf(State.Account a) {
        JsonObject data = new JsonObject();
        data.addProperty("id", a.id);
        return data;
    }

    /** The account named by user_id, or the caller's own when user_id is empty. */
    private static State.Account target(Call call) throws Call.Fail {
        State.Account me = call.me();
        String id = call.str("user_id");
        State.Account account = id.isEmpty() ? me : call.state.byId(id);
        if (account == null) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such user");
        }
        return account;
    }

    private static JsonObject publicFields(State.Account a) {
        JsonObject u = new JsonObject();
        u.addProperty("id", a.id);
        u.addProperty("displayID", a.id);
        u.addProperty("nickname", a.nickname);
        u.addProperty("avatar", a.avatar);
        u.addProperty("sex", a.sex);
        u.addProperty("birthday", a.birthday);
        u.addProperty("old", a.age());
        u.addProperty("golds", 0);
        u.addProperty("points", "0");
        return u;
    }

    /** UserCache, as /user/base-info answers it; mobile and IM sign only for the caller's own. */
    static JsonObject userCache(State state, State.Account a, State.Account viewer) {
        JsonObject u = publicFields(a);
        u.addProperty("real_avatar", a.realAvatar);
        u.addProperty("real_verify_status", a.realVerifyStatus);
        u.addProperty("real_name_status", a.realNameStatus);
        u.addProperty("is_complete_data", a.complete);
        u.addProperty("isComplete", a.complete);
        u.addProperty("is_set", a.complete ? 1 : 0);
        u.addProperty("isRegisterOnlineTime", a.sex != 2 || a.womanSetupDone(state));
        u.add("womanRegisterFlow", womanFlow(state, a));
        u.addProperty("completeGreeting", a.greetingSet(state) ? 1 : 0);
        u.addProperty("isNewUser", System.currentTimeMillis() - a.createdAt < 24L * 60 * 60 * 1000);
        u.addProperty("createdAt", a.createdAt);
        u.addProperty("editSexFlag", a.sexEdited);
        u.addProperty("verify_mobile_status", a.mobileVerified ? 3 : 0);
        if (a == viewer) {
            u.addProperty("mobile", a.mobile);
            u.addProperty("im_sign", a.imSign);
        }
        return u;
    }

    private static State.Account user(Call call, String name) throws Call.Fail {
        State.Account a = call.state.byId(call.need(name));
        if (a == null) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such user");
        }
        return a;
    }

    /** UserDetailsInfoBean, as /user/info answers it to the viewer. */
    private static JsonObject userDetails(State.Account a, State.Account viewer, State state) {
        JsonObject u = publicFields(a);
        synchronized (state) {
            u.addProperty("online", state.isOnline(a) && !a.profile.hiddenFrom.contains(viewer.id));
            u.addProperty("hidingStatus", viewer.profile.hiddenFrom.contains(a.id) ? 1 : 0);
            u.addProperty("isSummoned", a.profile.summonedBy.contains(viewer.id));
        }
        u.addProperty("summonPrice", "0");
        u.addProperty("is_follows", 0);
        u.addProperty("isEditSex", !a.sexEdited);
        int filled = (a.nickname.isEmpty() ? 0 : 1) + (a.avatar.isEmpty() ? 0 : 1)
                + (a.birthday.isEmpty() ? 0 : 1) + (a.sex == 0 ? 0 : 1);
        u.addProperty("complete_progress", filled * 25);
        return u;
    }
}
