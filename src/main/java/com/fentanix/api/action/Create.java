package com.fentanix.api.action;

/**
 * The pending action that creates its object.
 */
public class Create extends PendingAction
{
}
