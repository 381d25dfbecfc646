/*
 * Turns a JSON response body into a ResolveResponse. host and ttl are required: if either is
 * missing or has the wrong type, a JSONException leaves parse. ips, ipsv6 and extra are optional
 * and are read inside a catch that only prints the stack trace, so a failure there leaves that
 * field and any later ones null or partly filled.
 */
package com.alibaba.sdk.android.httpdns.resolver;

import com.alibaba.sdk.android.httpdns.i.ResponseParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IpResponseParser implements ResponseParser<ResolveResponse> {

    @Override
    public ResolveResponse parse(String httpRespBody) throws JSONException {
        JSONObject jsonObject = new JSONObject(httpRespBody);

        String host = jsonObject.getString("host");
        String[] ips = null;
        String[] ipsv6 = null;
        String extra = null;

        try {
            if (jsonObject.has("ips")) {
                JSONArray jsonArray = jsonObject.getJSONArray("ips");
                ips = new String[jsonArray.length()];
                for (int i = 0; i < jsonArray.length(); i++) {
                    ips[i] = jsonArray.getString(i);
                }
            }


            if (jsonObject.has("ipsv6")) {
                JSONArray ipv6Array = jsonObject.getJSONArray("ipsv6");
                // An empty ipsv6 array stays null, while an empty ips array becomes a zero-length
                // array.
                if (ipv6Array.length() != 0) {
                    ipsv6 = new String[ipv6Array.length()];
                    for (int i = 0; i < ipv6Array.length(); i++) {
                        ipsv6[i] = ipv6Array.getString(i);
                    }
                }
            }


            if (jsonObject.has("extra")) {
                extra = jsonObject.getString("extra");
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // ttl is read outside the try, so a missing ttl is not swallowed.
        int ttl = jsonObject.getInt("ttl");

        return new ResolveResponse(host, ips, ipsv6, ttl, extra);
    }
}
