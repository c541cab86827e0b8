/*
 * Makes the same blacklist request as its parent, passing source through unchanged.
 */
package blacklist;

/**
 * The blacklist request under the name the person pages use.
 */
public class BlacklistApi extends BlacklistRequest {

    public BlacklistApi(int source) {
        super(source);
    }
}
