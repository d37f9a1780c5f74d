/*
 * Detects root by looking for an su binary in a fixed list of paths and, when one exists, running
 * it once and taking its version from the first line of output.
 */
package com.calsavik.superroot.shell;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public class RootUtils {

    /**
     * The places where Android devices keep the su binary.
     */
    static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su",
            "/system/sbin/su", "/vendor/bin/su", "/data/local/bin/su", "/data/local/xbin/su"
    };

    public static class RootChecker {

        /**
         * @param internal ask su for its internal version code (-V) instead of its version name (-v)
         * @return null when the device has no su binary, else what su says its version is; an empty
         * string when it says nothing still means rooted
         */
        public static String isRooted(boolean internal) {
            // The first existing path in SU_PATHS wins, so the list order decides which binary
            // runs.
            String su = findSu();
            if (su == null) {
                return null;
            }
            String version = "";
            try {
                // Merging stderr into stdout means an error message printed by su can come back as
                // the version.
                Process process = new ProcessBuilder(su, internal ? "-V" : "-v")
                        .redirectErrorStream(true).start();
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                // Only the first line counts; it is trimmed, so blank output yields an empty
                // string.
                String line = reader.readLine();
                if (line != null) {
                    version = line.trim();
                }
                reader.close();
                process.waitFor();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return version;
        }

        private static String findSu() {
            for (String path : SU_PATHS) {
                if (new File(path).exists()) {
                    return path;
                }
            }
            return null;
        }
    }
}
