/*
 * Bare screen with a title bar and a WebView whose fields are bound by TestActivity_ViewBinding.
 * bindView does nothing, so the titles and the web view show only what the layout gives them.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseActivity;

public class TestActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_left_text)
    TextView mTvLeftText;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.wv_content)
    WebView mWvContent;

    @Override
    public int getContentLayout() {
        return R.layout.activity_test;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

    }

    /**
     * The back area closes this screen. The binding's debounced listener invokes this handler.
     */
    @OnClick(R.id.ll_back)
    public void onClickBack() {
        finish();
    }
}
