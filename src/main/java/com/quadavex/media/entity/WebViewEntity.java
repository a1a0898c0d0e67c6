/*
 * PrivacyPolicyActivity loads content as an HTML page into its WebView.
 */
package com.quadavex.media.entity;

/** A document shown in a WebView, such as the user agreement or the privacy policy. */
public class WebViewEntity {
    public String content;
}
