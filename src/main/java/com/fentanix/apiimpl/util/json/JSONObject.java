/*
 * Wraps a library JSON object with the same edge conversion as JSONArray. put stores JSON.unwrap
 * of the value and get returns JSON.wrap of what is stored, so nested objects and arrays go in as
 * library types and come out as this package's wrappers. Parsing, serialization, key checks and
 * emptiness go straight to the inner object.
 */
package com.fentanix.apiimpl.util.json;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.Set;

/**
 * This class is a JSON Object abstraction.
 *
 * @see JSONArray
 */
public class JSONObject implements JSONArtifact {

    /**
     * Protected, so subclasses can reach the library object directly and bypass the wrapping done
     * by get and put.
     */
    protected com.ibm.json.java.JSONObject inner;

    JSONObject(com.ibm.json.java.JSONObject inner) {
        this.inner = inner;
    }


    com.ibm.json.java.JSONObject getInner() {
        return inner;
    }


    public static JSONObject parse(String str) throws IOException {
        return new JSONObject(com.ibm.json.java.JSONObject.parse(str));
    }


    public static JSONObject parse(Reader reader) throws IOException {
        return new JSONObject(com.ibm.json.java.JSONObject.parse(reader));
    }


    public static JSONObject parse(InputStream inputStream) throws IOException {
        return new JSONObject(com.ibm.json.java.JSONObject.parse(inputStream));
    }


    public JSONObject() {
        inner = new com.ibm.json.java.JSONObject();
    }


    @Override
    public String serialize() throws IOException {
        return inner.serialize();
    }


    public void serialize(Writer writer) throws IOException {
        inner.serialize(writer);
    }


    @Override
    public void serialize(OutputStream os) throws IOException {
        inner.serialize(os);
    }


    public void put(String key, Object value) {
        inner.put(key, JSON.unwrap(value));
    }


    public Object get(String key) {
        return JSON.wrap(inner.get(key));
    }


    public String getString(String key) {
        Object val = inner.get(key);
        // A missing key or a stored null gives null; otherwise the raw value's toString is
        // returned, so a stored true gives "true".
        if(val == null) {
            return null;
        }

        return val.toString();
    }


    public Object remove(String key) {
        // Unlike get, the removed value comes back raw, not wrapped.
        return inner.remove(key);
    }


    public boolean containsKey(String key) {
        return inner.containsKey(key);
    }


    public Set<String> keySet() {
        return inner.keySet();
    }


    public boolean isEmpty() {
        return inner.isEmpty();
    }


    @Override
    public String toString() {
        return inner.toString();
    }
}
