/*
 * Shows the rule layout in a dialog; showCentered displays it centred, dims what lies behind at
 * 0.5 and sets its width to 90% of the screen, so the Context must be an Activity.
 */
package com.prinelia.vehiclecleaning.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.prinelia.common.utils.AppContext;
import com.prinelia.vehiclecleaning.R;

public class RuleDialog extends Dialog {
    private Context context;
    private int themeRes = R.style.picture_default_style;

    public RuleDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rule);
    }


    public void showCentered() {
        show();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params;
        // FLAG_DIM_BEHIND is what lets the dimAmount set below take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        params = window.getAttributes();
        // With centre gravity, y of 0 leaves no vertical offset.
        params.y = 0;
        params.dimAmount = 0.5f;
        params.width = (int) (AppContext.getScreenWidth((Activity) context) * 0.9);
        window.setAttributes(params);
    }

}
