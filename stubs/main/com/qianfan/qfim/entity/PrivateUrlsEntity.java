// Stand-in for the platform SDK's entity of this name (the SDK is not served anywhere).
package com.qianfan.qfim.entity;

import java.io.Serializable;

public class PrivateUrlsEntity implements Serializable {}
