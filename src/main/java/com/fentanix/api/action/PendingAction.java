package com.fentanix.api.action;

/**
 * An action waiting to be carried out when its object is flushed.
 */
public class PendingAction
{
}
