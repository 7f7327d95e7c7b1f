/*
 * Owns a pausable processor and a scale processor and exposes them as a two-element Processor
 * array in that order. Elapsed-time queries go to the pausable processor. Time mapping and scale
 * and offset updates go to the scale processor.
 */
package unnamed;

public final class ProcessorChain {
    private final PausableProcessor pausableProcessor;
    private final ScaleProcessor scaleProcessor;
    private final Processor[] processors;

    public ProcessorChain(Processor... processors) {
        PausableProcessor pausable = new PausableProcessor();
        ScaleProcessor scale = new ScaleProcessor();
        this.processors = new Processor[2];
        System.arraycopy((Object) processors, 0, (Object) this.processors, 0, 0);
        this.pausableProcessor = pausable;
        this.scaleProcessor = scale;
        this.processors[0] = (Processor) this.pausableProcessor;
        this.processors[1] = (Processor) this.scaleProcessor;
    }

    public final long mapTime(long value) {
        return this.scaleProcessor.map(value);
    }

    public final long getTime() {
        return this.pausableProcessor.getElapsed();
    }

    /**
     * Sets scale before offset on the scale processor and returns the same params object so calls
     * can be chained.
     */
    public final ProcessorParams applyParams(ProcessorParams param) {
        this.scaleProcessor.setScale(param.scale);
        this.scaleProcessor.setOffset(param.offset);
        return param;
    }

    /**
     * Returns the requested flag as given; nothing is read back from the processor.
     */
    public final boolean setPaused(boolean value) {
        this.pausableProcessor.setPaused(value);
        return value;
    }

    /**
     * Returns the internal array itself, so a caller writing to it replaces the processors the
     * chain exposes.
     */
    public final Processor[] getProcessors() {
        return this.processors;
    }

}
