/*
 * A user with an id, a name and an address, exposed only through getters.
 */
package example;

public class User {
    private long id;
    private String name;
    private Address address;

    public long getId() { return id; }

    public String getName() { return name; }

    @Deprecated
    public String getEmail() { return name; }

    public Address getAddress() { return address; }
}
