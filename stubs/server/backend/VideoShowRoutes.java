// Stand-in for the app's own backend HTTP server: the video show paths (ApiService, VideoShowModel), answering in
// the shapes of VideoSourceBean (a user's own shows) and ManVideoSourceBeans (the shows a man browses).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class VideoShowRoutes {
    private VideoShowRoutes() {
    }

    static void register(Map<String, Call.Route> routes) {
        routes.put("/spring/video/video-show/me-list", VideoShowRoutes::meList);
        routes.put("/spring/video/video-show/list", VideoShowRoutes::list);
        routes.put("/spring/video/video-show/del", call -> {
            State.VideoShow show = own(call);
            call.state.removeVideoShow(show);
            return show.id;
        });
        routes.put("/spring/video/video-show/set-default", call -> {
            State.VideoShow show = own(call);
            call.state.setDefaultVideoShow(show);
            return show.id;
        });
        routes.put("/spring/video/put/video-show", VideoShowRoutes::put);
    }

    /** One page (pageNum from 1) of the list. */
    private static <T> List<T> page(Call call, List<T> all) {
        int size = Math.max(1, call.num("pageSize", 10));
        int from = (Math.max(1, call.num("pageNum", 1)) - 1) * size;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** The signed-in user's shows, the default first, each with its likes and passes and the greetings she has had. */
    private static Object meList(Call call) throws Call.Fail {
        State.Account me = call.me();
        JsonArray list = new JsonArray();
        for (State.VideoShow v : page(call, call.state.videoShows(me))) {
            JsonObject o = new JsonObject();
            o.addProperty("videoShowId", v.id);
            o.addProperty("userId", me.id);
            o.addProperty("nickname", me.nickname);
            o.addProperty("avatar", me.avatar);
            o.addProperty("video", v.video);
            o.addProperty("videoCover", v.cover);
            o.addProperty("isDefaultCard", v.isDefault ? "1" : "0");
            o.addProperty("auditStatus", 1);
            o.addProperty("isLikeNum", v.likedBy.size());
            o.addProperty("disLikeNum", v.passedBy.size());
            o.addProperty("chatUpNum", String.valueOf(HomeRoutes.of(call.state).greeted.stream().filter(p -> p.endsWith(">" + me.id)).count()));
            list.add(o);
        }
        return list;
    }

    /**
     * Type 1 (recommended): the default show of each user of the other sex. Types 2-4 (followed, friends, liked) list
     * the shows of such users; no follow, friend or like relations are held here, so they are empty.
     */
    private static Object list(Call call) throws Call.Fail {
        State.Account me = call.me();
        List<State.VideoShow> shows = new ArrayList<>();
        if (call.num("type", 1) == 1) {
            for (State.Account a : call.state.accounts()) {
                if (a.sex != me.sex && a.sex != 0 && !call.state.videoShows(a).isEmpty()) {
                    shows.add(call.state.videoShows(a).get(0));
                }
            }
        }
        JsonArray list = new JsonArray();
        for (State.VideoShow v : page(call, shows)) {
            State.Account a = call.state.byId(v.userId);
            JsonObject o = new JsonObject();
            o.addProperty("videoShowId", String.valueOf(v.id));
            o.addProperty("userId", a.id);
            o.addProperty("nickname", a.nickname);
            o.addProperty("avatar", a.avatar);
            o.addProperty("age", a.age());
            o.addProperty("online", call.state.isOnline(a));
            o.addProperty("video", v.video);
            o.addProperty("videoCover", v.cover);
            o.addProperty("isLikeNum", v.likedBy.size());
            o.addProperty("disLikeNum", v.passedBy.size());
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("offset", call.str("offset"));
        data.addProperty("lastAuthTime", call.str("lastAuthTime"));
        data.addProperty("type", call.num("type", 1));
        return data;
    }

    /** videoShowId 0 adds a show; another id replaces the video and cover of that show of the user's. */
    private static Object put(Call call) throws Call.Fail {
        State.Account me = call.me();
        String video = call.need("videoUrl");
        String cover = call.need("videoCoverUrl");
        if (call.num("videoShowId", 0) == 0) {
            return call.state.addVideoShow(me, video, cover).id;
        }
        State.VideoShow show = own(call);
        show.video = video;
        show.cover = cover;
        return show.id;
    }

    private static State.VideoShow own(Call call) throws Call.Fail {
        State.Account me = call.me();
        State.VideoShow show = call.state.videoShow(call.num("videoShowId", 0));
        if (show == null || !show.userId.equals(me.id)) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such video show of yours");
        }
        return show;
    }
}
