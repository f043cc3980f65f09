// Stand-in for androidx ContextCompat under another name (members as this app calls them); see app.content.ColorResolver.
package util;

import app.content.ColorResolver;

public class ResultLogger extends ColorResolver {
}
