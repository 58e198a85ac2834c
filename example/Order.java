/*
 * An order with its id and its user, exposed only through getters.
 */
package example;

public class Order {
    private long id;
    private User user;

    public long getId() { return id; }

    public User getUser() { return user; }
}
