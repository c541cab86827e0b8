/*
 * Serializable, with one empty nested class and no fields to hold data.
 */
package com.pelmevex.app82419.entity.login;

import java.io.Serializable;

public class VerifyMyPhoneTypeEntity implements Serializable {
    public static class VerifyMyPhoneTypeData implements Serializable {
    }
}
