/*
 * Stand-in for part of the JSON4J library (com.ibm.json.java): the writing that JSONObject and
 * JSONArray share, handed to json-simple, which writes maps and lists as JSON text.
 */
package com.ibm.json.java;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import org.json.simple.JSONValue;

public interface JSONArtifact {
    default String serialize() throws IOException {
        return JSONValue.toJSONString(this);
    }


    default void serialize(Writer writer) throws IOException {
        JSONValue.writeJSONString(this, writer);
        writer.flush();
    }


    /** Writes UTF-8 text and flushes, leaving the stream open. */
    default void serialize(OutputStream os) throws IOException {
        serialize(new OutputStreamWriter(os, StandardCharsets.UTF_8));
    }
}
