// Stand-in for the app's own backend HTTP server: what it holds, all in memory.
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Accounts, tokens, SMS codes and device reports (the IM relay keeps its own, ImRelay). Methods are synchronized so a
 * test thread may read and change it while the server runs.
 */
public final class State {
    /** One user: the profile fields the app reads, plus password, IM sign and tab counters. */
    private static final java.util.concurrent.atomic.AtomicLong LAST_CREATED = new java.util.concurrent.atomic.AtomicLong();

    public static final class Account {
        public final String id;
        /** Strictly increasing, so accounts made within one millisecond still sort newest first. */
        public final long createdAt = LAST_CREATED.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis()));
        public String mobile = "";
        public String nationCode = "86";
        public String password = "";
        public String nickname = "";
        public String avatar = "";
        public String birthday = "";
        public int sex;
        public boolean complete;
        public boolean mobileVerified;
        public boolean cancelling;
        public boolean sexEdited;
        public String invitedBy = "";
        public String imSign = "";
        public long signExpiry;
        /** Her friendship setup (AccountRoutes.womanFlow): a video show recorded (addVideoShow) and a photo put in her album set theirs; callSetting seeds her greeting as set (greetingSet). */
        public boolean videoShowSetting;
        public boolean callSetting;
        public boolean albumSetting;
        /** Real-person check of the avatar: 0 none, 1 under review, 2 failed, 3 passed; with the photo it was made with. */
        public int realVerifyStatus;
        public String realAvatar = "";
        /** Real-name check: 0 none, 2 passed. */
        public int realNameStatus;
        public final Map<String, Integer> tabClicks = new HashMap<>();
        public final Profile profile = new Profile();

        Account(String id) {
            this.id = id;
        }

        public int age() {
            try {
                return Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
            } catch (RuntimeException e) {
                return 0;
            }
        }

        /** Her greeting is set: seeded so (callSetting), or its text, voice and image all given (Home's greetings, greetingVoices, greetingImages). */
        public boolean greetingSet(State state) {
            HomeRoutes.Home home = HomeRoutes.of(state);
            return callSetting || home.greetings.containsKey(id) && home.greetingVoices.containsKey(id) && home.greetingImages.containsKey(id);
        }

        public boolean womanSetupDone(State state) {
            return videoShowSetting && greetingSet(state) && albumSetting;
        }
    }

    /** A video show a user uploaded; each user with shows has one default (the card shown first). */
    public static final class VideoShow {
        public final int id;
        public final String userId;
        public String video;
        public String cover;
        public boolean isDefault;
        /** The users who liked and who passed on the show, through the like path (HomeRoutes.like). */
        public final Set<String> likedBy = ConcurrentHashMap.newKeySet();
        public final Set<String> passedBy = ConcurrentHashMap.newKeySet();

        VideoShow(int id, String userId, String video, String cover) {
            this.id = id;
            this.userId = userId;
            this.video = video;
            this.cover = cover;
        }
    }

    static final long SIGN_LIFETIME = 7L * 24 * 60 * 60 * 1000;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final Map<String, String> distinctIds = new HashMap<>();
    private int nextId = 100001;
    private final List<VideoShow> videoShows = new ArrayList<>();
    private int nextVideoShowId = 1;

    public final Orders orders = new Orders();

    /** Server-wide settings the start paths report; tests may change them. */
    public int goldConfig = 1;
    public boolean feedTagShow = true;
    public boolean voiceRoomTagShow = true;
    /** UserInitData's channelCodeFlag: the app then shows the subscriptions row (ov_mine_sub) in account and security. */
    public boolean channelCodeFlag;
    /** Stock avatars a new user may take at registration (/user/random-config imgArr). */
    public final List<String> stockAvatars = new CopyOnWriteArrayList<>(List.of(
            "https://cos.backend.invalid/avatar/stock/1.png", "https://cos.backend.invalid/avatar/stock/2.png"));
    /** The invite-link equipment log: device "model/android version" that opened an inviter's link, to the inviter's id. */
    public final Map<String, String> inviteOpens = new ConcurrentHashMap<>();
    /** The object storage stand-in (/cos), which issues the upload credentials. */
    public final ObjectStorage storage = new ObjectStorage();

    /**
     * The customer service account the app chats with (QiyuHelper.SERVICE_USER_ID), held from the start: staff, with
     * no sex nor complete profile, so no list, search or match offers it. Nobody answers its messages.
     */
    {
        Account service = new Account("ianyOOMmLrjcRQWtTvJ7nmG4y3oOzVTc");
        service.nickname = "客服";
        accounts.put(service.id, service);
    }

    public synchronized Account create(String mobile, String nationCode) {
        Account account = new Account(String.valueOf(nextId++));
        account.mobile = mobile;
        account.nationCode = nationCode.isEmpty() ? "86" : nationCode;
        accounts.put(account.id, account);
        return account;
    }

    public synchronized Account byId(String id) {
        return accounts.get(id);
    }

    public synchronized Account byMobile(String mobile) {
        return accounts.values().stream().filter(a -> a.mobile.equals(mobile)).findFirst().orElse(null);
    }

    public synchronized Account byNickname(String nickname) {
        return accounts.values().stream().filter(a -> a.nickname.equals(nickname)).findFirst().orElse(null);
    }

    public synchronized List<Account> accounts() {
        return new ArrayList<>(accounts.values());
    }

    public synchronized Account byToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : accounts.get(id);
    }

    public synchronized boolean isOnline(Account account) {
        return tokens.containsValue(account.id);
    }

    /** A new token for the account; its earlier tokens stop working (one session per account). */
    public synchronized String issueToken(Account account) {
        tokens.values().removeIf(account.id::equals);
        String token = hex(16);
        tokens.put(token, account.id);
        return token;
    }

    public synchronized void issueSign(Account account) {
        account.imSign = "sig-" + account.id + "-" + hex(12);
        account.signExpiry = System.currentTimeMillis() + SIGN_LIFETIME;
    }

    /** Issues a random 4 digit code (the app's code field takes exactly 4) for the mobile, replacing an older one. */
    public synchronized String sendCode(String mobile) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(random.nextInt(10));
        }
        smsCodes.put(mobile, code.toString());
        return code.toString();
    }

    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** True when the code matches the one held for the mobile; a matching code is used up. */
    public synchronized boolean useCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) {
            return false;
        }
        smsCodes.remove(mobile);
        return true;
    }

    /** Merges a device report under its key and returns how many reports that device has sent. */
    public synchronized int reportDevice(String key, String kind, JsonObject fields) {
        JsonObject device = devices.computeIfAbsent(key, k -> new JsonObject());
        fields.entrySet().forEach(e -> device.add(e.getKey(), e.getValue()));
        int count = device.has(kind) ? device.get(kind).getAsInt() + 1 : 1;
        device.addProperty(kind, count);
        return count;
    }

    /** A copy of what the device reported under its key, or null when it never reported. */
    public synchronized JsonObject device(String key) {
        JsonObject device = devices.get(key);
        return device == null ? null : device.deepCopy();
    }

    /** The account's video shows, the default one first, then newest first. */
    public synchronized List<VideoShow> videoShows(Account account) {
        List<VideoShow> list = new ArrayList<>();
        for (VideoShow v : videoShows) {
            if (v.userId.equals(account.id)) {
                list.add(0, v);
            }
        }
        list.sort(Comparator.comparing(v -> !v.isDefault));
        return list;
    }

    /** A new show; the account's first one becomes its default. */
    public synchronized VideoShow addVideoShow(Account account, String video, String cover) {
        VideoShow show = new VideoShow(nextVideoShowId++, account.id, video, cover);
        show.isDefault = videoShows(account).isEmpty();
        videoShows.add(show);
        account.videoShowSetting = true;
        return show;
    }

    public synchronized VideoShow videoShow(int id) {
        return videoShows.stream().filter(v -> v.id == id).findFirst().orElse(null);
    }

    /** Removes the show; when it was the default, the newest remaining show of its owner becomes the default. */
    public synchronized void removeVideoShow(VideoShow show) {
        videoShows.remove(show);
        if (show.isDefault) {
            videoShows.stream().filter(v -> v.userId.equals(show.userId)).reduce((a, b) -> b).ifPresent(v -> v.isDefault = true);
        }
    }

    public synchronized void setDefaultVideoShow(VideoShow show) {
        for (VideoShow v : videoShows) {
            if (v.userId.equals(show.userId)) {
                v.isDefault = v == show;
            }
        }
    }

    public synchronized String linkDistinctId(String distinctId, String accountId) {
        return distinctIds.put(distinctId, accountId);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }
}
