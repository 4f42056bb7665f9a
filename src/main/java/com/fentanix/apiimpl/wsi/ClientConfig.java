package com.fentanix.apiimpl.wsi;

import com.fentanix.apiimpl.util.ConfigValueLookup;

/**
 * Looks up WSI client configuration settings.
 */
public class ClientConfig
{

   /**
    * Only the static lookups are meant to be used. Instances can come only from this package or
    * subclasses.
    */
   protected ClientConfig()
   {
   }

   // Are WSI requests permitted to use the default namespace?
   // Defaults to true for version 400 and beyond, false for older callers.
   public static boolean isDefaultNamespacePermitted(int wsiApiVersion)
   {
      // Real default, most recent behavior
      boolean defaultValue = (wsiApiVersion >= 400);

      // Get value from Configuration. If none, return default
      return ConfigValueLookup.getValueAsBoolean(
         "WSIDefaultNamespacePermitted", defaultValue);
   }

   // Are WSI requests required to have type attribute?
   public static boolean isTypeAttributeRequired()
   {
      // A configured WSITypeAttributeRequired value overrides this. Without one, the type
      // attribute is not required.
      boolean defaultValue = false;
      return ConfigValueLookup.getValueAsBoolean(
         "WSITypeAttributeRequired", defaultValue);
   }

}
