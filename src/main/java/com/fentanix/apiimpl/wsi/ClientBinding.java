package com.fentanix.apiimpl.wsi;

import java.util.HashMap;
import java.util.Map;

/**
 * The logic that controls the communications to/from the server at one endpoint URI. There is one
 * binding for each URI.
 */
public class ClientBinding
{
   private static final Map<String, ClientBinding> bindings = new HashMap<String, ClientBinding>();

   private ClientBinding()
   {
   }

   /**
    * @return the binding for uri, made the first time it is asked for.
    */
   public static synchronized ClientBinding getBinding(String uri)
   {
      ClientBinding binding = bindings.get(uri);
      if (binding == null)
      {
         binding = new ClientBinding();
         bindings.put(uri, binding);
      }
      return binding;
   }
}
