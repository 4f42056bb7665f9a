/*
 * Runs the library as a caller would and prints each result. It parses and edits JSON, maps one
 * exception code for two API versions, and reads a configuration default. It then asks a session
 * where two flushes would go and fills in a security token.
 */
package com.fentanix.example;

import com.fentanix.api.action.Create;
import com.fentanix.api.action.PendingAction;
import com.fentanix.api.core.RepositoryObject;
import com.fentanix.api.exception.ExceptionCode;
import com.fentanix.apiimpl.core.IndependentlyPersistableObjectImpl;
import com.fentanix.apiimpl.core.ObjectReferenceBase;
import com.fentanix.apiimpl.util.json.JSONArray;
import com.fentanix.apiimpl.util.json.JSONObject;
import com.fentanix.apiimpl.wsi.BinarySecurityToken;
import com.fentanix.apiimpl.wsi.ClientConfig;
import com.fentanix.apiimpl.wsi.ExceptionCodeMapper;
import com.fentanix.apiimpl.wsi.ServiceSessionWsi;

import java.io.IOException;

/**
 * Uses the library as a caller would. Run it with: mvn -B -q test-compile exec:java
 */
public class Example {
    /**
     * Names each reference through toString so the printed flush targets are readable.
     */
    static class Ref extends ObjectReferenceBase {
        private final String name;

        Ref(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    static class Document extends IndependentlyPersistableObjectImpl implements RepositoryObject {
        Document() {
            // No domain scope is given; as a repository object, a create goes to its object store
            // anyway.
            super(new Ref("the document itself"), new Ref("its object store"), null);
        }
    }


    public static void main(String[] args) throws IOException {
        JSONObject doc = JSONObject.parse("{\"title\":\"Q3 report\",\"tags\":[\"draft\"],\"pages\":12}");
        System.out.println("parsed title: " + doc.getString("title") + ", pages: " + doc.get("pages"));
        JSONArray tags = (JSONArray) doc.get("tags");
        // The array read from doc is the one stored in it, so adding here changes what serialize
        // writes below.
        tags.add("reviewed");
        doc.remove("pages");
        System.out.println("changed JSON: " + doc.serialize());

        // Version 300 prints SERVER_ERROR and 301 prints OBJECT_MODIFIED.
        for (int version : new int[] {300, 301}) {
            System.out.println("E_OBJECT_MODIFIED for WSI API version " + version + ": "
                + ExceptionCodeMapper.toErrorNameString(ExceptionCode.E_OBJECT_MODIFIED, version));
        }
        // Prints true unless the WSIDefaultNamespacePermitted system property says otherwise.
        System.out.println("default namespace permitted for version 400: "
            + ClientConfig.isDefaultNamespacePermitted(400));

        ServiceSessionWsi session = new ServiceSessionWsi("http://localhost:9080/wsi") { };
        Document document = new Document();
        // With a Create this prints its object store; the next call, without one, prints the
        // document itself.
        System.out.println("a flush with a Create goes to: " + session.getExecuteChangesTargetSpecification(
            new PendingAction[] {new Create()}, document));
        System.out.println("a flush without a Create goes to: " + session.getExecuteChangesTargetSpecification(
            new PendingAction[] {new PendingAction()}, document));

        BinarySecurityToken token = new BinarySecurityToken();
        // The token's fields are public and set directly; the values are only printed.
        token.ValueType = "X509v3";
        token.Value = "MIIBszCCAVmgAwIBAgIJ";
        System.out.println("security token: " + token.ValueType + ", " + token.Value);
    }
}
