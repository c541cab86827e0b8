// Stand-in for the platform SDK's relation check holder: keeps the last answer of a relation check (follow, blacklist) between two users.
package com.qianfanyun.base.util;

public class RelationCheckHelper<T> {
    private T result;

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
