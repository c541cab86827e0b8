/*
 * Plain event object with public, mutable fields, both set once by the constructor; either may be
 * null.
 */
package imageevent;

/**
 * Asks the web page with this tag to save an image (a url or base64 data) to the gallery.
 */
public class SaveImageEvent {
    public String tag;
    public String imageData;

    public SaveImageEvent(String tag, String imageData) {
        this.tag = tag;
        this.imageData = imageData;
    }
}
