/*
 * Shows a bottom sheet with two upload choices plus cancel. The title and choice labels are picked
 * by the type string given at construction: video, image or all. Tapping a choice passes its
 * number and current label to the optional listener and dismisses; cancel only dismisses.
 */
package com.quadavex.media.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quadavex.mzxs.R;
import com.lxj.xpopup.core.BottomPopupView;

public class ExposurePopup extends BottomPopupView implements View.OnClickListener {

    private ExposureSelectListener listener;

    public TextView titleView;

    public TextView value1View;

    public TextView value2View;

    public TextView cancelView;

    private final String type;

    /**
     * type is read in onCreate with equals, so it must not be null. Any other value leaves the
     * labels from the layout unchanged.
     */
    public ExposurePopup(@NonNull Context context, String type) {
        super(context);
        this.type = type;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        titleView = findViewById(R.id.tv_title);
        value1View = findViewById(com.quadavex.media.R.id.tv_vlaue_1);
        value2View = findViewById(com.quadavex.media.R.id.tv_vlaue_2);
        cancelView = findViewById(com.quadavex.media.R.id.tv_cancel);

        if(type.equals("video")) {
            titleView.setText("上传视频");
            value1View.setText("从视频库中选择");
            value2View.setText("录像");
        } else if(type.equals("image")) {
            titleView.setText("上传照片");
            value1View.setText("从相册选择");
            value2View.setText("拍照");
        } else if(type.equals("all")) {
            titleView.setText("上传附件");
            value1View.setText("从相册/视频库中选择");
            value2View.setText("拍照/录像");
        }

        value1View.setOnClickListener(this);
        value2View.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    /**
     * Returns this so it can be chained after construction. The listener can be set any time
     * before a choice is tapped.
     */
    public ExposurePopup setListener(ExposureSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // The popup dismisses on each of these taps, whether or not a listener is set.
        switch (v.getId()) {
            case com.quadavex.media.R.id.tv_vlaue_1:
                if(listener != null)
                    listener.onValueSelected(1, value1View.getText().toString());
                dismiss();
                break;
            case com.quadavex.media.R.id.tv_vlaue_2:
                if(listener != null)
                    listener.onValueSelected(2, value2View.getText().toString());
                dismiss();
                break;
            case com.quadavex.media.R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public int getImplLayoutId() {
        return com.quadavex.media.R.layout.popup_exposure;
    }

    /**
     * value is 1 for the first choice and 2 for the second. text is the label shown, which depends
     * on type.
     */
    public interface ExposureSelectListener {
        void onValueSelected(int value, String text);
    }
}
