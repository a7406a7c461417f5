/*
 * Wallet reply: the balance sits beside status as a top-level string, not inside result.
 */
package com.ixdador.matka.Retrofit.Model.ResponseWalletBalance;

import com.ixdador.matka.Retrofit.Model.ResponseResult;

public class ResponseWalletBalance extends ResponseResult<Object> {
    private String balance;

    public String getBalance() {
        return balance;
    }
}
