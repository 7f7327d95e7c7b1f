/*
 * Keeps one lazily created shared registry that maps string ids to entries, each bundling a tag, a
 * callback and a request. register takes the next number from a static counter, stores the entry
 * under that number as a decimal string, and returns the same string as the key.
 */
package unnamed;

import java.util.HashMap;

public class CallbackRegistry {
    public final String alphabet = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    public static CallbackRegistry instance = null;
    private static int counter;

    public HashMap registry = new HashMap();

    public CallbackRegistry() {
    }

    public static CallbackRegistry getInstance(){
        if(CallbackRegistry.instance == null){
            CallbackRegistry.instance = new CallbackRegistry();
        }

        return CallbackRegistry.instance;
    }

    public static int nextId(){
        // Pre-increment, so the first id handed out is 1 and ids rise by one per call.
        return ++CallbackRegistry.counter;
    }

    public String randomKey(){
        // Length is ceil(3 + r * 20) for r in [0, 1), so between 3 and 23 characters; for example
        // r = 0.5 gives ceil(13.0) = 13.
        int length = (int)Math.ceil((3 + Math.random() * 20));
        char[] chars = this.alphabet.toCharArray();
        int clen = chars.length;
        StringBuffer buffer = new StringBuffer();
        for(int i = 0; i < length; ++i){
            buffer.append(chars[(int)(Math.random() * clen)]);
        }
        return buffer.toString();
    }

    public String register(CallbackRegistry.Entry entry){
        int id = CallbackRegistry.nextId();
        try {
            // A failure to store is only printed, and the id is still returned to the caller.
            this.registry.put("" + id, entry);
        }
        catch (Throwable ex) {
            ex.printStackTrace();
        }

        return "" + id;
    }

    public static class Entry {
        public String tag;
        public ResultCallback callback;
        public RequestInfo request;
    }
}
