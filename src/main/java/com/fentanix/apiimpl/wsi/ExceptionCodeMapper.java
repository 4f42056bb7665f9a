/*
 * Turns an ExceptionCode into an error name string, chosen per WSI API version. A static block
 * fills one map from each listed code to one of the name constants below, and many codes share a
 * name. toErrorNameString looks up the code and, for callers at API version 300 or below, blanks
 * out five of the names. It falls back to SERVER_ERROR for any blank or unmapped result. The map
 * is filled once when the class loads and is only read after that.
 */
package com.fentanix.apiimpl.wsi;

import com.fentanix.api.exception.ExceptionCode;

import java.util.HashMap;

public class ExceptionCodeMapper {

    /**
     * Each constant's value is its own name without the IMS_ prefix. These constants are the only
     * strings toErrorNameString can return.
     */
    static final String IMS_OBJECT_DELETED = "OBJECT_DELETED";
    /**
     * OBJECT_MODIFIED, OBJECT_NOT_LOCKED, OBJECT_REFERENCED and OBJECT_REFERENCES_OTHERS here, and
     * RESERVATION_EXISTS below, become SERVER_ERROR for API version 300 or below.
     */
    static final String IMS_OBJECT_MODIFIED = "OBJECT_MODIFIED";
    static final String IMS_OBJECT_NOT_FOUND = "OBJECT_NOT_FOUND";
    static final String IMS_OBJECT_NOT_LOCKED = "OBJECT_NOT_LOCKED";
    static final String IMS_OBJECT_REFERENCED = "OBJECT_REFERENCED";
    static final String IMS_OBJECT_REFERENCES_OTHERS = "OBJECT_REFERENCES_OTHERS";

    static final String IMS_NOT_SUPPORTED = "NOT_SUPPORTED";
    static final String IMS_BAD_CLASSID = "BAD_CLASSID";
    static final String IMS_BAD_OBJECT = "BAD_OBJECT";
    static final String IMS_BAD_INDEX = "BAD_INDEX";
    static final String IMS_BAD_PROPERTYID = "BAD_PROPERTYID";
    static final String IMS_BAD_VALUE = "BAD_VALUE";
    static final String IMS_CONSTRAINT_VIOLATED = "CONSTRAINT_VIOLATED";
    /**
     * No code maps to SERVER_ERROR. toErrorNameString reaches it only as its fallback.
     */
    static final String IMS_SERVER_ERROR = "SERVER_ERROR";
    static final String IMS_INVALID_REQUEST = "INVALID_REQUEST";
    static final String IMS_DATATYPE_MISMATCH = "DATATYPE_MISMATCH";
    static final String IMS_NOT_UNIQUE = "NOT_UNIQUE";
    /**
     * Several codes share this name: invalid credentials, disallowed anonymous access, not
     * authenticated, and the unexpected JNDI error.
     */
    static final String IMS_AUTHENTICATION_FAILURE = "AUTHENTICATION_FAILURE";
    static final String IMS_ACCESS_DENIED = "ACCESS_DENIED";
    static final String IMS_RESERVATION_EXISTS = "RESERVATION_EXISTS";
    static final String IMS_DEADLOCK_ERROR = "DEADLOCK_ERROR";
    static final String IMS_TRANSACTION_TIMEOUT = "TRANSACTION_TIMEOUT";
    /**
     * Shared by every DB_ code except DB_BAD_DATATYPE and DB_NOT_UNIQUE.
     */
    static final String IMS_DATABASE_ERROR = "DATABASE_ERROR";
    static final String IMS_DATABASE_FULL = "DATABASE_FULL";
    static final String IMS_REQUIRED_VALUE_ABSENT = "REQUIRED_VALUE_ABSENT";
    static final String IMS_HEAP_FAILURE = "HEAP_FAILURE";

    // Exception code to string map

    @SuppressWarnings("unchecked")
    private static HashMap exceptionToString = new HashMap();

