/*
 * A DisposableSubscriber that passes values to an optional Consumer and sorts errors into
 * ErrorHandler callbacks by kind. ApiExceptions are routed by error code and other throwables by
 * exact message text, and every handler in the array receives the same call. A failure in onNext
 * cancels the upstream and goes through the same error routing, as does a failure in onComplete.
 * The finally action runs only at the end of onError, never after a plain completion.
 */
package com.lanlemex.scheduler;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import com.lanlemex.service.error.ErrorHandler;
import com.lanlemex.service.error.ErrorReporter;
import com.lanlemex.service.error.exceptions.ApiException;
import com.lanlemex.ui.binding.StringUtils;

public class CallbackSubscriber<T> extends io.reactivex.subscribers.DisposableSubscriber<T> {

	/**
	 * A call with no handlers gives an empty array, so errors reach no handler but the finally
	 * action still runs.
	 */
	private ErrorHandler[] callbacks;
	private Consumer<T> onNextAction;
	private Action onCompleteAction;
	private Action onFinallyAction;

	public CallbackSubscriber(ErrorHandler... callbacks) {
		this.callbacks = callbacks;
	}

	public CallbackSubscriber(Consumer<T> onNextAction, ErrorHandler... callbacks) {
		this.onNextAction = onNextAction;
		this.callbacks = callbacks;
	}

	public CallbackSubscriber(Consumer<T> onNextAction, Action onCompleteAction, Action onFinallyAction, ErrorHandler... callbacks) {
		this.onNextAction = onNextAction;
		this.onCompleteAction = onCompleteAction;
		this.onFinallyAction = onFinallyAction;
		this.callbacks = callbacks;
	}

	@Override
	public void onNext(T t) {
		try {
			if (onNextAction != null) {
				onNextAction.accept(t);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Cancelling before routing the error stops further upstream values from reaching a
			// subscriber that has already failed.
			cancel();
			onError(e);
		}
	}

	@Override
	public void onError(Throwable t) {
		if (callbacks != null) {
			if (t instanceof ApiException) {
				ApiException exception = (ApiException) t;
				switch (exception.getErrorCode()) {

					// Code 0 is split by message text: host-resolution and connection failures go
					// to onNetworkError, and anything else goes to onGenericError.
					case 0:
						if (StringUtils.containsAny(t.getMessage(), "Unable to resolve host", "No address associated with hostname", "Failed to connect to")) {
							for (ErrorHandler callback : callbacks) {
								callback.onNetworkError(exception);
							}
						} else {
							for (ErrorHandler callback : callbacks) {
								callback.onGenericError(exception);
							}
						}
						break;
					case 401:
						for (ErrorHandler callback : callbacks) {
							callback.onAuthenticationError(exception);
						}
						break;
					// Status 500 is sent to onBadRequest; codes not listed here fall to
					// onGenericError.
					case 500:
						for (ErrorHandler callback : callbacks) {
							callback.onBadRequest(exception);
						}
						break;
					case 503:
						for (ErrorHandler callback : callbacks) {
							callback.onServiceMaintenance(exception);
						}
						break;
					default:
						for (ErrorHandler callback : callbacks) {
							callback.onGenericError(exception);
						}
						break;
				}
			} else {
				// Iterating the ErrorHandler array as ErrorReporter compiles only because
				// ErrorHandler is a subtype of it. Messages must match exactly, and a null message
				// goes to onGenericError.
				for (ErrorReporter callback : callbacks) {
					if (t.getMessage() != null) {
						if (t.getMessage().equals("No Retailer Shop set")) {
							callback.onNoRetailerShopFound(t);
						} else if (t.getMessage().equals("LOGIN_MISSING")) {
							callback.onUserNotRegistered(t);
						} else {
							callback.onGenericError(t);
						}
					} else {
						callback.onGenericError(t);
					}
				}
			}
		}

		try {
			if (onFinallyAction != null) onFinallyAction.run();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onComplete() {
		try {
			if (onCompleteAction != null) onCompleteAction.run();
		} catch (Exception e) {
			e.printStackTrace();
			// Routing through onError means a failing completion action also triggers the finally
			// action.
			onError(e);
		}
	}
}
