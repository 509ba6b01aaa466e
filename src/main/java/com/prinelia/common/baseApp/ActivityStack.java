package com.prinelia.common.baseApp;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Singleton stack of the open activities; the base activity pushes itself when created and
 * removes itself when destroyed.
 */
public class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final Stack<Activity> activities = new Stack<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void add(Activity activity) {
        activities.push(activity);
    }

    public void remove(Activity activity) {
        // Removes only this instance, wherever it is in the stack.
        activities.remove(activity);
    }

    /**
     * Finishes every open activity and empties the stack.
     */
    public void finishAll() {
        // Iterates a copy so that removals made while activities finish cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Cleared here because the destroy callbacks that would remove each entry come later.
        activities.clear();
    }
}
