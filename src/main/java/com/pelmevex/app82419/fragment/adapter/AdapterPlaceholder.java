/*
 * Declares an empty public class that adds no fields or methods of its own.
 */
package com.pelmevex.app82419.fragment.adapter;

public class AdapterPlaceholder {


}
