/*
 * Mutable profile of one subscriber made of ten string fields, msisdn, names, cnic, address,
 * email, date of birth, gender, city and account type, each with its own getter and setter.
 */
package app.core.model;

public class Subscriber {


    /**
     * dateOfBirth and gender are plain strings, so no date format or allowed set of values is
     * enforced here; any text, or null, is kept as set.
     */
    private String msisdn, firstName, lastName, cnic, address, email, dateOfBirth, gender;
    /**
     * city and accountType are declared on a separate line but handled exactly like the other
     * eight strings.
     */
    private String city, accountType;

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCnic() {
        return cnic;
    }

    public void setCnic(String cnic) {
        this.cnic = cnic;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getMsisdn() {
        return msisdn;
    }


}
