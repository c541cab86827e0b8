/*
 * An immutable event holding only the new remark name; no user id travels with it.
 */
package remark;

/**
 * Posted when the remark name the user gave another user changed; an empty name clears it.
 */
public class RemarkEvent {
    private final String remarkName;

    public RemarkEvent(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getRemarkName() {
        return remarkName;
    }
}
