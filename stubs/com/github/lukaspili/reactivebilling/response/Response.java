/*
 * Stand-in for ReactiveBilling's response (com.github.lukaspili.reactivebilling.response.Response):
 * a billing response code, 0 meaning OK. Only the members the app calls.
 */
package com.github.lukaspili.reactivebilling.response;

public class Response {

    private final int responseCode;

    public Response(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public boolean isSuccess() {
        return responseCode == 0;
    }
}
