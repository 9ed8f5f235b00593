package com.calnera.attendance.officeexpense.appBase.baseClass;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the fragments that bind one layout. onCreateView runs setBinding, setToolbar,
 * setOnClicks and initMethods in that order and returns getViewBinding(), the bound root.
 */
public abstract class BaseFragmentBinding extends Fragment implements View.OnClickListener {

    /**
     * The host activity, set on attach, before any hook runs.
     */
    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setBinding(inflater, container);
        setToolbar();
        setOnClicks();
        initMethods();
        return getViewBinding();
    }

    protected abstract View getViewBinding();

    protected abstract void setBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void setToolbar();

    protected abstract void setOnClicks();

    protected abstract void initMethods();
}
