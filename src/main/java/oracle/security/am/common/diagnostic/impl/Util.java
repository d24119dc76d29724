package oracle.security.am.common.diagnostic.impl;

import java.util.Iterator;
import java.util.Map;

/**
 * Defines a Helpers class useful for trimming paths and converting the map of
 * keys into a String.
 * 
 * 
 */
public class Util {
    /**
     * Trim slashes from a hierarchical path e.g. "////Infra///Web".
     * Trim all path separator from left and right.
     * 
     * @param path String containing hierarchical path with separator    
     * @return path cleaned of all rightmost and leftmost separator
     */
    public static String trimSlashes (String path) {
        // Null or empty input yields "".
        if (path==null || path.length()==0) {
            return "";
        }
        
        int start = 0;
        int len = path.length();
        
        // Only leading and trailing '/' are removed; inner ones stay. For example,
        // "////Infra///Web//" gives "Infra///Web".
        while (start < len) {
            if (path.charAt(start)=='/') {
                start++;
                continue;
            }
            break;
        }
        
        // An all-slash path makes start equal the length, giving "" with len 0, so the second loop
        // does not run.
        path = (path.length() == start) ? "" : path.substring(start);
        len -= start;
        
        int end = len-1;
        while (end >= 0) {
            if (path.charAt(end)=='/') {
                end--;
                continue;
            }
            break;
        }
        
        path = (end < 0) ? "" : path.substring(0, end+1);
        return path;
    }
    
    /**
     * Iterates through all keys and appending each of them as string. 
     * 
     * @param map List of given key-value pairs 
     * @return List keys as string value 
     */
    public static String hashKeysToString (Map<String, ?> map) {
        StringBuilder s = new StringBuilder ();

        Iterator iterator = map.keySet().iterator();
        while(iterator.hasNext()) {
            // Each key is followed by "\n", in the map's iteration order.
            Object key = iterator.next();
            s.append(key.toString() + "\n");
        }
        return s.toString ();
    }
}
