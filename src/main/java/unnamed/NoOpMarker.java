/*
 * Implements BundleCreator while adding no members of its own.
 */
package unnamed;

public final class NoOpMarker implements BundleCreator {}
