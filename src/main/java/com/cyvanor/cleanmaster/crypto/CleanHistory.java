package com.cyvanor.cleanmaster.crypto;

import android.content.ContentValues;

import com.cyvanor.cleanmaster.CleanApplication;
import com.cyvanor.cleanmaster.data.DataManager;

/**
 * The clean history, one row for each clean, in DataManager's database.
 */
public class CleanHistory {

    public static long insert(ContentValues values) {
        return CleanApplication.getInstance().getWritableDatabase().insert(DataManager.TABLE_CLEAN_HISTORY, null, values);
    }
}
