/*
 * An immutable holder of a reward tap: the page tag, an int reward type and two strings. All are
 * set once by the constructor and returned unchanged by the getters, with no checks.
 */
package webevent;

/**
 * The reward list of a post page was tapped.
 */
public class ClickRewardEvent {
    private final String tag;
    private final int rewardType;
    private final String rewardContent;
    private final String typeHeader;

    public ClickRewardEvent(String tag, int rewardType, String rewardContent, String typeHeader) {
        this.tag = tag;
        this.rewardType = rewardType;
        this.rewardContent = rewardContent;
        this.typeHeader = typeHeader;
    }

    public String getTag() {
        return tag;
    }

    public int getRewardType() {
        return rewardType;
    }

    public String getRewardContent() {
        return rewardContent;
    }

    public String getTypeHeader() {
        return typeHeader;
    }
}
