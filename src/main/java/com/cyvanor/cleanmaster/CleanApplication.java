/*
 * Application class that stores itself in a static field at startup and initialises the database
 * provider with the splash screen class. It then serves one shared DataManager, built lazily from
 * that stored application.
 */
package com.cyvanor.cleanmaster;

import androidx.multidex.MultiDexApplication;

import com.processx.libs.DatabaseProvider;
import com.cyvanor.cleanmaster.data.DataManager;
import com.cyvanor.cleanmaster.screens.SplashActivity;

public class CleanApplication extends MultiDexApplication {

    public static CleanApplication application;

    static final Object lock = new Object();

    private static DataManager sharedInstance = null;


    @Override
    public void onCreate() {
        super.onCreate();

        application = this;
        DatabaseProvider.init(this, SplashActivity.class, null);

    }

    /**
     * Builds the DataManager on the first call only and returns the same one afterwards. It
     * depends on onCreate having set application; a call before that would pass null.
     */
    public static final synchronized DataManager getInstance() {
        synchronized (lock) {
            if (sharedInstance == null) {
                sharedInstance = new DataManager(application);
            }
            return sharedInstance;
        }
    }
}
