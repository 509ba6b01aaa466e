/*
 * Stand-in for the Baidu search SDK's SearchResult (not served by the registry): a result and its
 * error.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {

    public ERRORNO error;

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND
    }
}
