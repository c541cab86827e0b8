/*
 * Holds a chosen country's name and phone prefix as two strings, set through the two-argument
 * constructor or the setters.
 */
package com.pelmevex.app82419.entity.login;

import java.io.Serializable;

/** A country picked for a phone number, handed on by the app bus: its name and phone prefix. */
public class CountryDetailEntity implements Serializable {
    private String country;
    private String mobile_prefix;

    /**
     * Leaves both fields null, for code that fills them through the setters.
     */
    public CountryDetailEntity() {
    }

    /**
     * The country comes first and the prefix second. Both are strings, so swapping them still
     * compiles.
     */
    public CountryDetailEntity(String country, String mobile_prefix) {
        this.country = country;
        this.mobile_prefix = mobile_prefix;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /** The prefix, e.g. "+86". */
    public String getMobile_prefix() {
        return mobile_prefix;
    }

    public void setMobile_prefix(String mobile_prefix) {
        this.mobile_prefix = mobile_prefix;
    }
}
