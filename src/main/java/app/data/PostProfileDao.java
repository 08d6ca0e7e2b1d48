package app.data;

/**
 * Implemented by PostProfileDaoImpl; declares no methods itself.
 */
public interface PostProfileDao {
}
