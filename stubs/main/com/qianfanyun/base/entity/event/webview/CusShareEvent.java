// Stand-in for the platform SDK's event of this name: a plain bean handed on by the event bus.
package com.qianfanyun.base.entity.event.webview;

import com.qianfanyun.base.entity.CusShareEntity;
import java.util.List;

public class CusShareEvent {
    private List<CusShareEntity> list;

    public List<CusShareEntity> getList() {
        return list;
    }

    public void setList(List<CusShareEntity> list) {
        this.list = list;
    }
}
