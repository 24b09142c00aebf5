/*
 * Abstract base for fragments. onCreateView inflates the subclass layout and binds views with
 * ButterKnife against that root. It then creates an XPopup loading view and calls initView and
 * initListener with the bound root. Subclasses must supply the layout id and may override either
 * hook.
 */
package com.r.xiangqia.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public abstract class BaseFragment extends Fragment {

    public BasePopupView loadView;

    private BaseActivity mActivity;

    private Unbinder mBind;

    protected abstract int getRootViewResId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = loadRootView(inflater, container);
        // Binding precedes initView so the hook sees injected fields already set.
        mBind = ButterKnife.bind(this, rootView);
        loadView = new XPopup.Builder(getActivity()).asLoading();
        initView(rootView);
        initListener();
        return rootView;
    }

    /**
     * Inflates without attaching, because the fragment manager adds the returned view to the
     * container itself; override to build the root another way.
     */
    protected View loadRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getRootViewResId(), container, false);
    }

    protected void initView(View rootView) {
    }

    protected void initListener() {
    }


    public void showMessage(CharSequence message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

}
