/*
 * Wires VideoActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each view by id, failing if one is absent or of the wrong type, and
 * attaches debouncing click listeners to iv_shoucang and iv_back that both call onViewClicked;
 * unbind undoes this.
 */
package com.r.xiangqia.activity.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.r.xiangqia.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  /**
   * Kept only so unbind can remove the listener attached to it.
   */
  private View ivShoucangView;

  private View ivBackView;

  public VideoActivity_ViewBinding(VideoActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", VideoView.class);
    target.rvXuanji = Utils.findRequiredViewAsType(source, R.id.rv_xuanji, "field 'rvXuanji'", RecyclerView.class);
    target.rvTui = Utils.findRequiredViewAsType(source, R.id.rv_tui, "field 'rvTui'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'ivShoucang' and method 'onViewClicked'");
    target.ivShoucang = Utils.castView(view, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
    ivShoucangView = view;
    // DebouncingOnClickListener drops clicks that arrive right after another, so rapid taps reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWatched = Utils.findRequiredViewAsType(source, R.id.tv_watched, "field 'tvWatched'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // A second unbind fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.player = null;
    target.rvXuanji = null;
    target.rvTui = null;
    target.ivShoucang = null;
    target.tvName = null;
    target.tvWatched = null;

    // Detaching the listeners drops their references to the activity.
    ivShoucangView.setOnClickListener(null);
    ivShoucangView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
