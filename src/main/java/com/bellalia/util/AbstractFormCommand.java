/*
 * Abstract base carrying a canAdd flag that is true until set otherwise.
 */
package com.bellalia.util;

public abstract class AbstractFormCommand {
	private boolean canAdd = true;

	public void setCanAdd(boolean canAdd) {
		this.canAdd = canAdd;
	}

	public boolean isCanAdd() {
		return canAdd;
	}
}
