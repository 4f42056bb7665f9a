/*
 * Checks where a session directs a flush and which binding it holds. A flush whose actions include
 * a Create goes to the object store for a repository object, and otherwise to the domain scope, or
 * to the object itself when there is none. Any other flush goes to the object itself. Sessions on
 * the same endpoint URI share one binding.
 */
package com.fentanix.apiimpl.wsi;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.fentanix.api.action.Create;
import com.fentanix.api.action.PendingAction;
import com.fentanix.api.core.RepositoryObject;
import com.fentanix.apiimpl.core.IndependentlyPersistableObjectImpl;
import com.fentanix.apiimpl.core.ObjectReferenceBase;

import org.junit.Test;

public class ServiceSessionWsiTest
{
   private static final String URI = "http://localhost:9080/wsi";

   /**
    * An empty anonymous subclass is enough to build a session for URI.
    */
   private final ServiceSessionWsi session = new ServiceSessionWsi(URI) { };
   /**
    * The assertions use assertSame, which checks identity, so these three references must stay
    * distinct objects.
    */
   private final ObjectReferenceBase self = new ObjectReferenceBase();
   private final ObjectReferenceBase store = new ObjectReferenceBase();
   private final ObjectReferenceBase scope = new ObjectReferenceBase();
   /**
    * The Create is not the first action, so each expected target depends on a Create found after
    * another action.
    */
   private final PendingAction[] createLast = {new PendingAction(), new Create()};

   static class Document extends IndependentlyPersistableObjectImpl implements RepositoryObject
   {
      Document(ObjectReferenceBase self, ObjectReferenceBase store, ObjectReferenceBase scope)
      {
         super(self, store, scope);
      }
   }

   @Test
   public void createOfARepositoryObjectGoesToItsObjectStore()
   {
      assertSame(store, session.getExecuteChangesTargetSpecification(createLast, new Document(self, store, scope)));
   }

   @Test
   public void createOfAnotherObjectGoesToItsDomainScopeOrElseToItself()
   {
      assertSame(scope, session.getExecuteChangesTargetSpecification(createLast,
         new IndependentlyPersistableObjectImpl(self, store, scope)));
      // With a null domain scope, the create falls back to the object's own reference.
      assertSame(self, session.getExecuteChangesTargetSpecification(createLast,
         new IndependentlyPersistableObjectImpl(self, store, null)));
   }

   @Test
   public void flushWithoutACreateGoesToTheObjectItself()
   {
      Document document = new Document(self, store, scope);
      assertSame(self, session.getExecuteChangesTargetSpecification(new PendingAction[] {new PendingAction()}, document));
      // A null action array is treated like one without a Create.
      assertSame(self, session.getExecuteChangesTargetSpecification(null, document));
   }

   @Test
   public void sessionHoldsTheBindingOfItsUri()
   {
      assertSame(ClientBinding.getBinding(URI), session.getBinding());
      // Two sessions on the same URI share one binding, because bindings are kept per URI.
      assertSame(session.getBinding(), new ServiceSessionWsi(URI) { }.getBinding());
      assertNotSame(ClientBinding.getBinding("http://localhost:9081/wsi"), session.getBinding());
   }
}
