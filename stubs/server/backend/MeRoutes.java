// Stand-in for the app's own backend HTTP server: the Me tab's paths (UserService, ApiService: profile, follows,
// album, visitors, verification, levels, settings, blacklist, feedback), answering from each account's Profile.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class MeRoutes {
    /** Golds of paid orders from which each rich level starts (level 0 below the first). */
    static final int[] RICH_LEVELS = {100, 500, 1000, 5000, 10000, 50000};

    private MeRoutes() {
    }

    /** Registered after AccountRoutes: its /user/base-info answer gains the Me tab's fields. */
    static void register(Map<String, Call.Route> routes) {
        Call.Route baseInfo = routes.get("/user/base-info");
        routes.put("/user/base-info", call -> {
            JsonObject u = (JsonObject) baseInfo.answer(call);
            addUserCacheFields(u, call.state.byId(u.get("id").getAsString()), call.state);
            return u;
        });
        // lists of things this stand-in holds none of (adverts, punishments, penalty notices)
        routes.put("/advert/list", call -> new JsonArray());
        routes.put("/punishment/list", MeRoutes::punishments);
        routes.put("/spring/user/penaltyNotice/list", call -> {
            call.me();
            JsonObject data = new JsonObject();
            data.add("items", new JsonArray());
            return data;
        });
        routes.put("/user/is-open-report", call -> {
            call.me();
            JsonObject data = new JsonObject();
            data.addProperty("isOpen", false);
            return data;
        });
    }

    private static Object punishments(Call call) throws Call.Fail {
        call.me();
        JsonObject data = new JsonObject();
        data.addProperty("count", 0);
        data.add("list", new JsonArray());
        return data;
    }

    static int richLevel(Profile p) {
        int level = 0;
        while (level < RICH_LEVELS.length && p.recharged >= RICH_LEVELS[level]) {
            level++;
        }
        return level;
    }

    /** The users who follow the account. */
    static int fans(State state, State.Account a) {
        int n = 0;
        for (State.Account other : state.accounts()) {
            if (other.profile.follows.contains(a.id)) {
                n++;
            }
        }
        return n;
    }

    /** Followed users who follow back. */
    static int friends(State state, State.Account a) {
        int n = 0;
        for (String id : a.profile.follows) {
            State.Account other = state.byId(id);
            if (other != null && other.profile.follows.contains(a.id)) {
                n++;
            }
        }
        return n;
    }

    /** The Me tab's fields of UserCache (/user/base-info): wallet, relations, levels and the edited details. */
    static void addUserCacheFields(JsonObject u, State.Account a, State state) {
        Profile p = a.profile;
        synchronized (state) {
            u.addProperty("golds", String.valueOf(p.golds));
            u.addProperty("points", String.valueOf(p.points));
            u.addProperty("follows", p.follows.size());
            u.addProperty("fans", fans(state, a));
            u.addProperty("friends", friends(state, a));
            JsonObject rich = new JsonObject();
            rich.addProperty("level", richLevel(p));
            u.add("tuHaoDetail", rich);
            u.addProperty("creditScore", "100");
            u.addProperty("creditScoreColor", "#333333");
            u.addProperty("meili_level", 0);
            p.details.forEach(u::addProperty);
        }
    }
}
