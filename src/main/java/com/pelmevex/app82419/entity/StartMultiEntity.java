/*
 * Joins a list of module items and an InitStartEntity so both can be handed around as one value.
 * The constructor takes both, and setters can replace either one later.
 */
package com.pelmevex.app82419.entity;

import com.qianfanyun.base.entity.InitStartEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.List;

public class StartMultiEntity {
    /**
     * The list is stored by reference, not copied. Changes the caller makes to it later show
     * through getAdListEntity.
     */
    private List<ModuleItemEntity> adListEntity;
    private InitStartEntity initStartEntity;

    public StartMultiEntity(List<ModuleItemEntity> adListEntity, InitStartEntity initStartEntity) {
        this.adListEntity = adListEntity;
        this.initStartEntity = initStartEntity;
    }

    public List<ModuleItemEntity> getAdListEntity() {
        return adListEntity;
    }

    public InitStartEntity getInitStartEntity() {
        return initStartEntity;
    }

    public void setAdListEntity(List<ModuleItemEntity> adListEntity) {
        this.adListEntity = adListEntity;
    }

    public void setInitStartEntity(InitStartEntity initStartEntity) {
        this.initStartEntity = initStartEntity;
    }
}
