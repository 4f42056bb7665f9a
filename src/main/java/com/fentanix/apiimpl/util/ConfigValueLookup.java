package com.fentanix.apiimpl.util;

/**
 * Looks up configured values. A value is configured as the Java system property of its name, for
 * example -DWSIDefaultNamespacePermitted=false.
 */
public class ConfigValueLookup
{

   /**
    * @return the configured value of name ("true", in any case, is true; anything else is false),
    *         or defaultValue when none is configured.
    */
   public static boolean getValueAsBoolean(String name, boolean defaultValue)
   {
      String value = System.getProperty(name);
      if (value == null)
      {
         return defaultValue;
      }
      return Boolean.parseBoolean(value);
   }

}
