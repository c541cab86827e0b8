/*
 * Declares an empty final class, so it cannot be subclassed and adds no members.
 */
package com.pelmevex.app82419.fragment.adapter;

public final class NoInstanceHolder {
}
