/*
 * Bundles seven string fields describing an SMS request, type, city, vendor, code, priority,
 * amount and note, behind plain accessors with no checks.
 */
package app.core.model;

public class SmsRequest {
    /**
     * Every field, amount included, is a string, so numeric values stay unparsed, and all default
     * to null until set.
     */
    String type, city, vendor, code, priority, amount, note;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;

    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }
}
