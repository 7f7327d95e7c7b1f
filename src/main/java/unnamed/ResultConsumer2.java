/*
 * Consumer bound to a ResultDelegate and DecoderCounters; accept casts each incoming object to
 * ResultData, so any other type throws ClassCastException.
 */
package unnamed;

public final class ResultConsumer2 implements Consumer {
    public final ResultDelegate sourceFactory;
    public final DecoderCounters listener;

    public ResultConsumer2(ResultDelegate resultDelegate, DecoderCounters decoderCounters) {
        this.sourceFactory = resultDelegate;
        this.listener = decoderCounters;
    }

    @Override
    public final void accept(Object obj) {
        ResultData data = (ResultData) obj;
    }
}
