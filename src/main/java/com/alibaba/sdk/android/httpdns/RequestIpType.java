package com.alibaba.sdk.android.httpdns;

/**
 * Which address family a lookup asks for.
 */
public enum RequestIpType {
    v4,
    v6,
    /**
     * both asks for IPv4 and IPv6 together; ResultCache keeps it as two entries.
     */
    both
}
