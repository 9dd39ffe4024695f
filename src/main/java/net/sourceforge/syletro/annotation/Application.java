/*
 * Runtime-retained annotation for methods that describes one entry: a required numeric id, key and
 * name, a parent id defaulting to -1, and an optional description, icon, sort order and ignored
 * flag.
 */
package net.sourceforge.syletro.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Application {
	int id();

	int parentId() default -1;

	String key();

	String name();

	String desc() default "";
	
	String icon() default "";

	int sort() default 0;

	boolean ignored() default false;
}
