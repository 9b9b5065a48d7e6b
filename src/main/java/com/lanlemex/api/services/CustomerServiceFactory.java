/*
 * Supplies CustomerServiceImpl instances through the Factory interface: create wraps a Provider of
 * CustomerInformation, get builds a new instance from it on every call, and newInstance builds one
 * from a ready dependency without any provider.
 */
package com.lanlemex.api.services;

import dagger.internal.Factory;

import com.dratarel.wsmodule.remote.CustomerInformation;

import javax.inject.Provider;

public final class CustomerServiceFactory implements Factory<CustomerServiceImpl> {
  private final Provider<CustomerInformation> customerInformationProvider;

  public CustomerServiceFactory(Provider<CustomerInformation> customerInformationProvider) {
    this.customerInformationProvider = customerInformationProvider;
  }

  public static CustomerServiceFactory create(Provider<CustomerInformation> customerInformationProvider) {
    return new CustomerServiceFactory(customerInformationProvider);
  }

  public static CustomerServiceImpl newInstance(CustomerInformation customerInformation) {
    return new CustomerServiceImpl(customerInformation);
  }

  @Override
  public CustomerServiceImpl get() {
    // The provider is asked again on each get, so whether instances share one CustomerInformation
    // is left to that provider.
    return new CustomerServiceImpl(customerInformationProvider.get());
  }
}
