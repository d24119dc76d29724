// Stand-in for the application server's platform support, which cannot be had here.
package oracle.as.jmx.framework;

/**
 * Tells what kind of server this runtime is. It is the admin server when the system property
 * jmx.adminServer is true.
 */
public class PortableMBeanFactory
{
    public static EnvironmentPlatformSupport getEnvironmentPlatformSupport()
    {
        return new EnvironmentPlatformSupport();
    }

    public static class EnvironmentPlatformSupport
    {
        public boolean isAdminServer()
        {
            return Boolean.getBoolean("jmx.adminServer");
        }
    }
}
