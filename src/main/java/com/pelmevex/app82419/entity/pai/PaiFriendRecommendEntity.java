/*
 * Serializable holder with a nested serializable PaiFriendRecommendData; neither type declares any
 * fields.
 */
package com.pelmevex.app82419.entity.pai;

import java.io.Serializable;

public class PaiFriendRecommendEntity implements Serializable {
    public static class PaiFriendRecommendData implements Serializable {
    }
}
