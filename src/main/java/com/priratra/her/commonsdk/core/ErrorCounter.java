/*
 * Counts network errors per key in a static map. Once one key reaches its third error, it moves
 * the current host group in BackupHostUtils to the next group in the list, wrapping to the first.
 * Every switch clears all error counts. switchAttempts counts switches across cycles and, after
 * three rounds of the list, puts the default group back before switching on.
 */
package com.priratra.her.commonsdk.core;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class ErrorCounter {
    /**
     * Incremented on every switchHost call; cleared when it passes three times the number of
     * groups, or through resetCounts.
     */
    public static int switchAttempts;
    public static Map<String, Integer> errorCounts;

    public static void resetCounts() {
        if (errorCounts != null) {
            switchAttempts = 0;
            errorCounts.clear();
        }
    }

    /**
     * Clears counts but keeps switchAttempts, so the number of switches keeps building toward the
     * reset threshold.
     */
    private static void clearErrorCounts() {
        if (errorCounts != null) {
            errorCounts.clear();
        }
    }

    public static Map<String, Integer> getErrorCounts() {
        if (errorCounts == null) {
            errorCounts = new HashMap<>();
        }

        return errorCounts;
    }

    public static void switchHost() {
        switchAttempts++;
        // The list can be empty when the saved JSON held an empty array. In that case the default
        // group is restored and all counts are cleared.
        if (BackupHostUtils.getHostGroups() == null || BackupHostUtils.getHostGroups().size() == 0) {
            BackupHostUtils.setCurrentHostGroup(null);
            resetCounts();
        } else {
            // With 3 groups, the 10th attempt exceeds 9, so the current group returns to the
            // default and the count restarts. The default branch below then moves on to index 1 in
            // the same call.
            if (switchAttempts > BackupHostUtils.getHostGroups().size() * 3) {
                BackupHostUtils.setCurrentHostGroup(null);
                switchAttempts = 0;
            }

            // From the default group the next switch goes to index 1, not 0. With a single group
            // it stays on the default and only the counts are cleared.
            if (BackupHostUtils.isDefaultHostGroup(BackupHostUtils.getCurrentHostGroup())) {
                if (BackupHostUtils.getHostGroups().size() > 1) {
                    Log.e("ErrorCountUtils", "  switchNet 1" + BackupHostUtils.getHostGroups().get(1).serviceHost);
                    BackupHostUtils.setCurrentHostGroup(BackupHostUtils.getHostGroups().get(1));
                }

                clearErrorCounts();
            } else {
                // Finds the current group by value and moves to the next one. With 3 groups and
                // the current one at index 2, next is 3, which equals the size, so index 0 is
                // chosen.
                for (int i = 0; i < BackupHostUtils.getHostGroups().size(); i++) {
                    if (BackupHostUtils.getHostGroups().get(i).equals(BackupHostUtils.getCurrentHostGroup())) {
                        int next = i + 1;
                        if (next == BackupHostUtils.getHostGroups().size()) {
                            Log.e("ErrorCountUtils", "  switchNet 0" + BackupHostUtils.getHostGroups().get(0).serviceHost);
                            BackupHostUtils.setCurrentHostGroup(BackupHostUtils.getHostGroups().get(0));
                            clearErrorCounts();
                            return;
                        }

                        Log.e("ErrorCountUtils", "  switchNet i + 1" + BackupHostUtils.getHostGroups().get(next).serviceHost);
                        BackupHostUtils.setCurrentHostGroup(BackupHostUtils.getHostGroups().get(next));
                        clearErrorCounts();
                        return;
                    }
                }

                // The current group is not in the list (for example, the list was replaced), so it
                // restarts from index 0.
                Log.e("ErrorCountUtils", "  switchNet 0" + BackupHostUtils.getHostGroups().get(0).serviceHost);
                BackupHostUtils.setCurrentHostGroup(BackupHostUtils.getHostGroups().get(0));
                clearErrorCounts();
            }
        }
    }

    /**
     * Returns true only when this error caused a host switch. The first error for a key stores 1
     * and the second stores 2. The third reads 2, stores 3 and switches, and the switch clears the
     * map, so the next error starts at 1 again.
     */
    public static boolean recordError(String key) {
        Map<String, Integer> errorCounts = getErrorCounts();
        if (errorCounts.containsKey(key)) {
            int count = errorCounts.get(key);
            Log.e("ErrorCountUtils", "  addError " + key + "  count" + (count + 1));
            errorCounts.put(key, count + 1);
            if (count >= 2) {
                switchHost();
                return true;
            }
        } else {
            Log.e("ErrorCountUtils", "  addError " + key + "  count1");
            errorCounts.put(key, 1);
        }

        return false;
    }
}
