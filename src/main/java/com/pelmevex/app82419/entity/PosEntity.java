/*
 * Empty class with no fields or methods beyond those inherited from Object.
 */
package com.pelmevex.app82419.entity;

public class PosEntity {
}
