// Stand-in for androidx NavGraph, read from a res/navigation XML file.
package r0;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * The file's root <navigation> (android:id; startDestination, else its first destination) holds
 * <fragment> destinations with android:id, android:name (the fragment class) and android:label.
 */
public final class I_2 extends NavDestination {

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public final SparseArray<NavDestination> destinations;
    public final int startId;

    private I_2(int id, int startId, SparseArray<NavDestination> destinations) {
        super(id, null, null);
        this.startId = startId;
        this.destinations = destinations;
    }

    public static I_2 inflate(Resources resources, int graphResId) {
        try (XmlResourceParser parser = resources.getXml(graphResId)) {
            int type = parser.next();
            while (type != XmlPullParser.START_TAG) {
                type = parser.next();
            }
            int graphId = parser.getAttributeResourceValue(ANDROID, "id", 0);
            int startId = resourceAttribute(parser, "startDestination");
            int depth = parser.getDepth();
            SparseArray<NavDestination> destinations = new SparseArray<>();
            // Only the root's direct children become destinations, whatever their tag; the
            // library's inflater also builds nested graphs and actions, which this stub skips.
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG || parser.getDepth() != depth + 1) {
                    continue;
                }
                int id = parser.getAttributeResourceValue(ANDROID, "id", 0);
                int labelId = parser.getAttributeResourceValue(ANDROID, "label", 0);
                CharSequence label = labelId != 0 ? resources.getText(labelId) : parser.getAttributeValue(ANDROID, "label");
                destinations.put(id, new NavDestination(id, label, parser.getAttributeValue(ANDROID, "name")));
                // With no startDestination the first child becomes the start here; the library
                // instead throws when navigating to a graph that has no start destination.
                if (startId == 0) {
                    startId = id;
                }
            }
            return new I_2(graphId, startId, destinations);
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Cannot read navigation graph " + resources.getResourceName(graphResId), e);
        }
    }

    /** A reference attribute found by its name alone, whatever its namespace; 0 when absent. */
    private static int resourceAttribute(XmlResourceParser parser, String name) {
        for (int index = 0; index < parser.getAttributeCount(); index++) {
            if (name.equals(parser.getAttributeName(index))) {
                return parser.getAttributeResourceValue(index, 0);
            }
        }
        return 0;
    }
}
