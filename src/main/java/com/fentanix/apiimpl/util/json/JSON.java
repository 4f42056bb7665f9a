package com.fentanix.apiimpl.util.json;

import java.io.IOException;
import java.io.InputStream;

/**
 * This is an abstraction for JSON object and array.
 *
 * Do not instantiate this class directly, use static factory methods, such as parse().
 *
 * @see com.fentanix.apiimpl.util.json.JSONObject
 * @see com.fentanix.apiimpl.util.json.JSONArray
 */
public class JSON {
    public static JSONArtifact parse(String str) throws IOException {
        // If the parsed root is neither an object nor an array, wrap returns it unchanged and this
        // cast throws ClassCastException.
        return (JSONArtifact) wrap(com.ibm.json.java.JSON.parse(str, true));
    }


    public static JSONArtifact parse(InputStream inputStream) throws IOException {
        return (JSONArtifact) wrap(com.ibm.json.java.JSON.parse(inputStream, true));
    }


    /**
     * Create JSON wrapper objects around JSON implementation objects.
     *
     * @param inner The object to be wrapped.
     * @return If the object being wrapped is not known, it's returned unchanged.
     */
    static Object wrap(Object inner) {
        // Null matches neither type, so it falls through and comes back as null.
        if(inner instanceof com.ibm.json.java.JSONObject) {
            return new JSONObject((com.ibm.json.java.JSONObject) inner);
        }
        else if(inner instanceof com.ibm.json.java.JSONArray) {
            return new JSONArray((com.ibm.json.java.JSONArray) inner);
        }
        else {
            return inner;
        }
    }


    /**
     * Unwrap JSON types.
     *
     * @param outer the object to unwrap.
     * @return If the object being unwrapped is not a JSON type, it's returned unchanged.
     */
    static Object unwrap(Object outer) {
        // This is the inverse of wrap. Applying it to every value handed to the library keeps
        // wrapper instances out of the library's own containers.
        if(outer instanceof JSONObject) {
            return ((JSONObject)outer).getInner();
        }
        else if(outer instanceof JSONArray) {
            return ((JSONArray)outer).getInner();
        }
        else {
            return outer;
        }
    }
}
