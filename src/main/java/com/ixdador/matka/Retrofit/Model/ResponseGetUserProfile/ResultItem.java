/*
 * One user_profile row; Gson fills status from the key of that name.
 */
package com.ixdador.matka.Retrofit.Model.ResponseGetUserProfile;

public class ResultItem {
    private String status;

    public String getStatus() {
        return status;
    }
}
