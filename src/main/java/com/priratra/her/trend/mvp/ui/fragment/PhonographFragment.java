/*
 * Shows a vertical, snapping list of voice posts and plays the post snapped to the center, with a
 * randomly chosen music track alongside it. It also lets the user like a post, start a chat with
 * its author, or hold a button to record a voice reply. Presenter results arrive through onResult,
 * keyed by an int code; each code resets or appends list data, records a like, fills the music
 * list, or updates the row from the last accost. Playback goes through the MediaPlayerController
 * engine when isEngineReady reports true, and through MediaPlayerHelper otherwise. The playback
 * callbacks check pageResumed, so callbacks that arrive after onPause start nothing. When a voice
 * post finishes, the next item is smooth-scrolled to the center, and the idle scroll state then
 * plays it, so posts play in sequence until the user scrolls or leaves.
 */
package com.priratra.her.trend.mvp.ui.fragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.media.FileUtils;
import app.media.AudioPathResolver;

import app.live.room.MediaPlayerController;

import app.db.dao.TrendsLikeDao;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import config.AppConfigUtil;

import log.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.db.entity.TrendsLikeEntity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.MediaPlayerHelper;
import com.priratra.her.commonsdk.widget.recylerview.DivItemDecoration;
import com.priratra.her.expose.model.PhonographBean;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.presenter.TrendPresenter;
import com.priratra.her.trend.mvp.ui.adapter.PhonographAdapter;
import com.priratra.her.trend.mvp.ui.popup.LeaveMessagePopup;
import com.priratra.her.trend.mvp.ui.widget.CustomLinearSnapHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.trend.api.PhonographBaseApi;

import app.util2.DensityUtil2;
import app.util2.Preconditions;

import download.DownloadManager;

import app.component.AppComponent;

import di.CallStateManager;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import razerdp.basepopup.BasePopupWindow;

@Route(path = "/trend/phonograph")
public class PhonographFragment extends YiQiBaseFragment<TrendPresenter> implements PhonographBaseApi {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ImageView recordView;

    public PhonographAdapter adapter;

    /**
     * List page counter: onRefresh resets it to 1, and each non-empty load-more result in onResult
     * increments it.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * Adapter position of the post last passed to playAudioAt; -1 means nothing has played yet,
     * and handleRecordEvent ignores touches while it is out of range.
     */
    public int currentIndex = -1;
    public String userId;
    // Offset that centers a 260dp item inside the list
    public int topOffset;

    public List<PhonographBean> initialData;
    public LeaveMessagePopup leaveMessagePopup;
  
    /**
     * Snap Helper
     */
    public CustomLinearSnapHelper snapHelper;

    /**
     * Music Control
     */
    public List<String> audioPaths = new ArrayList<>();
    /**
     * True from the moment a scroll leaves the idle state until it returns to idle; while set, a
     * finished post does not auto-advance to the next one.
     */
    public boolean isScrolling;
    /**
     * Set in onResume and cleared in onPause; playback callbacks return early when it is false, so
     * no audio starts for a paused page.
     */
    public boolean pageResumed = false;

    /**
     * Created on demand by startRandomPlayback to pick an index into audioPaths.
     */
    public Random random;
    /**
     * Row of the last onAccost; the code-11 branch of onResult uses it to find that row's view
     * holder.
     */
    public int targetPosition = -1;

    /**
     * Listener for the engine's main channel, which plays the music from audioPaths. When a track
     * ends or fails while the page is resumed, another random track starts. If the first frame
     * arrives after onPause, the main channel is stopped, which covers a load that was started
     * before the pause.
     */
    public final MediaPlayerController.PlayerEventListener autoPlayListener = new MediaPlayerController.PlayerEventListener() {
        @Override
        public void onPlayEnded() {
            if (!pageResumed)
                return;
            startRandomPlayback();
        }

        @Override
        public void onBufferEnded() {

        }

        @Override
        public void onFirstFrame() {
            if (pageResumed)
                return;
            MediaPlayerController.getInstance().stopMain();
        }

        @Override
        public void onPlayError() {
            if (!pageResumed)
                return;
            startRandomPlayback();
        }
    };

