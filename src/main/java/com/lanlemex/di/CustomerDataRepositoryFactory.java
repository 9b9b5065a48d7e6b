/*
 * Builds the CustomerApi binding from a CustomerInformation value. get takes that value from its
 * provider, passes it to ServicesModule.provideCustomerApi, and turns a null result into an
 * exception. The static create and provide methods let callers build the factory or get one value
 * without holding an instance.
 */
package com.lanlemex.di;

import com.lanlemex.api.services.CustomerApi;
import com.dratarel.wsmodule.remote.CustomerInformation;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerDataRepositoryFactory implements Factory<CustomerApi> {
  private final ServicesModule module;

  private final Provider<CustomerInformation> customerInformationProvider;

  public CustomerDataRepositoryFactory(ServicesModule module,
      Provider<CustomerInformation> customerInformationProvider) {
    this.module = module;
    this.customerInformationProvider = customerInformationProvider;
  }

  @Override
  public CustomerApi get() {
    // The CustomerInformation provider is queried on each call, so the API object is built around
    // whatever instance that provider returns at that moment.
    return provideCustomerDataRepository(module, customerInformationProvider.get());
  }

  public static CustomerDataRepositoryFactory create(ServicesModule module,
      Provider<CustomerInformation> customerInformationProvider) {
    return new CustomerDataRepositoryFactory(module, customerInformationProvider);
  }

  public static CustomerApi provideCustomerDataRepository(ServicesModule module,
      CustomerInformation customerInformation) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideCustomerApi(customerInformation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
