package com.fentanix.apiimpl.util.json;

import java.io.IOException;
import java.io.OutputStream;

/**
 * What JSONObject and JSONArray have in common: each can be written out as JSON text.
 *
 * @see JSON
 */
public interface JSONArtifact {
    String serialize() throws IOException;


    void serialize(OutputStream os) throws IOException;
}
