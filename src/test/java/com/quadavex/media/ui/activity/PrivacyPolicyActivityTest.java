/*
 * Drives the consent popup's links into PrivacyPolicyActivity against a MockWebServer on the base
 * URL's host and port, then checks the heading, the requested path, the HTML handed to the WebView
 * and the Toast shown when the fetch fails.
 */
package com.quadavex.media.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.webkit.WebView;
import android.widget.TextView;

import com.quadavex.media.R;
import com.quadavex.media.widget.AgreementPopup.AgreementLinkSpan;

import java.net.InetAddress;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    private final MockWebServer backend = new MockWebServer();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // No test here taps agree, so the popup with its links stays on screen, even after a link
        // has been tapped.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HttpUrl baseUrl = HttpUrl.get(main.getString(R.string.base_url));
        backend.start(InetAddress.getByName(baseUrl.host()), baseUrl.port());
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /** Taps the consent dialog's link on the given title and opens the screen it starts. */
    private PrivacyPolicyActivity tapLink(String title) {
        Spanned text = (Spanned) ((TextView) main.findViewById(R.id.tv_context)).getText();
        int start = text.toString().indexOf(title);
        // Takes the first link span that covers the title's first character and clicks it the way
        // the TextView would.
        text.getSpans(start, start + 1, AgreementLinkSpan.class)[0].onClick(main.findViewById(R.id.tv_context));
        // The intent recorded by the click is used to build the screen, so its onCreate starts the
        // real fetch.
        return Robolectric.buildActivity(PrivacyPolicyActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, about five seconds in all, and idles the main
        // looper each round so that the result posted to the main executor runs; on timeout it
        // returns quietly and the assertion that follows fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void eachLinkShowsItsDocument() throws Exception {
        // Each row holds the link text, the expected heading without the brackets and the path the
        // fetch must request.
        String[][] documents = {{"《用户协议》", "用户协议", "/app/user/getUserAgreement.do?appType=android"},
                {"《隐私协议》", "隐私协议", "/app/user/getAppPrivacyPolicy.do?appType=android"}};
        for (String[] document : documents) {
            backend.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"content\":\"<p>" + document[1] + "</p>\"}}"));
            PrivacyPolicyActivity screen = tapLink(document[0]);
            assertEquals(document[1], ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(document[2], backend.takeRequest().getPath());
            WebView webView = screen.findViewById(R.id.web_view);
            idleUntil(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
            assertEquals("<p>" + document[1] + "</p>", shadowOf(webView).getLastLoadDataWithBaseURL().data);
        }
    }

    @Test
    public void failedFetchIsToasted() throws Exception {
        backend.enqueue(new MockResponse().setResponseCode(500));
        tapLink("《隐私协议》");
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // Retrofit's message is HTTP, then the code, then the reason phrase, which MockWebServer
        // sets to Server Error for a 500.
        assertEquals("HTTP 500 Server Error", ShadowToast.getTextOfLatestToast());
    }
}
