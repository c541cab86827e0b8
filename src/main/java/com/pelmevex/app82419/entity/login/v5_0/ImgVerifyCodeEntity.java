package com.pelmevex.app82419.entity.login.v5_0;

import java.io.Serializable;

public class ImgVerifyCodeEntity implements Serializable {}