    static {

        // Each value must be one of the constants above so that results stay within that set. A
        // code left out of this block is still valid input and simply yields SERVER_ERROR.
        exceptionToString.put(ExceptionCode.RETRIEVE_BAD_OBJECT_ADDRESS, IMS_INVALID_REQUEST);
        exceptionToString.put(ExceptionCode.RETRIEVE_BAD_PROPERTY_FILTER_TYPE, IMS_INVALID_REQUEST);
        exceptionToString.put(ExceptionCode.RETRIEVE_NOT_OBJECT, IMS_DATATYPE_MISMATCH);
        exceptionToString.put(ExceptionCode.DB_BAD_BATCH_RESULT, IMS_DATABASE_ERROR);
        exceptionToString.put(ExceptionCode.DB_BAD_DATABASE_VENDOR, IMS_DATABASE_ERROR);
        // The one DB_ code reported as BAD_OBJECT instead of DATABASE_ERROR.
        exceptionToString.put(ExceptionCode.DB_BAD_DATATYPE, IMS_BAD_OBJECT);
        exceptionToString.put(ExceptionCode.DB_BAD_INPUT_BINDING_INDEX, IMS_DATABASE_ERROR);
        exceptionToString.put(ExceptionCode.DB_BAD_OUTPUT_BINDING_TYPE, IMS_DATABASE_ERROR);
        exceptionToString.put(ExceptionCode.DB_CANT_EXTRACT_CONNECTION_PARAMETERS, IMS_DATABASE_ERROR);
        exceptionToString.put(ExceptionCode.DB_COLUMN_DOES_NOT_EXIST, IMS_DATABASE_ERROR);
        exceptionToString.put(ExceptionCode.DB_CONNECTION_REESTABLISHED, IMS_DATABASE_ERROR);
        exceptionToString.put(ExceptionCode.DB_ERROR, IMS_DATABASE_ERROR);
        exceptionToString.put(ExceptionCode.DB_FINISH_EXECUTE, IMS_DATABASE_ERROR);
        exceptionToString.put(ExceptionCode.DB_INVALID_EXECUTION, IMS_DATABASE_ERROR);
        exceptionToString.put(ExceptionCode.DB_INVALID_STATEMENT, IMS_DATABASE_ERROR);
        exceptionToString.put(ExceptionCode.DB_NOTHING_TO_INSERT, IMS_DATABASE_ERROR);
        // Reported as NOT_UNIQUE, the same name E_NOT_UNIQUE gets.
        exceptionToString.put(ExceptionCode.DB_NOT_UNIQUE, IMS_NOT_UNIQUE);
        exceptionToString.put(ExceptionCode.DB_NO_COUNT_IN_RESULT, IMS_DATABASE_ERROR);
        exceptionToString.put(ExceptionCode.DB_NO_INSERT_TABLE, IMS_DATABASE_ERROR);
        exceptionToString.put(ExceptionCode.DB_NO_RESULT, IMS_DATABASE_ERROR);
        exceptionToString.put(ExceptionCode.DB_OBJECT_DOES_NOT_EXIST, IMS_DATABASE_ERROR);
        exceptionToString.put(ExceptionCode.DB_OUT_OF_MEMORY, IMS_DATABASE_ERROR);
        exceptionToString.put(ExceptionCode.DB_SEQUENCE_EXHAUSTED, IMS_DATABASE_ERROR);
        exceptionToString.put(ExceptionCode.DB_ROWLENGTH_LIMIT_EXCEEDED, IMS_DATABASE_ERROR);
        exceptionToString.put(ExceptionCode.DB_TABLE_DOES_NOT_EXIST, IMS_DATABASE_ERROR);
        exceptionToString.put(ExceptionCode.DB_UNABLE_TO_ALTER_COLUMN, IMS_DATABASE_ERROR);
        exceptionToString.put(ExceptionCode.DB_UNEXPECTED_SQL_RESULT, IMS_DATABASE_ERROR);
        exceptionToString.put(ExceptionCode.DB_NO_TABLESPACE_VERSIONS, IMS_DATABASE_ERROR);
        exceptionToString.put(ExceptionCode.DB_QUERY_COLUMN_LENGTH_EXCEEDED, IMS_DATABASE_ERROR);
        exceptionToString.put(ExceptionCode.DB_COLUMN_DATATYPE_NOT_SUPPORTED, IMS_DATABASE_ERROR);
        exceptionToString.put(ExceptionCode.DB_INVALID_INDEX_CREATION, IMS_DATABASE_ERROR);
        exceptionToString.put(ExceptionCode.DB_COMPRESSION_NOT_SUPPORTED, IMS_DATABASE_ERROR);
        exceptionToString.put(ExceptionCode.DB_INVALID_CONNECTION, IMS_DATABASE_ERROR);
        // A full transaction log and a full filesystem both report DATABASE_ERROR. DATABASE_FULL
        // comes only from E_DATABASE_FULL.
        exceptionToString.put(ExceptionCode.DB_TRANSACTION_LOG_FULL, IMS_DATABASE_ERROR);
        exceptionToString.put(ExceptionCode.DB_FILESYSTEM_FULL, IMS_DATABASE_ERROR);
        exceptionToString.put(ExceptionCode.DB_DISK_ERROR, IMS_DATABASE_ERROR);
        exceptionToString.put(ExceptionCode.DB_INCONSISTENT_STATE, IMS_DATABASE_ERROR);
        // Shares REQUIRED_VALUE_ABSENT with E_REQUIRED_VALUE_ABSENT.
        exceptionToString.put(ExceptionCode.TRANSPORT_WSI_VALUE_EXPECTED, IMS_REQUIRED_VALUE_ABSENT);
        exceptionToString.put(ExceptionCode.SECURITY_ANONYMOUS_DISALLOWED, IMS_AUTHENTICATION_FAILURE);
        exceptionToString.put(ExceptionCode.SECURITY_INVALID_CREDENTIALS, IMS_AUTHENTICATION_FAILURE);

        // Legacy exception code mappings

        exceptionToString.put(ExceptionCode.E_ACCESS_DENIED, IMS_ACCESS_DENIED);
        // Most E_ codes map to the name with the same spelling. The exceptions are the argument,
        // enum, id and null-parameter codes that collapse into INVALID_REQUEST, and the codes
        // noted below.
        exceptionToString.put(ExceptionCode.E_BAD_CLASSID, IMS_BAD_CLASSID);
        exceptionToString.put(ExceptionCode.E_BAD_INDEX, IMS_BAD_INDEX);
        exceptionToString.put(ExceptionCode.E_BAD_OBJECT, IMS_BAD_OBJECT);
        exceptionToString.put(ExceptionCode.E_BAD_PROPERTYID, IMS_BAD_PROPERTYID);
        exceptionToString.put(ExceptionCode.E_BAD_VALUE, IMS_BAD_VALUE);
        exceptionToString.put(ExceptionCode.E_CONSTRAINT_VIOLATED, IMS_CONSTRAINT_VIOLATED);
        exceptionToString.put(ExceptionCode.E_DATABASE_ERROR, IMS_DATABASE_ERROR);
        exceptionToString.put(ExceptionCode.E_DATABASE_FULL, IMS_DATABASE_FULL);
        exceptionToString.put(ExceptionCode.E_DATATYPE_MISMATCH, IMS_DATATYPE_MISMATCH);
        exceptionToString.put(ExceptionCode.E_DEADLOCK_ERROR, IMS_DEADLOCK_ERROR);
        exceptionToString.put(ExceptionCode.E_HEAP_FAILURE, IMS_HEAP_FAILURE);
        // Bad arguments, enum values and ids are all reported as INVALID_REQUEST.
        exceptionToString.put(ExceptionCode.E_INVALID_ARGUMENT, IMS_INVALID_REQUEST);
        exceptionToString.put(ExceptionCode.E_INVALID_ENUM_VALUE, IMS_INVALID_REQUEST);
        exceptionToString.put(ExceptionCode.E_INVALID_ID, IMS_INVALID_REQUEST);
        exceptionToString.put(ExceptionCode.E_INVALID_REQUEST, IMS_INVALID_REQUEST);
        // A method that is not implemented is reported the same way as an unsupported operation.
        exceptionToString.put(ExceptionCode.E_METHOD_NOT_IMPLEMENTED, IMS_NOT_SUPPORTED);
        exceptionToString.put(ExceptionCode.E_NOT_AUTHENTICATED, IMS_AUTHENTICATION_FAILURE);
        exceptionToString.put(ExceptionCode.E_NOT_SUPPORTED, IMS_NOT_SUPPORTED);
        exceptionToString.put(ExceptionCode.E_NOT_UNIQUE, IMS_NOT_UNIQUE);
        exceptionToString.put(ExceptionCode.E_NULL_ARGUMENT, IMS_INVALID_REQUEST);
        exceptionToString.put(ExceptionCode.E_NULL_OR_INVALID_PARAM_VALUE, IMS_INVALID_REQUEST);
        exceptionToString.put(ExceptionCode.E_OBJECT_DELETED, IMS_OBJECT_DELETED);
        exceptionToString.put(ExceptionCode.E_OBJECT_MODIFIED, IMS_OBJECT_MODIFIED);
        exceptionToString.put(ExceptionCode.E_OBJECT_NOT_FOUND, IMS_OBJECT_NOT_FOUND);
        // Reports NOT_SUPPORTED, unlike E_OBJECT_NOT_LOCKED below. Because of that it still
        // reaches callers at version 300 or below as NOT_SUPPORTED, not SERVER_ERROR.
        exceptionToString.put(ExceptionCode.E_OBJECT_NOT_LOCKABLE, IMS_NOT_SUPPORTED);
        exceptionToString.put(ExceptionCode.E_OBJECT_NOT_LOCKED, IMS_OBJECT_NOT_LOCKED);
        exceptionToString.put(ExceptionCode.E_OBJECT_REFERENCED, IMS_OBJECT_REFERENCED);
        exceptionToString.put(ExceptionCode.E_OBJECT_REFERENCES_OTHERS, IMS_OBJECT_REFERENCES_OTHERS);
        exceptionToString.put(ExceptionCode.E_REQUIRED_VALUE_ABSENT, IMS_REQUIRED_VALUE_ABSENT);
        // At version 300 or below this entry still ends as SERVER_ERROR, because toErrorNameString
        // blanks RESERVATION_EXISTS.
        exceptionToString.put(ExceptionCode.E_RESERVATION_EXISTS, IMS_RESERVATION_EXISTS);
        exceptionToString.put(ExceptionCode.E_TRANSACTION_TIMEOUT, IMS_TRANSACTION_TIMEOUT);

        // User authentication services encountered JNDI error
        exceptionToString.put(ExceptionCode.API_UNEXPECTED_JNDI_ERROR, IMS_AUTHENTICATION_FAILURE);
    }

