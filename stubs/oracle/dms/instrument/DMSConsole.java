// Stand-in for the metric sensor library's console, which cannot be had here.
package oracle.dms.instrument;

/**
 * The sensor weight comes from the system property dms.sensorWeight: 0 switches the sensors off,
 * 5 (the default) lets MEDIUM and HIGH collectors register, 10 lets every collector register.
 */
public class DMSConsole
{
    public static int getSensorWeight()
    {
        return Integer.getInteger("dms.sensorWeight", 5);
    }
}
