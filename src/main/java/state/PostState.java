/*
 * A plain mutable holder whose single public field callers read and write directly.
 */
package state;

/**
 * State of the post shown on a post page that outlives a reload; likeStatus 1 is liked.
 */
public class PostState {
    public int likeStatus;
}
