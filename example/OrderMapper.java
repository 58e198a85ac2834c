package example;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OrderMapper {

    List<Order> findByUser(@Param("user") User user);

    int deleteById(@Param("id") long id);
}
