/*
 * Marks a screen class with the links that open it; CLASS retention keeps it in class files but
 * not at run time, so lookups go through the route tables.
 */
package com.norvarel.framework.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The qkan://app/... link(s) a screen is opened by; the module route tables list the same links.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Route {
    String[] value();
}
