/*
 * Final class that declares no members, so it holds no constants.
 */
package com.pelmevex.app82419.wedgit;

public final class UiConstants {
}
