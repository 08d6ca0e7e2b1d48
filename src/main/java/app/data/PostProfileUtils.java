/*
 * An empty final class with no members.
 */
package app.data;

public final class PostProfileUtils {
}
