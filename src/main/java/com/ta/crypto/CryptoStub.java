/*
 * Empty public class in the crypto package; it holds no members.
 */
package com.ta.crypto;

public class CryptoStub {

}
