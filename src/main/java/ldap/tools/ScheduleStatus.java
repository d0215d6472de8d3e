package ldap.tools;

import java.util.Date;

/**
 * Utility class that represents schedule status
 */
public final class ScheduleStatus {

    /**
     * Codes are kept raw and turned into names by LdapUtil only when read.
     */
    private final int configuration;
    private final int status;
    private final boolean scheduled;
    private final Date nextRunTime;

    /**
     * ScheduleStatus constructor
     *
     * @param configuration
     * @param status
     * @param scheduled
     * @param nextRunTime
     */
    public ScheduleStatus(int configuration, int status, boolean scheduled, Date nextRunTime) {
        this.configuration = configuration;
        this.scheduled = scheduled;
        this.status = status;
        this.nextRunTime = nextRunTime;
    }

    /**
     * Returns scheduled
     * @return boolean
     */
    public boolean isScheduled() {
        return scheduled;
    }

    /**
     * Return configuration
     *
     * @return the configuration
     */
    public String getConfiguration() {
        return LdapUtil.configurationName(configuration);
    }

    /**
     * Returns status
     *
     * @return the status
     */
    public String getStatus() {
        return LdapUtil.statusName(status);
    }

    /**
     * Returns next run time
     *
     * @return the next run time, empty String if null
     */
    public String getNextRunTime() {
        // A null run time yields an empty string rather than a formatted date or "null".
        if (nextRunTime != null) {
            return Main.dateFormat.format(nextRunTime);
        }
        // nextRunTime is null
        return "";
    }

    /**
     * Builds a four-line summary; the last line has no trailing newline.
     */
    public String describe() {
        StringBuilder result = new StringBuilder();
        result.append("Configuration: ").append(this.getConfiguration()).append("\n");
        result.append("Status: ").append(this.getStatus()).append("\n");
        result.append("Scheduled? ").append(this.isScheduled()).append("\n");
        result.append("Next run time: ").append(this.getNextRunTime());

        return result.toString();
    }
}
