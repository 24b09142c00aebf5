/*
 * Connects ShiFragment's eight shortcut views to its fields and to one click handler. text1 to
 * text4 are cast to TextView and vd1 to vd4 to RelativeLayout, so a view in the layout with a
 * different type fails at bind time, not on a tap. Every view forwards its taps through a
 * debouncing listener to the same onViewClicked, which has to tell them apart by the view it
 * receives. The click views are kept in this object so unbind can remove the listeners after
 * clearing the fragment's fields.
 */
package com.r.xiangqia.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.r.xiangqia.R;

/**
 * Binds ShiFragment's eight video shortcuts and routes their taps to onViewClicked.
 */
public class ShiFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind; a null value means the bindings are already cleared.
   */
  private ShiFragment target;

  /**
   * One field per bound view, because unbind clears target's fields first and then still needs
   * these views.
   */
  private View text1ClickView;

  private View text2ClickView;

  private View text3ClickView;

  private View text4ClickView;

  private View vd1ClickView;

  private View vd2ClickView;

  private View vd3ClickView;

  private View vd4ClickView;

  /**
   * Source is the fragment's inflated view, so this can run only after that view exists; lookups
   * happen in layout order.
   */
  public ShiFragment_ViewBinding(final ShiFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; views bound before the failure keep their fields and listeners.
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'onViewClicked'");
    // castView throws if the view is not a TextView; the message names the field.
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    text1ClickView = view;
    // The debouncing wrapper drops a quick repeated tap before onViewClicked is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2, "field 'text2' and method 'onViewClicked'");
    target.text2 = Utils.castView(view, R.id.text2, "field 'text2'", TextView.class);
    text2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text3, "field 'text3' and method 'onViewClicked'");
    target.text3 = Utils.castView(view, R.id.text3, "field 'text3'", TextView.class);
    text3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text4, "field 'text4' and method 'onViewClicked'");
    target.text4 = Utils.castView(view, R.id.text4, "field 'text4'", TextView.class);
    text4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vd1, "field 'vd1' and method 'onViewClicked'");
    // The vd shortcuts are layout containers, so the whole row is the tap target; changing their
    // layout type needs this cast and the fragment's field type changed together.
    target.vd1 = Utils.castView(view, R.id.vd1, "field 'vd1'", RelativeLayout.class);
    vd1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vd2, "field 'vd2' and method 'onViewClicked'");
    target.vd2 = Utils.castView(view, R.id.vd2, "field 'vd2'", RelativeLayout.class);
    vd2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vd3, "field 'vd3' and method 'onViewClicked'");
    target.vd3 = Utils.castView(view, R.id.vd3, "field 'vd3'", RelativeLayout.class);
    vd3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vd4, "field 'vd4' and method 'onViewClicked'");
    target.vd4 = Utils.castView(view, R.id.vd4, "field 'vd4'", RelativeLayout.class);
    vd4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before any clearing is what makes a second unbind throw at the check above.
    this.target = null;

    // Clears the fragment's references so it keeps no views after its own view is gone.
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.vd1 = null;
    target.vd2 = null;
    target.vd3 = null;
    target.vd4 = null;

    // Each listener is removed before its view reference is dropped, so no view keeps a listener
    // that calls into the fragment.
    text1ClickView.setOnClickListener(null);
    text1ClickView = null;
    text2ClickView.setOnClickListener(null);
    text2ClickView = null;
    text3ClickView.setOnClickListener(null);
    text3ClickView = null;
    text4ClickView.setOnClickListener(null);
    text4ClickView = null;
    vd1ClickView.setOnClickListener(null);
    vd1ClickView = null;
    vd2ClickView.setOnClickListener(null);
    vd2ClickView = null;
    vd3ClickView.setOnClickListener(null);
    vd3ClickView = null;
    vd4ClickView.setOnClickListener(null);
    vd4ClickView = null;
  }
}
