package com.ixdador.matka.Retrofit.Model.ResponseVerifyPin;

import com.ixdador.matka.Retrofit.Model.ResponseLogin.ResponseLogin;

/** The pin check answers the signed-in user as login does. */
public class ResponseVerifyPin extends ResponseLogin {
}
