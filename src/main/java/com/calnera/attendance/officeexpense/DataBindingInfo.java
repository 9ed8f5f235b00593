/*
 * Empty class with no fields or methods; it holds no state.
 */
package com.calnera.attendance.officeexpense;

public class DataBindingInfo {
}
