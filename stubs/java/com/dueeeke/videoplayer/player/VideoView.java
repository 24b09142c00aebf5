/*
 * Stand-in for DKVideoPlayer's VideoView (not served on Maven Central): a player view that hands
 * playback on to android.widget.VideoView.
 */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.StandardVideoController;

public class VideoView extends FrameLayout {

    private final android.widget.VideoView player;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new android.widget.VideoView(context);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoController(StandardVideoController controller) {
        player.setMediaController(controller);
    }

    public void setUrl(String url) {
        player.setVideoURI(Uri.parse(url));
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void resume() {
        player.resume();
    }

    public void release() {
        player.stopPlayback();
    }

    /** There is no full-screen mode to leave, so Back is never consumed here. */
    public boolean onBackPressed() {
        return false;
    }
}
