/*
 * A generic marker type with no methods, stored untyped by PayloadHolder.
 */
package app.seal.inject;

public interface Payload<T> {}
