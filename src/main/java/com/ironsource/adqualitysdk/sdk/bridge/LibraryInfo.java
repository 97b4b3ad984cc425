package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Descriptions of the script libraries the SDK loads.
 */
public final class LibraryInfo {

    private LibraryInfo() {
    }

    /**
     * The script library of an ad unit: its name and version.
     */
    public static final class AdUnitInfo {
        private final String name;
        private final String version;

        /** Describes the library with the given name and version. */
        public AdUnitInfo(String name, String version) {
            this.name = name;
            this.version = version;
        }

        /** Returns the library's name. */
        public String getName() {
            return name;
        }

        /** Returns the library's version. */
        public String getVersion() {
            return version;
        }
    }
}
