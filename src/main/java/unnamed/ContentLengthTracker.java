/*
 * Reports the largest Content-Length header value seen across queued responses. Responses are
 * queued by addResponse and consumed by getContentLength, which keeps a running maximum between
 * calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class ContentLengthTracker {
   /**
    * Starts at 0 and never decreases, so it survives after the responses that set it are removed.
    */
   private long maxContentLength;
   private final ArrayList responses = new ArrayList();

   final long getContentLength() {
      Iterator responseIterator = this.responses.iterator();

      while(responseIterator.hasNext()) {
         Response2 response = (Response2)responseIterator.next();
         Iterator headerIterator = response.getHeaders().entrySet().iterator();

         while(headerIterator.hasNext()) {
            Map.Entry header = (Map.Entry)headerIterator.next();

            try {
               String name = (String)header.getKey();
               if ("content-length".equalsIgnoreCase(name)) {
                  // Only the first value of the header is read. A missing, empty or non-numeric
                  // list lands in the catch, and that header is skipped.
                  String value = (String)((List)header.getValue()).get(0);
                  long length = Long.parseLong(value);
                  this.maxContentLength = Math.max(this.maxContentLength, length);
               }
            } catch (RuntimeException e) {
            }
         }

         // Each response is dropped once scanned. For example, responses with 120 and 300 give
         // 300, and a later call with nothing new still returns 300.
         responseIterator.remove();
      }

      return this.maxContentLength;
   }

   final void addResponse(Response2 response) {
      this.responses.add(response);
   }
}
