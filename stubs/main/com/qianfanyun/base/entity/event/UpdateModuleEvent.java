// Stand-in for the platform SDK's event of this name: a plain bean handed on by the event bus.
package com.qianfanyun.base.entity.event;

import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;

public class UpdateModuleEvent {
    private ModuleItemEntity entity;

    public UpdateModuleEvent(ModuleItemEntity entity) {
        this.entity = entity;
    }

    public ModuleItemEntity getEntity() {
        return entity;
    }
}
