/*
 * One user row as login and register return it. ref_id maps to refId, and the other fields match
 * their JSON keys by name.
 */
package com.ixdador.matka.Retrofit.Model.ResponseLogin;

import com.google.gson.annotations.SerializedName;

public class ResultItem {
    private String id;
    private String email;
    private String name;
    @SerializedName("ref_id")
    private String refId;

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getRefId() {
        return refId;
    }
}
