/*
 * Connects HomeFragment's annotated fields to views in its layout, routes clicks on eight views to
 * onViewClicked, and undoes all of it in unbind. The constructor looks up every view in source and
 * keeps each clickable one in a private field so unbind can later remove its listener. wenrv is
 * only assigned, text1 to text4 are only clickable, and the rest are both. unbind works only once:
 * it clears target first, so a second call throws.
 */
package com.r.xiangqia.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.r.xiangqia.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * These saved views are the only handle on text1 to text4, which have no field on HomeFragment
   * through which unbind could reach them.
   */
  private View img1ClickView;

  private View img2ClickView;

  private View img3ClickView;

  private View moreClickView;

  private View text1ClickView;

  private View text2ClickView;

  private View text3ClickView;

  private View text4ClickView;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onViewClicked'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    img1ClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'onViewClicked'");
    target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
    img2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img3, "field 'img3' and method 'onViewClicked'");
    target.img3 = Utils.castView(view, R.id.img3, "field 'img3'", ImageView.class);
    img3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list has no click handler, so only the typed lookup is needed and no view is kept for
    // unbind.
    target.wenrv = Utils.findRequiredViewAsType(source, R.id.wenrv, "field 'wenrv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", TextView.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is only a click target: HomeFragment has no field for text1, so the message names just
    // the method.
    view = Utils.findRequiredView(source, R.id.text1, "method 'onViewClicked'");
    text1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2, "method 'onViewClicked'");
    text2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text3, "method 'onViewClicked'");
    text3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text4, "method 'onViewClicked'");
    text4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // target is cleared right after this check, which is what makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding on to views after its layout is gone.
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.wenrv = null;
    target.more = null;

    // Listeners must be removed while the saved views are still set; nulling a field before its
    // listener is removed would make this line throw NullPointerException.
    img1ClickView.setOnClickListener(null);
    img1ClickView = null;
    img2ClickView.setOnClickListener(null);
    img2ClickView = null;
    img3ClickView.setOnClickListener(null);
    img3ClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    text1ClickView.setOnClickListener(null);
    text1ClickView = null;
    text2ClickView.setOnClickListener(null);
    text2ClickView = null;
    text3ClickView.setOnClickListener(null);
    text3ClickView = null;
    text4ClickView.setOnClickListener(null);
    text4ClickView = null;
  }
}
