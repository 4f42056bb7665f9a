/*
 * Checks how exception codes map to error names by API version: several codes share one name, a
 * null code gives SERVER_ERROR, and five names are replaced by SERVER_ERROR up to version 300.
 */
package com.fentanix.apiimpl.wsi;

import static com.fentanix.apiimpl.wsi.ExceptionCodeMapper.toErrorNameString;
import static org.junit.Assert.assertEquals;

import com.fentanix.api.exception.ExceptionCode;

import org.junit.Test;

public class ExceptionCodeMapperTest
{
   @Test
   public void mapsCodesToTheNameTheyShare()
   {
      assertEquals("DATABASE_ERROR", toErrorNameString(ExceptionCode.DB_DISK_ERROR, 400));
      assertEquals("DATABASE_ERROR", toErrorNameString(ExceptionCode.E_DATABASE_ERROR, 400));
      assertEquals("AUTHENTICATION_FAILURE", toErrorNameString(ExceptionCode.API_UNEXPECTED_JNDI_ERROR, 400));
      assertEquals("REQUIRED_VALUE_ABSENT", toErrorNameString(ExceptionCode.TRANSPORT_WSI_VALUE_EXPECTED, 400));
   }

   @Test
   public void withholdsTheFiveNewerNamesUpToVersion300()
   {
      // The two arrays run in parallel: newer[i] must map to names[i] from version 301 on.
      ExceptionCode[] newer = {ExceptionCode.E_OBJECT_REFERENCED, ExceptionCode.E_OBJECT_REFERENCES_OTHERS,
         ExceptionCode.E_OBJECT_MODIFIED, ExceptionCode.E_OBJECT_NOT_LOCKED, ExceptionCode.E_RESERVATION_EXISTS};
      String[] names = {"OBJECT_REFERENCED", "OBJECT_REFERENCES_OTHERS", "OBJECT_MODIFIED", "OBJECT_NOT_LOCKED",
         "RESERVATION_EXISTS"};
      for (int i = 0; i < newer.length; i++)
      {
         // 300 is the last version that still gets SERVER_ERROR, and 301 is the first to get the
         // real name.
         assertEquals("SERVER_ERROR", toErrorNameString(newer[i], 300));
         assertEquals(names[i], toErrorNameString(newer[i], 301));
      }
      // A code outside the five keeps its own name even at 300.
      assertEquals("OBJECT_NOT_FOUND", toErrorNameString(ExceptionCode.E_OBJECT_NOT_FOUND, 300));
   }

   @Test
   public void nullCodeIsServerError()
   {
      assertEquals("SERVER_ERROR", toErrorNameString(null, 400));
   }
}
