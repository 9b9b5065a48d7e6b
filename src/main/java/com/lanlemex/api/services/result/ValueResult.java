/*
 * Pairs a service value with the UpdateLevel reported alongside it; instances come only from of(),
 * and both public fields remain writable afterwards.
 */
package com.lanlemex.api.services.result;

import androidx.annotation.NonNull;

import com.dratarel.wsmodule.models.UpdateLevel;

public class ValueResult<T> {
	public T value;
	public UpdateLevel updateLevel;

	private ValueResult(T value, UpdateLevel updateLevel) {
		this.value = value;
		this.updateLevel = updateLevel;
	}

	public static <T> ValueResult<T> of(@NonNull T entity, UpdateLevel updateLevel) {
		return new ValueResult<>(entity, updateLevel);
	}
}
