package com.calnera.attendance.officeexpense.appBase.models.drawer;

import android.databinding.BaseObservable;

/**
 * One drawer item or dashboard tile: its id (a Constants.DRAWER_ITEM_* value, or the main
 * screen's own id for a tile that has no drawer item), its title and its icon.
 */
public class DrawerRowModel extends BaseObservable {
    private int id;
    private String title;
    private int icon;

    public DrawerRowModel(int id, String title, int icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
