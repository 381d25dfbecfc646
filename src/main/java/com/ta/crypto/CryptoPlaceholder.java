/*
 * Empty public class in the crypto package; it declares no fields or methods.
 */
package com.ta.crypto;

public class CryptoPlaceholder {

}
