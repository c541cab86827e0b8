package com.pelmevex.app82419.entity.pai;

import java.io.Serializable;

public class PaiHiEntity implements Serializable {
    public static class PaiHiData implements Serializable {
    }
}
