package com.calnera.attendance.officeexpense.appBase;

import android.app.Application;

/**
 * The Application, registered in the manifest. Models and helpers reach a Context through
 * getInstance().
 */
public class MyApp extends Application {

    private static MyApp instance;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
