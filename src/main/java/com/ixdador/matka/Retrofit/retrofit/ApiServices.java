/*
 * Declares the backend's endpoints as Retrofit calls. Every request is a POST relative to the base
 * address, with its arguments sent as form fields and the reply parsed into a Response model. A
 * call only runs once the caller executes or enqueues it.
 */
package com.ixdador.matka.Retrofit.retrofit;

import com.ixdador.matka.Retrofit.Model.ResponseAppLimitation.ResponseAppLimitation;
import com.ixdador.matka.Retrofit.Model.ResponseForgetPasswordEnterMobile.ResponseForgotPassword;
import com.ixdador.matka.Retrofit.Model.ResponseGetGames.ResponseGetGames;
import com.ixdador.matka.Retrofit.Model.ResponseGetUserProfile.ResponseGetUserProfile;
import com.ixdador.matka.Retrofit.Model.ResponseLogin.ResponseLogin;
import com.ixdador.matka.Retrofit.Model.ResponseVerifyPin.ResponseVerifyPin;
import com.ixdador.matka.Retrofit.Model.ResponseWalletBalance.ResponseWalletBalance;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiServices {

    @FormUrlEncoded
    @POST("login")
    Call<ResponseLogin> login(@Field("mobile") String mobile, @Field("password") String password);

    @FormUrlEncoded
    @POST("register")
    Call<ResponseLogin> register(@Field("name") String name, @Field("mobile") String mobile,
                                 @Field("password") String password);

    /**
     * This endpoint has no fields, so it is not form-encoded; Retrofit rejects a form-encoded
     * method without any field.
     */
    @POST("app_limitation")
    Call<ResponseAppLimitation> getAppLimitation();

    @FormUrlEncoded
    @POST("verify_pin")
    Call<ResponseVerifyPin> verifypin(@Field("mobile") String mobile, @Field("pin") String pin);

    /** Answers status true when the mobile is registered. */
    @FormUrlEncoded
    @POST("check_mobile")
    Call<ResponseForgotPassword> forgotPasswordEntermobile(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("user_profile")
    Call<ResponseGetUserProfile> getUserProfile(@Field("user_id") String userId);

    @POST("games")
    Call<ResponseGetGames> getGames();

    @FormUrlEncoded
    @POST("wallet_balance")
    Call<ResponseWalletBalance> getWalletBalance(@Field("user_id") String userId);
}
