/*
 * Keeps the toolbar's state as bindable properties. Every setter stores its value and then calls
 * notifyPropertyChanged with its own BR id, so a bound layout re-reads only that property and
 * updates only the view tied to it. The BR ids are generated from the @Bindable getters, so
 * renaming a getter changes the id its setter must pass. No setter touches any other property; a
 * screen that wants one icon in place of another sets both flags itself.
 */
package com.calnera.attendance.officeexpense.appBase.models.toolbar;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.calnera.attendance.officeexpense.BR;

/**
 * State of the screen toolbar (toolbar_binding). Each flag shows or hides one of its views: home
 * icon, else back arrow (back) or drawer icon (!back); spinner instead of the title; search,
 * progress, share, add, delete and "other" icons; an extra text field with its hint and text.
 * A new model shows the title and the back arrow only.
 */
public class ToolbarModel extends BaseObservable {
    private String title;
    private boolean home;
    /**
     * Starts true, unlike every other flag, so the back arrow shows unless a screen calls
     * setBack(false); with home also false, that shows the drawer icon instead.
     */
    private boolean back = true;
    private boolean spinnerMenu;
    private boolean searchMenu;
    private boolean progressMenu;
    private boolean share;
    private boolean add;
    private boolean delete;
    private boolean otherMenu;
    private boolean otherEt;
    private String otherEtHint;
    private String otherEtText;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // The notify comes after the assignment because the binding reads the getter when
        // notified; the reverse order would show the old title.
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public boolean isHome() {
        return home;
    }

    public void setHome(boolean home) {
        this.home = home;
        notifyPropertyChanged(BR.home);
    }

    @Bindable
    public boolean isBack() {
        return back;
    }

    public void setBack(boolean back) {
        this.back = back;
        notifyPropertyChanged(BR.back);
    }

    @Bindable
    public boolean isSpinnerMenu() {
        return spinnerMenu;
    }

    /**
     * When true, the layout shows the spinner in place of the title; the title field keeps its
     * value.
     */
    public void setSpinnerMenu(boolean spinnerMenu) {
        this.spinnerMenu = spinnerMenu;
        notifyPropertyChanged(BR.spinnerMenu);
    }

    @Bindable
    public boolean isSearchMenu() {
        return searchMenu;
    }

    public void setSearchMenu(boolean searchMenu) {
        this.searchMenu = searchMenu;
        notifyPropertyChanged(BR.searchMenu);
    }

    @Bindable
    public boolean isProgressMenu() {
        return progressMenu;
    }

    public void setProgressMenu(boolean progressMenu) {
        this.progressMenu = progressMenu;
        notifyPropertyChanged(BR.progressMenu);
    }

    @Bindable
    public boolean isShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
        notifyPropertyChanged(BR.share);
    }

    @Bindable
    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
        notifyPropertyChanged(BR.add);
    }

    @Bindable
    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
        notifyPropertyChanged(BR.delete);
    }

    @Bindable
    public boolean isOtherMenu() {
        return otherMenu;
    }

    public void setOtherMenu(boolean otherMenu) {
        this.otherMenu = otherMenu;
        notifyPropertyChanged(BR.otherMenu);
    }

    @Bindable
    public boolean isOtherEt() {
        return otherEt;
    }

    /**
     * Only shows or hides the extra text field; its hint and text are separate properties, so they
     * can be set before or after this flag.
     */
    public void setOtherEt(boolean otherEt) {
        this.otherEt = otherEt;
        notifyPropertyChanged(BR.otherEt);
    }

    @Bindable
    public String getOtherEtHint() {
        return otherEtHint;
    }

    public void setOtherEtHint(String otherEtHint) {
        this.otherEtHint = otherEtHint;
        notifyPropertyChanged(BR.otherEtHint);
    }

    @Bindable
    public String getOtherEtText() {
        return otherEtText;
    }

    /**
     * Sets the field's text from code; the notify makes the bound field re-read it through
     * getOtherEtText.
     */
    public void setOtherEtText(String otherEtText) {
        this.otherEtText = otherEtText;
        notifyPropertyChanged(BR.otherEtText);
    }
}
