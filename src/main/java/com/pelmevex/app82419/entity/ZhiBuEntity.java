/*
 * Holds one item's name, score, cover, badge, direct, unit and integer index as public fields with
 * no logic.
 */
package com.pelmevex.app82419.entity;

public class ZhiBuEntity {

    public String name;
    public String score;
    public String cover;
    public String badge;
    public String direct;
    public int index;
    public String unit;
}
