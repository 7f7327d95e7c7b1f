/*
 * Builder that collects string values under a pair of keys, then freezes them into a two-level
 * read-only map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class NestedMapBuilder
{

    private final Map entries;

    public NestedMapBuilder()
    {
        entries = new HashMap();
    }

    /**
     * s1 picks the outer map and s is the key inside it; repeating a pair overwrites. Example:
     * put2("a","x","1") and put2("b","x","2") give {x={a=1, b=2}}.
     */
    public final NestedMapBuilder put2(String s, String s1, String s2)
    {
        if(!entries.containsKey(s1))
            entries.put(s1, new HashMap());
        ((Map)entries.get(s1)).put(s, s2);
        return this;
    }

    public final ImmutableNestedMap build()
    {
        Map map = new HashMap();
        Map.Entry entry;
        // The loop's update clause does the work: after next() sets entry, its inner map is copied
        // and wrapped read-only. Later put2 calls therefore never change a built result.
        for(Iterator iterator = entries.entrySet().iterator(); iterator.hasNext(); map.put(entry.getKey(), Collections.unmodifiableMap(new HashMap((Map)entry.getValue()))))
            entry = (Map.Entry)iterator.next();

        return new ImmutableNestedMap(Collections.unmodifiableMap(map), null);
    }
}
