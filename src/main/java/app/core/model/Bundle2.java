/*
 * Mutable record of a bundle's title, code and six double amounts, each set and read on its own
 * with no arithmetic between them.
 */
package app.core.model;

public class Bundle2 {
    private String title;
    private String code;
    /**
     * All six amounts are doubles and default to 0.0 until set.
     */
    private double price;
    private double tax;
    /**
     * total is stored as given and is not derived here from price, tax or discount, so callers
     * must keep the amounts consistent themselves.
     */
    private double total;
    private double balance;
    private double limit;
    private double discount;

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getTax() {
        return tax;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getTotal() {
        return total;
    }

    public void setLimit(double limit) {
        this.limit = limit;
    }

    public double getLimit() {
        return limit;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getCode() {
        return code;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getBalance() {
        return balance;
    }

    public double getPrice() {
        return price;
    }
}
