package com.alibaba.sdk.android.httpdns.i;

import java.util.Arrays;
import java.util.List;

/**
 * A non-200 answer: the status and the server's error name.
 */
public class HttpException extends Exception {
    private static final List<String> ACCOUNT_ERRORS =
            Arrays.asList("UnsignedInterfaceDisabled", "InvalidAccount", "AccountNotExists");
    private static final List<String> REQUEST_ERRORS =
            Arrays.asList("SignatureExpired", "InvalidSignature", "InvalidDuration", "InvalidHost");

    public final int status;
    public final String code;

    public HttpException(int status, String code) {
        super(status + " " + code);
        this.status = status;
        this.code = code;
    }

    /**
     * True when the account may not resolve at all.
     */
    public boolean isAccountError() {
        // code is matched exactly; a null or unlisted code is not an account error.
        return ACCOUNT_ERRORS.contains(code);
    }

    /**
     * True when the server is at fault (another server may answer), false when the request is.
     */
    public boolean isServerError() {
        // Any unlisted code counts as a server error, so another server may be tried. This
        // includes a body that was not JSON or was empty.
        return !ACCOUNT_ERRORS.contains(code) && !REQUEST_ERRORS.contains(code);
    }
}
