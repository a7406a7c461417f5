/*
 * Reply to user_profile, whose result rows each carry a status string.
 */
package com.ixdador.matka.Retrofit.Model.ResponseGetUserProfile;

import com.ixdador.matka.Retrofit.Model.ResponseResult;

public class ResponseGetUserProfile extends ResponseResult<ResultItem> {
}
