package com.r.xiangqia.base;

/**
 * Implemented by BaseActivity; every showLoading should be paired with a cancelLoading.
 */
public interface BaseView {

    /**
     * 显示信息
     *
     * @param message 消息内容
     */
    void showMessage(CharSequence message);

    /**
     * 显示加载
     */
    void showLoading();

    /**
     * 显示加载
     */
    void showLoading(CharSequence msg);

    /**
     * 取消加载
     */
    void cancelLoading();

}
