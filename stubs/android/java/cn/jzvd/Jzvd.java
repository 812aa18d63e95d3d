// Stand-in for JiaoZiVideoPlayer's Jzvd (7.7.0 lacks ProgressMode): no decoding, keeps url, state, position, progress mode.
package cn.jzvd;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Jzvd extends FrameLayout {
    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_FULLSCREEN = 1;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PLAYING = 5;
    public static final int STATE_PAUSE = 6;
    public static final int STATE_AUTO_COMPLETE = 7;

    public enum ProgressMode { normal, noForwardNotPlayed }

    public static Jzvd CURRENT_JZVD;
    private static boolean resumeOnGoOn;

    public volatile int state = STATE_NORMAL;
    public int screen = SCREEN_NORMAL;
    public long seekToInAdvance;
    public String url;
    public final ImageView posterImageView;
    public final TextView titleTextView;
    public final LinearLayout batteryTimeLayout;
    private final TextView startButton;
    private ProgressMode progressMode = ProgressMode.normal;
    private volatile long position;
    private volatile long startedAt;
    private long playedMax;

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        posterImageView = new ImageView(context);
        posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(posterImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        batteryTimeLayout = new LinearLayout(context);
        addView(batteryTimeLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        startButton = new TextView(context);
        startButton.setText("\u25B6");
        startButton.setTextColor(Color.WHITE);
        startButton.setTextSize(36);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> {
            if (url == null) return;
            if (state == STATE_PLAYING) pause(); else startVideo();
        });
    }

    public void setUp(String url, String title, int screen) {
        this.url = url;
        this.screen = screen;
        titleTextView.setText(title);
        position = 0;
        playedMax = 0;
        setState(STATE_NORMAL);
    }

    public void setProgressMode(ProgressMode mode) {
        progressMode = mode;
    }

    /**
     * The real Jzvd prepares the url through a media player and passes through a preparing state.
     * This stub goes straight to STATE_PLAYING with nothing loaded.
     */
    public void startVideo() {
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) CURRENT_JZVD.reset();
        CURRENT_JZVD = this;
        resumeOnGoOn = false;
        if (state != STATE_PAUSE || seekToInAdvance != 0) position = seekToInAdvance;
        seekToInAdvance = 0;
        playedMax = Math.max(playedMax, position);
        play();
    }

    public long getCurrentPositionWhenPlaying() {
        // Position while playing is clock time since play or the last seek, added to the stored
        // position, with no duration, so it grows without end. The real Jzvd reads it from its
        // media player, which stops at the video's end.
        if (state == STATE_PLAYING) return position + SystemClock.uptimeMillis() - startedAt;
        return state == STATE_PAUSE ? position : 0;
    }

    public void seekTo(long ms) {
        if (state != STATE_PLAYING && state != STATE_PAUSE) return;
        playedMax = Math.max(playedMax, getCurrentPositionWhenPlaying());
        position = progressMode == ProgressMode.noForwardNotPlayed ? Math.min(ms, playedMax) : ms;
        startedAt = SystemClock.uptimeMillis();
    }

    public void onCompletion() {
        playedMax = Math.max(playedMax, getCurrentPositionWhenPlaying());
        setState(STATE_AUTO_COMPLETE);
    }

    public void reset() {
        position = 0;
        setState(STATE_NORMAL);
    }

    private void play() {
        startedAt = SystemClock.uptimeMillis();
        setState(STATE_PLAYING);
    }

    private void pause() {
        position = getCurrentPositionWhenPlaying();
        playedMax = Math.max(playedMax, position);
        setState(STATE_PAUSE);
    }

    private void setState(int newState) {
        state = newState;
        posterImageView.setVisibility(newState == STATE_PLAYING || newState == STATE_PAUSE ? INVISIBLE : VISIBLE);
        startButton.setVisibility(newState == STATE_PLAYING ? GONE : VISIBLE);
    }

    public static void releaseAllVideos() {
        if (CURRENT_JZVD != null) {
            CURRENT_JZVD.reset();
            CURRENT_JZVD = null;
        }
    }

    public static void goOnPlayOnPause() {
        if (CURRENT_JZVD != null && CURRENT_JZVD.state == STATE_PLAYING) {
            CURRENT_JZVD.pause();
            resumeOnGoOn = true;
        }
    }

    public static void goOnPlayOnResume() {
        if (CURRENT_JZVD != null && CURRENT_JZVD.state == STATE_PAUSE && resumeOnGoOn) CURRENT_JZVD.play();
        resumeOnGoOn = false;
    }

    public static boolean backPress() {
        if (CURRENT_JZVD != null && CURRENT_JZVD.screen != SCREEN_NORMAL) {
            CURRENT_JZVD.screen = SCREEN_NORMAL;
            return true;
        }
        return false;
    }
}
