package com.zoho.zanalytics;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 *
 * ApiProcessor class holds the recorded API entries until they are stored
 *
 */
class ApiProcessor {

    /**
     * This is an array list of API
     *
     */
    static ArrayList<Api>apis                           =new ArrayList<Api>();

    /**
     * This is a hashmap of API
     *
     */
    static ConcurrentHashMap<String,Api>apisByKey       =new ConcurrentHashMap<String, Api>();

    /**
     * Thread lock object
     *
     */
    static final Object lock                            =new Object();

    /**
     * Return ArrayList of Apis
     *
     * @return  ArrayList<Api>
     */
    static ArrayList<Api>getApis()
    {
        // This returns the shared list itself, not a copy. A later clearApis empties the same list
        // the caller is holding.
        synchronized (lock){
            return apis;
        }
    }

    /**
     * Clears the API List
     *
     */
    static void clearApis()
    {
        // The list is cleared in place, so any reference obtained earlier from getApis also
        // becomes empty.
        synchronized (lock){
            apis.clear();
        }
    }
}
