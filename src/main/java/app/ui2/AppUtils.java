/*
 * Static helpers for three jobs: reading the installed app's version, parsing decimal text into a
 * BigDecimal, and merging Mergeable entries looked up by key. The parser scans the text once to
 * find signs, the exponent marker and the decimal point. It then builds the value from digit
 * ranges through parseDecimalRange, which splits long ranges so each BigDecimal is built from at
 * most chunk digits.
 */
package app.ui2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.util.Map;

import merging.Mergeable;

public final class AppUtils {

	public static final AppVersion getAppVersion(Context context) {
		try {
			final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			final String versionName = packageInfo.versionName;
			// A null versionName becomes an empty string, so AppVersion.versionName is never null.
			return new AppVersion(packageInfo.versionCode, versionName == null ? "" : versionName);
		} catch (PackageManager.NameNotFoundException e) {
			// rethrown unchanged, without declaring it
			throw AppUtils.<RuntimeException>sneakyThrow(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generics are erased, so this cast is unchecked and the checked exception leaves
		// unchanged. The RuntimeException return type only lets callers write throw in front of
		// the call.
		throw (T) thrown;
	}

	// Parses a decimal number, splitting long digit runs into parts of at most chunk digits
	public static BigDecimal parseBigDecimal(final char[] digits, int numDigits, final int chunk) {
		// Holds the index of the exponent marker, or -1 if there is none.
		int exp = -1;
		int dot = -1;
		int scale = 0;
		boolean numberSigned = false;
		boolean exponentSigned = false;
		// Index where the mantissa digits begin. It moves past a leading sign.
		int start = 0;
		boolean negative = false;
		for (int i = 0; i < numDigits; ++i) {
			final char sign = digits[i];
			switch (sign) {
			case '+':
				if (exp >= 0) {
					if (exponentSigned) throw new NumberFormatException("Multiple signs in exponent");
					exponentSigned = true;
				} else {
					if (numberSigned) throw new NumberFormatException("Multiple signs in number");
					start = i + 1;
					numberSigned = true;
				}
				break;

			case '-':
				if (exp >= 0) {
					if (exponentSigned) throw new NumberFormatException("Multiple signs in exponent");
					exponentSigned = true;
				} else {
					if (numberSigned) throw new NumberFormatException("Multiple signs in number");
					start = i + 1;
					numberSigned = true;
					negative = true;
				}
				break;

			case 'E':
			case 'e':
				if (exp >= 0) throw new NumberFormatException("Multiple exponent markers");
				exp = i;
				break;

			case '.':
				if (dot >= 0) throw new NumberFormatException("Multiple decimal points");
				dot = i;
				break;

			default:
				// Scale counts the characters after the decimal point and before any exponent. For
				// "12.5" it ends at 1.
				if (dot >= 0 && exp == -1) ++scale;
				break;
			}
		}

		final int exponent;
		if (exp >= 0) {
			// The substring keeps any exponent sign, which Integer.parseInt accepts. For "1.25e-3"
			// it parses "-3".
			final String exponentString = new String(digits, exp + 1, numDigits - exp - 1);
			exponent = Integer.parseInt(exponentString);
			// Computed in long so an int overflow is caught. For "1.25e3", scale 2 minus exponent
			// 3 gives -1.
			long lscale = scale - (long) exponent;
			if (lscale > Integer.MAX_VALUE || lscale < Integer.MIN_VALUE) {
				throw new NumberFormatException("Scale out of range: " + lscale +
												" while adjusting " + "scale " + scale +
												" to exponent " + exponent);
			}
			scale = (int) lscale;
			// Cuts the exponent off the length, so the mantissa ranges below stop at the marker.
			numDigits = exp;
		} else {
			exponent = 0;
		}

		BigDecimal result;
		if (dot >= 0) {
			final int fractionLength = numDigits - dot - 1;
			// The integer part is scaled by 10^exponent and the fraction digits by 10^(exponent -
			// fractionLength). For "12.5": 12 + 5×10^-1 = 12.5.
			result = parseDecimalRange(digits, start, dot - start, exponent, chunk)
					.add(parseDecimalRange(digits, dot + 1, fractionLength, exponent - fractionLength, chunk));
		} else
			result = parseDecimalRange(digits, start, numDigits - start, exponent, chunk);
		// setScale without a rounding mode throws ArithmeticException if digits would be dropped.
		if (scale != 0) result = result.setScale(scale);
		return negative ? result.negate() : result;
	}

	/**
	 * Builds the value of a digit range times 10^exp. A range longer than chunk is split in half,
	 * and the left half is shifted by the right half's length. Example: "123456" with chunk 4
	 * gives 123×10^3 + 456 = 123456. An empty range, such as the integer part of ".5", yields
	 * ZERO.
	 */
	public static BigDecimal parseDecimalRange(final char[] digits, final int from, final int numDigits, final int exp, final int chunk) {
		if (numDigits > chunk) {
			final int middle = numDigits / 2;
			return parseDecimalRange(digits, from, middle, exp + numDigits - middle, chunk)
					.add(parseDecimalRange(digits, from + middle, numDigits - middle, exp, chunk));
		} else
			return numDigits == 0 ? BigDecimal.ZERO : new BigDecimal(digits, from, numDigits).scaleByPowerOfTen(exp);
	}

	public static Mergeable mergeInto(@Nullable Mergeable current, @Nullable String[] keys, Map<String, Mergeable> byKey) {
		// Null keys return current unchanged. With null current, an empty key array returns null,
		// and a single key returns a new instance merged from the stored one.
		if (current == null) {
			if (keys == null) return null;
			if (keys.length == 1) {
				final Mergeable stored = byKey.get(keys[0]);
				if (stored == null) return null;
				current = new Mergeable();
				current.merge(stored);
				return current;
			}
			// An empty key array falls through with current still null, so null is returned.
			if (keys.length > 1) {
				current = new Mergeable();
				for (String key : keys) current.merge(byKey.get(key));
			}
		} else {
			// A non-null current is merged into in place and then returned, not copied.
			if (keys != null && keys.length == 1) {
				current.merge(byKey.get(keys[0]));
			} else if (keys != null && keys.length > 1) {
				for (String key : keys) current.merge(byKey.get(key));
			}
		}

		return current;
	}
}
