package com.ixdador.matka.Retrofit.Model.ResponseForgetPasswordEnterMobile;

import com.ixdador.matka.Retrofit.Model.ResponseResult;

/** The mobile check: status true when the mobile is registered. */
public class ResponseForgotPassword extends ResponseResult<Object> {
}
