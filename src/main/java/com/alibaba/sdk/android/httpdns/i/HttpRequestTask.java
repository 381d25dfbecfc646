/*
 * Performs one blocking HTTP GET to the request's URL, using its timeout for both connecting and
 * reading. A 200 body goes to the parser. Any other status becomes an HttpException whose code is
 * the error body's JSON "code" field, or the raw body when that isn't JSON.
 */
package com.alibaba.sdk.android.httpdns.i;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends a request with a GET and parses the body of a 200 answer; any other status throws
 * HttpException.
 */
public class HttpRequestTask<T> {
    public final HttpRequest request;
    public final ResponseParser<T> parser;

    public HttpRequestTask(HttpRequest request, ResponseParser<T> parser) {
        this.request = request;
        this.parser = parser;
    }

    public T send() throws Throwable {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url()).openConnection();
        try {
            connection.setConnectTimeout(request.timeout);
            connection.setReadTimeout(request.timeout);
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                // A null error stream reads as "", and a body that is not JSON is kept whole as
                // the code; e.g. a 503 with body "busy" gives the code "busy".
                throw new HttpException(status, errorName(read(connection.getErrorStream())));
            }
            return parser.parse(read(connection.getInputStream()));
        } finally {
            connection.disconnect();
        }
    }

    private static String errorName(String body) {
        try {
            return new JSONObject(body).getString("code");
        } catch (Exception notJson) {
            return body;
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
