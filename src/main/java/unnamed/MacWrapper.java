/*
 * Keeps a primitive set together with compute and verify MonitoringLoggers for MAC operations.
 */
package unnamed;

final class MacWrapper implements MacPrimitive {
    private final PrimitiveSet keysetHandle;
    private final MonitoringLogger computer;
    private final MonitoringLogger verifier;

    MacWrapper(PrimitiveSet primitiveSet, MacPrimitiveWrapper wrapper) {
        MonitoringLogger logger;
        this.keysetHandle = primitiveSet;
        // If zzg returns false, both loggers are MonitoringUtil.noOpLogger; otherwise the
        // registry's factory builds separate loggers labelled mac/compute and mac/verify from the
        // same keyset info.
        if (!primitiveSet.zzg()) {
            logger = MonitoringUtil.noOpLogger;
            this.computer = logger;
        } else {
            ComputationFactory factory = MonitoringRegistry.zza().zzb();
            KeysetInfo keysetInfo = MonitoringUtil.zza(primitiveSet);
            this.computer = factory.createPrimitive(keysetInfo, "mac", "compute");
            logger = factory.createPrimitive(keysetInfo, "mac", "verify");
        }
        this.verifier = logger;
    }

}
