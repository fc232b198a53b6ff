/*
 * Holds a deal's name, code and three float amounts behind plain accessors.
 */
package app.core.model;

public class Deal {
    String name, code;
    /**
     * finalPrice is not computed here from originalPrice and discount; each of the three floats
     * keeps whatever its setter was last given, 0.0f by default.
     */
    float originalPrice, finalPrice, discount;

    public float getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(float finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setOriginalPrice(float originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public String getCode() {
        return code;
    }

    public float getDiscount() {
        return discount;
    }
}
