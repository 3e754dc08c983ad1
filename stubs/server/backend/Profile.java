// Stand-in for the app's own backend HTTP server: what it holds of one user's Me tab (profile details, relations,
// album, visitors, settings) and wallet (golds, points).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Kept on each State.Account; read and changed under the State's lock (synchronized on State). */
public final class Profile {
    /** One photo of the album. */
    public static final class Photo {
        public final int id;
        public final String url;

        Photo(int id, String url) {
            this.id = id;
            this.url = url;
        }
    }

    /** One visit of a viewer to this user's profile page. */
    public static final class Visit {
        public final String viewerId;
        public final long at;
        public boolean read;

        Visit(String viewerId, long at) {
            this.viewerId = viewerId;
            this.at = at;
        }
    }

    /** One change of golds or points: what it was for, by how much, and the balance after it. */
    public static final class Flow {
        public final String title;
        public final int amount;
        public final int remain;
        public final long at = System.currentTimeMillis();

        Flow(String title, int amount, int remain) {
            this.title = title;
            this.amount = amount;
            this.remain = remain;
        }
    }

    public int golds;
    /** Golds bought by paid orders, all time: the rich level follows it. */
    public int recharged;
    /** Income points (a woman's earnings), changed into cash at the withdrawal page. */
    public int points;
    /** The ids of the users this user follows, in the order followed. */
    public final Set<String> follows = new LinkedHashSet<>();
    public final Set<String> blacklist = new LinkedHashSet<>();
    /** The other fields of /user/update-other (intro, city, height, ...), by the app's names. */
    public final Map<String, String> details = new LinkedHashMap<>();
    /** Chosen personality tags (system ones and the user's own). */
    public final List<String> tags = new ArrayList<>();
    /** Chosen hobbies by category (sport, music, food, movie, bookAndAnime, travelCity, custom). */
    public final Map<String, List<String>> hobbies = new LinkedHashMap<>();
    public final List<Photo> album = new ArrayList<>();
    /** The id the next photo of the album gets. */
    int nextPhotoId = 1;
    public final List<Visit> visits = new ArrayList<>();
    /** Privacy (/user/yinsi-config) and call cost (/user/cost-config) settings, by the app's names. */
    public final Map<String, String> privacy = new LinkedHashMap<>();
    public final Map<String, String> costs = new LinkedHashMap<>();
    /** Me's answer switch (/spring/video/secondCall): 1 on, 0 off. */
    public int secondCall;
    public final List<String> feedback = new ArrayList<>();
    public final List<Flow> goldLog = new ArrayList<>();
    public final List<Flow> pointLog = new ArrayList<>();
    /** The video-call cards held: the days each one lasts. */
    public final List<Integer> videoCardDays = new ArrayList<>();
    /** The ids of the cars owned. */
    public final List<Integer> cars = new ArrayList<>();
    /** The payout service's contract, which a cash withdrawal needs, signed on its web page. */
    public boolean payoutSigned;
    /** The kinds of VIP (message, video, gold) renewed by a signed Alipay agreement. */
    public final Set<String> agreements = new LinkedHashSet<>();
    /** Charm: golds' worth of the gifts this user received; the charm level follows it. */
    public int charm;
    /** The icons of the medals this user holds. */
    public final List<String> medals = new ArrayList<>();
    /** The users who guard this user (their ids), with the time each guard began, in that order. */
    public final Map<String, Long> guards = new LinkedHashMap<>();
    /** The ids of the users this user hides the online state from (the profile's ⋯ hiding). */
    public final Set<String> hiddenFrom = new LinkedHashSet<>();
    /** The ids of the users who summoned this user from the profile page. */
    public final Set<String> summonedBy = new LinkedHashSet<>();

    /** Adds (or takes, when negative) golds and logs it. */
    void addGolds(String title, int amount) {
        golds += amount;
        goldLog.add(new Flow(title, amount, golds));
    }
}
