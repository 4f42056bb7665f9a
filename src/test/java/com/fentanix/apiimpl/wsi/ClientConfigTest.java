/*
 * Checks the two client settings: their defaults, including the version boundary for the default
 * namespace, and that a system property of the setting's name overrides them.
 */
package com.fentanix.apiimpl.wsi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

public class ClientConfigTest
{
   /**
    * System properties are shared by the whole JVM, so clearing them here keeps one test's
    * settings from changing another's defaults.
    */
   @After
   public void clearSettings()
   {
      System.clearProperty("WSIDefaultNamespacePermitted");
      System.clearProperty("WSITypeAttributeRequired");
   }

   @Test
   public void defaultsApplyWhenNothingIsSet()
   {
      assertFalse(ClientConfig.isDefaultNamespacePermitted(399));
      assertTrue(ClientConfig.isDefaultNamespacePermitted(400));
      assertFalse(ClientConfig.isTypeAttributeRequired());
   }

   @Test
   public void configuredValueOverridesTheDefault()
   {
      System.setProperty("WSIDefaultNamespacePermitted", "false");
      assertFalse(ClientConfig.isDefaultNamespacePermitted(400));
      System.setProperty("WSIDefaultNamespacePermitted", "true");
      assertTrue(ClientConfig.isDefaultNamespacePermitted(399));
      System.setProperty("WSITypeAttributeRequired", "true");
      assertTrue(ClientConfig.isTypeAttributeRequired());
   }
}
