/*
 * Records a named session with start and end times as longs and a double rate; no duration is
 * derived, and times are stored without checking that end follows start.
 */
package app.core.model;

public class Session {
    String name;
    long startTime, endTime;
    double rate;

    public long getStartTime() {
        return startTime;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public double getRate() {
        return rate;
    }

    public String getName() {
        return name;
    }
}
