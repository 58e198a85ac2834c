/*
 * A plain holder of a city and street, exposed only through getters.
 */
package example;

public class Address {
    private String city;
    private String street;

    public String getCity() { return city; }

    public String getStreet() { return street; }
}
