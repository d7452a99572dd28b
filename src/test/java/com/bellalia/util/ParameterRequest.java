/*
 * A test helper that builds an HttpServletRequest as a dynamic proxy, so request-reading code can
 * be tested without a servlet container.
 */
package com.bellalia.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * An HttpServletRequest that answers getParameter from a map (and null to anything else).
 */
public class ParameterRequest {

	public static HttpServletRequest of(final Map<String, String> parameters) {
		return (HttpServletRequest) Proxy.newProxyInstance(ParameterRequest.class.getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						// The map is read on each call and not copied, so later changes to it show
						// through; a name missing from the map gives null, as an absent parameter
						// does.
						return "getParameter".equals(method.getName()) ? parameters.get(args[0]) : null;
					}
				});
	}
}
