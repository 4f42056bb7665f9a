/*
 * Checks the JSON wrappers end to end: parsing text, readers and UTF-8 byte streams, building and
 * changing objects and arrays by hand, and writing them back out. The checks expect keys to keep
 * their order, nested maps and lists to come back as wrapper types, and containers to be stored so
 * that edits made through a value read back show up in its parent.
 */
package com.fentanix.apiimpl.util.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

import org.junit.Test;

public class JSONTest {
    /**
     * Holds a nested object, an array with true and null, a non-ASCII character and a whole
     * number, with no spaces, so the writing test can compare output against it character for
     * character.
     */
    private static final String TEXT = "{\"title\":\"café\",\"meta\":{\"tags\":[true,null]},\"pages\":12}";


    /**
     * Encodes as UTF-8, so the é survives the stream path only if the parser decodes UTF-8.
     */
    private static InputStream stream(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }


    @Test
    public void parsesStringReaderAndStreamWithNestedValuesWrapped() throws IOException {
        // All four entry points must give the same result; JSON.parse needs a cast because its
        // declared result is not JSONObject.
        for(JSONObject o : Arrays.asList(JSONObject.parse(TEXT), JSONObject.parse(new StringReader(TEXT)),
                JSONObject.parse(stream(TEXT)), (JSONObject) JSON.parse(TEXT))) {
            // Keys must come back in the order written in the text, not in hash order.
            assertEquals(Arrays.asList("title", "meta", "pages"), Arrays.asList(o.keySet().toArray()));
            assertEquals("café", o.get("title"));
            // Whole numbers come back as Long, so the expectation is 12L; an Integer 12 would not
            // be equal.
            assertEquals(12L, o.get("pages"));
            JSONArray tags = (JSONArray) ((JSONObject) o.get("meta")).get("tags");
            assertEquals(true, tags.get(0));
        }
        assertTrue(JSON.parse(stream("[{}]")) instanceof JSONArray);
        assertTrue(JSONArray.parse("[{}]").get(0) instanceof JSONObject);
    }


    @Test(expected = ClassCastException.class)
    public void rootThatIsNeitherObjectNorArrayIsRefused() throws IOException {
        // A root that is a plain number is neither an object nor an array, and the test expects a
        // ClassCastException instead of a returned value.
        JSON.parse("42");
    }


    @Test(expected = IOException.class)
    public void syntaxErrorIsAnIOException() throws IOException {
        // Text cut off after a key is a syntax error, which must surface as an IOException.
        JSONObject.parse("{\"title\":");
    }


    @Test
    public void buildsAndReadsAnObjectStoringWrappersUnwrapped() {
        JSONObject o = new JSONObject();
        JSONArray tags = new JSONArray();
        tags.add("draft");
        o.put("title", "report");
        o.put("tags", tags);
        ((JSONArray) o.get("tags")).add("final");

        assertEquals("report", o.getString("title"));
        // getString of a container value gives its JSON text.
        assertEquals("[\"draft\",\"final\"]", o.getString("tags"));
        assertTrue(o.containsKey("tags"));
        assertNull(o.get("missing"));
        assertNull(o.getString("missing"));
        assertFalse(o.containsKey("missing"));
        // remove hands back the stored value itself, which is the library array and not the
        // wrapper.
        assertTrue(o.remove("tags") instanceof com.ibm.json.java.JSONArray);
        assertEquals(Collections.singleton("title"), o.keySet());
    }


    @Test
    public void buildsAndReadsAnArray() {
        JSONArray a = new JSONArray();
        JSONObject inner = new JSONObject();
        inner.put("k", "v");
        a.add("s");
        a.add(inner);
        a.add(null);

        assertEquals(3, a.size());
        assertTrue(a.get(1) instanceof JSONObject);
        assertEquals("{\"k\":\"v\"}", a.getString(1));
        assertNull(a.get(2));
        assertNull(a.getString(2));
        assertTrue(a.contains(inner));
        // toArray wraps its elements, just as get does.
        assertTrue(a.toArray()[1] instanceof JSONObject);

        Iterator it = a.iterator();
        assertEquals("s", it.next());
        assertTrue(it.next() instanceof JSONObject);
        // Removing through the iterator takes the inner object out of the array itself.
        it.remove();
        assertEquals(2, a.size());
        assertFalse(a.contains(inner));
    }


    @Test
    public void writesTextToStringWriterAndStream() throws IOException {
        JSONObject o = JSONObject.parse(TEXT);
        // Parsing then writing gives back TEXT exactly: same key order, no added spaces, é written
        // as is.
        assertEquals(TEXT, o.serialize());
        assertEquals(TEXT, o.toString());
        StringWriter writer = new StringWriter();
        o.serialize(writer);
        assertEquals(TEXT, writer.toString());
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        o.serialize(os);
        // The stream form writes UTF-8, so decoding with UTF-8 must give TEXT again.
        assertEquals(TEXT, new String(os.toByteArray(), StandardCharsets.UTF_8));
        assertEquals("[1,{}]", JSONArray.parse("[1,{}]").serialize());
    }
}
