/*
 * Turns each string of an array resource into a Changelog by splitting it at semicolons: text
 * before the first becomes the version, text between the first and second becomes the message.
 */
package com.selmebex.workhours.android.changelog;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

class ChangelogProvider {

    private final Resources resources;

    ChangelogProvider(Resources resources) {
        this.resources = resources;
    }

    List<Changelog> changeLogs(int arrayResourceId) {
        final String[] changelog = resources.getStringArray(arrayResourceId);

        final List<Changelog> result = new ArrayList<>();

        for (String log : changelog) {
            // Every entry needs at least one semicolon, or index 1 throws; for "1.2;Fixes;More"
            // the split gives three parts and the message is just "Fixes".
            String[] parsedLog = log.split(";");
            result.add(new Changelog(parsedLog[0], parsedLog[1]));
        }

        return result;
    }
}
