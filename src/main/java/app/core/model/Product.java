/*
 * Describes a product by name, code, weight and price; the two strings and two floats are set and
 * read directly, with no units or validation applied.
 */
package app.core.model;

public class Product {
    String name, code;
    float weight, price;

    public float getPrice() {
        return price;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public String getName() {
        return name;
    }
}
