/*
 * Turns a CustomerInformation value into a LinkRepository. get draws the input from its provider,
 * hands it to ServicesModule.provideLinkRepository and rejects a null return. It takes the same
 * input type as CustomerDataRepositoryFactory but calls a different module method and yields a
 * different type.
 */
package com.lanlemex.di;

import com.lanlemex.api.services.LinkRepository;
import com.dratarel.wsmodule.remote.CustomerInformation;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerInfoRepositoryFactory implements Factory<LinkRepository> {
  private final ServicesModule module;

  private final Provider<CustomerInformation> customerInformationProvider;

  public CustomerInfoRepositoryFactory(ServicesModule module,
      Provider<CustomerInformation> customerInformationProvider) {
    this.module = module;
    this.customerInformationProvider = customerInformationProvider;
  }

  @Override
  public LinkRepository get() {
    // No caching: each call reads the provider again and calls the module again, so the repository
    // is rebuilt from the current CustomerInformation.
    return provideCustomerInfoRepository(module, customerInformationProvider.get());
  }

  public static CustomerInfoRepositoryFactory create(ServicesModule module,
      Provider<CustomerInformation> customerInformationProvider) {
    return new CustomerInfoRepositoryFactory(module, customerInformationProvider);
  }

  public static LinkRepository provideCustomerInfoRepository(ServicesModule module,
      CustomerInformation customerInformation) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideLinkRepository(customerInformation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
