/*
 * Declares a factory that builds a MonitoringLogger from keyset info and two string labels.
 */
package unnamed;

public interface ComputationFactory {
    MonitoringLogger createPrimitive(KeysetInfo keysetInfo, String str, String str2);
}
