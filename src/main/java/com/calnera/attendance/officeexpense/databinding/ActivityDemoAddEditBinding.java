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
 * Holds the views of activity_demo_add_edit and its rowModel variable. The concrete class supplies
 * setRowModel and the bind logic.
 */
public abstract class ActivityDemoAddEditBinding extends ViewDataBinding {
    /**
     * <p>Inflates and binds a new instance of {@link ActivityDemoAddEditBinding} from the given
     * layout resource. Use {@link ActivityDemoAddEditBinding#bind(View)} if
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
    public static ActivityDemoAddEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * <p>Inflates and binds a new instance of {@link ActivityDemoAddEditBinding} from the given
     * layout resource. Use {@link ActivityDemoAddEditBinding#bind(View)} if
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
    public static ActivityDemoAddEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if activity_demo_add_edit is registered to this binding class.
        // Otherwise it throws ClassCastException.
        return (ActivityDemoAddEditBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_demo_add_edit, root, attachToRoot, bindingComponent);
    }
    /**
     * <p>Inflates and binds a new instance of {@link ActivityDemoAddEditBinding} from the given
     * layout resource. Use {@link ActivityDemoAddEditBinding#bind(View)} if
     * the View has already been inflated and binding to an existing View is needed.</p>
     *
     * @return A new instance of the inflated binding
     */
    @NonNull
    public static ActivityDemoAddEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * <p>Inflates and binds a new instance of {@link ActivityDemoAddEditBinding} from the given
     * layout resource. Use {@link ActivityDemoAddEditBinding#bind(View)} if
     * the View has already been inflated and binding to an existing View is needed.</p>
     *
     * @return A new instance of the inflated binding
     */
    @NonNull
    public static ActivityDemoAddEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching it. The caller must add the root view to a
        // hierarchy itself.
        return (ActivityDemoAddEditBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_demo_add_edit, null, false, bindingComponent);
    }
    /**
     * <p>Binds the given View to a new instance of {@link ActivityDemoAddEditBinding} from the
     * given layout resource. This does not inflate a new View hierarchy but instead wires the
     * {@link android.databinding.ViewDataBinding#getRoot()} to the provided view.</p>
     *
     * <p>View is often obtained from {@link LayoutInflater#inflate(int, ViewGroup, boolean)}
     * or similar inflation methods.</p>
     *
     * @return A new instance of the inflated binding
     */
    public static ActivityDemoAddEditBinding bind(@NonNull View view) {
        // This overload uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * <p>Binds the given View to a new instance of {@link ActivityDemoAddEditBinding} from the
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
    public static ActivityDemoAddEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an activity_demo_add_edit hierarchy, so the view lookups in the
        // constructor can find their targets.
        return (ActivityDemoAddEditBinding)bind(bindingComponent, view, R.layout.activity_demo_add_edit);
    }

    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.EditText etNote;
    /**
     * Written only through setRowModel. It stays null until a row model is set.
     */
    @Bindable
    protected com.calnera.attendance.officeexpense.roomsDB.demo.DemoRowModel mRowModel;

    @NonNull
    public final com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding includedToolbar;
    @NonNull
    public final android.widget.LinearLayout linMain;
    @NonNull
    public final android.widget.LinearLayout linRoot;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollRoot;
    protected ActivityDemoAddEditBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnSave
        , android.widget.EditText etNote
        , com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding includedToolbar
        , android.widget.LinearLayout linMain
        , android.widget.LinearLayout linRoot
        , android.support.v4.widget.NestedScrollView scrollRoot
    ) {
        // _localFieldCount sizes the table of observer slots used by updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etNote = etNote;
        this.includedToolbar = includedToolbar;
        // Registers the toolbar as a contained binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.includedToolbar);
        this.linMain = linMain;
        this.linRoot = linRoot;
        this.scrollRoot = scrollRoot;
    }
    /**
     * Implementations must register the model for change callbacks and schedule a rebind.
     */
    public abstract void setRowModel(@Nullable com.calnera.attendance.officeexpense.roomsDB.demo.DemoRowModel RowModel);
    @Nullable
    public com.calnera.attendance.officeexpense.roomsDB.demo.DemoRowModel getRowModel() {
        // Returns null until setRowModel is called with a value.
        return mRowModel;
    }
}
