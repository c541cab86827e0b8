/*
 * Public list of file strings, an int type and a video string.
 */
package com.pelmevex.app82419.entity;

import java.io.Serializable;
import java.util.List;

public class PaiNetFileEntity implements Serializable {

    public List<String> files;
    public int type;
    public String video;
}
