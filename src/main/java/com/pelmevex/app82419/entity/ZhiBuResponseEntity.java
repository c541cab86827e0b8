/*
 * Pairs a title with a list of ZhiBuEntity items, both public and null until assigned.
 */
package com.pelmevex.app82419.entity;

import java.util.List;

public class ZhiBuResponseEntity {

    public String title;
    public List<ZhiBuEntity> list;
}
