// Stand-in for com.google.api.client.util.DateTime (Google HTTP client): a time in milliseconds.
package com.google.api.client.util;

public final class DateTime {
    private final long value;

    public DateTime(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
