/*
 * Generic result that uses code and msg instead of ret and text, with a payload of type T.
 */
package com.pelmevex.app82419.entity;

public class SpecialResponseEntity <T> {
    public int code;
    public String msg;
    public T data;

}
