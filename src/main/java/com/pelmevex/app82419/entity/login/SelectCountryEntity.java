/*
 * A serializable type whose only member is an empty nested class.
 */
package com.pelmevex.app82419.entity.login;

import java.io.Serializable;

public class SelectCountryEntity implements Serializable {
    public static class CountryDataEntity implements Serializable {
    }
}
