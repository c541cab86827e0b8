// Stand-in for the platform SDK's result holder: keeps the last result of a request for later use.
package com.qianfanyun.base.util;

public class ResultHolder<T> {

    private T result;

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
