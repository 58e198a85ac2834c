package example;

import org.apache.ibatis.annotations.Param;

/** A mapper interface that no mapper XML names. */
public interface AuditMapper {

    int record(@Param("message") String message);
}
