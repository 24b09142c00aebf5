/*
 * Connects an XuanjiAdapter.ViewHolder to its row by looking up the rb radio button by id, and
 * clears that field again on unbind, which may run only once.
 */
package com.r.xiangqia.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.r.xiangqia.R;

public class XuanjiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XuanjiAdapter.ViewHolder target;

  @UiThread
  public XuanjiAdapter$ViewHolder_ViewBinding(XuanjiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rb = Utils.findRequiredViewAsType(source, R.id.rb, "field 'rb'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XuanjiAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb = null;
  }
}
