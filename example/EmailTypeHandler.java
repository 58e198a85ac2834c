/*
 * Passes String values between Java and JDBC unchanged: each method maps directly to setString or
 * getString on the statement, result set or callable statement, by column name or index.
 */
package example;

import java.sql.*;
import org.apache.ibatis.type.JdbcType;
import org.apache.ibatis.type.TypeHandler;

public class EmailTypeHandler implements TypeHandler<String> {
    public void setParameter(PreparedStatement ps, int i, String email, JdbcType jdbcType) throws SQLException { ps.setString(i, email); }

    public String getResult(ResultSet rs, String column) throws SQLException { return rs.getString(column); }

    public String getResult(ResultSet rs, int column) throws SQLException { return rs.getString(column); }

    public String getResult(CallableStatement cs, int column) throws SQLException { return cs.getString(column); }
}
