/*
 * A thin alias over ImageUrlHelper.fullUrl, so both names give the same address for the same
 * input.
 */
package imageutil;

/** Image addresses as the image loader takes them. */
public class ImageUrlUtils {

    /** The address, with a relative one put under the server's address. */
    public static String formatUrl(String url) {
        return imageurl.ImageUrlHelper.fullUrl(url);
    }
}
