/*
 * Reports whether the gdt and csj ad networks are shielded. Each setting defaults to true, so ads
 * stay shielded unless the stored setting turns them on.
 */
package com.pelmevex.app82419.util;

import config.ConfigManager;

/**
 * Whether the ad networks are switched off for this install. No ad SDK runs here, so both are
 * shielded unless the stored setting turns them on.
 */
public final class AdShieldUtils {

    private AdShieldUtils() {
    }

    public static boolean isGdtAdShielded() {
        return ConfigManager.getInstance().getBoolean("ad_shield_gdt", true);
    }

    public static boolean isCsjAdShielded() {
        return ConfigManager.getInstance().getBoolean("ad_shield_csj", true);
    }
}
