// Stand-in for the logging library's marker interface, which cannot be had here.
package oracle.core.ojdl.logging;

/**
 * Marks a resource bundle whose keys are message ids.
 */
public interface MessageIdKeyResourceBundle
{
}
