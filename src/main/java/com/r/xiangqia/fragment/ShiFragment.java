/*
 * Opens a video through VideoUtil.toVideo for each of eight tappable views, each mapped to its own
 * fixed id with 0 as the third argument.
 */
package com.r.xiangqia.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.r.xiangqia.R;
import com.r.xiangqia.base.BaseFragment;
import com.r.xiangqia.utils.VideoUtil;

public class ShiFragment extends BaseFragment {

    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.vd1)
    RelativeLayout vd1;
    @BindView(R.id.vd2)
    RelativeLayout vd2;
    @BindView(R.id.vd3)
    RelativeLayout vd3;
    @BindView(R.id.vd4)
    RelativeLayout vd4;

    @Override
    protected int getRootViewResId() {
        return R.layout.fragment_shi;
    }

    @OnClick({R.id.text1, R.id.text2, R.id.text3, R.id.text4,R.id.vd1, R.id.vd2, R.id.vd3, R.id.vd4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // text1 to text4 use the same four ids as HomeFragment's text1 to text4, but in
            // reverse order, so text1 here opens what text4 opens there.
            case R.id.text1:
                VideoUtil.toVideo(getActivity(), "iqy_a_19rrhzon0x", 0);
                break;
            case R.id.text2:
                VideoUtil.toVideo(getActivity(), "iqy_a_19rrhsmw31", 0);
                break;
            case R.id.text3:
                VideoUtil.toVideo(getActivity(), "iqy_playlist444817502", 0);
                break;
            case R.id.text4:
                VideoUtil.toVideo(getActivity(), "iqy_a_19rrhai05x", 0);
                break;

            // The vd views each open an id that none of the text links use.
            case R.id.vd1:
                VideoUtil.toVideo(getActivity(), "iqy_a_19rrhz5wg9", 0);
                break;
            case R.id.vd2:
                VideoUtil.toVideo(getActivity(), "iqy_a_19rrhu70h1", 0);
                break;
            case R.id.vd3:
                VideoUtil.toVideo(getActivity(), "iqy_playlist487372802", 0);
                break;
            case R.id.vd4:
                VideoUtil.toVideo(getActivity(), "iqy_playlist549922602", 0);
                break;
        }
    }
}
