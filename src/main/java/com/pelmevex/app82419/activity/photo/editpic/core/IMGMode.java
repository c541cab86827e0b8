/*
 * Chooses what DoodleMask does with a touch; NONE passes touches to default View handling.
 */
package com.pelmevex.app82419.activity.photo.editpic.core;

/**
 * What a touch on the picture editor does.
 */
public enum IMGMode {
    NONE,
    DOODLE,
    MOSAIC,
    CLIP
}
