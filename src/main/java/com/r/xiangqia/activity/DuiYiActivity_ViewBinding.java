/*
 * Wires DuiYiActivity's four image views from a source view. Each one is looked up by id, cast to
 * ImageView and stored in the activity, and its taps go through a debouncing listener to the same
 * onViewClicked. The looked-up views are also kept here so that unbind can detach their listeners
 * after it has cleared the activity's fields. Unbind works once; the cleared target marks the
 * binding as spent.
 */
package com.r.xiangqia.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.r.xiangqia.R;

/**
 * Binds DuiYiActivity's back and level images and routes their taps to onViewClicked.
 */
public class DuiYiActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to reject a second call.
   */
  private DuiYiActivity target;

  /**
   * Kept apart from target's fields because unbind clears those fields before it removes the
   * listeners.
   */
  private View backClickView;

  private View ji1ClickView;

  private View ji2ClickView;

  private View ji3ClickView;

  public DuiYiActivity_ViewBinding(DuiYiActivity target) {
    // Searches the whole window, so the activity's content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DuiYiActivity_ViewBinding(final DuiYiActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ji1, "field 'ji1' and method 'onViewClicked'");
    target.ji1 = Utils.castView(view, R.id.ji1, "field 'ji1'", ImageView.class);
    ji1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ji2, "field 'ji2' and method 'onViewClicked'");
    target.ji2 = Utils.castView(view, R.id.ji2, "field 'ji2'", ImageView.class);
    ji2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ji3, "field 'ji3' and method 'onViewClicked'");
    target.ji3 = Utils.castView(view, R.id.ji3, "field 'ji3'", ImageView.class);
    ji3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DuiYiActivity target = this.target;
    // A second unbind fails here instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.ji1 = null;
    target.ji2 = null;
    target.ji3 = null;

    // Removing each listener lets go of the anonymous class that holds the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    ji1ClickView.setOnClickListener(null);
    ji1ClickView = null;
    ji2ClickView.setOnClickListener(null);
    ji2ClickView = null;
    ji3ClickView.setOnClickListener(null);
    ji3ClickView = null;
  }
}
