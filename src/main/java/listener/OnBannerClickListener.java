package listener;

/** Tap on the banner page at the given position. */
public interface OnBannerClickListener {

    void onBannerClick(int position);
}
