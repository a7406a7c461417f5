/*
 * Reply to app_limitation, whose result rows carry a WhatsApp number.
 */
package com.ixdador.matka.Retrofit.Model.ResponseAppLimitation;

import com.ixdador.matka.Retrofit.Model.ResponseResult;

public class ResponseAppLimitation extends ResponseResult<ResultItem> {
}
