/*
 * Connects MineFragment's six annotated fields to its layout, routes clicks on five of them to
 * onViewClicked, and undoes both in unbind. Each clickable view is kept in a private field so
 * unbind can remove its listener; hcNubme only displays text and has no listener. unbind works
 * once, because it clears target before anything else and a second call throws.
 */
package com.r.xiangqia.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.r.xiangqia.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View loginClickView;

  private View qlhcClickView;

  private View yjfkClickView;

  private View aboutusClickView;

  private View yszcClickView;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws during construction, and the quoted text names the field and method in
    // the error message.
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", RelativeLayout.class);
    loginClickView = view;
    // The debouncing listener merges two taps that arrive before the first is handled into a
    // single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is only read for display, so it takes the typed lookup and gets no listener.
    target.hcNubme = Utils.findRequiredViewAsType(source, R.id.hc_nubme, "field 'hcNubme'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qlhc, "field 'qlhc' and method 'onViewClicked'");
    target.qlhc = Utils.castView(view, R.id.qlhc, "field 'qlhc'", RelativeLayout.class);
    qlhcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yjfk, "field 'yjfk' and method 'onViewClicked'");
    target.yjfk = Utils.castView(view, R.id.yjfk, "field 'yjfk'", RelativeLayout.class);
    yjfkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutus, "field 'aboutus' and method 'onViewClicked'");
    target.aboutus = Utils.castView(view, R.id.aboutus, "field 'aboutus'", RelativeLayout.class);
    aboutusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yszc, "field 'yszc' and method 'onViewClicked'");
    target.yszc = Utils.castView(view, R.id.yszc, "field 'yszc'", RelativeLayout.class);
    yszcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Clearing target right after this check is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its layout is gone.
    target.login = null;
    target.hcNubme = null;
    target.qlhc = null;
    target.yjfk = null;
    target.aboutus = null;
    target.yszc = null;

    // Each saved view loses its listener so it can no longer call into the fragment.
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    qlhcClickView.setOnClickListener(null);
    qlhcClickView = null;
    yjfkClickView.setOnClickListener(null);
    yjfkClickView = null;
    aboutusClickView.setOnClickListener(null);
    aboutusClickView = null;
    yszcClickView.setOnClickListener(null);
    yszcClickView = null;
  }
}
