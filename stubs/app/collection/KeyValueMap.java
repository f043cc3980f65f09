// Stand-in for androidx ArrayMap (members as this app calls them).
package app.collection;

import java.util.HashMap;

public class KeyValueMap extends HashMap<String, String> {
}
