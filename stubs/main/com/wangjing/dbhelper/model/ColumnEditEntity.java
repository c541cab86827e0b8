// Stand-in for the platform SDK's entity of this name (the SDK is not served anywhere).
package com.wangjing.dbhelper.model;

import java.io.Serializable;

public class ColumnEditEntity implements Serializable {}
