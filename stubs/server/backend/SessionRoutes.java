// Stand-in for the app's own backend HTTP server: start-up reports and the session config the main
// screen loads (AppApplication, SplashActivity, MainModel's Api and ApiService calls).
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

final class SessionRoutes {
    private SessionRoutes() {
    }

    static void register(Map<String, Call.Route> routes) {
        routes.put("/app/package-init", call -> call.state.goldConfig);
        routes.put("/package/pre-init-config", SessionRoutes::preInitConfig);
        routes.put("/spring/advertiseSlave/deviceUuId", call -> report(call, call.need("uuId"), "uuIdReports"));
        routes.put("/spring/advertiseSlave/adReportProducer", SessionRoutes::adReport);
        routes.put("/spring/shence/saveDistinctId", SessionRoutes::saveDistinctId);
        routes.put("/package/get-version", SessionRoutes::packageVersion);
        routes.put("/spring/user/init", SessionRoutes::userInit);
        routes.put("/im/config", SessionRoutes::imConfig);
        routes.put("/spring/user/eventTab", SessionRoutes::eventTab);
        routes.put("/user/user-retention", SessionRoutes::retention);
        routes.put("/star-level/yesterday-star", SessionRoutes::yesterdayStar);
        routes.put("/spring/security/risk/config-issue", SessionRoutes::riskConfig);
    }

    /** The risk SDK's config for a device whose SDK could not reach its service: issued per report. */
    private static Object riskConfig(Call call) {
        return "risk-config:" + call.state.reportDevice("risk:" + call.str("sdkData"), "configIssues", new JsonObject());
    }

    private static Object preInitConfig(Call call) {
        JsonObject data = new JsonObject();
        data.addProperty("feedTagShow", call.state.feedTagShow);
        data.addProperty("voiceRoomTagShow", call.state.voiceRoomTagShow);
        return data;
    }

