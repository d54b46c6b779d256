/*
 * Holds one changelog entry, a version label paired with its message text, built by the provider
 * and read by the adapter and dialog.
 */
package com.selmebex.workhours.android.changelog;

class Changelog {
    String version;
    String message;

    public String getVersion() {
        return version;
    }

    public String getMessage() {
        return message;
    }

    Changelog(String version, String message) {
        this.version = version;
        this.message = message;
    }
}
