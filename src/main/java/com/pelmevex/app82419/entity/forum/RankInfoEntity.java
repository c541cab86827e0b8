package com.pelmevex.app82419.entity.forum;

import java.io.Serializable;

public class RankInfoEntity implements Serializable {}
