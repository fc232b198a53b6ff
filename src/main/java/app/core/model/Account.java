/*
 * Mutable holder for one account's fields, with a getter and setter per field and no validation,
 * so any value, including null strings or negative numbers, is stored as given.
 */
package app.core.model;

public class Account {
    /**
     * The five string fields stay null until their setters run.
     */
    private String msisdn, planName, category, region, status;
    /**
     * Stored as a raw long with no unit or conversion, so setExpiry and getExpiry pass it through
     * unchanged.
     */
    private long expiry;
    private long balance;

    public String getPlanName() {
        return planName;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getCategory() {
        return category;
    }

    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public long getBalance() {
        return balance;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }


    public String getMsisdn() {
        return msisdn;
    }

    public long getExpiry() {
        return expiry;
    }
}
