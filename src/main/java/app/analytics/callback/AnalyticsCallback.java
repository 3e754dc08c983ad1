/*
 * Declares hooks for lifecycle, session, account, page, commerce, media and error events, each
 * carrying its details as plain arguments. Every hook returns void and the interface has no
 * fields, so implementations can override any combination without the hooks affecting one another.
 * An event whose hook is not overridden runs an empty body and is silently discarded.
 */
package app.analytics.callback;

import android.content.Context;

import androidx.annotation.NonNull;

import com.priratra.analyze.type.LoginType;

import org.json.JSONObject;

/**
 * 统计事件回调 Hook 集合.
 * 除 onConfigLoaded 与 onFlush 外,所有方法均提供默认空实现,子类只需覆写关心的事件即可.
 */
public interface AnalyticsCallback {

    default void onInit(Context context) {
    }

    /**
     * This is one of only two abstract hooks, so any concrete implementer that omits it fails to
     * compile.
     */
    void onConfigLoaded(Context context, boolean isCached, String data);

    void onFlush();

    /**
     * It takes a Throwable, while onError, onWarning and onException take Exception, so Error
     * subclasses such as OutOfMemoryError can only be passed through this hook.
     */
    default void onCrashReport(Context context, Throwable error,
                               String tag, String message) {
    }

    default void onSessionEnd(Context context, long durationMs, boolean crashed) {
    }

    default void onDurationRecorded(Context context, long durationMs) {
    }

    default void onSessionIdChanged(String sessionIdJson) {
    }

    default void onTimerTick(Context context, long elapsedMs, boolean isForeground) {
    }

    default void onActivityCreated(Context context) {
    }

    default void onRestart(Context context) {
    }

    default void onResume(Context context) {
    }

    default void onWindowFocus(Context context) {
    }

    default void onPause(Context context) {
    }

    default void onDestroy(Context context) {
    }

    /**
     * This hook is independent of onLoginWithType. Both defaults are empty and neither calls the
     * other, so overriding one does not make the other fire.
     */
    default void onLogin(Context context, String method) {
    }

    default void onLoginWithType(Context context, LoginType method, String userId) {
    }

    default void onLoginTypeSelected(@NonNull Context context, @NonNull LoginType loginType) {
    }

    default void onLogout(Context context, String reason) {
    }

    default void onGuestMode(Context context) {
    }

    default void onRegister(Context context, String method, String subtype) {
    }

    default void onUserIdSet(String userId) {
    }

    default void onProfileUpdated(Context context, String property, String type) {
    }

    default void onAccountBound(Context context, String provider) {
    }

    default void onPageView(@NonNull Context context, @NonNull String pageId) {
    }

    default void onTabChanged(Context context) {
    }

    default void onHomeOpened(Context context) {
    }

    default void onSearch(Context context) {
    }

    default void onScreenName(Context context, String screenName) {
    }

    default void onAdClick(Context context, String adType, String title) {
    }

    default void onAppLaunch(Context context) {
    }

    default void onAppBackground(Context context) {
    }

    default void onAppForeground(Context context) {
    }

    default void onRatingSubmitted(Context context, int rating, boolean isDualRating) {
    }

    default void onCancel(Context context) {
    }

    default void onTimeout(Context context) {
    }

    default void onShare(Context context) {
    }

    default void onError(Exception error) {
    }

    /**
     * Despite its name this returns nothing, and the value is delivered as the argument.
     */
    default void getOAID(String oaid) {
    }

    default void onAppExit(Context context) {
    }

    default void onNetworkChanged(Context context, boolean isAvailable) {
    }

    default void onNewInstall(Context context) {
    }

    default void onMessageSent(Context context, String action) {
    }

    default void onBackPressed(Context context) {
    }

    /**
     * queryLength arrives as a String, so an implementation that needs a number must parse it, and
     * Integer.parseInt throws NumberFormatException on non-numeric text.
     */
    default void onKeywordSearch(Context context, String queryLength) {
    }

    default void onItemViewed(Context context, String itemId, int position) {
    }

    default void onVideoPlay(Context context, String channel, String location, String videoId, String type, String echo, String label) {
    }

    /**
     * The JSONObject is passed by reference and is mutable, so if an implementation changes it,
     * the caller sees the change.
     */
    default void onJsonEvent(Context context, String type, JSONObject data) {
    }

    default void onCartUpdated(Context context, String category, int quantity,
                               String action, int target, String value) {
    }

    default void onSettingsOpened(Context context) {
    }

    /**
     * The amount and the ids are int, so they cannot exceed 2147483647 and cannot hold a
     * fractional part.
     */
    default void onPaymentDetail(Context context, int amount,
                                 int currencyId,
                                 int orderId, String channel, String currency,
                                 String walletType, String transactionId){
    }

    default void onSplashShown(Context context) {
    }

    default void onAlertShown(Context context) {
    }

    default void onFeatureToggled(Context context, String feature, boolean enabled) {
    }

    default void onCoupon(Context context) {
    }

    default void onShareResult(Context context, String channel, String contentId, String orderSn, String resultCode) {
    }

    default void onSubscribe(Context context, String action, String topic) {
    }

    default void onDownload(Context context, String fileName, int fileSize, String fileType) {
    }

    default void onWarning(Exception error) {
    }

    default void onException(Exception error) {
    }

    default void onBootstrap() {
    }

    default void onPurchase(Context context, String productId, String frequency, String currencySymbol) {
    }

    /**
     * This has the same parameter list as onOrderPaid, so an implementation can tell order
     * creation from payment only by which hook is called.
     */
    default void onOrderCreated(Context context, String orderCategory, String orderType,
                                int amount, String currencyName, String currencyId) {
    }

    default void onOrderPaid(Context context, String orderCategory, String orderType,
                             int amount, String currencyName, String currencyId) {
    }

    default void onErrorCode(Context context, int errorCode, String errorMessage) {
    }

    default void onCustomEvent(Context context, String param) {
    }

    default void onSessionStart(Context context) {
    }

    default void onVisibilityChanged(Context context, boolean isVisible) {
    }

    default void onReset() {
    }

    default void onPermissionGranted(Context context) {
    }

    default void onDeviceInfoReport(Context context, int width, int height,
                                    int dpi, String model,
                                    String osVersion, boolean isEmulator,
                                    String androidIdHash) {
    }

    /**
     * Nothing here restricts step, so any int, including a negative one, can arrive, and the empty
     * default ignores it.
     */
    default void onProgress(Context context, int step) {

    }
}
