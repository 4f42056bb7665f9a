package com.fentanix.apiimpl.wsi;

import com.fentanix.api.action.Create;
import com.fentanix.api.action.PendingAction;
import com.fentanix.api.core.RepositoryObject;
import com.fentanix.apiimpl.core.IndependentlyPersistableObjectImpl;
import com.fentanix.apiimpl.core.ObjectReferenceBase;
import com.fentanix.apiimpl.core.Session;

/**
 * Superclass for all access layer session implementations that access P8 via
 * Web Services.
 */
public abstract class ServiceSessionWsi extends Session
{
   //-----------------------------------------------------------------------------
   //  Member Data
   //-----------------------------------------------------------------------------

   // The URI to which this session object will be marshalling its requests.
   private final String uri;

   // The binding is the logic that controls the communications to/from the server.
   private final ClientBinding binding;

   //-----------------------------------------------------------------------------
   //  Local methods
   //-----------------------------------------------------------------------------

   /**
    * Get the uri member.
    * @return The URI.
    */
   String getUri()
   {
      return uri;
   }

   /**
    * Get the binding member.
    * @return The binding.
    */
   ClientBinding getBinding()
   {
      return binding;
   }

   //-----------------------------------------------------------------------------
   //  Constructors
   //-----------------------------------------------------------------------------

   /**
    * Constructor
    * @param uri The URI to which this session object will be marshalling its requests.
    */
   public ServiceSessionWsi(String uri)
   {
      super();
      this.uri = uri;
      // The binding is resolved once from the URI and held final, so a session stays tied to the
      // endpoint it was built with.
      this.binding = ClientBinding.getBinding(uri);
   }

    /**
     * For WSI, get the specification that describes where in the target system the access layer will cause
     * an update to occur.
     * @param actions list of actions to execute
     * @param objToUpdate object being flushed
     * @return for creates, the object store reference of RepositoryObjects or else the domain scope
     *         if there is one; otherwise the object reference
     */
    @Override
    public final ObjectReferenceBase getExecuteChangesTargetSpecification(PendingAction[] actions, IndependentlyPersistableObjectImpl objToUpdate)
    {
        // With null actions, the scan is skipped and the object's own reference is used.
        if (actions != null)
        {
            for (int lp = 0; lp < actions.length; lp++)
            {
                PendingAction action = actions[lp];
                // Only the first Create decides the target. Later actions are not examined, and
                // non-Create actions never change the result.
                if (action instanceof Create)
                {
                    if (objToUpdate instanceof RepositoryObject)
                    {
                        // A repository object being created targets its object store, not its own
                        // reference, which the server may not know yet.
                        return objToUpdate.getObjectStoreReference();
                    }
                    else
                    {
                        ObjectReferenceBase orb = objToUpdate.getDomainScope();
                        // With no domain scope, break leaves the loop and the object's own
                        // reference is used as the fallback.
                        if (orb != null ) return orb;
                    }
                    break;
                }
            }
        }
        // Any flush with no Create action is directed at the object itself.
        return objToUpdate.getObjectReference();
    }
}
