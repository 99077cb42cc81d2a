/*
 * Static helpers that turn counts and prices, given as numbers or text, into short display text.
 * Text inputs go through parse, so unparsable text reads as 0. Rounding goes through plain, so
 * results carry no trailing zeros.
 */
package com.ralrarix.motorfans.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/** Text forms of counts, prices and city names. */
public final class Transformation {

    /**
     * Null, empty or unparsable text gives 0; surrounding spaces are trimmed first.
     */
    private static double parse(String s) {
        try {
            return TextUtils.isEmpty(s) ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** value with at most digits decimals, trailing zeros dropped. */
    private static String plain(double value, int digits) {
        // Rounds half up, then drops trailing zeros. toPlainString keeps whole numbers out of
        // exponent form: 10.0 strips to 1E+1 and prints "10".
        return new BigDecimal(value).setScale(digits, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** A count: below 10000 as is, else in 万 with one decimal (12345 → 1.2万). */
    public static String getWanCount(Number count) {
        long n = count == null ? 0 : count.longValue();
        // 10000 gives "1万"; 9999 stays "9999"; null reads as 0.
        return n < 10000 ? String.valueOf(n) : plain(n / 10000.0, 1) + "万";
    }

    public static String getViewCount(Number count) {
        return getWanCount(count);
    }

    /** A count: below 1000 as is, else in k with the given decimals (1234, 1 → 1.2k). */
    public static String getThousandCount(Number count, int digits) {
        long n = count == null ? 0 : count.longValue();
        // With 0 digits, 1500 rounds half up to "2k".
        return n < 1000 ? String.valueOf(n) : plain(n / 1000.0, digits) + "k";
    }

    /** A number with thousands separators (12999 → 12,999). */
    public static String getThousandCount(String number) {
        // Keeps up to two decimals: "1234.567" gives "1,234.57"; text that is not a number gives
        // "0".
        return new DecimalFormat("#,##0.##").format(parse(number));
    }

    public static String useKunitIfOverThousand(int count, int digits) {
        return getThousandCount(count, digits);
    }

    /** The count as the server sends it (text); not a number counts as 0. */
    public static String useKunitIfOverThousand(String count, int digits) {
        int n = 0;
        try {
            // The cast drops decimals: "1500.9" becomes 1500, which gives "1.5k" with one digit.
            n = count == null ? 0 : (int) Double.parseDouble(count);
        } catch (NumberFormatException ignored) {
        }
        return getThousandCount(n, digits);
    }

    /** A price in yuan: from 10000 on in 万 with two decimals (125000 → 12.5万), else as is. */
    public static String getPriceStr(String price) {
        double p = parse(price);
        // The 万 test runs before rounding: 9999.999 rounds to "10000" here, not to "1万".
        return p >= 10000 ? plain(p / 10000, 2) + "万" : plain(p, 2);
    }

    /** A price without unit and without needless decimals (12.50 → 12.5); null for no price. */
    public static String decimalPointPriceWithOutUnit(String price) {
        // Only null or empty text gives null; other unparsable text gives "0".
        return TextUtils.isEmpty(price) ? null : plain(parse(price), 2);
    }

    /** "¥" + price + suffix, the symbol scaled by symbolScale, the whole in bold when asked. */
    public static CharSequence getPriceStrWithSymbolNoSpace(String price, String suffix, float symbolScale, boolean bold) {
        SpannableStringBuilder sb = new SpannableStringBuilder("¥");
        // The size span covers only the symbol, index 0 to 1.
        sb.setSpan(new RelativeSizeSpan(symbolScale), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // No price shows "¥0".
        sb.append(TextUtils.isEmpty(price) ? "0" : price);
        if (!TextUtils.isEmpty(suffix)) sb.append(suffix);
        if (bold) sb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /** A city name cut to maxLength characters with "..." after it. */
    public static String cityShow(String city, int maxLength) {
        if (city == null) return "";
        // With maxLength 4, "Guangzhou" gives "Guan..."; a name of 4 characters or fewer stays
        // whole.
        return city.length() > maxLength ? city.substring(0, maxLength) + "..." : city;
    }

    public static String cityShow(String city) {
        return cityShow(city, 4);
    }
}