    /**
     * Gives the error name for ec at the given WSI API version. The result is never null.
     */
    public static String toErrorNameString(ExceptionCode ec, int wsiApiVersion)
    {
       // A code with no map entry gives null here and therefore SERVER_ERROR below.
       String ent = (String)exceptionToString.get(ec);
       // The version check includes 300. For example, E_OBJECT_MODIFIED at version 300 becomes
       // SERVER_ERROR, while at 301 it stays OBJECT_MODIFIED.
       if(ent != null && wsiApiVersion <= 300)
       {
          // Each branch sets ent to null so the shared fallback below supplies SERVER_ERROR. Names
          // not tested here pass through unchanged, so E_OBJECT_NOT_FOUND at version 200 still
          // gives OBJECT_NOT_FOUND.
          if(ent.equals(IMS_OBJECT_REFERENCED))
          {
             ent = null;
          }
          else if(ent.equals(IMS_OBJECT_REFERENCES_OTHERS))
          {
             ent = null;
          }
          else if(ent.equals(IMS_OBJECT_MODIFIED))
          {
             ent = null;
          }
          else if(ent.equals(IMS_OBJECT_NOT_LOCKED))
          {
             ent = null;
          }
          else if(ent.equals(IMS_RESERVATION_EXISTS))
          {
             ent = null;
          }
       }

       // One fallback serves both unmapped codes and names withheld from version 300 or below,
       // which keeps the result non-null.
       if(ent == null)
       {
          ent = IMS_SERVER_ERROR;
       }
       return ent;
    }
}
