package com.prinelia.common.widget.datepick.picker;

import android.app.Activity;

import java.util.List;

/**
 * An option picker over plain texts.
 */
public class StringPicker extends OptionPicker<String> {

    /**
     * Items show as their own text through formatItem's String.valueOf.
     */
    public StringPicker(Activity activity, List<String> items) {
        super(activity, items);
    }
}
