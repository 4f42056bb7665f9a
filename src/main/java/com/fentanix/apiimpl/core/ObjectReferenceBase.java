package com.fentanix.apiimpl.core;

/**
 * A reference to an object in the target system.
 */
public class ObjectReferenceBase
{
}
