package com.fentanix.api.core;

/**
 * Marks objects that live in an object store.
 */
public interface RepositoryObject
{
}
