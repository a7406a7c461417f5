/*
 * Reply to login and register, whose rows each describe one user.
 */
package com.ixdador.matka.Retrofit.Model.ResponseLogin;

import com.ixdador.matka.Retrofit.Model.ResponseResult;

public class ResponseLogin extends ResponseResult<ResultItem> {
}
