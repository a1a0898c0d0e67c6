/*
 * Checks ExposurePopup by reading its title and option views directly: the type string picks the
 * three labels, a choice reports its value and label to the listener, and every tap dismisses the
 * popup.
 */
package com.quadavex.media.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import com.quadavex.media.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExposurePopupTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> selected = new ArrayList<>();

    private ExposurePopup show(String type) {
        // Each reported choice is recorded as the value, a space and the label, so it can be
        // compared against whole strings below.
        ExposurePopup popup = new ExposurePopup(activity, type).setListener((value, text) -> selected.add(value + " " + text));
        popup.show();
        return popup;
    }

    private static String labels(ExposurePopup popup) {
        return popup.titleView.getText() + "|" + popup.value1View.getText() + "|" + popup.value2View.getText();
    }

    @Test
    public void typeChoosesTheLabels() {
        assertEquals("上传视频|从视频库中选择|录像", labels(show("video")));
        assertEquals("上传照片|从相册选择|拍照", labels(show("image")));
        assertEquals("上传附件|从相册/视频库中选择|拍照/录像", labels(show("all")));
        // The test expects a type other than video, image and all to fall back to the string
        // resources.
        assertEquals(activity.getString(R.string.upload) + "|" + activity.getString(R.string.choose_file) + "|"
                + activity.getString(R.string.capture), labels(show("audio")));
    }

    @Test
    public void choiceReportsValueAndLabelThenDismisses() {
        ExposurePopup first = show("image");
        first.value1View.performClick();
        ExposurePopup second = show("video");
        second.value2View.performClick();
        // value1View reports 1 and value2View reports 2, each with the label it showed.
        assertEquals(List.of("1 从相册选择", "2 录像"), selected);
        // A null parent means the popup's view was removed from the activity's content.
        assertNull(first.getParent());
        assertNull(second.getParent());
    }

    @Test
    public void cancelAndChoiceWithoutListenerOnlyDismiss() {
        ExposurePopup cancelled = show("all");
        cancelled.cancelView.performClick();
        ExposurePopup unheard = new ExposurePopup(activity, "all");
        unheard.show();
        unheard.value1View.performClick();
        // Cancel reports nothing, and a choice made with no listener set still dismisses without
        // failing.
        assertEquals(List.of(), selected);
        assertNull(cancelled.getParent());
        assertNull(unheard.getParent());
    }
}
