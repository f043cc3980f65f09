package text;

/**
 * The same three-part join as app.text.StringUtils.concat, under the name the paywall links use.
 */
public final class TextJoin extends app.text.StringUtils {
}
