package com.prinelia.vehiclecleaning.net;

public class ApiConfig {
    public static final String BASE_URL = "http://203.0.113.10:8082/";
}
