/*
 * Binds AboutActivity's three view fields by id and later clears them: a constructor looks each
 * view up under a root view and assigns it to the activity, and unbind nulls those fields and its
 * own target reference.
 */
package com.r.xiangqia.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.r.xiangqia.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // With only the activity given, its window's decor view is used as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.topBarBack = Utils.findRequiredViewAsType(source, R.id.top_bar_back, "field 'topBarBack'", ImageView.class);
    target.appName = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'appName'", TextView.class);
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarBack = null;
    target.appName = null;
    target.appVersion = null;
  }
}
