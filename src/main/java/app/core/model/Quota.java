/*
 * Holds a quota's title and code, the start and end of a range, a count, a limit and a ratio, each
 * behind plain accessors.
 */
package app.core.model;

public class Quota {
    String title, code;


    /**
     * These four values are stored as longs, but their getters return float, so a caller reads
     * them widened to float.
     */
    long rangeStart, rangeEnd, count, limit;


    /**
     * ratio is set directly rather than computed here from count and limit.
     */
    float ratio;

    public float getCount() {
        return count;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getRangeEnd() {
        return rangeEnd;
    }

    public void setRangeEnd(long rangeEnd) {
        this.rangeEnd = rangeEnd;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public float getLimit() {
        return limit;
    }

    public void setLimit(long limit) {
        this.limit = limit;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRangeStart(long rangeStart) {
        this.rangeStart = rangeStart;
    }

    public float getRangeStart() {
        return rangeStart;
    }

    public String getCode() {
        return code;
    }
}
