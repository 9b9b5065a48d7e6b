package com.lanlemex.di;

import com.lanlemex.api.services.UserRepository;
import com.dratarel.wsmodule.remote.Registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UserRepository by passing the Registration from registrationProvider to ServicesModule.
 * Each get() resolves Registration and calls the module again.
 */
public final class UserRepositoryFactory implements Factory<UserRepository> {
  private final ServicesModule module;

  private final Provider<Registration> registrationProvider;

  public UserRepositoryFactory(ServicesModule module,
      Provider<Registration> registrationProvider) {
    this.module = module;
    this.registrationProvider = registrationProvider;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(module, registrationProvider.get());
  }

  public static UserRepositoryFactory create(ServicesModule module,
      Provider<Registration> registrationProvider) {
    return new UserRepositoryFactory(module, registrationProvider);
  }

  /**
   * Throws NullPointerException with this message if the module returns null; the module method
   * shown always returns a new RegistrationRepository.
   */
  public static UserRepository provideUserRepository(ServicesModule instance,
      Registration registrationService) {
    return Preconditions.checkNotNull(instance.provideUserRepository(registrationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
