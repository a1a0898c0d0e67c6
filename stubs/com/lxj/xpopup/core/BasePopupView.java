// Stand-in for XPopup's BasePopupView (XPopup is not served here): only the members this app uses.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    private final int gravity;

    BasePopupView(Context context, int gravity) {
        super(context);
        this.gravity = gravity;
        setBackgroundColor(0x80000000);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    /** Puts the popup over the activity's content, inflates its layout, then calls onCreate. */
    public BasePopupView show() {
        // Adds the popup at once with no show animation, unlike XPopup, which animates its popups
        // in.
        View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        ((LayoutParams) content.getLayoutParams()).gravity = gravity;
        addView(content);
        ((ViewGroup) ((Activity) getContext()).findViewById(android.R.id.content)).addView(this);
        onCreate();
        return this;
    }

    /** Takes the popup off the screen. */
    public void dismiss() {
        ((ViewGroup) getParent()).removeView(this);
    }
}
