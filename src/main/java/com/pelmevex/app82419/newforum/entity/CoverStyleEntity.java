/*
 * Holds one cover style option as public fields that a picker fills and reads; the class has no
 * logic of its own.
 */
package com.pelmevex.app82419.newforum.entity;

/**
 * A cover style choice of a post: its number (0 no picture, 1 one, 2 three, 3 video), its name,
 * whether the post's pictures allow it and whether it is chosen.
 */
public class CoverStyleEntity {
    public int style;
    public String name;
    public boolean isEnable;
    public boolean isSelect;
}
