/*
 * Declares a package-private final class with no fields or methods.
 */
package unnamed;

final class EmptyHolder2 {}
