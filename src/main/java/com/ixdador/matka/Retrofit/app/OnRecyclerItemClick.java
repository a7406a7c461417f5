/*
 * A single-method callback carrying a string value and its position.
 */
package com.ixdador.matka.Retrofit.app;

/** Hands a row's value (or a fetched value, such as the wallet balance) back to the screen. */
public interface OnRecyclerItemClick {
    void onItemClick(String data, int position);
}