    /** Keeps what a device reported under its id; answers how often it has reported this kind. */
    private static Object report(Call call, String device, String kind) {
        JsonObject fields = new JsonObject();
        for (String key : new String[] {"uuId", "deviceNo", "ua", "oaid", "smDeviceID"}) {
            if (!call.str(key).isEmpty()) {
                fields.addProperty(key, call.str(key));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("device", device);
        data.addProperty("reports", call.state.reportDevice(device, kind, fields));
        return data;
    }

    /** Keyed by the first device id sent; a device without any (no OAID, Android 10+) is matched by its user agent. */
    private static Object adReport(Call call) throws Call.Fail {
        for (String key : new String[] {"oaid", "deviceNo", "smDeviceID"}) {
            if (!call.str(key).isEmpty()) {
                return report(call, call.str(key), "adReports");
            }
        }
        if (!call.str("ua").isEmpty()) {
            return report(call, "ua:" + call.str("ua"), "adReports");
        }
        throw new Call.Fail(Call.BAD_REQUEST, "oaid, deviceNo, smDeviceID or ua is required");
    }

    private static Object saveDistinctId(Call call) throws Call.Fail {
        String distinctId = call.need("distinctId");
        String accountId = call.str("accountId");
        JsonObject data = new JsonObject();
        data.addProperty("distinctId", distinctId);
        data.addProperty("accountId", accountId);
        data.addProperty("previousAccountId", call.state.linkDistinctId(distinctId, accountId));
        return data;
    }

    /** AppUpdateBean: the version the app reports in its headers is the newest, so no update. */
    private static Object packageVersion(Call call) {
        int versionCode = call.header("yq-version-code").matches("\\d+") ? Integer.parseInt(call.header("yq-version-code")) : 0;
        JsonObject data = new JsonObject();
        data.addProperty("hasNew", 0);
        data.addProperty("force", 0);
        data.addProperty("isHotUpdate", 0);
        data.addProperty("versionCode", versionCode);
        data.addProperty("newVersionCode", versionCode);
        data.addProperty("version", call.header("yq-version"));
        data.addProperty("apkUrl", "");
        data.addProperty("intro", "");
        data.addProperty("serverTime", String.valueOf(System.currentTimeMillis() / 1000));
        data.addProperty("isEnableChatRoom", true);
        return data;
    }

    /** UserInitData; nothing here holds feeds or service staff, so those stay off; both pay channels take orders (PayRoutes). */
    private static Object userInit(Call call) throws Call.Fail {
        State.Account me = call.me();
        JsonObject data = new JsonObject();
        data.addProperty("feedCount", 0);
        data.addProperty("feedRedCount", 0);
        data.addProperty("phonographCount", 0);
        data.addProperty("look", false);
        data.addProperty("kefuType", 0);
        data.addProperty("loadMessageListNumber", 100);
        data.addProperty("flashChatWaitTime", 30);
        // the date of this version, which About shows after its name
        data.addProperty("versionUpdateTime", "2024-06-01");
        data.addProperty("isSuspiciousAccounts", 0);
        data.addProperty("wxPaySwitch", true);
        data.addProperty("aliPaySwitch", true);
        data.addProperty("channelCodeFlag", call.state.channelCodeFlag);
        data.addProperty("newUserGuide", call.num("todayLaunch", 0) <= 1 && isNew(me));
        // seconds between Main's match prompts: the first 5 s after arrival, then again only after minutes
        data.addProperty("newUserVideoMatchDialog1", 5);
        data.addProperty("newUserVideoMatchDialog2", 180);
        data.addProperty("newUserVideoMatchDialog", 300);
        data.addProperty("oldUserVideoMatchDialog1", 5);
        data.addProperty("oldUserVideoMatchDialog", 300);
        return data;
    }

    private static boolean isNew(State.Account a) {
        return System.currentTimeMillis() - a.createdAt < 24L * 60 * 60 * 1000;
    }

    /** IMConfigBean: echoes the config version the app holds. */
    private static Object imConfig(Call call) throws Call.Fail {
        State.Account me = call.me();
        JsonObject data = new JsonObject();
        data.addProperty("version", call.num("version", 0));
        data.addProperty("onSH", false);
        data.addProperty("newUserPrivilegeShow", false);
        data.addProperty("showAiTab", false);
        data.addProperty("fateMatchSwitch", me.sex == 1);
        synchronized (call.state) { // the fate match's chat-up status (/user/set-chat-up), which Main keeps
            data.addProperty("stopSystemChatUp", me.profile.privacy.getOrDefault("stopSystemChatUp", MeRoutes.PRIVACY.get("stopSystemChatUp")));
        }
        data.addProperty("giftInDesc", "");
        data.addProperty("showTaskGoldIcon", HomeRoutes.tasksLeft(call) ? 1 : 0);
        data.addProperty("taskGolds", "+" + HomeRoutes.tasks(call).stream().mapToInt(t -> t.get("golds").getAsInt()).sum());
        data.add("showChatRoom", GroupRoutes.chatRooms(call.state));
        return data;
    }

    /** MainTabClickResult; the server counts the tab clicks it is told about per account. */
    private static Object eventTab(Call call) throws Call.Fail {
        State.Account me = call.me();
        String type = call.need("type");
        int clicks;
        synchronized (call.state) {
            clicks = me.tabClicks.merge(type, 1, Integer::sum);
        }
        JsonObject data = new JsonObject();
        data.addProperty("reuploadVideoShow", false);
        data.addProperty("goldCheckInStr", "");
        data.addProperty("clicks", clicks);
        return data;
    }

    /** RetentionBean: no offers are held for anyone, so every text is empty (member stays absent). */
    private static Object retention(Call call) throws Call.Fail {
        call.me();
        JsonObject data = new JsonObject();
        for (String key : new String[] {"task", "messageMember", "videoMember", "goldMember", "sign"}) {
            data.addProperty(key, "");
        }
        return data;
    }

    /** RisingStar for the caller: nothing earned is held, so every total is zero. */
    private static Object yesterdayStar(Call call) throws Call.Fail {
        State.Account me = call.me();
        JsonObject data = new JsonObject();
        data.addProperty("id", me.id);
        data.addProperty("level", 0);
        data.addProperty("type", me.sex);
        data.addProperty("title", "");
        for (String key : new String[] {"income", "completeUser", "chatUpTotal", "giftIncomeTotal", "onlineTime", "incomeTotal"}) {
            data.addProperty(key, "0");
        }
        data.addProperty("canAccorChatUpTotal", 0);
        return data;
    }
}
