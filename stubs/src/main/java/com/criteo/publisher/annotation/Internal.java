// Stand-in for the Criteo SDK (not served): marks a member kept for an adapter.
package com.criteo.publisher.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Internal {
    String value() default "";
}
