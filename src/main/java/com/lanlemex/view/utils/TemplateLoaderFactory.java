/*
 * Dagger factory for TemplateLoader. create stores the Context and Gson providers, and get pulls a
 * value from each provider and builds a TemplateLoader. newInstance builds one from values the
 * caller already holds.
 */
package com.lanlemex.view.utils;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateLoaderFactory implements Factory<TemplateLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> parserProvider;

  public TemplateLoaderFactory(
      Provider<Context> contextProvider, Provider<Gson> parserProvider) {
    this.contextProvider = contextProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public TemplateLoader get() {
    // Nothing is cached here, so each call returns a separate instance.
    return new TemplateLoader(contextProvider.get(), parserProvider.get());
  }

  public static TemplateLoaderFactory create(Provider<Context> contextProvider, Provider<Gson> parserProvider) {
    return new TemplateLoaderFactory(contextProvider, parserProvider);
  }

  public static TemplateLoader newInstance(Context context, Gson parser) {
    return new TemplateLoader(context, parser);
  }
}