    /**
     * MediaPlayerHelper counterpart of autoPlayListener: on completion or error while resumed, it
     * starts another random track.
     */
    public final MediaPlayerHelper.OnPlayCompleteListener playCompleteListener = new MediaPlayerHelper.OnPlayCompleteListener() {
        @Override
        public void onComplete() {
            if (!pageResumed)
                return;
            startRandomPlayback();
        }

        @Override
        public void onError() {
            if (!pageResumed)
                return;
            startRandomPlayback();
        }
    };

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phonograph, container, false);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        recordView = view.findViewById(R.id.ivRecord);
        return view;
    }

    /**
     * Vertical offset that centers a 260dp item in the list. For example, a 1460px-tall list at
     * density 3 (260dp = 780px) gives (1460 - 780) / 2 = 340. It reads the list's laid-out height,
     * so it is only valid after layout.
     */
    private void computeTopOffset() {
        topOffset = (recyclerView.getHeight() - DensityUtil2.dp2px(getContext(), 260.0F)) / 2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Arguments are optional; without them userId and initialData stay null and the list
        // starts empty until a presenter result arrives.
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
            initialData = getArguments().getParcelableArrayList("data");
        }
        
        initRecyclerView();
        setUpListeners();
    }

    /**
     * Posting computeTopOffset defers it until the list has a height. The resetData post is queued
     * after it on the same looper, so it runs later and sees the computed topOffset rather than 0.
     */
    public final void initRecyclerView() {
        recyclerView.post(() -> computeTopOffset());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        
        // Centers one item after each fling; autoPlayFromSnap and the auto-advance in playAudioAt
        // both rely on this helper to find and measure the centered item.
        snapHelper = new CustomLinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        
        // Add item spacing
        recyclerView.addItemDecoration(new DivItemDecoration(DensityUtil2.dp2px(getContext(), 60.0F), true));

        adapter = new PhonographAdapter();
        recyclerView.setAdapter(adapter);

        if (initialData != null) {
            recyclerView.post(() -> adapter.resetData(topOffset, initialData));
        }
        
        // Turns off over-scroll bounce, over-scroll drag and auto load-more, so list data changes
        // only through an explicit refresh or load-more call.
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(false);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setUpListeners() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh resets paging and asks the presenter for the music list with 3,
                // the same code the onResult branch that fills audioPaths tests.
                page = 1;
                if (presenter != null) {
                    presenter.loadPhonographMusic(3);
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Disabled load more
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Going idle means the snap has finished, so the centered item is played; any
                // other state marks the list as scrolling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Snapped
                    autoPlayFromSnap(recyclerView);
                    isScrolling = false;
                } else {
                    isScrolling = true;
                }
            }
        });

        adapter.setOnItemClickListener(new PhonographAdapter.ItemClickListener() {
            @Override
            public void onVoiceClick(PhonographBean bean, int position) {
                // Tapping the item that is already selected toggles it off. The stop reaches the
                // engine's background channel, or the helper's player without the engine.
                if (position == adapter.getSelectedPosition()) {
                    if (MediaPlayerController.isEngineReady()) {
                        MediaPlayerController.getInstance().stopBackground();
                    } else {
                        MediaPlayerHelper.getInstance().stopPlay();
                    }
                    adapter.clearSelection();
                } else {
                    playAudioAt(position);
                }
            }

            @Override
            public void onLikeClick(PhonographBean bean, int position) {
                 if (presenter != null) {
                    presenter.likePhonograph(4, bean);
                 }
            }

            // Remembers the row for the later code-11 result. Male users send the chat-up through
            // the presenter; other users open a chat with the author directly. Both branches need
            // a presenter, so with none nothing happens.
            @Override
            public void onAccost(PhonographBean bean, int position) {
                targetPosition = position;
                if (presenter != null) {
                    if (LoginUserService.getInstance().isMale()) {
                        presenter.sendAccordChatUp(bean.getUserId(), "dynamic", bean.getId(), bean.getAvarar(), bean.getName());
                    } else {
                         ActivityNavigator.openChatWithUser(requireActivity(), bean.getUserId(), bean.getName(), bean.getAvarar(), "", "");
                    }
                }
            }
        });

        // onRecordTouch always returns true, so the button consumes the whole gesture and keeps
        // receiving MOVE and UP after DOWN, which the recording popup needs.
        recordView.setOnTouchListener((v, event) -> onRecordTouch(v, event));
        
        // When scrolling stops with the last adapter position visible, refreshLayout.autoLoadMore is
        // called unless refreshLayout.isLoading() returns true.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This second scroll listener runs on the same idle event as the first one, after
                // autoPlayFromSnap has already been called.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) return;
                    int totalItemCount = layoutManager.getItemCount();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    
                     if (refreshLayout != null && !refreshLayout.isLoading()
                             && lastVisibleItem == totalItemCount - 1) {
                         refreshLayout.autoLoadMore();
                     }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Does nothing before initView has set both views; otherwise autoRefresh drives the same
     * onRefresh path as a pull gesture.
     */
    public void scrollToTop() {
        if (recyclerView != null && refreshLayout != null) {
             recyclerView.scrollToPosition(0);
             refreshLayout.autoRefresh();
        }
    }

    private boolean onRecordTouch(View v, MotionEvent event) {
        handleRecordEvent(event);
        return true;
    }

    /**
     * Forwards each touch on the record button to a popup that records a voice reply to the post
     * at currentIndex.
     */
    public final void handleRecordEvent(MotionEvent event) {
        if (currentIndex < 0 || currentIndex >= adapter.getDataSize()) return;
        PhonographBean bean = adapter.getItem(currentIndex);
        
        // Replying to one's own post is refused; the toast is limited to ACTION_DOWN, so the MOVE
        // and UP events of the same press add no more toasts.
        if (TextUtils.equals(bean.getUserId(), LoginUserService.getInstance().getId())) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) showToast(getStringById(R.string.error_audio_reply));
            return;
        }

        // Refresh and load-more stay off while recording so that pull gestures cannot act during
        // it; the popup's dismiss listener turns them back on.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        
        // Both engine channels stop (voice post and music), or the helper player stops, so no
        // audio plays while recording.
        if (MediaPlayerController.isEngineReady()) {
            MediaPlayerController.getInstance().stopBackground();
            MediaPlayerController.getInstance().stopMain();
        } else {
            MediaPlayerHelper.getInstance().stopPlay();
        }
        
        if (adapter != null) {
            adapter.clearSelection();
        }

        // The popup and its listeners are created once and then reused. The bean checked inside
        // onMessageRecorded is the one from the call that created the popup; the chat target comes
        // from the values passed to the listener.
        if (leaveMessagePopup == null) {
            leaveMessagePopup = new LeaveMessagePopup(getContext());
            leaveMessagePopup.setListener(new LeaveMessagePopup.LeaveMessageListener() {
                @Override
                public void onMessageRecorded(String targetId, String name, String faceUrl, String filePath, int duration) {
                     if (bean != null) {
                         // Opens the one-to-one chat with the recorded file and its duration as
                         // extras; action 4 and pageFrom tell the chat screen how it was reached.
                         ServiceLocator.getInstance().build("/message/c2c_chat")
                                .withString("user_id", targetId)
                                .withString("name", name)
                                .withString("face_url", faceUrl)
                                .withInt("action", 4)
                                .withString("filePath", filePath)
                                .withString("pageFrom", "Phonograph")
                                .withInt("duration", duration)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .navigation(getContext());
                     }
                }

                @Override
                public void onError(int code) {
                    // Code 1102 gets the too-short message; every other code gets the generic
                    // recording-failed message.
                    if (code == 1102) {
                        showToast(getStringById(R.string.error_audio_record_short));
                    } else {
                        showToast(getStringById(R.string.error_audio_record_failed));
                    }
                }
            });
            
            // After the popup closes, controls come back, the centered post plays again, and a new
            // random track starts if the music list has entries.
            leaveMessagePopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (refreshLayout != null) {
                        refreshLayout.setEnableLoadMore(true);
                        refreshLayout.setEnableRefresh(true);
                    }
                    autoPlayFromSnap(recyclerView);
                    if (audioPaths.size() > 0) startRandomPlayback();
                }
            });
        }
        
        leaveMessagePopup.handleTouch(event);
        
        // The touch is handed to the popup before the DOWN check, so the popup sees the DOWN event
        // before it is shown and given the target's id, name and avatar.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            leaveMessagePopup.showPopupWindow();
            leaveMessagePopup.setTargetInfo(bean.getUserId(), bean.getName(), bean.getAvarar());
        }
    }

    /**
     * Plays the voice of the post at index on the engine's background channel, or on
     * MediaPlayerHelper without the engine. A position outside the adapter, such as the -1
     * NO_POSITION from autoPlayFromSnap, is ignored.
     */
    public final void playAudioAt(final int index) {
        if (index < 0 || index >= adapter.getItemCount()) return;
        final PhonographBean item = adapter.getItem(index);
        if (item == null) return;
        
        // currentIndex and the adapter selection are set before playback starts, so the record
        // button targets this post even while it is still loading.
        currentIndex = index;
        if (adapter != null) adapter.setSelectedPosition(index);

        Logger.debug("======Player autoPlayVideo index："+index);

        if (MediaPlayerController.isEngineReady()) {
            MediaPlayerController.getInstance().stopBackground();
            // A new listener replaces the previous one on each call, so callbacks refer to this
            // index only.
            MediaPlayerController.getInstance().setBackgroundPlayerListener(new MediaPlayerController.PlayerEventListener() {
                @Override
                public void onPlayError() {
                    if (!pageResumed)
                        return;
                    showToast(getStringById(R.string.error_audio_play_internet));
                    if (adapter != null) {
                        adapter.clearSelection();
                    }
                }

                // If loading finishes after onPause, the background channel is stopped at the
                // first frame.
                @Override
                public void onFirstFrame() {
                    if (pageResumed)
                        return;
                    MediaPlayerController.getInstance().stopBackground();
                }

                @Override
                public void onPlayEnded() {
                    if (!pageResumed)
                        return;

                    if (adapter == null) return;
                    adapter.clearSelection();
                    if (isScrolling)
                        return;
                    // Auto-advance scrolls the next item to the center. The scroll ends in the
                    // idle state, whose listener calls autoPlayFromSnap and so plays index + 1. If
                    // the next item has no laid-out view, findViewByPosition returns null and the
                    // chain stops.
                    if (index + 1 < adapter.getItemCount()) {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager == null) return;
                        View view = layoutManager.findViewByPosition(index + 1);
                        if (view == null) return;
                        OrientationHelper orientationHelper = snapHelper.getOrientationHelper(layoutManager);
                        if (orientationHelper == null) return;
                        int distance = snapHelper.distanceToCenter(view, orientationHelper);
                        Logger.debug("======Player startPlay Complete distance："+distance);
                        recyclerView.smoothScrollBy(0, distance);
                    }
                }

                @Override
                public void onBufferEnded() {

                }
            });

            // The background channel is set to 100, its full volume here, before the voice URL is
            // loaded and played.
            MediaPlayerController.getInstance().setBackgroundVolume(100);
            MediaPlayerController.getInstance().loadBackgroundAndPlay(item.getVoiceUrl());
        } else {
            // Helper-player path with the same rules as the engine branch: on completion it clears
            // the selection and, unless the user is scrolling, centers the next item; on error it
            // shows a network toast.
            MediaPlayerHelper.getInstance().startPlay(item.getVoiceUrl(), new MediaPlayerHelper.OnPlayCompleteListener() {
                @Override
                public void onComplete() {
                    if (!pageResumed)
                        return;
                    
                    if (adapter == null) return;
                    adapter.clearSelection();
                    if (isScrolling) return;

                    if (index + 1 < adapter.getItemCount()) {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager == null) return;
                        View view = layoutManager.findViewByPosition(index + 1);
                        if (view == null) return;
                        OrientationHelper orientationHelper = snapHelper.getOrientationHelper(layoutManager);
                        if (orientationHelper == null) return;
                        int distance = snapHelper.distanceToCenter(view, orientationHelper);
                        Logger.debug("======Player startPlay Complete distance：" + distance);
                        recyclerView.smoothScrollBy(0, distance);
                    }
                }

                @Override
                public void onError() {
                    if (!pageResumed)
                        return;
                    showToast(getStringById(R.string.error_audio_play_internet));
                     if (adapter != null) {
                        adapter.clearSelection();
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK is handled: action 1 removes the returned post from
        // the adapter, and any other action replaces it with the returned copy.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                int action = data.getIntExtra("action", 0);
                PhonographBean bean = (PhonographBean) data.getSerializableExtra("object");
                if (adapter != null && bean != null) {
                    if (action == 1) {
                        adapter.removeItem(bean);
                    } else {
                        adapter.updateItem(bean);
                    }
                }
            }
        }
    }

    @Override
    public void onResult(int what, Object obj) {
        // Code 1 is a fresh list: the refresh time is saved, the adapter is reset around
        // topOffset, and playback starts at position 1, not 0. With a one-item list, playAudioAt's
        // bounds check turns that call into a no-op.
        if (what == 1) {
            AppConfigUtil.savePhonographRefreshTime(getContext(), System.currentTimeMillis());
            List<PhonographBean> list = (List<PhonographBean>) obj;
            if (list.size() > 0) {
                adapter.resetData(topOffset, list);
                playAudioAt(1);
            }
        } else if (what == 2) {
                // Code 2 appends a page. An empty page marks the end with
                // finishLoadMoreWithNoMoreData instead of advancing page.
                List<PhonographBean> list = (List<PhonographBean>) obj;
                if (list.size() > 0) {
                    page++;
                    adapter.appendData(list);
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
         } else if (what == 4) {
                 // Code 4 confirms a like: the count rises by one on the bean itself, the like is
                 // stored in TrendsLikeDao for the current user, and the whole list is redrawn.
                 PhonographBean bean = (PhonographBean) obj;
                 bean.setLikes(bean.getLikes() + 1);
                 TrendsLikeDao.getInstance().save(new TrendsLikeEntity(LoginUserService.getInstance().getId(), bean.getId(), bean.getUserId(), true));
                 showLoading(true);
                 adapter.notifyDataSetChanged();
        } else if (what == 3) {
                // Code 3 replaces the music list. startRandomPlayback runs first and sets the main
                // channel to 100, so the later setMainVolume(80) leaves the first track at 80
                // until the next track resets it to 100. Without the engine, the helper volume is
                // set to 0.7.
                List<String> voiceUrls = (List<String>) obj;
                audioPaths.clear();
                audioPaths.addAll(voiceUrls);
                if (audioPaths.size() > 0) {
                    startRandomPlayback();
                    if (MediaPlayerController.isEngineReady()) {
                        MediaPlayerController.getInstance().setBackgroundVolume(100);
                        MediaPlayerController.getInstance().setMainVolume(80);
                    } else {
                        MediaPlayerHelper.getInstance().setMediaPlayerVolume(getContext(), 0.7f);
                    }
                }
        } else if (what == 11) {
                // targetPosition comes from the last onAccost. If that row has scrolled off,
                // there is no holder and nothing changes.
                PhonographAdapter.ViewHolder holder = (PhonographAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(targetPosition);
                 if (holder != null) holder.setPrivateChatAccost();
        }
    }

    /**
     * Picks a random URL from audioPaths and resolves a local path for it. It always starts a
     * resumable download there, even when paused, using three threads, no overwrite, and the URL
     * as tag. Then, only while resumed, it plays on the main channel or the helper, using the
     * local file if it already exists and otherwise streaming the URL.
     */
    public final void startRandomPlayback() {
         // A new Random is created on every call that has at least one path, and the index comes
         // from nextInt over the list size; for example, three paths give an index of 0, 1 or 2.
         if (random == null || audioPaths.size() != 0) random = new Random();
            String path = audioPaths.get(random.nextInt(audioPaths.size()));
            final String localPath = AudioPathResolver.resolvePath(getContext(), path);

        DownloadManager downloadManager = DownloadManager.getInstance();
        downloadManager.setResumable(true);
        downloadManager.setUrl(path)
                   .setDestination(localPath)
                   .setOverwrite(false).setThreadCount(3)
                   .setTag(path).start();

        if (!pageResumed) return;

        if (MediaPlayerController.isEngineReady()) {
            MediaPlayerController.getInstance().setMainPlayerListener(autoPlayListener);
            MediaPlayerController.getInstance().setMainVolume(100);
            if (FileUtils.isPathExists(localPath)) {
                MediaPlayerController.getInstance().loadMainSource(localPath, null);
            } else {
                MediaPlayerController.getInstance().loadMainSource(path, null);
            }
        } else {
            if (FileUtils.isPathExists(localPath)) {
                MediaPlayerHelper.getInstance().startPlay(localPath, playCompleteListener);
            } else {
                MediaPlayerHelper.getInstance().startPlay(path, playCompleteListener);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        pageResumed = true;
        // On the first resume the music list is still empty, so it is requested. Later resumes
        // replay the centered post and pick a new random track.
        if (audioPaths.size() == 0) {
            if (presenter != null)  presenter.loadPhonographMusic(3);
        } else {
            autoPlayFromSnap(recyclerView);
            startRandomPlayback();
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // The flag drops before the players stop, so callbacks caused by stopping them return
        // early instead of starting new audio. The helper is stopped whether or not the engine is
        // ready.
        pageResumed = false;
        if (MediaPlayerController.isEngineReady()) {
            MediaPlayerController.getInstance().stopBackground();
            MediaPlayerController.getInstance().stopMain();
        }
        MediaPlayerHelper.getInstance().stopPlay();
        if (adapter != null) {
            adapter.clearSelection();
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Engine players are released only when the engine is ready; the helper player is left
        // untouched here.
        if (MediaPlayerController.isEngineReady()) {
            MediaPlayerController.getInstance().releaseAllPlayers();
        }
    }
    
    /**
     * Plays the post that snapHelper currently centers. If no view is snapped, it returns; an
     * unbound view maps to NO_POSITION, which playAudioAt rejects.
     */
    public final void autoPlayFromSnap(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) return;
        int snapPosition = recyclerView.getChildAdapterPosition(snapView);
        playAudioAt(snapPosition);
    }
    
    @Override
    public void showDefaultProgress() {
        super.showDefaultProgress();
    }
    
    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
    }
    
    @Override
    public void finishLoadMore() {
        if (refreshLayout != null) refreshLayout.finishLoadMore();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        if (refreshLayout != null) refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
    }

    @Override
    public void showToast(@NonNull String message) {
        // The message goes through Preconditions.requireNonNullRef before the base fragment shows
        // it.
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }    
 
    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }
 
    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the dependency component from the app component and this fragment, then injects
        // this fragment's fields.
        CallStateManager.builder().appComponent(appComponent).fragment(this).build().inject(this);
    }
}
