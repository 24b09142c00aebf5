/*
 * Stand-in for DKVideoPlayer's StandardVideoController (not served on Maven Central): the platform's
 * MediaController, whose play, pause and seek bar are the default control components.
 */
package com.dueeeke.videocontroller;

import android.content.Context;
import android.widget.MediaController;

public class StandardVideoController extends MediaController {

    public StandardVideoController(Context context) {
        super(context);
    }

    /** MediaController already carries its standard controls, and it shows no title. */
    public void addDefaultControlComponent(String title, boolean isLive) {
    }
}
