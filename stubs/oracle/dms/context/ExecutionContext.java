// Stand-in for the metric library's execution context, which cannot be had here.
package oracle.dms.context;

import java.util.HashMap;
import java.util.Map;

/**
 * The calling thread's context, holding named values.
 */
public class ExecutionContext
{
    private static final ThreadLocal<ExecutionContext> s_context = ThreadLocal.withInitial(ExecutionContext::new);

    private final Map<String, Object> m_values = new HashMap<String, Object>();

    public static ExecutionContext get()
    {
        return s_context.get();
    }

    public void setLocalValue(String name, String value)
    {
        m_values.put(name, value);
    }

    public Object getValue(String name)
    {
        return m_values.get(name);
    }
}
