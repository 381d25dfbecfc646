/*
 * Empty public class in the crypto package with no fields, methods or constructors.
 */
package com.ta.crypto;

public class CryptoReserve {

}
