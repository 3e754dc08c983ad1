// Stand-in for the app's own backend HTTP server: the paths of the main screen's shell jobs (daily sign-in,
// app update and its package file, heartbeat, match prompts, location, the uninstall-retention offer), from what it holds in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ShellRoutes {
    private ShellRoutes() {
    }

    /** A published app release: newer than the one the app reports when its version code is higher. */
    public static final class Release {
        public final String version;
        public final int versionCode;
        public final byte[] apk;
        public boolean force;

        public Release(String version, int versionCode, byte[] apk) {
            this.version = version;
            this.versionCode = versionCode;
            this.apk = apk;
        }
    }

    /** What the shell paths hold for one backend. */
    public static final class Shell {
        /** The gifts of the seven days of a sign-in week, in order. */
        public final List<String> signGifts = new ArrayList<>(List.of("金币x10", "金币x20", "金币x30", "体验卡x1", "金币x50", "金币x60", "金币x100"));
        /** Per account id: the days it signed in on. */
        public final Map<String, Set<LocalDate>> signedDays = new ConcurrentHashMap<>();
        /** Per account id: heartbeats received, in order, as the app sent them. */
        public final Map<String, List<JsonObject>> heartbeats = new ConcurrentHashMap<>();
        /** Per account id: the match prompts it asked for (find woman). */
        public final Map<String, Integer> findWoman = new ConcurrentHashMap<>();
        /** Per account id: the last location the app reported. */
        public final Map<String, JsonObject> locations = new ConcurrentHashMap<>();
        /** Accounts that bought the uninstall-retention offer package. */
        public final Set<String> keepOfferPaid = ConcurrentHashMap.newKeySet();
        public volatile Release release;
        /** How many times the release's package file was fetched. */
        public volatile int apkDownloads;
    }

    private static final Map<State, Shell> SHELLS = new WeakHashMap<>();

    public static synchronized Shell of(State state) {
        return SHELLS.computeIfAbsent(state, s -> new Shell());
    }

    static void register(Map<String, Call.Route> routes, HttpServer server, State state) {
        routes.put("/spring/user/sign/list", ShellRoutes::signList);
        routes.put("/spring/user/sign/registration", ShellRoutes::signRegistration);
        routes.put("/sign/info-v4", ShellRoutes::signInfo);
        routes.put("/user/sign-in-list", ShellRoutes::userSignList);
        routes.put("/user/sign-in", call -> {
            State.Account me = call.me();
            Set<LocalDate> signed = of(call.state).signedDays.computeIfAbsent(me.id, id -> new TreeSet<>());
            synchronized (signed) {
                if (!signed.add(today())) {
                    throw new Call.Fail(Call.BAD_REQUEST, "already signed in today");
                }
            }
            int days = streak(signed, today());
            pay(me, of(call.state).signGifts.get((days - 1) % 7));
            return days;
        });
        routes.put("/sign/sign-v3", call -> {
            State.Account me = call.me();
            Set<LocalDate> signed = of(call.state).signedDays.computeIfAbsent(me.id, id -> new TreeSet<>());
            synchronized (signed) {
                if (!signed.add(today())) {
                    throw new Call.Fail(Call.BAD_REQUEST, "already signed in today");
                }
            }
            int days = streak(signed, today());
            pay(me, of(call.state).signGifts.get((days - 1) % 7));
            return days;
        });
        routes.put("/spring/heartbeat/v3", call -> {
            State.Account me = call.me();
            JsonObject beat = new JsonObject();
            for (String key : new String[] {"heartbeatNum", "heartCount2", "md5", "activityMd5", "fireworkId", "blackBoxId", "confessionId"}) {
                beat.addProperty(key, call.str(key));
            }
            List<JsonObject> beats = of(call.state).heartbeats.computeIfAbsent(me.id, id -> new java.util.concurrent.CopyOnWriteArrayList<>());
            beats.add(beat);
            return beats.size();
        });
        routes.put("/spring/video/find/woman", call -> of(call.state).findWoman.merge(call.me().id, 1, Integer::sum));
        routes.put("/spring/user/cutover", call -> {
            State.Account me = call.me();
            JsonObject place = new JsonObject();
            for (String key : new String[] {"latitude", "longitude", "country", "province", "city", "district"}) {
                place.addProperty(key, call.str(key));
            }
            of(call.state).locations.put(me.id, place);
            return place;
        });
        routes.put("/gold/keep-dialog", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("payStatus", of(call.state).keepOfferPaid.contains(call.me().id));
            return data;
        });
        Call.Route noRelease = routes.get("/package/get-version");
        routes.put("/package/get-version", call -> of(call.state).release == null ? noRelease.answer(call) : packageVersion(call));
        server.createContext("/apk/", exchange -> {
            Release release = of(state).release;
            byte[] body = release == null ? new byte[0] : release.apk;
            of(state).apkDownloads++;
            exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            exchange.sendResponseHeaders(release == null ? 404 : 200, release == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            } catch (IOException ignored) {
                // the app went away
            }
        });
    }

    private static LocalDate today() {
        return LocalDate.now(ZoneId.systemDefault());
    }

    /** The seven days of the account's current sign-in week, counted from the day it signed up. */
    private static LocalDate weekStart(State.Account me) {
        LocalDate joined = java.time.Instant.ofEpochMilli(me.createdAt).atZone(ZoneId.systemDefault()).toLocalDate();
        long days = java.time.temporal.ChronoUnit.DAYS.between(joined, today());
        return joined.plusDays(days - days % 7);
    }

    /** Adds the golds of a sign-in gift ("金币x10") to the signer's wallet; other gifts (the experience card) pay none. */
    private static void pay(State.Account me, String gift) {
        if (gift.startsWith("金币x")) {
            me.profile.addGolds("签到", Integer.parseInt(gift.substring(3)));
        }
    }

    /** Days signed in a row up to and including the given day. */
    private static int streak(Set<LocalDate> signed, LocalDate last) {
        int n = 0;
        synchronized (signed) {
            while (signed.contains(last.minusDays(n))) {
                n++;
            }
        }
        return n;
    }

    /**
     * The sign-in streak (SignDataBean): days signed in a row before today, signDay the same with today,
     * status 1 when today is signed; config lists two weeks of the gifts by streak day.
     */
    private static Object signInfo(Call call) throws Call.Fail {
        State.Account me = call.me();
        Shell shell = of(call.state);
        Set<LocalDate> signed = shell.signedDays.computeIfAbsent(me.id, id -> new TreeSet<>());
        int before = streak(signed, today().minusDays(1)) % 14;
        boolean today = signed.contains(today());
        JsonArray config = new JsonArray();
        for (int day = 1; day <= 14; day++) {
            JsonObject gift = new JsonObject();
            gift.addProperty("day", day);
            gift.addProperty("title", shell.signGifts.get((day - 1) % 7));
            gift.addProperty("img", "");
            config.add(gift);
        }
        JsonObject data = new JsonObject();
        data.addProperty("date", today().toString());
        data.addProperty("days", before);
        data.addProperty("signDay", before + (today ? 1 : 0));
        data.addProperty("status", today ? 1 : 0);
        data.addProperty("gold", 0);
        data.addProperty("historyNum", signed.size());
        data.addProperty("isCompleteData", me.complete);
        data.add("config", config);
        return data;
    }

    /**
     * UserSignBean (the user's sign-in dialog): the week's gifts by streak day, signIndex the days signed in a row
     * this week, today included once it is signed, isCurrentDayGet whether today is signed; registerDays counts from
     * the day the account joined.
     */
    private static Object userSignList(Call call) throws Call.Fail {
        State.Account me = call.me();
        Shell shell = of(call.state);
        Set<LocalDate> signed = shell.signedDays.computeIfAbsent(me.id, id -> new TreeSet<>());
        int before = streak(signed, today().minusDays(1)) % 7;
        boolean today = signed.contains(today());
        JsonArray list = new JsonArray();
        for (int day = 1; day <= 7; day++) {
            JsonObject gift = new JsonObject();
            gift.addProperty("id", day);
            gift.addProperty("days", day);
            gift.addProperty("type", 1);
            gift.addProperty("num", shell.signGifts.get(day - 1));
            gift.addProperty("icon", "");
            list.add(gift);
        }
        LocalDate joined = java.time.Instant.ofEpochMilli(me.createdAt).atZone(ZoneId.systemDefault()).toLocalDate();
        JsonObject data = new JsonObject();
        data.addProperty("signIndex", before + (today ? 1 : 0));
        data.addProperty("isCurrentDayGet", today);
        data.addProperty("signInDays", String.valueOf(signed.size()));
        data.addProperty("currentDays", String.valueOf(streak(signed, today ? today() : today().minusDays(1))));
        data.addProperty("registerDays", java.time.temporal.ChronoUnit.DAYS.between(joined, today()) + 1);
        data.addProperty("btnSignText", "");
        data.addProperty("signVip", false);
        data.add("list", list);
        return data;
    }

    /** SignList: status 1 signed, 2 missed (may be made up), 0 not yet; the list's status is today's. */
    private static Object signList(Call call) throws Call.Fail {
        State.Account me = call.me();
        Shell shell = of(call.state);
        Set<LocalDate> signed = shell.signedDays.computeIfAbsent(me.id, id -> new TreeSet<>());
        LocalDate start = weekStart(me);
        JsonArray days = new JsonArray();
        for (int i = 0; i < 7; i++) {
            LocalDate day = start.plusDays(i);
            JsonObject item = new JsonObject();
            item.addProperty("day", day.toString());
            item.addProperty("signGiftId", i + 1);
            item.addProperty("title", shell.signGifts.get(i));
            item.addProperty("img", "");
            item.addProperty("type", 1);
            item.addProperty("status", signed.contains(day) ? 1 : day.isBefore(today()) ? 2 : 0);
            item.addProperty("isToday", day.equals(today()));
            days.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("date", today().toString());
        data.addProperty("status", signed.contains(today()) ? 1 : 0);
        data.addProperty("historyNum", signed.size());
        data.addProperty("isCompleteData", me.complete);
        data.add("signDataVos", days);
        return data;
    }

    /**
     * Signs the day of the gift chosen: today, or a missed day of this week; without signGiftId (Me's sign-in, which
     * sends historyNum alone) today. Answers the gift as SignResult.
     */
    private static Object signRegistration(Call call) throws Call.Fail {
        State.Account me = call.me();
        Shell shell = of(call.state);
        int gift = call.num("signGiftId", (int) java.time.temporal.ChronoUnit.DAYS.between(weekStart(me), today()) + 1);
        if (gift < 1 || gift > 7) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such sign-in gift");
        }
        LocalDate day = weekStart(me).plusDays(gift - 1);
        Set<LocalDate> signed = shell.signedDays.computeIfAbsent(me.id, id -> new TreeSet<>());
        synchronized (signed) {
            if (day.isAfter(today())) {
                throw new Call.Fail(Call.BAD_REQUEST, "that day has not come yet");
            }
            if (!signed.add(day)) {
                throw new Call.Fail(Call.BAD_REQUEST, "already signed in that day");
            }
        }
        pay(me, shell.signGifts.get(gift - 1));
        JsonObject data = new JsonObject();
        data.addProperty("id", gift);
        data.addProperty("day", gift);
        data.addProperty("title", shell.signGifts.get(gift - 1));
        data.addProperty("content", "签到成功，获得" + shell.signGifts.get(gift - 1));
        data.addProperty("img", "");
        data.addProperty("sex", me.sex);
        data.addProperty("giftId", gift);
        data.addProperty("type", 1);
        return data;
    }

    /** AppUpdateBean for the published release: new when its code is above the one in the app's headers. */
    private static Object packageVersion(Call call) {
        Release release = of(call.state).release;
        int versionCode = call.header("yq-version-code").matches("\\d+") ? Integer.parseInt(call.header("yq-version-code")) : 0;
        boolean newer = release.versionCode > versionCode;
        JsonObject data = new JsonObject();
        data.addProperty("hasNew", newer ? 1 : 0);
        data.addProperty("force", newer && release.force ? 1 : 0);
        data.addProperty("isHotUpdate", 0);
        data.addProperty("versionCode", versionCode);
        data.addProperty("newVersionCode", release.versionCode);
        data.addProperty("version", release.version);
        data.addProperty("apkName", "her-" + release.version + ".apk");
        data.addProperty("apkUrl", newer ? "http://" + call.header("Host") + "/apk/her-" + release.version + ".apk" : "");
        data.addProperty("size", String.valueOf(release.apk.length));
        data.addProperty("intro", newer ? "版本更新v" + release.version : "");
        data.addProperty("serverTime", String.valueOf(System.currentTimeMillis() / 1000));
        data.addProperty("isEnableChatRoom", true);
        return data;
    }
}
