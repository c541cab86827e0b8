package com.pelmevex.app82419.entity.pai;

import java.io.Serializable;

public class PaiFriendChooseEntity implements Serializable {
    public static class PaiFriendChooseData implements Serializable {
    }
}
