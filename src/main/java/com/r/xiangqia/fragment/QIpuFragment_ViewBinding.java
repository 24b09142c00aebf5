/*
 * Assigns QIpuFragment's purv from the layout and clears it in unbind, which throws if called a
 * second time.
 */
package com.r.xiangqia.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.r.xiangqia.R;

public class QIpuFragment_ViewBinding implements Unbinder {
  private QIpuFragment target;

  public QIpuFragment_ViewBinding(QIpuFragment target, View source) {
    this.target = target;

    // The view is required, so construction throws if the layout has no purv.
    target.purv = Utils.findRequiredViewAsType(source, R.id.purv, "field 'purv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QIpuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.purv = null;
  }
}
