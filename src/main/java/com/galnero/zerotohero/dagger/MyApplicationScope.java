/*
 * Custom scope annotation whose CLASS retention keeps it for annotation processing only.
 */
package com.galnero.zerotohero.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface MyApplicationScope {
}
