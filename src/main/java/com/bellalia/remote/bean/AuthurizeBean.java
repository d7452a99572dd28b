/*
 * Empty class with no fields, methods or explicit constructors.
 */
package com.bellalia.remote.bean;

public class AuthurizeBean {

}
