/*
 * Stand-in for the JSON4J library's JSONObject (com.ibm.json.java): a map that keeps its keys in
 * the order they were parsed or put.
 */
package com.ibm.json.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.LinkedHashMap;

import org.json.simple.JSONValue;

public class JSONObject extends LinkedHashMap<String, Object> implements JSONArtifact {
    public static JSONObject parse(String str) throws IOException {
        return (JSONObject) JSON.parse(str, true);
    }


    public static JSONObject parse(Reader reader) throws IOException {
        return (JSONObject) JSON.parse(reader);
    }


    public static JSONObject parse(InputStream inputStream) throws IOException {
        return (JSONObject) JSON.parse(inputStream, true);
    }


    @Override
    public String toString() {
        return JSONValue.toJSONString(this);
    }
}
