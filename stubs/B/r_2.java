// Stand-in for androidx NotificationCompat.BigTextStyle (members as this app calls them).
package B;

public class r_2 {
    /** The expanded title. */
    public CharSequence b;
    /** The long text shown when expanded. */
    public CharSequence c;
}
