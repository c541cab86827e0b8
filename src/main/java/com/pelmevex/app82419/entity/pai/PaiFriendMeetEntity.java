package com.pelmevex.app82419.entity.pai;

import java.io.Serializable;

public class PaiFriendMeetEntity implements Serializable {
    public static class PaiFriendMeetData implements Serializable {
    }
}
