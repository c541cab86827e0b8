/*
 * JvmName lets Java callers reach the function as StringReplace.relpaceJING.
 */
@file:JvmName("StringReplace")

package utils

/**
 * The address with each "#" written as "%23", so that an image address holding one loads (a "#"
 * would start the fragment). Null gives "".
 */
fun relpaceJING(url: String?): String {
    // Example: "a#b.png" gives "a%23b.png"; an address without "#" comes back unchanged.
    return url?.replace("#", "%23") ?: ""
}
