/*
 * Checks the consent popup: its text links exactly the two document titles, agreeing hides it now
 * and on the next launch, and cancelling hides it and finishes the activity.
 */
package com.quadavex.media.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.widget.TextView;

import com.quadavex.media.R;
import com.quadavex.media.widget.AgreementPopup.AgreementLinkSpan;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void consentLinksBothDocumentsAndAgreeIsRemembered() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Spanned text = (Spanned) ((TextView) activity.findViewById(R.id.tv_context)).getText();
        Set<String> linked = new HashSet<>();
        for (AgreementLinkSpan span : text.getSpans(0, text.length(), AgreementLinkSpan.class)) {
            String title = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
            // Each link must start at the first occurrence of its own text, so a span that covers
            // the wrong characters fails here.
            assertEquals(text.toString().indexOf(title), text.getSpanStart(span));
            linked.add(title);
        }
        // The set comparison also fails if a link is missing or an extra one is present.
        assertEquals(Set.of("《用户协议》", "《隐私协议》"), linked);

        activity.findViewById(R.id.tv_agree).performClick();
        assertNull(activity.findViewById(R.id.tv_context));
        // A second launch in the same test finds the stored flag and shows no popup.
        assertNull(Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.tv_context));
    }

    @Test
    public void cancelClosesTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tv_cancel).performClick();
        assertNull(activity.findViewById(R.id.tv_context));
        assertTrue(activity.isFinishing());
    }
}
