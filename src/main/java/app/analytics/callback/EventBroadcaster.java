/*
 * Fans each call out to every analytics reporter in the delegate array inherited from
 * DelegateRegistry. Every public static method loops over getDelegates() and passes its arguments
 * unchanged to one AnalyticsCallback method, doing no checks, conversion or storage of its own.
 * The loop runs on the caller's thread in array order, Umeng first and Thinking second, so a
 * reporter that throws ends the loop and the later reporter is skipped for that call. Method names
 * here often differ from the callbacks they reach (pause reaches onActivityCreated), so go by the
 * call in each body.
 */
package app.analytics.callback;

import android.content.Context;

import androidx.annotation.NonNull;

import com.priratra.analyze.type.LoginType;

import org.json.JSONObject;

public class EventBroadcaster extends DelegateRegistry {
    /**
     * init reaches onRestart; nothing records that it ran, so a second call forwards to both
     * reporters again.
     */
    public static void init(Context context) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onRestart(context);
        }
    }

    /**
     * key and value go to onFeatureToggled in the same order, and the boolean is passed exactly as
     * given.
     */
    public static void setConsent(Context context, String key, boolean value) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onFeatureToggled(context, key, value);
        }
    }

    /**
     * All eight arguments are passed by position to onPaymentDetail; eventId, eventType and
     * actionId are all ints, so swapping two of them at a call site still compiles but reports the
     * wrong values.
     */
    public static void reportEvent(Context context, int eventId, int eventType, int actionId, String eventName, String param1, String param2, String param3) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onPaymentDetail(context, eventId, eventType, actionId, eventName, param1, param2, param3);
        }
    }

    /**
     * pause reaches onActivityCreated and resume below reaches onAppExit, so lifecycle callers
     * must follow these callbacks, not the method names.
     */
    public static void pause(Context context) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onActivityCreated(context);
        }
    }

    public static void resume(Context context) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onAppExit(context);
        }
    }

    /**
     * shutdown reaches onResume on each reporter.
     */
    public static void shutdown(Context context) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onResume(context);
        }
    }

    /**
     * The same JSONObject instance is handed to each reporter in turn, so if the first reporter
     * changes it, the second receives the changed object.
     */
    public static void sendJsonEvent(Context context, String eventName, JSONObject properties) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onJsonEvent(context, eventName, properties);
        }
    }

    /**
     * setUserId sends only the id, to onLogin; login further down reaches onLoginWithType and also
     * carries a LoginType.
     */
    public static void setUserId(Context context, String userId) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onLogin(context, userId);
        }
    }

    /**
     * Needs no Context, unlike most methods here; it reaches onBootstrap.
     */
    public static void flush() {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onBootstrap();
        }
    }

    /**
     * reportException reaches onError, logException reaches onException and reportCrash reaches
     * onWarning; all three take an Exception and differ only in the callback chosen.
     */
    public static void reportException(Exception error) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onError(error);
        }
    }

    /**
     * The int key and the boolean reach onRatingSubmitted unchanged; no range check on key happens
     * here.
     */
    public static void setIntFlag(Context context, int key, boolean value) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onRatingSubmitted(context, key, value);
        }
    }

    /**
     * channel arrives at onScreenName as that callback's second argument.
     */
    public static void setChannel(Context context, String channel) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onScreenName(context, channel);
        }
    }

    /**
     * key and the int value are forwarded to onItemViewed without bounds checking.
     */
    public static void recordMetric(Context context, String key, int value) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onItemViewed(context, key, value);
        }
    }

    /**
     * preload reaches onNewInstall, and nothing here tracks whether it already ran.
     */
    public static void preload(Context context) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onNewInstall(context);
        }
    }

    public static void attachTag(@NonNull Context context, String tag) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onPageView(context, tag);
        }
    }

    public static void setKeyValue(Context context, String key, String value) {
        for (AnalyticsCallback reporter : getDelegates()) {
            // key and value keep their order when handed to onRegister.
            reporter.onRegister(context, key, value);
        }
    }

    /**
     * refresh reaches onDestroy on each reporter.
     */
    public static void refresh(Context context) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onDestroy(context);
        }
    }

    /**
     * clearCache reaches onCancel; nothing is cleared by this method itself.
     */
    public static void clearCache(Context context) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onCancel(context);
        }
    }

    /**
     * The long id goes to onDurationRecorded as is, with no unit conversion here.
     */
    public static void scheduleTask(Context context, long id) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onDurationRecorded(context, id);
        }
    }

    /**
     * throwable, url and content reach onCrashReport in that order; a null throwable is passed
     * through unchanged.
     */
    public static void reportError(Context context, Throwable throwable, String url, String content) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onCrashReport(context, throwable, url, content);
        }
    }

    /**
     * onLaunch reaches onPause, while onAppStart and onAppStop further down reach onShare and
     * onAppLaunch.
     */
    public static void onLaunch(Context context) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onPause(context);
        }
    }

    /**
     * String and int parameters alternate (eventId String, eventType int, actionId String,
     * cardType int, cardId String), and onCartUpdated receives them in the same positions.
     */
    public static void reportDetailed(Context context, String eventId, int eventType, String actionId, int cardType, String cardId) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onCartUpdated(context, eventId, eventType, actionId, cardType, cardId);
        }
    }

    /**
     * trackPurchase reaches onShareResult with productId, url, productName and quantity, and
     * quantity stays a String.
     */
    public static void trackPurchase(Context context, String productId, String url, String productName, String quantity) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onShareResult(context, productId, url, productName, quantity);
        }
    }

    /**
     * enable reaches onAlertShown.
     */
    public static void enable(Context context) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onAlertShown(context);
        }
    }

    /**
     * delay and isEnabled reach onTimerTick; scheduleRepeat has the same parameter types but
     * reaches onSessionEnd, so the two are not interchangeable.
     */
    public static void setDelay(Context context, long delay, boolean isEnabled) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onTimerTick(context, delay, isEnabled);
        }
    }

    /**
     * debugMode is a boxed Boolean and is not unboxed here, so a null value is forwarded to
     * onVisibilityChanged as null.
     */
    public static void setDebugMode(Context context, Boolean debugMode) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onVisibilityChanged(context, debugMode);
        }
    }

    /**
     * Returns nothing, so any OAID a reporter obtains through getOAID is not handed back to the
     * caller by this method.
     */
    public static void fetchOaid(String tag) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.getOAID(tag);
        }
    }

    /**
     * clearSession reaches onHomeOpened.
     */
    public static void clearSession(Context context) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onHomeOpened(context);
        }
    }

    /**
     * loginType and userId go together to onLoginWithType; setLoginType below sends only the type,
     * to onLoginTypeSelected.
     */
    public static void login(Context context, LoginType loginType, String userId) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onLoginWithType(context, loginType, userId);
        }
    }

    public static void onAppStart(Context context) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onShare(context);
        }
    }

    public static void onAppStop(Context context) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onAppLaunch(context);
        }
    }

    /**
     * amount is a String and reaches onPurchase unparsed.
     */
    public static void reportOrder(Context context, String orderId, String userId, String amount) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onPurchase(context, orderId, userId, amount);
        }
    }

    /**
     * clearUser reaches onInit, not a logout or reset callback.
     */
    public static void clearUser(Context context) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onInit(context);
        }
    }

    public static void registerPush(Context context) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onTabChanged(context);
        }
    }

    /**
     * onAppExit here reaches onAppBackground, which is a different callback from the onAppExit
     * that resume reaches.
     */
    public static void onAppExit(Context context) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onAppBackground(context);
        }
    }

    public static void warmUp(Context context) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onSettingsOpened(context);
        }
    }

    /**
     * The first parameter is a boolean even though it is named key; it and value go to
     * onConfigLoaded in that order.
     */
    public static void setFeatureFlag(Context context, boolean key, String value) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onConfigLoaded(context, key, value);
        }
    }

    /**
     * setTag takes no Context and reaches onUserIdSet.
     */
    public static void setTag(String tag) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onUserIdSet(tag);
        }
    }

    public static void reportCrash(Exception crash) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onWarning(crash);
        }
    }

    /**
     * unregister reaches onGuestMode.
     */
    public static void unregister(Context context) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onGuestMode(context);
        }
    }

    /**
     * deleteRecord only forwards eventId to onMessageSent; it deletes nothing itself.
     */
    public static void deleteRecord(Context context, String eventId) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onMessageSent(context, eventId);
        }
    }

    public static void setLoginType(@NonNull Context context, LoginType loginType) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onLoginTypeSelected(context, loginType);
        }
    }

    /**
     * broadcastTitle and action reach onSubscribe in that order.
     */
    public static void reportAction(Context context, String broadcastTitle, String action) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onSubscribe(context, broadcastTitle, action);
        }
    }

    /**
     * flushOnExit reaches onPermissionGranted.
     */
    public static void flushOnExit(Context context) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onPermissionGranted(context);
        }
    }

    /**
     * rate is forwarded to onProgress with no bounds check.
     */
    public static void setSampleRate(Context context, int rate) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onProgress(context, rate);
        }
    }

    /**
     * setLogEnabled reaches onNetworkChanged with the flag unchanged.
     */
    public static void setLogEnabled(Context context, boolean enable) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onNetworkChanged(context, enable);
        }
    }

    public static void deleteLocalData(Context context) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onWindowFocus(context);
        }
    }

    /**
     * interval and isEnabled go to onSessionEnd in the order received.
     */
    public static void scheduleRepeat(Context context, long interval, boolean isEnabled) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onSessionEnd(context, interval, isEnabled);
        }
    }

    /**
     * onNetworkChange reaches onSplashShown, and loadConfig below reaches onCoupon.
     */
    public static void onNetworkChange(Context context) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onSplashShown(context);
        }
    }

    public static void loadConfig(Context context) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onCoupon(context);
        }
    }

    /**
     * Same shape as reportEvent except that param2 is a boolean; it reaches onDeviceInfoReport
     * rather than onPaymentDetail.
     */
    public static void reportExtended(Context context, int eventId, int eventType, int actionId, String eventName, String param1, boolean param2, String param3) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onDeviceInfoReport(context, eventId, eventType, actionId, eventName, param1, param2, param3);
        }
    }

    /**
     * placement goes to onKeywordSearch as the only value besides context.
     */
    public static void setAttribute(Context context, String placement) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onKeywordSearch(context, placement);
        }
    }

    /**
     * reportTimed and recordSession take identical parameters, but they reach onOrderCreated and
     * onOrderPaid respectively.
     */
    public static void reportTimed(Context context, String orderId, String productName, int amount, String userId, String queueName) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onOrderCreated(context, orderId, productName, amount, userId, queueName);
        }
    }

    /**
     * checkUpdate reaches onAppForeground and resumeSync below reaches onBackPressed.
     */
    public static void checkUpdate(Context context) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onAppForeground(context);
        }
    }

    public static void resumeSync(Context context) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onBackPressed(context);
        }
    }

    /**
     * The caller picks the event name here; broadcast and reportSmsLoginError below use the same
     * onCustomEvent callback with fixed names.
     */
    public static void applyPreset(Context context, String name) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onCustomEvent(context, name);
        }
    }

    /**
     * Needs no Context; dropAll reaches onReset and signOutAll below reaches onFlush.
     */
    public static void dropAll() {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onReset();
        }
    }

    public static void recordSession(Context context, String orderId, String productName, int amount, String userId, String queueName) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onOrderPaid(context, orderId, productName, amount, userId, queueName);
        }
    }

    /**
     * Six Strings reach onVideoPlay in the same order, so a transposed pair compiles but mislabels
     * the values.
     */
    public static void recordDetailedEvent(Context context, String eventId, String actionId, String userId, String cardId, String productId, String channel) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onVideoPlay(context, eventId, actionId, userId, cardId, productId, channel);
        }
    }

    /**
     * userId and gender reach onAdClick in that order.
     */
    public static void bindIdentity(Context context, String userId, String gender) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onAdClick(context, userId, gender);
        }
    }

    public static void signOutAll() {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onFlush();
        }
    }

    /**
     * The int status sits between two Strings and is passed to onDownload unchanged.
     */
    public static void queueRecord(Context context, String source, int status, String id) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onDownload(context, source, status, id);
        }
    }

    /**
     * credential goes to onAccountBound.
     */
    public static void reportNamed(Context context, String credential) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onAccountBound(context, credential);
        }
    }

    public static void logException(Exception exception) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onException(exception);
        }
    }

    /**
     * broadcastTitle and url reach onProfileUpdated in that order.
     */
    public static void setCredentials(Context context, String broadcastTitle, String url) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onProfileUpdated(context, broadcastTitle, url);
        }
    }

    /**
     * onAppRestore reaches onSessionStart, setDeviceMode reaches onSearch and configure reaches
     * onTimeout.
     */
    public static void onAppRestore(Context context) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onSessionStart(context);
        }
    }

    public static void setDeviceMode(Context context) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onSearch(context);
        }
    }

    public static void configure(Context context) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onTimeout(context);
        }
    }

    /**
     * serverUrl is handed, with no Context, to onSessionIdChanged.
     */
    public static void setServerUrl(String serverUrl) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onSessionIdChanged(serverUrl);
        }
    }

    /**
     * statusCode and errorMessage go to onErrorCode unchanged.
     */
    public static void reportCode(Context context, int statusCode, String errorMessage) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onErrorCode(context, statusCode, errorMessage);
        }
    }

    /** A picked avatar goes on to upload; reaches onCustomEvent. */
    public static void broadcast(Context context) {
        // The name is the fixed literal "avatar_picked"; changing it changes the event name that
        // every reporter receives.
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onCustomEvent(context, "avatar_picked");
        }
    }

    /** A login by SMS code failed; reaches onCustomEvent. */
    public static void reportSmsLoginError(Context context) {
        // The fixed name "sms_login_error" is sent to each reporter; callers supply only the
        // context.
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onCustomEvent(context, "sms_login_error");
        }
    }

    /**
     * broadcastTitle reaches onLogout, so the name reportEventName does not describe the callback
     * it reaches.
     */
    public static void reportEventName(Context context, String broadcastTitle) {
        for (AnalyticsCallback reporter : getDelegates()) {
            reporter.onLogout(context, broadcastTitle);
        }
    }
}
