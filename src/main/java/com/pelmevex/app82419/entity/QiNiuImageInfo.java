/*
 * Public image fields: integer size, width and height, plus format, colorModel and orientation
 * strings.
 */
package com.pelmevex.app82419.entity;

public class QiNiuImageInfo {
    public int size;
    public int width;
    public int height;
    public String format;
    public String colorModel;
    public String orientation;
}
