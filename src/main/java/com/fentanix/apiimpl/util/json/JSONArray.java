/*
 * Wraps a library JSON array and converts values at its edges. Anything added or searched for goes
 * through JSON.unwrap, so the inner array holds only library objects and arrays. Anything read
 * back through get, the iterator or toArray goes through JSON.wrap, so nested objects and arrays
 * reach callers as this package's JSONObject and JSONArray. Size, emptiness, serialization and
 * toString go straight to the inner array.
 */
package com.fentanix.apiimpl.util.json;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Iterator;

/**
 * This class is JSON Array abstraction.
 *
 * @see JSONObject
 */
public class JSONArray implements JSONArtifact, Iterable {
    /**
     * The only storage. The package-private constructor keeps the given array itself rather than a
     * copy, so changes made through this wrapper show in that array.
     */
    private com.ibm.json.java.JSONArray inner;


    JSONArray(com.ibm.json.java.JSONArray inner) {
        this.inner = inner;
    }


    com.ibm.json.java.JSONArray getInner() {
        return inner;
    }


    // JSON array creation by parsing is supported.
    public static JSONArray parse(String str) throws IOException {
        return new JSONArray(com.ibm.json.java.JSONArray.parse(str));
    }


    // JSON array created as a new empty array.
    public JSONArray() {
        inner = new com.ibm.json.java.JSONArray();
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


    public boolean add(Object o) {
        // A JSONObject or JSONArray passed in is stored as its inner library value; any other
        // value is stored unchanged.
        return inner.add(JSON.unwrap(o));
    }


    public Object get(int i) {
        // Each call builds a new wrapper for a nested object or array, so two reads of one index
        // give distinct wrappers over the same data.
        return JSON.wrap(inner.get(i));
    }


    public String getString(int index) {
        Object val = inner.get(index);
        // Skips wrapping. A null element gives null rather than failing in toString; any other raw
        // element gives its toString, so a stored 5 gives "5".
        if(val == null) {
            return null;
        }

        return val.toString();
    }


    public boolean contains(Object o) {
        return inner.contains(JSON.unwrap(o));
    }


    public int size() {
        return inner.size();
    }


    @Override
    public Iterator iterator() {
        return new ArrayIterator(inner.iterator());
    }


    /**
     * Wraps each element as next hands it out. remove goes to the inner iterator, so removing
     * while iterating changes the inner array.
     */
    private static class ArrayIterator implements Iterator {
        private Iterator innerIter;


        private ArrayIterator(Iterator innerIter) {
            this.innerIter = innerIter;
        }


        @Override
        public boolean hasNext() {
            return innerIter.hasNext();
        }


        @Override
        public Object next() {
            return JSON.wrap(innerIter.next());
        }


        @Override
        public void remove() {
            innerIter.remove();
        }
    }


    public boolean isEmpty() {
        return inner.isEmpty();
    }


    public Object[] toArray() {
        // Builds a fresh array of wrapped elements, sized from the inner array; an empty array
        // gives a zero-length result.
        Object[] objects = new Object[inner.size()];
        for(int i = 0; i<inner.size(); i++) {
            objects[i] = JSON.wrap(inner.get(i));
        }

        return objects;
    }


    @Override
    public String toString() {
        return inner.toString();
    }
}
