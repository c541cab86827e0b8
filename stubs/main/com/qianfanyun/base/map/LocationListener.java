// Stand-in for the platform SDK's location callback (maps/location are not served; the app's LocationHelper answers through it).
package com.qianfanyun.base.map;

import com.qianfanyun.base.entity.LocationResultEntity;

public interface LocationListener {

    void locationSuccess(LocationResultEntity resultEntity);

    void locationError(String errorMessage);
}
