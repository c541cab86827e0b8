/*
 * An immutable carrier of five strings set once in the constructor. They are the page tag, the
 * reply target, the url the reply is sent to, extra request parameters packed in one string, and
 * the name of the script callback that gets the result.
 */
package reply;

/**
 * A reply box asked for by the post page with this tag; the result goes to the request url and
 * back to the js callback.
 */
public class ReplyForumEvent {
    private final String tag;
    private final String replyTarget;
    private final String requestUrl;
    private final String additionalParams;
    private final String jsCallbackName;

    public ReplyForumEvent(String tag, String replyTarget, String requestUrl, String additionalParams, String jsCallbackName) {
        this.tag = tag;
        this.replyTarget = replyTarget;
        this.requestUrl = requestUrl;
        this.additionalParams = additionalParams;
        this.jsCallbackName = jsCallbackName;
    }

    public String getTag() {
        return tag;
    }

    public String getReplyTarget() {
        return replyTarget;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getAdditionalParams() {
        return additionalParams;
    }

    public String getJsCallbackName() {
        return jsCallbackName;
    }
}
