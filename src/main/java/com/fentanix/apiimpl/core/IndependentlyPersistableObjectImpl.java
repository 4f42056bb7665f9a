package com.fentanix.apiimpl.core;

/**
 * An object that can be saved on its own. It holds its own reference, the reference of the object
 * store it lives in, and its domain scope.
 */
public class IndependentlyPersistableObjectImpl
{
   private final ObjectReferenceBase objectReference;
   private final ObjectReferenceBase objectStoreReference;
   private final ObjectReferenceBase domainScope;

   /**
    * @param domainScope may be null when the object has no domain scope.
    */
   public IndependentlyPersistableObjectImpl(ObjectReferenceBase objectReference,
      ObjectReferenceBase objectStoreReference, ObjectReferenceBase domainScope)
   {
      this.objectReference = objectReference;
      this.objectStoreReference = objectStoreReference;
      this.domainScope = domainScope;
   }

   public ObjectReferenceBase getObjectReference()
   {
      return objectReference;
   }

   public ObjectReferenceBase getObjectStoreReference()
   {
      return objectStoreReference;
   }

   public ObjectReferenceBase getDomainScope()
   {
      return domainScope;
   }
}
