/*
 * Holds one usage entry: a label, sent and received byte counts, a duration, and two doubles, rate
 * and ratio.
 */
package app.core.model;

public class UsageRecord {
    String label;
    /**
     * The three longs default to 0 and accept any value, negative included.
     */
    long sentBytes, receivedBytes, duration;
    /**
     * rate and ratio are set from outside; nothing here computes them from the byte counts or the
     * duration.
     */
    double rate, ratio;

    public long getDuration() {
        return duration;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setReceivedBytes(long receivedBytes) {
        this.receivedBytes = receivedBytes;
    }

    public long getReceivedBytes() {
        return receivedBytes;
    }

    public void setSentBytes(long sentBytes) {
        this.sentBytes = sentBytes;
    }

    public double getRatio() {
        return ratio;
    }

    public double getRate() {
        return rate;
    }

    public long getSentBytes() {
        return sentBytes;
    }
}
