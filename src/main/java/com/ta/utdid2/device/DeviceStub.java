/*
 * Empty package-private class in the device package; it declares no members.
 */
package com.ta.utdid2.device;

class DeviceStub {

}
