/*
 * Mapper methods for orders: lookup by user and deletion by id.
 */
package example;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OrderMapper {

    List<Order> findByUser(User user);

    int deleteById(@Param("id") long id);
}
