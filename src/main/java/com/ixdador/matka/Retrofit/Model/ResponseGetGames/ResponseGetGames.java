/*
 * Reply to games, whose result rows each describe one market.
 */
package com.ixdador.matka.Retrofit.Model.ResponseGetGames;

import com.ixdador.matka.Retrofit.Model.ResponseResult;

public class ResponseGetGames extends ResponseResult<ResultItem> {
}
