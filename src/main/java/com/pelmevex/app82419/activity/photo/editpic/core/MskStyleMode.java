/*
 * Read as each stroke starts: BLUR paints from the blurred copy, and otherwise from the blocky
 * one.
 */
package com.pelmevex.app82419.activity.photo.editpic.core;

/**
 * How the mosaic brush hides the picture: square blocks or a blur.
 */
public enum MskStyleMode {
    COMMONMSK,
    BLUR
}
