// Stand-in for the platform SDK's emoticon group.
package com.qianfanyun.base.wedgit.expression.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExpressionClassification implements Serializable {
    public String name;
    public List<EveryExpression> allExpression = new ArrayList<>();

    public ExpressionClassification(String name) {
        this.name = name;
    }
}
