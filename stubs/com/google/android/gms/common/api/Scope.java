// Stand-in for com.google.android.gms.common.api.Scope (Google Play services): an OAuth scope,
// which the stand-in sign-in does not check.
package com.google.android.gms.common.api;

public final class Scope {
    public Scope(String scopeUri) {
    }
}
