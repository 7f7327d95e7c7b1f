/*
 * Result consumer that logs, then closes the received session; a result that is not a
 * JavascriptSession makes the cast throw.
 */
package unnamed;

final class JavascriptSessionEndCallback implements ResultConsumer {

    @Override
    public final void accept(Object result) {
        final JsonCallbackListener session = (JsonCallbackListener) result;
        Logger2.log("Ending javascript session.");
        ((JavascriptSession) session).close();
    }

    JavascriptSessionEndCallback(JavascriptSessionOwner owner) {}

}
