package com.ww.databaselibrary.interfaces;

/**
 * Receives the result of a local database query (for the user info, its JSON string).
 */
public interface JourQueryInterface {
    void result(Object o);
}
