// Stand-in for the platform SDK's database record of this name (a greendao entity).
package com.wangjing.dbhelper.model;

import java.io.Serializable;

public class AddImgTextEntity implements Serializable {
}
