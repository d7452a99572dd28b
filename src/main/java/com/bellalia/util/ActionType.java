/*
 * Names the four kinds of form action: add, edit, view and delete.
 */
package com.bellalia.util;

public enum ActionType {
	ADD,
	EDIT,
	VIEW,
	DELETE
}
