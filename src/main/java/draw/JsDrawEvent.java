/*
 * Mutable carrier of one draw result. The constructor fixes tag, from, status and callbackName.
 * The remaining fields are filled by setters only for the outcome that needs them. Until they are
 * set, the ints stay 0 and prize, prizeName and error stay null, so readers should check status
 * and prizeType before using them.
 */
package draw;

/**
 * Result of a lucky draw run from a web page. status 1 is a win (prizeType 4 is gold, 3 is a prize
 * that still needs paying), status 2 an error.
 */
public class JsDrawEvent {
    /**
     * tag and from are only stored here and read back through getters; this class gives them no
     * meaning.
     */
    private String tag;
    private int from;
    private int status;
    private int prizeType;
    private Prize prize;
    private int gold;
    private int orderId;
    private String prizeName;
    private String error;
    /**
     * Kept as given to the constructor; like tag, from and status, it has no setter.
     */
    private String callbackName;

    public JsDrawEvent(String tag, int from, int status, String callbackName) {
        this.tag = tag;
        this.from = from;
        this.status = status;
        this.callbackName = callbackName;
    }

    public String getTag() {
        return tag;
    }

    public int getFrom() {
        return from;
    }

    public int getStatus() {
        return status;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public Prize getPrize() {
        return prize;
    }

    public void setPrize(Prize prize) {
        this.prize = prize;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getCallbackName() {
        return callbackName;
    }

    /**
     * The prize won; content is its description.
     */
    public static class Prize {
        private String content;

        /**
         * content is set only here and never changes afterwards.
         */
        public Prize(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }
    }
}
