/*
 * Builder variant that takes a module instance, returning a builder so calls chain into build().
 */
package com.telsazo.passenger.graph;

public interface SimpleModuleComponentBuilder<Component, Module>
    extends SimpleComponentBuilder<Component> {

  SimpleModuleComponentBuilder<Component, Module> module(Module module);
}
