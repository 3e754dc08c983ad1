package com.priratra.live.mvp.model.entity;

import java.util.List;

/**
 * The games that may be played in a call.
 */
public class GameListBean {
    private List<ListGame> list;

    public List<ListGame> getList() {
        return list;
    }

    public static class ListGame {
        private String name;
        private String img;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
