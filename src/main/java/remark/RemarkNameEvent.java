/*
 * An immutable event with one field, the remark name, fixed at construction; no user id travels
 * with it.
 */
package remark;

/**
 * Posted after the remark name of a user was set; an empty name removes it.
 */
public class RemarkNameEvent {
    private final String remarkName;

    public RemarkNameEvent(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getRemarkName() {
        return remarkName;
    }
}
