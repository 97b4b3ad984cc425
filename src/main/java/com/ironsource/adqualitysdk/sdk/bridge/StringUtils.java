/*
 * Provides regex helpers that collect match groups from a string, either for one pattern or for
 * each pattern in a JSONArray, and compares version strings part by part. It also either wraps a
 * pattern in decoded affixes or tests a whole string against a decoded pattern. Patterns,
 * separators and affixes are built at runtime by decodeChars, which shifts each char and maps it
 * through a method that is looked up reflectively and cached in ReflectionCache.methodCache.
 * dispatch chooses between the wrapping path and the whole-string match path from its selector
 * pair. Most methods also update the shared counters stateIndex, offsetIndex, bitSeedA and
 * bitSeedB, and in several places a counter's parity picks the branch, so a result can depend on
 * earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

public final class StringUtils {
    /**
     * Shared counters, each reassigned only as a sum taken mod 128, so they stay in 0..127 and
     * carry state from one call to the next.
     */
    private static int bitSeedA;
    private static int bitSeedB = 1;
    private static int offsetIndex;
    /**
     * Never reassigned; it is passed with every shifted char as the second int argument of the
     * char-mapping method.
     */
    private static int keyConstant = -1781883510;
    private static int stateIndex = 1;

    // Decodes an encoded string into result[0]: each char is shifted and mapped through a
    // reflected helper, then the buffer is optionally rotated and reversed.
    private static void decodeChars(int length, String source, int charOffset, int rotation, boolean reverse, Object[] result) {
        try {
            Object sourceChars;
            // A null source leaves chars null. Any positive length then fails at the first char
            // read, and the outer catch rethrows that failure; a length of 0 returns an empty
            // string.
            if (source != null) {
                int counter = bitSeedA + 109;
                bitSeedB = counter % 128;
                if (counter % 2 == 0) {
                    source.toCharArray();
                    throw null;
                }
                sourceChars = source.toCharArray();
            } else {
                sourceChars = source;
            }
            char[] chars = (char[]) sourceChars;
            // The cursor is handed to the reflected step method, so the index, shift and value it
            // holds are shared with that method.
            CharCursor charCursor = new CharCursor();
            char[] decoded = new char[length];
            charCursor.index = 0;
            Throwable failure;
            outer:
            while (true) {
                int index = charCursor.index;
                if (index >= length) {
                    // Rotates left by rotation, which must not exceed length or arraycopy throws.
                    // For example, length 5, shift 2 and "abcde" give "cdeab": copy[0..1] goes to
                    // the tail and copy[2..4] to the head.
                    if (rotation > 0) {
                        bitSeedB = (bitSeedA + 89) % 128;
                        charCursor.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int shift = charCursor.shift;
                        System.arraycopy(copy, 0, decoded, length - shift, shift);
                        int tailShift = charCursor.shift;
                        System.arraycopy(copy, tailShift, decoded, 0, length - tailShift);
                    }
                    // Reverses the buffer, so "cdeab" becomes "baedc". The reflected step call
                    // again has to advance charCursor.index for this loop to end.
                    if (reverse) {
                        bitSeedB = (bitSeedA + 93) % 128;
                        char[] reversed = new char[length];
                        charCursor.index = 0;
                        while (true) {
                            int position = charCursor.index;
                            if (position >= length) {
                                decoded = reversed;
                                break;
                            }
                            bitSeedA = (bitSeedB + 71) % 128;
                            reversed[position] = decoded[length - position - 1];
                            try {
                                Object[] args = {charCursor, charCursor};
                                Map cache = ReflectionCache.methodCache;
                                // Each resolved Method is stored under a fixed int key, so the
                                // reflective lookup happens once and later calls reuse it.
                                Object method = cache.get(-241140358);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolve((char) (ViewConfiguration.getTapTimeout() >> 16),
                                            View.MeasureSpec.getSize(0) + 41,
                                            ViewConfiguration.getDoubleTapTimeout() >> 16))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(-241140358, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break outer;
                            }
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                bitSeedB = (bitSeedA + 65) % 128;
                // The char is first offset by charOffset (offset 3 on 'a', 97, gives 100) and
                // recorded in charCursor.value; the mapped result then overwrites the slot.
                char shifted = decoded[index] = (char) (charOffset + (charCursor.value = chars[index]));
                int key = keyConstant;
                Map methodCache;
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(-1542237698);
                    if (method == null) {
                        Class resolved = (Class) ReflectionCache.resolve((char) Color.green(0), ImageFormat.getBitsPerPixel(0) + 42,
                                ViewConfiguration.getJumpTapTimeout() >> 16);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = resolved.getMethod("", parameterTypes);
                        methodCache.put(-1542237698, method);
                    }
                    // The mapping method receives the shifted code and keyConstant and returns the
                    // final char for this position.
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break;
                }
                decoded[index] = mapped;
                try {
                    Object[] args = {charCursor, charCursor};
                    Object method = methodCache.get(-241140358);
                    if (method == null) {
                        char resolverChar = (char) TextUtils.getCapsMode("", 0, 0);
                        int resolverIndex = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41;
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.resolve(resolverChar, resolverIndex, minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))
                                .getMethod("", Object.class, Object.class);
                        methodCache.put(-241140358, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable th) {
                    failure = th;
                }
                break;
            }
            // Method.invoke wraps exceptions raised by the invoked method, so the underlying cause
            // is thrown when present, otherwise the reflective failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the list from each find(): the whole match when the regex has no groups, otherwise
     * groups 1..groupCount in order. Groups that took no part in the match add null. With
     * firstOnly, the list is returned after the first element is added. Example: "(\\d+)-(\\d+)"
     * on "1-2 3-4" gives [1, 2, 3, 4]; with firstOnly it gives [1].
     */
    private static List<String> findAllMatches(String input, String regex, boolean firstOnly) {
        List<String> matches = new ArrayList<>();
        Matcher matcher = Pattern.compile(regex).matcher(input);
        while (matcher.find()) {
            stateIndex = (offsetIndex + 53) % 128;
            if (matcher.groupCount() == 0) {
                int counter = offsetIndex + 59;
                stateIndex = counter % 128;
                if (counter % 2 == 0) {
                    matches.add(matcher.group());
                    throw null;
                }
                matches.add(matcher.group());
                if (firstOnly) {
                    return matches;
                }
                continue;
            }
            int group = 1;
            while (group <= matcher.groupCount()) {
                int counter = stateIndex + 45;
                offsetIndex = counter % 128;
                if (counter % 2 != 0) {
                    matches.add(matcher.group(group));
                    throw null;
                }
                matches.add(matcher.group(group));
                if (firstOnly) {
                    offsetIndex = (stateIndex + 121) % 128;
                    return matches;
                }
                group++;
                stateIndex = (offsetIndex + 83) % 128;
            }
        }
        return matches;
    }

    public static List<String> findMatchGroups(String input, String regex) {
        int counter = offsetIndex + 97;
        stateIndex = counter % 128;
        // Whether only the first match is kept depends on the parity of offsetIndex + 97, not on
        // the caller.
        List<String> matches = findAllMatches(input, regex, counter % 2 == 0);
        int nextCounter = offsetIndex + 21;
        stateIndex = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            throw null;
        }
        return matches;
    }

    /**
     * With wrap set, the regex first goes through dispatch with a selector pair summing to 1,
     * which is the affix-wrapping branch. The result is the first collected element or null when
     * nothing matched. For a regex with groups, that element is group 1 of the first match and may
     * itself be null.
     */
    public static String extractFirstMatch(String input, String regex, boolean wrap) {
        if (wrap) {
            stateIndex = (offsetIndex + 109) % 128;
            regex = (String) dispatch(new Object[]{regex}, 1782246795, -1782246794, (int) System.currentTimeMillis());
        }
        List<String> matches = findAllMatches(input, regex, true);
        if (matches.size() > 0) {
            return matches.get(0);
        }
        offsetIndex = (stateIndex + 97) % 128;
        return null;
    }

    // The selector expression reduces to selector + complement; a sum of 1 wraps the pattern,
    // anything else tests the string against the decoded pattern.
    public static Object dispatch(Object[] args, int selector, int complement, int noise) {
        // Worked case: 1782246795 + (-1782246794) = 1 selects wrapping, while -51905737 + 51905737
        // = 0 selects matchesPattern. Callers pass the current time as noise.
        int inverted = ~complement;
        Object result;
        if (selector * -501 + complement * 503 + (~(complement | selector) | ~(inverted | noise)) * -502
                + ~(~noise | inverted | selector) * -502 + (~(~selector | noise) | inverted) * 502 != 1) {
            result = matchesPattern(args);
        } else {
            String pattern = (String) args[0];
            stateIndex = (offsetIndex + 11) % 128;
            // A null or empty pattern skips both affix checks and is returned unchanged.
            if (!TextUtils.isEmpty(pattern)) {
                int prefixLength = 1 - ExpandableListView.getPackedPositionType(0L);
                int prefixOffset = TextUtils.indexOf("", '0', 0) + 281;
                int prefixRotation = 49 - AndroidCharacter.getMirror('0');
                Object[] decodedPrefix = new Object[1];
                decodeChars(prefixLength, "", prefixOffset, prefixRotation, true, decodedPrefix);
                // When the pattern lacks the decoded prefix, another decoded string is put before
                // it; the prefix check itself does not change the pattern.
                if (!pattern.startsWith(((String) decodedPrefix[0]).intern())) {
                    StringBuilder builder = new StringBuilder();
                    int addedLength = (byte) KeyEvent.getModifierMetaStateMask() + 9;
                    int addedOffset = 272 - TextUtils.lastIndexOf("", '0');
                    float maxVolume = AudioTrack.getMaxVolume();
                    int addedRotation = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 7;
                    Object[] decoded = new Object[1];
                    decodeChars(addedLength, "", addedOffset, addedRotation, true, decoded);
                    pattern = builder.append(((String) decoded[0]).intern()).append(pattern).toString();
                    offsetIndex = (stateIndex + 51) % 128;
                }
                int suffixLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int suffixOffset = 222 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                int suffixRotation = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1;
                Object[] decodedSuffix = new Object[1];
                decodeChars(suffixLength, "", suffixOffset, suffixRotation, false, decodedSuffix);
                // When the decoded suffix is missing, a decoded string is appended and that result
                // is returned at once; otherwise the pattern, with any prefix added above, is
                // returned.
                if (!pattern.endsWith(((String) decodedSuffix[0]).intern())) {
                    StringBuilder builder = new StringBuilder().append(pattern);
                    int addedLength = Color.rgb(0, 0, 0) + 16777223;
                    int addedOffset = 272 - Color.argb(0, 0, 0, 0);
                    int addedRotation = 5 - ExpandableListView.getPackedPositionType(0L);
                    Object[] decoded = new Object[1];
                    decodeChars(addedLength, "", addedOffset, addedRotation, true, decoded);
                    return builder.append(((String) decoded[0]).intern()).toString();
                }
            }
            result = pattern;
        }
        return result;
    }

    public static String findFirstInArray(String input, JSONArray patterns, boolean wrap) {
        // Patterns are tried in array order and the first non-null match ends the search.
        // optString yields an empty string for a missing entry, and that entry is still tried.
        for (int i = 0; i < patterns.length(); i++) {
            offsetIndex = (stateIndex + 15) % 128;
            String match = extractFirstMatch(input, patterns.optString(i), wrap);
            if (match != null) {
                stateIndex = (offsetIndex + 91) % 128;
                return match;
            }
        }
        return null;
    }

    /**
     * The selector pair sums to 0, so this takes the matchesPattern branch and returns its
     * Boolean.
     */
    public static boolean matchesDecodedPattern(String str) {
        return (Boolean) dispatch(new Object[]{str}, -51905737, 51905737, (int) System.currentTimeMillis());
    }

    /**
     * Uses the same selector pair as extractFirstMatch's wrap step, so it returns the pattern with
     * the decoded affixes ensured.
     */
    private static String wrapPattern(String pattern) {
        return (String) dispatch(new Object[]{pattern}, 1782246795, -1782246794, (int) System.currentTimeMillis());
    }

    public static String removeSuffix(String str, String suffix) {
        int counter = offsetIndex + 117;
        stateIndex = counter % 128;
        // On the odd-counter branch, the last suffix.length() chars are cut without checking that
        // str ends with suffix. A suffix longer than str makes substring throw.
        return counter % 2 == 0 ? str.substring(0, str.length() << suffix.length()) : str.substring(0, str.length() - suffix.length());
    }

    /**
     * Both inputs are cleaned with a decoded pattern and split on a decoded separator before the
     * parts are compared.
     */
    public static int compareVersions(String first, String second) {
        offsetIndex = (stateIndex + 49) % 128;
        int cleanLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 7;
        int cleanOffset = 253 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int cleanRotation = 7 - TextUtils.indexOf("", "", 0, 0);
        Object[] firstCleanPattern = new Object[1];
        decodeChars(cleanLength, "", cleanOffset, cleanRotation, false, firstCleanPattern);
        // replaceAll treats the decoded string as a regex, and every char it matches is removed
        // before splitting.
        String cleanedFirst = first.replaceAll(((String) firstCleanPattern[0]).intern(), "");
        long uptime = SystemClock.uptimeMillis();
        int separatorLength = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 1;
        int separatorOffset = KeyEvent.getDeadChar(0, 0) + 255;
        int separatorRotation = 1 - View.MeasureSpec.getMode(0);
        Object[] firstSeparator = new Object[1];
        decodeChars(separatorLength, "", separatorOffset, separatorRotation, true, firstSeparator);
        String[] firstParts = cleanedFirst.split(((String) firstSeparator[0]).intern());
        int secondCleanLength = -16777209 - Color.rgb(0, 0, 0);
        float minVolume = AudioTrack.getMinVolume();
        int secondCleanOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 253;
        int secondCleanRotation = 7 - Color.alpha(0);
        Object[] secondCleanPattern = new Object[1];
        decodeChars(secondCleanLength, "", secondCleanOffset, secondCleanRotation, false, secondCleanPattern);
        String cleanedSecond = second.replaceAll(((String) secondCleanPattern[0]).intern(), "");
        int secondSeparatorLength = 2 - View.resolveSize(0, 0);
        int secondSeparatorOffset = TextUtils.getOffsetAfter("", 0) + 255;
        int secondSeparatorRotation = -android.os.Process.getGidForName("");
        Object[] secondSeparator = new Object[1];
        decodeChars(secondSeparatorLength, "", secondSeparatorOffset, secondSeparatorRotation, true, secondSeparator);
        String[] secondParts = cleanedSecond.split(((String) secondSeparator[0]).intern());
        // Walks the common leading parts while they are equal as strings.
        int i = 0;
        while (i < firstParts.length) {
            int counter = stateIndex + 83;
            int state = counter % 128;
            offsetIndex = state;
            if (counter % 2 != 0) {
                int secondLength = secondParts.length;
                int unused = 63 / 0;
                if (i >= secondLength) {
                    break;
                }
            } else if (i >= secondParts.length) {
                break;
            }
            state += 109;
            stateIndex = state % 128;
            // Parts are compared as text here but numerically below, so "01" and "1" stop the walk
            // and then compare as 0. That 0 is returned without looking at later parts.
            if (!firstParts[i].equals(secondParts[i])) {
                break;
            }
            i++;
            offsetIndex = (stateIndex + 49) % 128;
        }
        // The first differing part decides the result through Integer.valueOf, so parts [1, 2, 10]
        // against [1, 2, 9] give 1. A non-numeric part throws NumberFormatException.
        if (i < firstParts.length && i < secondParts.length) {
            int counter = offsetIndex + 111;
            stateIndex = counter % 128;
            if (counter % 2 == 0) {
                int signum = Integer.signum(Integer.valueOf(firstParts[i]).compareTo(Integer.valueOf(secondParts[i])));
                int unused = 85 / 0;
                return signum;
            }
            return Integer.signum(Integer.valueOf(firstParts[i]).compareTo(Integer.valueOf(secondParts[i])));
        }
        // All shared parts are equal, so the longer list wins: [1, 2] against [1, 2, 0] gives -1.
        // Equal lengths give 0.
        return Integer.signum(firstParts.length - secondParts.length);
    }

    /**
     * A null or empty str is never short enough. Otherwise the result is true only when its length
     * is at most maxLength.
     */
    public static boolean isShortEnough(String str, int maxLength) {
        if (!TextUtils.isEmpty(str) && str.length() > 0) {
            int counter = stateIndex + 61;
            offsetIndex = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            if (str.length() <= maxLength) {
                return true;
            }
        }
        offsetIndex = (stateIndex + 89) % 128;
        return false;
    }

    /**
     * Collects every match of every pattern in array order into one list. Duplicates are kept, and
     * a missing entry is tried as an empty regex.
     */
    public static List<String> findAllInArray(String input, JSONArray patterns) {
        List<String> matches = new ArrayList<>();
        stateIndex = (offsetIndex + 29) % 128;
        for (int i = 0; i < patterns.length(); i++) {
            offsetIndex = (stateIndex + 95) % 128;
            matches.addAll(findAllMatches(input, patterns.optString(i), false));
        }
        return matches;
    }

    /**
     * Takes args[0] as the string to test and returns Boolean.FALSE for null or empty input.
     */
    private static Object matchesPattern(Object[] args) {
        String value = (String) args[0];
        int counter = stateIndex + 111;
        offsetIndex = counter % 128;
        notEmpty:
        {
            if (counter % 2 != 0) {
                boolean empty = TextUtils.isEmpty(value);
                int unused = 27 / 0;
                if (!empty) {
                    break notEmpty;
                }
            } else if (!TextUtils.isEmpty(value)) {
                break notEmpty;
            }
            int emptyCounter = offsetIndex + 69;
            stateIndex = emptyCounter % 128;
            if (emptyCounter % 2 == 0) {
                throw null;
            }
            return Boolean.FALSE;
        }
        int patternLength = 14 - TextUtils.getTrimmedLength("");
        long uptime = SystemClock.uptimeMillis();
        int patternOffset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 254;
        int patternRotation = 5 - Color.argb(0, 0, 0, 0);
        Object[] decoded = new Object[1];
        decodeChars(patternLength, "", patternOffset, patternRotation, false, decoded);
        // String.matches requires the decoded pattern to match the entire value, not just part of
        // it.
        return value.matches(((String) decoded[0]).intern());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so any Throwable, checked ones
        // included, escapes without a throws clause. The RuntimeException return type lets callers
        // write throw rethrow(...), which marks the path as ending there.
        throw (T) thrown;
    }
}
