/*
 * Mapper methods for users: lookup by id or by name with a limit, insert, update and list
 * deletion.
 */
package example;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserMapper {

    User findById(@Param("id") long id);

    List<User> findByName(@Param("name") String name, @Param("limit") int limit);

    int insert(User user);

    int update(User user);

    int deleteAll(@Param("users") List<User> users);
}
