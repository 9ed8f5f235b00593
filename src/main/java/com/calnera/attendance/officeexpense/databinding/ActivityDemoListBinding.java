package com.calnera.attendance.officeexpense.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnera.attendance.officeexpense.R;

/**
 * Holds the views of activity_demo_list and its model variable. The concrete class supplies
 * setModel and the bind logic.
 */
public abstract class ActivityDemoListBinding extends ViewDataBinding {
    /**
     * <p>Inflates and binds a new instance of {@link ActivityDemoListBinding} from the given
     * layout resource. Use {@link ActivityDemoListBinding#bind(View)} if
     * the View has already been inflated and binding to an existing View is needed.</p>
     *
     * @param root The root view for the inflated binding. This view is often part of a special
     * <code>layout</code> tag in a view hierarchy that is resolved during inflation.
     * @param attachToRoot Whether to immediately bind and attach this new instance to the
     * <code>root</code> view.
     *
     * @return A new instance of the inflated binding
     */
    @NonNull
    public static ActivityDemoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * <p>Inflates and binds a new instance of {@link ActivityDemoListBinding} from the given
     * layout resource. Use {@link ActivityDemoListBinding#bind(View)} if
     * the View has already been inflated and binding to an existing View is needed.</p>
     *
     * <p>This variant is used by the generated Binding classes to delegate to the
     * {@link DataBindingComponent}</p>
     *
     * @param root The root view for the inflated binding. This view is often part of a special
     * <code>layout</code> tag in a view hierarchy that is resolved during inflation.
     * @param attachToRoot Whether to immediately bind and attach this new instance to the
     * <code>root</code> view.
     *
     * @return A new instance of the inflated binding
     */
    @NonNull
    public static ActivityDemoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if activity_demo_list is registered to this binding class. Otherwise
        // it throws ClassCastException.
        return (ActivityDemoListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_demo_list, root, attachToRoot, bindingComponent);
    }
    /**
     * <p>Inflates and binds a new instance of {@link ActivityDemoListBinding} from the given
     * layout resource. Use {@link ActivityDemoListBinding#bind(View)} if
     * the View has already been inflated and binding to an existing View is needed.</p>
     *
     * @return A new instance of the inflated binding
     */
    @NonNull
    public static ActivityDemoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * <p>Inflates and binds a new instance of {@link ActivityDemoListBinding} from the given
     * layout resource. Use {@link ActivityDemoListBinding#bind(View)} if
     * the View has already been inflated and binding to an existing View is needed.</p>
     *
     * @return A new instance of the inflated binding
     */
    @NonNull
    public static ActivityDemoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching it. Adding the root view to a hierarchy is
        // left to the caller.
        return (ActivityDemoListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_demo_list, null, false, bindingComponent);
    }
    /**
     * <p>Binds the given View to a new instance of {@link ActivityDemoListBinding} from the
     * given layout resource. This does not inflate a new View hierarchy but instead wires the
     * {@link android.databinding.ViewDataBinding#getRoot()} to the provided view.</p>
     *
     * <p>View is often obtained from {@link LayoutInflater#inflate(int, ViewGroup, boolean)}
     * or similar inflation methods.</p>
     *
     * @return A new instance of the inflated binding
     */
    public static ActivityDemoListBinding bind(@NonNull View view) {
        // This overload uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * <p>Binds the given View to a new instance of {@link ActivityDemoListBinding} from the
     * given layout resource. This does not inflate a new View hierarchy but instead wires the
     * {@link android.databinding.ViewDataBinding#getRoot()} to the provided view.</p>
     *
     * <p>View is often obtained from {@link LayoutInflater#inflate(int, ViewGroup, boolean)}
     * or similar inflation methods.</p>
     *
     * <p>This variant is used by the generated Binding classes to delegate to the
     * {@link DataBindingComponent}</p>
     *
     * @return A new instance of the inflated binding
     */
    public static ActivityDemoListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an activity_demo_list hierarchy, or the view lookups in the
        // constructor fail.
        return (ActivityDemoListBinding)bind(bindingComponent, view, R.layout.activity_demo_list);
    }

    @NonNull
    public final android.support.design.widget.FloatingActionButton fabAdd;
    /**
     * Written only through setModel. It is null until a model is set.
     */
    @Bindable
    protected com.calnera.attendance.officeexpense.expensesManager.models.demo.DemoListModel mModel;

    @NonNull
    public final com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding includedToolbar;
    @NonNull
    public final android.widget.LinearLayout linData;
    @NonNull
    public final android.widget.LinearLayout linMain;
    @NonNull
    public final android.widget.LinearLayout linNoData;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    protected ActivityDemoListBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.design.widget.FloatingActionButton fabAdd
        , com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding includedToolbar
        , android.widget.LinearLayout linData
        , android.widget.LinearLayout linMain
        , android.widget.LinearLayout linNoData
        , android.support.v7.widget.RecyclerView recycler
    ) {
        // _localFieldCount sizes the observer slot table used by updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.fabAdd = fabAdd;
        this.includedToolbar = includedToolbar;
        // Makes the toolbar a contained binding, so its rebind requests go through this binding.
        setContainedBinding(this.includedToolbar);
        this.linData = linData;
        this.linMain = linMain;
        this.linNoData = linNoData;
        this.recycler = recycler;
    }
    /**
     * Implementations must register the model for change callbacks and schedule a rebind.
     */
    public abstract void setModel(@Nullable com.calnera.attendance.officeexpense.expensesManager.models.demo.DemoListModel Model);
    @Nullable
    public com.calnera.attendance.officeexpense.expensesManager.models.demo.DemoListModel getModel() {
        // Returns null until setModel is called with a value.
        return mModel;
    }
}
