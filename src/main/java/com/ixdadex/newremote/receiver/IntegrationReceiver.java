/*
 * Forwards received broadcasts to a process-wide list of listeners, but only for intents whose
 * action equals one of five strings produced by ActionCodec.decode. Listeners join and leave
 * through addListener and removeListener, which change static state, so every instance of the
 * receiver delivers to the same list. onReceive compares the action against each decoded string in
 * turn. Each later check is nested inside the failure of the one before, so it returns early only
 * when all five comparisons fail, and any match falls through to the delivery loop.
 */
package com.ixdadex.newremote.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.github.mikephil.charting.charts.e_2;

import common.ActionCodec;

import java.util.ArrayList;
import java.util.List;

public class IntegrationReceiver extends BroadcastReceiver {
	/**
	 * Static, so it outlives any one receiver instance and is shared by all of them; listeners are
	 * called in the order they were added.
	 */
	private static List<Listener> listeners = new ArrayList<Listener>();

	/**
	 * Gets the same context and intent the receiver was given, unchanged.
	 */
	public interface Listener {
		void onReceive(Context context, Intent intent);
	}

	/**
	 * A listener already present, as judged by equals, is skipped, so registering twice still
	 * gives one call per broadcast.
	 */
	public static void addListener(Listener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	/**
	 * Removes one occurrence matched by equals; removing a listener that was never added leaves
	 * the list as it is.
	 */
	public static void removeListener(Listener listener) {
		listeners.remove(listener);
	}

	// Forwards the broadcast to all listeners when its action is one of the handled actions.
	@Override
	public void onReceive(Context context, Intent intent) {
		// The action must be non-null, since equals is called on it directly in each comparison
		// below.
		String action = intent.getAction();
		String fifthCheckText = "0";
		int firstFlag = Integer.parseInt("0");
		int fifthAddend = 3;
		int fifthFallback = 1;
		int firstKey;
		int firstModulus;
		int firstMultiplier;
		if (firstFlag != 0) {
			firstKey = 1;
			firstModulus = 1;
			firstMultiplier = 1;
		} else {
			// When seed() returns a nonzero k and k*3 does not overflow, k*3 % k is 0, so
			// firstEncoded becomes the empty string; a zero seed makes the % throw
			// ArithmeticException.
			firstKey = ActionCodec.seed();
			firstModulus = firstKey;
			firstMultiplier = 3;
		}
		int firstCheck = firstKey * firstMultiplier % firstModulus;
		int secondBase = 22;
		String firstEncoded = firstCheck == 0 ? "" : e_2.b(63, 22, "");
		int firstOffsetFlag = Integer.parseInt("0");
		String fifthFlagSource = "0";
		int fifthDivisorPart = 8;
		String firstFlagText;
		int firstDividend;
		int firstAddend;
		int firstSum;
		int firstCounter;
		if (firstOffsetFlag != 0) {
			firstFlagText = "0";
			firstDividend = 1;
			firstAddend = 1;
			firstSum = 1;
			firstCounter = 8;
		} else {
			firstDividend = 44;
			firstCounter = 7;
			firstAddend = 3;
			firstSum = 3;
			firstFlagText = "0";
		}
		int fifthDivisorExtra = 0;
		int firstSteps;
		if (firstCounter != 0) {
			firstSum = firstSum + firstAddend + firstAddend;
			firstFlagText = "0";
			firstSteps = 0;
		} else {
			firstSteps = firstCounter + 14;
		}
		int firstGuard;
		int firstUnit;
		if (Integer.parseInt(firstFlagText) != 0) {
			firstGuard = firstSteps + 8;
			firstUnit = 0;
		} else {
			firstDividend += firstSum;
			firstGuard = firstSteps + 8;
			firstUnit = 11;
		}
		// First check: firstSum grows to 3+3+3=9, so firstDividend is 44+9=53, and the divisor is
		// 11+(11+11)=33, so decode gets 53/33=1 in integer division.
		if (!action.equals(ActionCodec.decode(firstEncoded, firstDividend / (firstGuard != 0 ? firstUnit + (firstUnit + firstUnit) : 1)))) {
			String secondAction = intent.getAction();
			int secondKey;
			int secondModulus;
			int secondMultiplier;
			if (Integer.parseInt("0") != 0) {
				secondKey = 1;
				secondModulus = 1;
				secondMultiplier = 1;
			} else {
				secondKey = ActionCodec.seed();
				secondModulus = secondKey;
				secondMultiplier = 3;
			}
			String secondEncoded = secondKey * secondMultiplier % secondModulus == 0
					? ""
					: shared.NameCodec.decode("", 11, 18);
			int secondFlag = Integer.parseInt("0");
			// Declared at this level but read only inside the third comparison, where it grows to
			// 187+3+3=193.
			int thirdDividend = 187;
			int secondAddend;
			int secondExtra;
			int secondDividend;
			if (secondFlag != 0) {
				secondAddend = 1;
				secondExtra = 1;
				secondDividend = 1;
			} else {
				secondAddend = 3;
				secondExtra = 3;
				secondDividend = 187;
			}
			// Second check: (187+(3+3))/(22+11) = 193/33 = 5 in integer division, using secondBase
			// from the top of the method.
			if (!secondAction.equals(ActionCodec.decode(secondEncoded, (secondDividend + (secondAddend + secondExtra)) / ((Integer.parseInt("0") != 0 ? 1 : secondBase) + 11)))) {
				String thirdAction = intent.getAction();
				int thirdFlag = Integer.parseInt("0");
				// Declared in the third branch because the fourth check, nested below, adds it
				// twice to fourthSum.
				int fourthAddend = 4;
				int thirdKey;
				int thirdModulus;
				int thirdMultiplier;
				if (thirdFlag != 0) {
					thirdKey = 1;
					thirdModulus = 1;
					thirdMultiplier = 1;
				} else {
					thirdKey = ActionCodec.seed();
					thirdModulus = thirdKey;
					thirdMultiplier = 4;
				}
				String thirdEncoded = thirdKey * thirdMultiplier % thirdModulus != 0 ? ActionCodec.decode("", 64)
						: "";
				String thirdFlagText;
				int thirdAddend;
				int thirdExtra;
				int thirdCounter;
				if (Integer.parseInt("0") != 0) {
					thirdFlagText = "0";
					thirdDividend = 1;
					thirdAddend = 1;
					thirdExtra = 1;
					thirdCounter = 14;
				} else {
					thirdAddend = 3;
					thirdExtra = 3;
					thirdFlagText = "0";
					thirdCounter = 12;
				}
				int thirdHalfDivisor;
				if (thirdCounter != 0) {
					thirdDividend += thirdAddend + thirdExtra;
					thirdHalfDivisor = 17;
					thirdFlagText = "0";
				} else {
					thirdHalfDivisor = 0;
				}
				// Third check: thirdFlagText parses as 0, so thirdDividend 193 is divided by
				// 17+17=34, giving 5.
				if (!thirdAction.equals(ActionCodec.decode(thirdEncoded, Integer.parseInt(thirdFlagText) == 0 ? thirdDividend / (thirdHalfDivisor + thirdHalfDivisor) : thirdDividend))) {
					String fourthAction = intent.getAction();
					int fourthKey;
					int fourthModulus;
					int fourthMultiplier;
					if (Integer.parseInt("0") != 0) {
						fourthKey = 1;
						fourthModulus = 1;
						fourthMultiplier = 1;
					} else {
						fourthKey = ActionCodec.seed();
						fourthModulus = fourthKey;
						fourthMultiplier = 3;
					}
					String fourthEncoded = fourthKey * fourthMultiplier % fourthModulus == 0
							? ""
							: ActionCodec.decode("", 72);
					String fourthFlagText;
					int fourthSum;
					int fourthDividend;
					int fourthCounter;
					if (Integer.parseInt("0") != 0) {
						fourthFlagText = "0";
						fourthAddend = 1;
						fourthSum = 1;
						fourthDividend = 1;
						fourthCounter = 14;
					} else {
						fourthCounter = 3;
						fourthDividend = 96;
						fourthFlagText = "0";
						fourthSum = 4;
					}
					int fourthSteps;
					if (fourthCounter != 0) {
						fourthSum = fourthSum + fourthAddend + fourthAddend;
						fourthFlagText = "0";
						fourthSteps = 0;
					} else {
						fourthSteps = fourthCounter + 12;
					}
					int fourthUnit;
					if (Integer.parseInt(fourthFlagText) != 0) {
						fourthSteps += 11;
						fourthUnit = 0;
					} else {
						fourthDividend += fourthSum;
						fourthSteps += 15;
						fourthUnit = 12;
					}
					// Fourth check: fourthSum becomes 4+4+4=12, which brings the dividend to
					// 96+12=108, and the divisor is 12*3=36, so the decode argument is 3.
					if (!fourthAction.equals(ActionCodec.decode(fourthEncoded, fourthDividend / (fourthSteps != 0 ? fourthUnit + (fourthUnit + fourthUnit) : 1)))) {
						String fifthAction = intent.getAction();
						int fifthFlag = Integer.parseInt("0");
						int fifthCounter = 5;
						int fifthKey;
						int fifthModulus;
						int fifthMultiplier;
						if (fifthFlag != 0) {
							fifthKey = 1;
							fifthModulus = 1;
							fifthMultiplier = 1;
						} else {
							fifthKey = ActionCodec.seed();
							fifthModulus = fifthKey;
							fifthMultiplier = 5;
						}
						String fifthEncoded = fifthKey * fifthMultiplier % fifthModulus != 0 ? tools.KeyCodec.decode("", 69)
								: "";
						String fifthFlagText;
						int fifthDividend;
						int fifthShiftBase;
						if (Integer.parseInt("0") != 0) {
							fifthFlagText = "0";
							fifthDividend = 1;
							fifthShiftBase = 0;
						} else {
							fifthDividend = 16;
							fifthFlagText = "0";
							fifthShiftBase = 8;
							fifthCounter = 2;
						}
						int fifthSum;
						int fifthSteps;
						if (fifthCounter != 0) {
							fifthFlagText = "0";
							// 8 shifted left by 2 is 32, which lifts fifthDividend from 16 to 48
							// at the step below.
							fifthSum = fifthShiftBase << 2;
							fifthSteps = 0;
						} else {
							fifthSteps = fifthCounter + 12;
							fifthSum = 1;
						}
						int fifthProgress;
						if (Integer.parseInt(fifthFlagText) != 0) {
							fifthProgress = fifthSteps + 14;
							fifthAddend = 1;
							fifthFlagSource = fifthFlagText;
						} else {
							fifthDividend += fifthSum;
							fifthProgress = fifthSteps + 14;
							fifthSum = 3;
						}
						int fifthGuard;
						if (fifthProgress != 0) {
							// fifthAddend was set to 3 at the top of onReceive, so fifthSum
							// becomes 3+3+3=9 and fifthDividend then reaches 48+9=57.
							fifthSum = fifthSum + fifthAddend + fifthAddend;
							fifthGuard = 0;
						} else {
							fifthGuard = fifthProgress + 8;
							fifthCheckText = fifthFlagSource;
						}
						if (Integer.parseInt(fifthCheckText) != 0) {
							fifthGuard += 10;
							fifthDivisorPart = 0;
						} else {
							fifthDividend += fifthSum;
							fifthGuard += 13;
							fifthDivisorExtra = 8;
						}
						// Fifth check: fifthGuard is 13, so the divisor is 8+(8+8)=24 and the
						// decode argument is 57/24=2; failing this last comparison returns without
						// notifying any listener.
						if (!fifthAction.equals(ActionCodec.decode(fifthEncoded, fifthDividend / (fifthGuard != 0 ? fifthDivisorPart + (fifthDivisorExtra + fifthDivisorPart) : fifthFallback)))) {
							return;
						}
					}
				}
			}
		}

		// Reached when any comparison matched; each registered listener gets the original context
		// and intent in list order.
		for (Listener listener : listeners) {
			listener.onReceive(context, intent);
		}
	}
}
