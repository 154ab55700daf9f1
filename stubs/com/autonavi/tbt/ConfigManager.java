// Stand-in for the AMap Navi SDK's configuration holder (outside code, missing from the bundled
// com.autonavi.tbt copy): one instance, no settings.
package com.autonavi.tbt;

class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();

    static ConfigManager getInstance(boolean reload) {
        return instance;
    }
}
