/*
 * Builds a hash string from a list of strings: each is lowercased and split into lines, each line
 * is tokenized and passed with maxEntries and 6 to ShingleCollector, which fills a priority queue
 * ordered by HashEntryComparator. Every queued entry's value is then hashed and the bytes written
 * in turn, and the written output is returned as a string.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.PriorityQueue;

public final class MinHashComputer {
    private final TokenHasher hasher = new DefaultTokenHasher();
    private final int maxEntries;

    /**
     * maxEntries is also the queue's initial capacity, so a value below 1 makes
     * computeMinHashString throw IllegalArgumentException.
     */
    public MinHashComputer(int maxEntries) {
        this.maxEntries = maxEntries;
    }

    public final String computeMinHashString(ArrayList rawCollection) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rawCollection.size(); i++) {
            // Every element must be a non-null String or this cast or toLowerCase throws.
            sb.append(((String) rawCollection.get(i)).toLowerCase(Locale.US));
            sb.append('\n');
        }
        // An empty list gives one empty token, not zero, since split of "" returns [""]; the early
        // return fires only when every line is empty, for example "\n\n".
        String[] tokens = sb.toString().split("\n");
        if (tokens.length == 0) {
            return "";
        }
        HashByteWriter byteArrayStream = new HashByteWriter();
        PriorityQueue pq = new PriorityQueue(maxEntries, new HashEntryComparator(this));
        for (int i = 0; i < tokens.length; i++) {
            String[] tokenArray;
            tokenArray = Tokenizer.tokenize(tokens[i], false);
            if (tokenArray.length != 0) {
                ShingleCollector.collect(tokenArray, this.maxEntries, 6, pq);
            }
        }
        // A PriorityQueue iterator visits entries in no guaranteed order, so output byte order
        // follows the heap layout, not sorted order.
        Iterator it = pq.iterator();
        while (it.hasNext()) {
            try {
                byteArrayStream.stream.write(hasher.hash(((HashEntry) it.next()).value));
            } catch (IOException e) {
                AdLog.error("Error while writing hash to byteStream", e);
                // stop at the first failed write
                break;
            }
        }
        return byteArrayStream.toString();
    }
}
