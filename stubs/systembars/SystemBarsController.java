// Stand-in for androidx WindowInsetsControllerCompat (members as this app calls them): dark or light icons on the system bars.
package systembars;

public abstract class SystemBarsController {

    /** True gives the status bar dark icons, for a light background. */
    public abstract void setLightStatusBars(boolean light);

    /** True gives the navigation bar dark icons, for a light background. */
    public abstract void setLightNavigationBars(boolean light);
}
