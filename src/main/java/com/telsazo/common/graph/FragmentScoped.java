/*
 * Runtime-retained javax.inject scope annotation, named for fragment-lifetime bindings.
 */
package com.telsazo.common.graph;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScoped {}
