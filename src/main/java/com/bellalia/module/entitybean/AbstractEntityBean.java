package com.bellalia.module.entitybean;

import java.io.Serializable;

/**
 * Common base of the Sys entities (SysAccess, SysAction, SysMember, SysOperation, SysRole, SysUser).
 */
public abstract class AbstractEntityBean implements Serializable {

}
