/*
 * Turns service and self-scan SDK responses into signals on a FlowableEmitter: a success emits one
 * value and then completes, and any other outcome ends the stream with an error. Each handler
 * first checks whether the subscriber has cancelled, and if so returns without signalling.
 * toObjectResult copies the status and fault fields of a Void result onto an Object result, so
 * that it can go through the same typed handleResult path.
 */
package com.lanlemex.api.services.result;

import io.reactivex.FlowableEmitter;

import com.mimetec.selfscansdk.model.TransactionOperationResultSSC;
import com.mimetec.selfscansdk.remote.SSCSelfscanSDKResponse;
import com.lanlemex.service.error.exceptions.ApiException;
import com.lanlemex.service.error.exceptions.ServerException;
import com.dratarel.wsmodule.core.ServiceResult;

public class ResponseHandler {
	public static <T> void handleResult(FlowableEmitter<ValueResult<T>> emitter, ServiceResult<T> serviceResult) {
		// A null result is reported as a ServerException, so this call always delivers a value
		// or an error.
		if (emitter.isCancelled()) {
			return;
		}
		if (serviceResult == null) {
			emitter.onError(new ServerException());
			return;
		}

		// Only status 200 counts as success. Any other code, including other 2xx codes, becomes an
		// ApiException carrying that status, with the complete server fault string preferred over
		// the SOAP fault as its message.
		if (serviceResult.getHttpStatus() == 200) {
			emitter.onNext(ValueResult.of(serviceResult.getResult(), serviceResult.getUpdateLevel()));
			emitter.onComplete();
		} else {
			emitter.onError(new ApiException(serviceResult.getCompleteServerFaultString() != null ? serviceResult.getCompleteServerFaultString() : serviceResult.getSoapFault(), serviceResult.getHttpStatus()));
		}
	}

	public static void handleTransactionResponse(FlowableEmitter<TransactionOperationResultSSC> emitter, SSCSelfscanSDKResponse selfscanSDKResponse) {
		if (emitter.isCancelled()) {
			return;
		}

		if (selfscanSDKResponse != null) {
			if (selfscanSDKResponse.getTransactionOperationResult() != null) {
				emitter.onNext(selfscanSDKResponse.getTransactionOperationResult());
				emitter.onComplete();
			} else {
				// A missing operation result is treated as a failure: the SDK's own reason
				// throwable is reused when present, otherwise a ServerException is raised.
				emitter.onError(selfscanSDKResponse.getErrorResponse() != null && selfscanSDKResponse.getErrorResponse().getReason() != null ? selfscanSDKResponse.getErrorResponse().getReason() : new ServerException());
			}
		} else {
			emitter.onError(new ServerException());
		}
	}

	public static ServiceResult<Object> toObjectResult(ServiceResult<Void> serviceResult) {
		ServiceResult<Object> result = new ServiceResult<>();
		// A placeholder Object is set as the result so that ValueResult.of later receives a
		// non-null value; with a null input, the placeholder is the only field set.
		result.setResult(new Object());

		if (serviceResult != null) {
			result.setSoapFault(serviceResult.getSoapFault());
			result.setCompleteServerFaultString(serviceResult.getCompleteServerFaultString());
			result.setHttpStatus(serviceResult.getHttpStatus());
			result.setUpdateLevel(serviceResult.getUpdateLevel());
			result.setUserMessage(serviceResult.getUserMessage());
		}

		return result;
	}

	public static void handleSelfscanResponse(FlowableEmitter<SSCSelfscanSDKResponse> emitter, SSCSelfscanSDKResponse response) {
		if (emitter.isCancelled()) {
			return;
		}
		if (response != null) {
			// Here success is decided by the absence of an error response, so the whole response
			// is emitted even if its operation result is null.
			if (response.getErrorResponse() == null) {
				emitter.onNext(response);
				emitter.onComplete();
			} else {
				emitter.onError(response.getErrorResponse() != null && response.getErrorResponse().getReason() != null
						? response.getErrorResponse().getReason() : new ServerException());
			}
		} else {
			emitter.onError(new ServerException());
		}
	}
}
