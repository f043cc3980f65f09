package text;

/**
 * Joins two texts with a separator between them, e.g. join("der", " ", "Hund") gives "der Hund".
 */
public final class StringUtils {

    public static String join(String first, String separator, String second) {
        return app.text.StringUtils.concat(first, separator, second);
    }
}
