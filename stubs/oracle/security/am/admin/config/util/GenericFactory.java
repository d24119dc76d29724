// Stand-in for the server's configuration service, which cannot be had here.
package oracle.security.am.admin.config.util;

import java.lang.reflect.Constructor;
import java.util.Map;

import oracle.security.am.admin.config.ConfigurationStoreFactory;

/**
 * Creates the class configured for a property.
 */
public class GenericFactory
{
    /**
     * Creates the class whose name is stored under the property in the configuration at
     * configPath, through its public constructor taking args; null when no class is set there.
     */
    public static Object getInstance(String property, String configPath, Object[] args)
    {
        Map<String, Object> map = ConfigurationStoreFactory.getSingletonInstance().getConfiguration(configPath);
        Object className = (map == null) ? null : map.get(property);
        if (className == null)
        {
            return null;
        }
        try
        {
            for (Constructor<?> constructor : Class.forName(className.toString()).getConstructors())
            {
                if (constructor.getParameterCount() == args.length)
                {
                    return constructor.newInstance(args);
                }
            }
            throw new NoSuchMethodException(className + " has no public constructor of " + args.length + " arguments");
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
