/*
 * Runtime-retained annotation for types that gives a class a required numeric id and name, plus an
 * optional key.
 */
package net.sourceforge.syletro.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ApplicationGroup {
	int id();

	String name();
	
	String key() default "";
}
