package com.cyvanor.cleanmaster;

public class StringTable {

    public static final String EXTRA_FILES = "extra_files";

    public static final String EXTRA_TITLE = "extra_title";

    public static final String KEY_CLEAN_TIME = "clean_time";

    /**
     * The app's own package, which the app scan leaves out of its list.
     */
    public static final String EXCLUDED_PACKAGE = "com.shalala.phone.clean.master";
}
