// Stand-in for the RT middleware runtime: component properties given as alternating keys and
// values; an empty key ends the list.
package jp.go.aist.rtm.RTC.util;

import java.util.HashMap;
import java.util.Map;

public class Properties {
    private final Map<String, String> values = new HashMap<String, String>();

    public Properties(String[] spec) {
        for (int i = 0; i + 1 < spec.length && spec[i].length() > 0; i += 2) {
            values.put(spec[i], spec[i + 1]);
        }
    }

    /** The value of key, or null when it is not given. */
    public String getProperty(String key) {
        return values.get(key);
    }
}
