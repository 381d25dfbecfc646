/*
 * Empty public class in the codec package with no fields or methods.
 */
package com.ta.utdid2.codec;

public class CodecStub {

}
