package unnamed;

/**
 * Reads a bidding loss reason from the mediation layer's loss map. A number or numeric text gives
 * its int value; anything else gives 0, which sends no loss notice.
 */
public final class BiddingReasonParser {
    public static int parseReason(Object reason) {
        if (reason instanceof Number) {
            return ((Number) reason).intValue();
        }
        try {
            return reason == null ? 0 : Integer.parseInt(reason.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
