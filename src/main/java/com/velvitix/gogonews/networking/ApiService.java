package com.velvitix.gogonews.networking;

/**
 * The backend's Retrofit interface, created by BaseActivity.startApiService. No request is made
 * through it yet, so it declares none.
 */
public interface ApiService {
}
