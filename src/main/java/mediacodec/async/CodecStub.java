/*
 * Declares an empty final class with no fields or methods.
 */
package mediacodec.async;

public final class CodecStub {

}
