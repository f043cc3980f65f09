package app.text;

/**
 * Joins three strings in order, e.g. concat("id", "=", "3") gives "id=3".
 */
public class StringUtils {

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
