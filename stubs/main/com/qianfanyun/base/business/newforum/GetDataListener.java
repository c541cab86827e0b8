// Stand-in for the platform SDK's result callback: a screen or dialog hands back the value it produced.
package com.qianfanyun.base.business.newforum;

public interface GetDataListener<T> {

    void getData(T data);
}
