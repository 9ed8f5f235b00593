package com.calnera.attendance.officeexpense.appBase.baseClass;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Base of the screens that bind one layout. onCreate runs the hooks in a fixed order, each one
 * finding what the ones before it set up: setBinding (content view, binding, intent extras),
 * setToolbar, setOnClicks, then initMethods.
 */
public abstract class BaseActivityBinding extends AppCompatActivity implements View.OnClickListener {

    /**
     * This activity, set before any hook runs.
     */
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setBinding();
        setToolbar();
        setOnClicks();
        initMethods();
    }

    protected abstract void setBinding();

    protected abstract void setToolbar();

    protected abstract void setOnClicks();

    protected abstract void initMethods();
}
