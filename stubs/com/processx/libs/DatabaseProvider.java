package com.processx.libs;

import android.content.Context;

/**
 * Stand-in for the outside library com.processx.libs, which no registry serves. It only keeps
 * what CleanApplication hands to init.
 */
public final class DatabaseProvider {

    public static Class<?> startActivity;

    public static void init(Context context, Class<?> startActivity, Object options) {
        DatabaseProvider.startActivity = startActivity;
    }
}
