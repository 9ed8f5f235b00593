/*
 * Keeps one process-wide list of selectable employee rows and joins the selected rows' labels or
 * ids into comma-separated strings. getEmployeeList creates the list lazily and hands out the same
 * instance, so callers fill and toggle it in place. The two label getters read the field directly
 * and rebuild their string on every call, so getEmployeeList must have run at least once before
 * them.
 */
package com.calnera.attendance.officeexpense.appBase.utils;

import com.calnera.attendance.officeexpense.appBase.models.selection.SelectionRowModel;

import java.util.ArrayList;

/*______________________________________________________________________________________________________________________________*/

public class EmployeeListSingleton {

    private static final EmployeeListSingleton ourInstance = new EmployeeListSingleton();
    private ArrayList<SelectionRowModel> employeeList;


    // Label name
    private String employeeNameLabel = "";
    private String employeeIdLabel = "";

    public static EmployeeListSingleton getInstance() {
        return ourInstance;
    }

    private EmployeeListSingleton() {

    }

    /**
     * Returns the live list, not a copy, so edits made by one screen are seen by all.
     */
    public ArrayList<SelectionRowModel> getEmployeeList() {
        if (employeeList == null) {
            employeeList = new ArrayList<>();
        }
        return employeeList;
    }

    public String getEmployeeNameLabel() {
        employeeNameLabel = "";
        if (employeeList.size() > 0) {
            for (int i = 0; i < employeeList.size(); i++) {
                if (employeeList.get(i).isSelected()) {
                    // The comma is added only once text exists, so selected labels "A" and "B"
                    // give "A" and then "A,B"; unselected rows are skipped.
                    employeeNameLabel = employeeNameLabel + (employeeNameLabel.trim().length() > 0 ? ("," + employeeList.get(i).getLabel()) : employeeList.get(i).getLabel());
                }
            }
        }
        return employeeNameLabel;
    }

    public String getEmployeeIdLabel() {
        employeeIdLabel = "";
        if (employeeList.size() > 0) {
            for (int i = 0; i < employeeList.size(); i++) {
                if (employeeList.get(i).isSelected()) {
                    // Ids are joined the same way, so selected ids 3 and 7 give "3,7".
                    employeeIdLabel = employeeIdLabel + (employeeIdLabel.trim().length() > 0 ? ("," + employeeList.get(i).getId()) : employeeList.get(i).getId());
                }
            }
        }
        return employeeIdLabel;
    }

}
