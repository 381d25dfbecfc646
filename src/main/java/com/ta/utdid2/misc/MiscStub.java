/*
 * Empty public class in the misc package; it declares no members.
 */
package com.ta.utdid2.misc;

public class MiscStub {

}
