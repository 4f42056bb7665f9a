package com.fentanix.apiimpl.wsi;

import java.io.InputStream;

/**
 * Holds public fields for a token's value type, its value and an attached input stream.
 */
public class BinarySecurityToken
{

   public String ValueType;
   public String Value;
   public InputStream AttachedValue;

   public BinarySecurityToken()
   {

   }

}
