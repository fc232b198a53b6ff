/*
 * Carries one offer's id, title, dates, price, status and description, all as strings with plain
 * accessors.
 */
package app.core.model;

public class Offer {
    String offerId;
    String title;
    /**
     * Dates are kept as strings, so no parsing or ordering check happens; an endDate earlier than
     * startDate is stored as given.
     */
    String startDate;
    String endDate;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * price is a string too, so any numeric handling is left to whoever reads the value.
     */
    String price;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    String status, description;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
