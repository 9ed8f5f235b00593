package com.calnera.attendance.officeexpense.report;

import java.util.ArrayList;

/**
 * One row of a PDF report table: its cell texts, left to right.
 */
public class ReportRowModel {
    private ArrayList<String> valueList;

    public ArrayList<String> getValueList() {
        return valueList;
    }

    public void setValueList(ArrayList<String> valueList) {
        this.valueList = valueList;
    }
}
