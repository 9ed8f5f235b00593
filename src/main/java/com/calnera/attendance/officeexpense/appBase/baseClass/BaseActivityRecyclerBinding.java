package com.calnera.attendance.officeexpense.appBase.baseClass;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Base of the list screens. onCreate runs setBinding, setToolbar, setOnClicks, setRecycler,
 * initMethods, fillData and callApi in that order, so the adapter set in setRecycler exists before
 * fillData loads the rows it shows.
 */
public abstract class BaseActivityRecyclerBinding extends AppCompatActivity implements View.OnClickListener {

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
        setRecycler();
        initMethods();
        fillData();
        callApi();
    }

    protected abstract void setBinding();

    protected abstract void setToolbar();

    protected abstract void setOnClicks();

    protected abstract void setRecycler();

    protected abstract void initMethods();

    protected abstract void fillData();

    protected abstract void callApi();
}
