/*
 * On every launch, shows the consent popup unless the stored agreed flag is true; agreeing stores
 * the flag, and cancelling finishes the activity.
 */
package com.quadavex.media.ui.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.quadavex.media.widget.AgreementPopup;

/**
 * The launcher. Asks for consent to the user agreement and the privacy policy until the user has
 * agreed once; the app can't be used without it, so cancel closes the activity.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = getSharedPreferences("agreement", MODE_PRIVATE);
        // A missing key reads as false, so a fresh install or cleared app data always asks again.
        if (!preferences.getBoolean("agreed", false)) {
            // apply saves in the background, so the flag is visible in memory at once but reaches
            // disk later.
            new AgreementPopup(this, () -> preferences.edit().putBoolean("agreed", true).apply(), this::finish).show();
        }
    }
}
