/*
 * Shared base of the replies. Each subclass fixes T to its row type, and Gson fills status,
 * message and result by field name.
 */
package com.ixdador.matka.Retrofit.Model;

import java.util.List;

/** The backend's reply: a status, a message and the result rows. */
public class ResponseResult<T> {
    private boolean status;
    private String message;
    private List<T> result;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getResult() {
        return result;
    }
}
