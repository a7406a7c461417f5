/*
 * One app_limitation row. Gson fills whatsappNumber from the JSON key whatsapp_number.
 */
package com.ixdador.matka.Retrofit.Model.ResponseAppLimitation;

import com.google.gson.annotations.SerializedName;

public class ResultItem {
    @SerializedName("whatsapp_number")
    private String whatsappNumber;

    public String getWhatsappNumber() {
        return whatsappNumber;
    }
}
