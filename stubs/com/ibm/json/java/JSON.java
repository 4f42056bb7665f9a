/*
 * Stand-in for part of the JSON4J library (com.ibm.json.java), which no registry serves for this
 * project: only the members that com.fentanix.apiimpl.util.json calls. Parsing is handed to
 * json-simple, which builds this package's containers.
 */
package com.ibm.json.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.json.simple.parser.ContainerFactory;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class JSON {
    private static final ContainerFactory CONTAINERS = new ContainerFactory() {
        @Override
        public Map createObjectContainer() {
            return new JSONObject();
        }

        @Override
        public List creatArrayContainer() {
            return new JSONArray();
        }
    };


    /**
     * @return the root: a JSONObject, a JSONArray, or a plain value for any other root.
     * A JSONObject always keeps its keys in order, so order asks for nothing more.
     */
    public static Object parse(String str, boolean order) throws IOException {
        return parse(new StringReader(str));
    }


    public static Object parse(InputStream inputStream, boolean order) throws IOException {
        return parse(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
    }


    static Object parse(Reader reader) throws IOException {
        try {
            return new JSONParser().parse(reader, CONTAINERS);
        }
        catch(ParseException e) {
            throw new IOException(e.toString(), e);
        }
    }
}
