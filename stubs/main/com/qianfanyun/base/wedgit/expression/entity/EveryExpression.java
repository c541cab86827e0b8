// Stand-in for the platform SDK's emoticon: its code (as "[name]") and where its picture is.
package com.qianfanyun.base.wedgit.expression.entity;

import java.io.Serializable;

public class EveryExpression implements Serializable {
    private String name;
    /** A file path (starting with ExpressionDataManager.LOCAL_PATH_PREFIX) or a path in the app's assets. */
    private String localSmilePath;

    public EveryExpression(String name, String localSmilePath) {
        this.name = name;
        this.localSmilePath = localSmilePath;
    }

    public String getName() {
        return name;
    }

    public String getLocalSmilePath() {
        return localSmilePath;
    }
}
