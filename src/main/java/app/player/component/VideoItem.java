package app.player.component;

/** The video a player shows: where to load it from, its cover and title. */
public class VideoItem {

    public String url;
    public String coverUrl;
    public String title;

    public VideoItem() {
    }

    public VideoItem(String url, String coverUrl, String title) {
        this.url = url;
        this.coverUrl = coverUrl;
        this.title = title;
    }
}
