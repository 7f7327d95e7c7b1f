/*
 * Pair of reminder texts, set once in the constructor and only read afterwards through the
 * getters, handed to PushService.workSet.
 */
package unnamed;

/**
 * Texts of the weekly and monthly reminder notifications.
 */
public class PushContent {
    private String weeklyContent;
    private String monthlyContent;

    public PushContent(String weeklyContent, String monthlyContent) {
        this.weeklyContent = weeklyContent;
        this.monthlyContent = monthlyContent;
    }

    public String getWeeklyContent() {
        return weeklyContent;
    }

    public String getMonthlyContent() {
        return monthlyContent;
    }
}
