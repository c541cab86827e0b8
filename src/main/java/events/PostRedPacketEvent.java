/*
 * Immutable event naming the target that got a red packet by its type and int id; for example,
 * type 1 with id 300 means post 300.
 */
package events;

/**
 * Posted after a red packet was added to a target (targetType as in
 * SendPacketEntity.RedPacketTargetType, 1 for a post).
 */
public class PostRedPacketEvent {
    private final int targetType;
    private final int targetId;

    public PostRedPacketEvent(int targetType, int targetId) {
        this.targetType = targetType;
        this.targetId = targetId;
    }

    public int getTargetType() {
        return targetType;
    }

    public int getTargetId() {
        return targetId;
    }
}
