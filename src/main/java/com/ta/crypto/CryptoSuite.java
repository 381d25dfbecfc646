/*
 * Empty public class in the crypto package, declaring no state or behavior.
 */
package com.ta.crypto;

public class CryptoSuite {

}
