package com.fentanix.apiimpl.core;

import com.fentanix.api.action.PendingAction;

/**
 * Superclass for all access layer sessions.
 */
public abstract class Session
{
   /**
    * Get the specification that describes where in the target system the access layer will cause
    * an update to occur.
    * @param actions list of actions to execute
    * @param objToUpdate object being flushed
    * @return the reference the update is directed at
    */
   public abstract ObjectReferenceBase getExecuteChangesTargetSpecification(PendingAction[] actions, IndependentlyPersistableObjectImpl objToUpdate);
}
