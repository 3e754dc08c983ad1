// Stand-in for the app's own backend HTTP server: what it holds, all in memory.
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Accounts, tokens, SMS codes, device reports and queued IM messages. Methods are synchronized so a
 * test thread may read and change it while the server runs.
 */
public final class State {
    /** One user: the profile fields the app reads, plus password, IM sign and tab counters. */
    public static final class Account {
        public final String id;
        public final long createdAt = System.currentTimeMillis();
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
        public String invitedBy = "";
        public String imSign = "";
        public long signExpiry;
        public boolean videoShowSetting;
        public boolean callSetting;
        public boolean albumSetting;
        final Map<String, Integer> tabClicks = new HashMap<>();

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

        public boolean womanSetupDone() {
            return videoShowSetting && callSetting && albumSetting;
        }
    }

    static final long SIGN_LIFETIME = 7L * 24 * 60 * 60 * 1000;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final Map<String, String> distinctIds = new HashMap<>();
    private final Map<String, List<JsonObject>> inboxes = new HashMap<>();
    private final Set<String> imUsers = new LinkedHashSet<>();
    private int nextId = 100001;
    private long imSeq;

    /** Server-wide settings the start paths report; tests may change them. */
    public int goldConfig = 1;
    public boolean feedTagShow = true;
    public boolean voiceRoomTagShow = true;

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

    /** Issues a random 4 to 6 digit code for the mobile and keeps it, replacing an older one. */
    public synchronized String sendCode(String mobile) {
        int length = 4 + random.nextInt(3);
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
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

    public synchronized String linkDistinctId(String distinctId, String accountId) {
        return distinctIds.put(distinctId, accountId);
    }

    /** Queues a message for one user, or for every known user but the sender when to is null. */
    public synchronized JsonObject queueIm(String from, String to, JsonObject message) {
        imUsers.add(from);
        Set<String> targets = new LinkedHashSet<>();
        if (to != null) {
            targets.add(to);
        } else {
            targets.addAll(imUsers);
            targets.addAll(accounts.keySet());
            targets.remove(from);
        }
        message.addProperty("seq", ++imSeq);
        for (String user : targets) {
            inboxes.computeIfAbsent(user, k -> new ArrayList<>()).add(message);
        }
        JsonObject receipt = new JsonObject();
        receipt.addProperty("seq", imSeq);
        receipt.addProperty("recipients", targets.size());
        return receipt;
    }

    public synchronized List<JsonObject> pollIm(String user) {
        imUsers.add(user);
        List<JsonObject> queued = inboxes.remove(user);
        return queued == null ? new ArrayList<>() : queued;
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
