package com.calnera.attendance.officeexpense.appBase.utils;

import android.net.Uri;

/**
 * This interface must be implemented by activities that contain this
 * fragment to allow an interaction in this fragment to be communicated
 * to the activity and potentially other fragments contained in that
 * activity.
 */

public interface OnFragmentInteraction {
    /**
     * Single callback through which a Uri carries a fragment interaction to its host.
     */
    void onFragmentInteraction(Uri uri);
}
