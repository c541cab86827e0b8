/*
 * Serializable holder whose nested DataBean is also serializable; neither type declares any
 * fields.
 */
package com.pelmevex.app82419.entity.pai;

import java.io.Serializable;

public class PaiFriendRecommendAdEntity implements Serializable {
    public static class DataBean implements Serializable {
    }
}
