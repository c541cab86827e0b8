/*
 * Holds one title string for a section row. The field is public, so it can be set directly without
 * the setter.
 */
package com.pelmevex.app82419.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A section title row in an info flow list.
 */
public class InfoFlowTitleModelEntity implements Serializable {

    public String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
