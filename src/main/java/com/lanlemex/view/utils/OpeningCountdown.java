/*
 * LiveData that publishes which phase an opening window from startDate to endDate is in and, while
 * it is open, the hours and minutes left as a Size. A CountDownTimer runs only while the LiveData
 * has active observers: onActive starts it in the last chosen mode and onInactive cancels it.
 * hourMode decides how onTick splits the remaining time.
 */
package com.lanlemex.view.utils;

import android.os.CountDownTimer;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;

import com.lanlemex.view.common.model.Size;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class OpeningCountdown extends LiveData<Pair<OpeningCountdown.OpeningState, Size>> {

	private Date endDate;
	private Date startDate;
	/**
	 * Set by startHourCountdown and startMinuteCountdown, and reused by onActive when observers
	 * return.
	 */
	private boolean hourMode = false;
	private CountDownTimer timer;

	public enum OpeningState {
		OPENS_SOON,
		OPEN_HOUR,
		OPEN_MINUTES,
		CLOSED
	}

	public OpeningCountdown(Date startDate, Date endDate) {
		this.startDate = startDate;
		this.endDate = endDate;
	}

	private void startCountdown() {
		Date now = new Date();
		// Both dates must be non-null here; onActive checks this, but the public start methods do
		// not. An endDate in the past publishes CLOSED at once, without a timer.
		if ((endDate.getTime() - now.getTime()) > 0) {

			final long total = endDate.getTime() - startDate.getTime();
			final long hourFactor = TimeUnit.HOURS.toMillis(1);
			final long minuteFactor = TimeUnit.MINUTES.toMillis(1);

			// Cancels any running timer so that a restart never leaves two timers posting values.
			if (timer != null) timer.cancel();

			timer = new CountDownTimer(endDate.getTime() - now.getTime(), 6000) {

				public void onTick(long millisUntilFinished) {

					// If more time remains than the whole window lasts, startDate has not been
					// reached yet, so the state is OPENS_SOON with no size.
					if (millisUntilFinished <= total) {

						if (hourMode && millisUntilFinished > hourFactor) {

							// Minutes left within the current hour
							long time = millisUntilFinished - hourFactor;

							while (time > hourFactor) {
								time -= hourFactor;
							}

							setValue(new Pair<>(OpeningState.OPEN_HOUR, Size.of(
									(int) (millisUntilFinished / hourFactor),
									(int) (time / minuteFactor)))
							);

						} else {

							// Here the minutes are the total remaining, not the part beyond the
							// hour: 45m left gives (0, 45).
							setValue(new Pair<>(OpeningState.OPEN_MINUTES, Size.of(
									(int) (millisUntilFinished / hourFactor),
									(int) (millisUntilFinished / minuteFactor)))
							);
						}

					} else {
							setValue(new Pair<>(OpeningState.OPENS_SOON, null));
					}
				}

				public void onFinish() {
					setValue(new Pair<>(OpeningState.CLOSED, null));
				}
			};
			timer.start();

		} else {
			setValue(new Pair<>(OpeningState.CLOSED, null));
		}
	}

	public void startHourCountdown() {
		hourMode = true;
		startCountdown();
	}

	@Override
	protected void onActive() {
		super.onActive();

		if (startDate != null && endDate != null) {
			if (hourMode) startHourCountdown();
			else startMinuteCountdown();
		}
	}

	@Override
	protected void onInactive() {
		super.onInactive();
		if (timer != null) timer.cancel();
	}

	@Nullable
	public Date getEndDate() {
		return endDate;
	}

	@Nullable
	public Date getStartDate() {
		return startDate;
	}

	public void startMinuteCountdown() {
		hourMode = false;
		startCountdown();
	}

	public void cancelCountdown() {
		if (timer != null) {
			timer.cancel();
			timer = null;
			// Clearing the dates stops onActive from restarting the countdown. They are kept if no
			// timer was ever created.
			startDate = null;
			endDate = null;
		}
	}
}
