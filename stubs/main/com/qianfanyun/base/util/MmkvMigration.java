// Stand-in for the platform SDK's one-time move of old SharedPreferences values into MMKV: MMKV's stand-in keeps its values apart and starts empty, so there is nothing to move.
package com.qianfanyun.base.util;

public class MmkvMigration {

    public static void migrate() {
    }
}
