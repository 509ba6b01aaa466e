/*
 * Lets the user type a plate number or pick one from a saved list, then returns it to the caller.
 * The saved plates are kept in SharedPreferences as a JSON string list under "plate_number". The
 * list is loaded in bindView and rewritten after every removal or completion. Two lists share the
 * work: savedPlateNums holds what is stored, and displayedPlateNums holds what the adapter shows.
 * Typing in the edit text filters the displayed list by substring. Completing moves the chosen
 * plate to the front of the saved list.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinelia.common.utils.JsonUtils;
import com.prinelia.common.utils.SpUtils;
import com.prinelia.common.utils.StringUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseActivity;
import com.prinelia.vehiclecleaning.ui.adapter.SelPlateNumAdapter;

import java.util.ArrayList;
import java.util.List;

public class PlateNumActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_left_text)
    TextView mTvLeftText;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.et_plate_num)
    EditText mEtPlateNum;
    @BindView(R.id.rv_plate_num)
    RecyclerView mRvPlateNum;

    /**
     * The list that is written to storage. It is ordered most recent first.
     */
    private List<String> savedPlateNums = new ArrayList<>();
    /**
     * Backs the adapter and is changed in place, so the adapter keeps the same list object.
     */
    private List<String> displayedPlateNums = new ArrayList<>();
    private SelPlateNumAdapter plateNumAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_plate_num;
    }

    @Override
    public void bindView(View root, Bundle savedInstanceState) {
        mTvTitle.setText(R.string.title_plate_number);
        mTvRightText.setVisibility(View.VISIBLE);
        mTvRightText.setText(R.string.str_complete_1);

        String savedPlateNumStr = (String) SpUtils.get(mContext, "plate_number", "");
        if (StringUtils.isNotEmpty(savedPlateNumStr)) {
            savedPlateNums = JsonUtils.toList(savedPlateNumStr, String.class);
        }

        if (savedPlateNums != null) {
            // The saved plates are copied in, not shared, so filtering never changes what gets
            // saved.
            displayedPlateNums.addAll(savedPlateNums);
        }

        plateNumAdapter = new SelPlateNumAdapter(R.layout.item_sel_plate_num, displayedPlateNums);
        mRvPlateNum.setLayoutManager(new LinearLayoutManager(mContext));
        mRvPlateNum.setAdapter(plateNumAdapter);

        if (displayedPlateNums.size() <= 0) {
            plateNumAdapter.setEmptyView(R.layout.view_empty, (ViewGroup) mRvPlateNum.getParent());
        }

        plateNumAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the filtered list. Removal below is done by value because
                // positions in the saved list can differ.
                String plateNum = displayedPlateNums.get(position);
                switch (view.getId()) {
                    case R.id.tv_plate_num:
                        mEtPlateNum.setText(plateNum);
                        break;
                    case R.id.iv_close:
                        displayedPlateNums.remove(plateNum);
                        // remove(Object) deletes only the first equal entry. Completion keeps the
                        // saved list free of duplicates.
                        savedPlateNums.remove(plateNum);
                        plateNumAdapter.notifyDataSetChanged();

                        // Written at once, so a deletion survives even if the user leaves without
                        // completing.
                        String savePlateNumStr = JsonUtils.toJson(savedPlateNums);
                        SpUtils.put(mContext, "plate_number", savePlateNumStr);

                        if (displayedPlateNums.size() <= 0) {
                            plateNumAdapter.setEmptyView(R.layout.view_empty, (ViewGroup) mRvPlateNum.getParent());
                        }
                        break;
                }
            }
        });

        mEtPlateNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();

                // With an empty saved list the displayed list is left untouched.
                if (savedPlateNums != null && savedPlateNums.size() > 0) {
                    displayedPlateNums.clear();

                    for (String savePlateNum : savedPlateNums) {
                        // An empty query matches every plate, because contains("") is true. For
                        // example, with saved ["AB123", "CD456"], typing "B1" shows only "AB123".
                        if (savePlateNum.contains(text)) {
                            displayedPlateNums.add(savePlateNum);
                        }
                    }

                    plateNumAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @OnClick(R.id.ll_back)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.tv_right_text)
    public void onClickComplete() {
        String plateNum = mEtPlateNum.getText().toString().trim();

        // The check for emptiness comes before the format check, so a blank field gets its own
        // message.
        if (StringUtils.isEmpty(plateNum)) {
            ToastUtils.showRes(R.string.pls_input_plate_num);
        } else if (!StringUtils.isPlateNumber(plateNum)) {
            ToastUtils.showRes(R.string.str_plate_number_not_sign);
        } else {
            //缓存车牌号
            if (savedPlateNums.contains(plateNum)) {
                savedPlateNums.remove(plateNum);
            }
            savedPlateNums.add(0, plateNum);

            String savePlateNumStr = JsonUtils.toJson(savedPlateNums);
            SpUtils.put(mContext, "plate_number", savePlateNumStr);

            Intent intent = new Intent();
            intent.putExtra("plate_number", plateNum);
            // The caller reads the chosen plate from the "plate_number" extra.
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
