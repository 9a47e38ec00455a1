package com.velvitix.gogonews;

public class Constants {
    public static final String BASE_URL = "http://news-backend.example/pusher/api/";
    /** The news page that MainActivity shows, on the backend's host. */
    public static final String NEWS_URL = "http://news-backend.example/news/";
    /**
     * Preference key strings; each value is the same as its constant's name.
     */
    public static final String DEVICE_TOKEN_SAVED = "DEVICE_TOKEN_SAVED";
    public static final String TOPIC_SUBSCRIBED = "TOPIC_SUBSCRIBED";
}
