/*
 * Stand-in for Seam's Expressions component (Seam is not served by the registry). It evaluates an
 * EL value expression with the javax.el implementation, where the name "messages" is the
 * ResourceBundle "messages", as Seam's messages component gives it. Kept out of the jar: a Seam
 * host brings the real one.
 */
package org.jboss.seam.core;

import java.util.ResourceBundle;

import javax.el.ExpressionFactory;
import javax.el.StandardELContext;

public class Expressions {

	public interface ValueExpression<T> {
		T getValue();
	}

	public static Expressions instance() {
		return new Expressions();
	}

	public ValueExpression<Object> createValueExpression(String expression) {
		ExpressionFactory factory = ExpressionFactory.newInstance();
		final StandardELContext context = new StandardELContext(factory);
		context.getVariableMapper().setVariable("messages",
				factory.createValueExpression(ResourceBundle.getBundle("messages"), ResourceBundle.class));
		final javax.el.ValueExpression expr = factory.createValueExpression(context, expression, Object.class);
		return new ValueExpression<Object>() {
			public Object getValue() {
				return expr.getValue(context);
			}
		};
	}
}
