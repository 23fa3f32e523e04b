/*
 * Clicks a view in a Robolectric test, then idles the main looper so the click's queued work runs
 * and the next tap is accepted.
 */
package com.cyvanor.cleanmaster.screens;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

/**
 * ButterKnife's debouncing listener drops every click until the main looper has run once after
 * the last one, so each tap is followed by an idle.
 */
final class Taps {

    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
