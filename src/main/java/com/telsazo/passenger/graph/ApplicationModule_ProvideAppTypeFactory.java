/*
 * Supplies the String that ApplicationModule.provideAppType returns, asking the module again on
 * each get() and refusing null with a NullPointerException that carries the message below.
 */
package com.telsazo.passenger.graph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAppTypeFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppTypeFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideAppType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as calling the constructor, kept as a static entry point.
   */
  public static Factory<String> create(ApplicationModule module) {
    return new ApplicationModule_ProvideAppTypeFactory(module);
  }
}
