/*
 * Stand-in for the JSON4J library's JSONArray (com.ibm.json.java): a list of plain values,
 * JSONObjects and JSONArrays.
 */
package com.ibm.json.java;

import java.io.IOException;
import java.util.ArrayList;

import org.json.simple.JSONValue;

public class JSONArray extends ArrayList<Object> implements JSONArtifact {
    public static JSONArray parse(String str) throws IOException {
        return (JSONArray) JSON.parse(str, true);
    }


    @Override
    public String toString() {
        return JSONValue.toJSONString(this);
    }
}
