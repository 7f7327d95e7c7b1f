package com.syronor.mood.view.tagCloud;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class TagCloudAdapter {

    private OnDataSetChangeListener listener;

    /**
     * Holds one listener at a time; setting another replaces the earlier one.
     */
    protected void setOnDataSetChangeListener(OnDataSetChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Throws if no listener is attached, including after removeOnDataSetChangeListener, so call it
     * only while the adapter is bound.
     */
    public final void notifyDataSetChanged() {
        listener.onChange();
    }

    public final void removeOnDataSetChangeListener() {
        this.listener = null;
    }

    /**
     * 获取TagCloud子布局的个数
     *
     * @return 子布局个数
     */
    public abstract int getCount();


    /**
     * 获取容器中位置上的View
     *
     * @param context  context
     * @param position 位置
     * @param parent   父容器
     * @return view 子视图
     */
    public abstract View getView(Context context, int position, ViewGroup parent);

    /**
     * 获取特定位置的数据
     *
     * @param position 位置
     * @return 特定位置的数据
     */
    public abstract Object getItem(int position);

    /**
     * 获取指定位置的受欢迎程度
     *
     * @param position 位置
     * @return 指定位置的受欢迎程度
     */
    public abstract int getPopularity(int position);

    /**
     * 主题色改变时更新子View
     */
    public abstract void onThemeColorChanged(View view, int themeColor, float alpha);


    /**
     * Called by notifyDataSetChanged so the bound container can rebuild its children from the
     * adapter.
     */
    protected interface OnDataSetChangeListener {
        void onChange();
    }
}
