/*
 * Wraps a WebViewClient so that each page, resource, error, input and override callback reaches
 * the second client in the field client first, and then the constructor's delegate, or the
 * framework base behaviour when no delegate is set. Every call to the second client sits in a try
 * block. On failure, two label strings are rebuilt by decodeTable or decodeCipher and passed with
 * the throwable to LogReporter.dispatchReflective, and the callback then continues to the
 * delegate. Both static decoders read the key and table fields that initTables fills once from the
 * static initializer, and they reach their helper methods through ReflectionCache.cache. Script
 * callers can fetch either wrapped client through call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * Forwards every WebViewClient callback to a tracking client first, reporting any failure it throws,
 * and then to the wrapped delegate (or to the default implementation when there is none).
 */
public class ErrorReportingWebViewClient extends android.webkit.WebViewClient
    implements ScriptFunction, ClientBridge {

  // decodeSeed/decodeMark and flowSeed/flowMark only steer the parity checks spread through this class.
  private static int decodeSeed;
  private static int decodeMark = 1;
  // Keys of the block cipher used by decodeCipher.
  private static char roundKey1;
  /**
   * Left at its default of zero until the first method updates it, which fixes the value the
   * static initializer sees.
   */
  private static int flowSeed;
  private static char roundKey0;
  // Tables read by decodeTable.
  private static short[] shortTable;
  private static byte[] byteTable;
  private static char roundKey3;
  private static char roundKey2;
  /**
   * Kept in masked form: decodeTable XORs it with its long constant before adding it to an index,
   * but passes the raw value to the reflective position helper.
   */
  private static int tableOffset;
  /**
   * Passed raw to the length helper, and XORed with the same long constant when it is added to a
   * length stored in a table.
   */
  private static int lengthBias;
  /**
   * Passed unchanged as the third argument of the helper that produces the first decoded
   * character.
   */
  private static int decodeKey;
  private static int flowMark;
  /**
   * Receives each callback after the second client; null means the base WebViewClient behaviour is
   * used. For the string-URL override only, a delegate whose class is exactly WebViewClient is
   * treated like null (see hasDelegate).
   */
  private android.webkit.WebViewClient delegate;
  /**
   * Called before the delegate in every callback. Its exceptions are caught and reported, never
   * passed on. If it is null, each callback's NullPointerException is caught and reported the same
   * way. Only its shouldOverrideUrlLoading answers affect a result; its other return values are
   * dropped.
   */
  private android.webkit.WebViewClient client;

  static {
    flowMark = 1;
    // Runs first in the static initializer, so both decoders find their keys and tables set before
    // any callback can fail and ask for a label.
    initTables();
    // The results of these framework calls are discarded.
    TextUtils.indexOf("", "", 0, 0);
    KeyEvent.getModifierMetaStateMask();
    Gravity.getAbsoluteGravity(0, 0);
    ViewConfiguration.getGlobalActionKeyTimeout();
    TextUtils.indexOf("", "");
    AndroidCharacter.getMirror('0');
    Drawable.resolveOpacity(0, 0);
    ViewConfiguration.getKeyRepeatDelay();
    View.MeasureSpec.getMode(0);
    TextUtils.indexOf("", "", 0);
    TypedValue.complexToFloat(0);
    Color.green(0);
    View.MeasureSpec.getMode(0);
    SystemClock.uptimeMillis();
    TextUtils.getOffsetAfter("", 0);
    // flowSeed is still zero while the class loads, so this replaces the 1 set above with (0 + 41)
    // % 128 = 41.
    flowMark = (flowSeed + 41) % 128;
  }

  /**
   * Stores both clients without checks. The first parameter becomes the delegate that runs last.
   * The second becomes the client that sees every callback first.
   */
  public ErrorReportingWebViewClient(final android.webkit.WebViewClient delegate,
      android.webkit.WebViewClient wrapper) {
    this.delegate = delegate;
    client = wrapper;
  }

  // Builds a string from the byte (or short) table, walking it backwards from the computed offset.
  private static void decodeTable(short shift, int start, int lengthSeed, byte mask, int key, Object[] out) {
    // Delivers its result through out[0] rather than a return value; each caller passes a one-slot
    // array and interns the string it gets back. Checked exceptions from the reflective helpers
    // reach callers unchecked through sneakyThrow, so a decoding failure inside a catch block
    // escapes the WebView callback.
    try {
      // Holds the read index, the current and previous characters and the count. It is shared with
      // the reflective first-character helper, which receives the same object.
      DecodeState state = new DecodeState();
      StringBuilder builder = new StringBuilder();
      int bias = lengthBias;
      Throwable error;
      failed: {
        int length;
        try {
          Object[] args = new Object[2];
          args[1] = bias;
          args[0] = lengthSeed;
          // The length helper is looked up once and cached under key -1082387344. The position
          // lookup further down uses the same key, so whichever path runs first supplies the
          // method for both, and later calls skip loadClass and getMethod.
          Map map = ReflectionCache.cache;
          Object method = map.get(-1082387344);
          if (method == null) {
            Class type = (Class) ReflectionCache.loadClass((char) (KeyEvent.getMaxKeyCode() >> 16),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 41, Color.blue(0));
            Class[] types = new Class[2];
            types[1] = types[0] = int.class;
            method = type.getMethod("", types);
            map.put(-1082387344, method);
          }
          // A helper result of -1 means the character count is stored in a table. Any other value
          // is taken directly as the count of characters to produce.
          length = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          error = e;
          break failed;
        }
        int fromTable;
        if (length == -1) {
          fromTable = 1;
        } else {
          fromTable = 0;
        }
        if (fromTable != 0) {
          byte[] table = byteTable;
          if (table != null) {
            int mark = decodeMark = (decodeSeed + 89) % 128;
            int size = table.length;
            // Converts a private copy of byteTable one byte at a time through a cached helper. The
            // field itself is left as it was, and afterwards the copy is only tested for null.
            byte[] converted = new byte[size];
            decodeSeed = (mark + 75) % 128;
            for (int index = 0; index < size; index++) {
              byte value = table[index];
              byte convertedValue;
              try {
                Object[] args = {(int) value};
                Map map = ReflectionCache.cache;
                Object method = map.get(2056871119);
                if (method == null) {
                  method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                      41 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), Color.blue(0)))
                      .getMethod("", int.class);
                  map.put(2056871119, method);
                }
                convertedValue = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break failed;
              }
              converted[index] = convertedValue;
            }
            table = converted;
          }
          // With a byte table, the stored length sits at the position returned by the helper.
          // Without one, it is read from shortTable at start plus the unmasked tableOffset. In
          // both cases the entry is unmasked and lengthBias is added.
          if (table != null) {
            byte[] source = byteTable;
            int offset = tableOffset;
            int position;
            try {
              Object[] args = new Object[2];
              args[1] = offset;
              args[0] = start;
              Map map = ReflectionCache.cache;
              Object method = map.get(-1082387344);
              if (method == null) {
                char first = (char) (-16777216 - Color.rgb(0, 0, 0));
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class type = (Class) ReflectionCache.loadClass(first,
                    41 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    android.os.Process.getThreadPriority(0) + 20 >> 6);
                Class[] types = new Class[2];
                types[1] = types[0] = int.class;
                method = type.getMethod("", types);
                map.put(-1082387344, method);
              }
              position = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break failed;
            }
            // Both addends are narrowed to byte before adding. For example, an unmasked entry of 5
            // plus an unmasked bias of 2 gives a length of 7, while a sum of zero or less skips
            // decoding and yields an empty string.
            length = (byte) ((byte) (int) (source[position] ^ 0xe45752c5b8cc0e84L)
                + (int) (lengthBias ^ 0xe45752c5b8cc0e84L));
          } else {
            length = (short) ((short) (int) (shortTable[start + (int) (tableOffset ^ 0xe45752c5b8cc0e84L)]
                ^ 0xe45752c5b8cc0e84L) + (int) (lengthBias ^ 0xe45752c5b8cc0e84L));
          }
        }
        // A length of zero or less returns an empty string through out[0] without touching the
        // tables again.
        if (length > 0) {
          // Characters are read backwards from the last slot. For start 10, length 4 and an
          // unmasked offset of 0, the index starts at 12, plus 1 on the table path, so the loop
          // below reads slots 13, 12 and 11.
          int position = start + length - 2 + (int) (tableOffset ^ 0xe45752c5b8cc0e84L);
          int extra;
          if (fromTable != 0) {
            decodeMark = (decodeSeed + 41) % 128;
            extra = 1;
          } else {
            extra = 0;
          }
          state.index = position + extra;
          int stateKey = decodeKey;
          Object result;
          try {
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = stateKey;
            args[1] = key;
            args[0] = state;
            Map map = ReflectionCache.cache;
            // The first-character helper is cached under -152530795 and receives the state, key,
            // decodeKey and builder. The code appends state.current after the call, so the value
            // the helper leaves there becomes the first character.
            Object method = map.get(-152530795);
            if (method == null) {
              char first = (char) TextUtils.getOffsetAfter("", 0);
              float minVolume = AudioTrack.getMinVolume();
              float maxVolume = AudioTrack.getMaxVolume();
              Class type = (Class) ReflectionCache.loadClass(first, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41,
                  (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
              Class[] types = new Class[4];
              types[0] = Object.class;
              types[2] = types[1] = int.class;
              types[3] = Object.class;
              method = type.getMethod("", types);
              map.put(-152530795, method);
            }
            result = ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break failed;
          }
          ((StringBuilder) result).append(state.current);
          // Seeds the running chain: every later character is an offset from the one before it.
          state.previous = state.current;
          // The converted copy built here only decides useBytes; the loop below reads and unmasks
          // byteTable entries directly.
          byte[] table = byteTable;
          if (table != null) {
            int size = table.length;
            byte[] converted = new byte[size];
            int cursor = 0;
            while (cursor < size) {
              int step = decodeSeed + 53;
              decodeMark = step % 128;
              if (step % 2 == 0) {
                converted[cursor] = (byte) (int) (table[cursor] & 0xe45752c5b8cc0e84L);
                cursor /= 0;
                continue;
              }
              converted[cursor] = (byte) (int) (table[cursor] ^ 0xe45752c5b8cc0e84L);
              cursor++;
            }
            table = converted;
          }
          int useBytes = table != null ? 1 : 0;
          state.count = 1;
          // Produces the remaining length - 1 characters, each equal to previous + ((unmasked
          // entry + shift) ^ mask) narrowed to char. With previous 'A' (65), entry 3, shift 0 and
          // mask 0, the next character is 68, 'D'.
          while (state.count < length) {
            if (useBytes != 0) {
              byte value = (byte) (int) (byteTable[state.index--] ^ 0xe45752c5b8cc0e84L);
              state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
            } else {
              short value = (short) (int) (shortTable[state.index--] ^ 0xe45752c5b8cc0e84L);
              state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
            }
            builder.append(state.current);
            state.previous = state.current;
            state.count++;
          }
        }
        // The output holds exactly length characters: one from the helper and length - 1 from the
        // loop.
        out[0] = builder.toString();
        return;
      }
      // Reflective failures arrive wrapped, so the cause is thrown when present, letting callers
      // see the helper's own exception. Other throwables are rethrown as they are.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Deciphers the given text two characters at a time in 16 rounds.
  private static void decodeCipher(String encoded, int length, Object[] out) {
    // Processes the input as char pairs. Each pair goes through 16 rounds keyed by
    // roundKey0..roundKey3 and is written back at its own position, and only the first length
    // characters are kept. A null input fails at input.length with a NullPointerException. A
    // length larger than the input makes the final String constructor throw
    // IndexOutOfBoundsException. Both reach the caller unchecked.
    try {
      Object source;
      if (encoded != null) {
        decodeMark = (decodeSeed + 75) % 128;
        source = encoded.toCharArray();
        decodeMark = (decodeSeed + 83) % 128;
      } else {
        source = encoded;
      }
      char[] input = (char[]) source;
      // state.position is the only cursor the outer loop tests. It is shared with the advance
      // helper called after each block.
      CharDecodeState state = new CharDecodeState();
      char[] output = new char[input.length];
      state.position = 0;
      // Reused for every pair: block[0] and block[1] are the two halves mixed against each other
      // in each round.
      char[] block = new char[2];
      blocks: while (true) {
        int position = state.position;
        if (position >= input.length) {
          break;
        }
        int step = decodeSeed + 49;
        decodeMark = step % 128;
        int parity = step % 2;
        // Restarts at 58224 for every pair and drops by 40503 per round, giving 17721 after round
        // one and -22782 after round two. After sixteen rounds it reaches -589824; it is kept as
        // an int, so it never wraps back into char range.
        int sum = 58224;
        if (parity == 0) {
          block[0] = input[position];
          block[0] = input[position << 1];
        } else {
          // Reads two consecutive characters. The input length must therefore be even: for a
          // five-character input, the third pair would read input[5] and throw.
          block[0] = input[position];
          position++;
          block[1] = input[position];
        }
        int round = 0;
        Throwable error;
        while (true) {
          // Java precedence makes mixed equal to (low + sum) ^ ((low << 4) + unmasked roundKey0).
          // The helper combines it with high, low >>> 5 and roundKey1 to produce the new block[1].
          if (round < 16) {
            char high = block[1];
            char low = block[0];
            int mixed = low + sum ^ (low << 4) + (char) (int) (roundKey0 ^ 0x77da463e79117018L);
            int shifted = low >>> 5;
            char firstKey = roundKey1;
            Map map;
            char first;
            try {
              Object[] args = new Object[4];
              args[3] = (int) firstKey;
              args[2] = shifted;
              args[1] = mixed;
              args[0] = (int) high;
              map = ReflectionCache.cache;
              // Both half-rounds use the same four-int helper, cached under -1561272627, so it is
              // looked up at most once for the whole run.
              Object method = map.get(-1561272627);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0') + 1),
                    TextUtils.getCapsMode("", 0, 0) + 41, TextUtils.getTrimmedLength(""));
                Class[] types = new Class[4];
                Class<Integer> intType = int.class;
                types[0] = intType;
                types[1] = intType;
                types[2] = intType;
                types[3] = intType;
                method = type.getMethod("", types);
                map.put(-1561272627, method);
              }
              first = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break;
            }
            block[1] = first;
            char lowHalf = block[0];
            // Uses the freshly replaced block[1] together with roundKey2 and roundKey3. Swapping
            // the order of the two half-rounds would change every output character.
            int mixedAgain = first + sum ^ (first << 4) + (char) (int) (roundKey2 ^ 0x77da463e79117018L);
            int shiftedAgain = first >>> 5;
            char secondKey = roundKey3;
            char second;
            try {
              Object[] args = new Object[4];
              args[3] = (int) secondKey;
              args[2] = shiftedAgain;
              args[1] = mixedAgain;
              args[0] = (int) lowHalf;
              Object method = map.get(-1561272627);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionType(0L),
                    TextUtils.getTrimmedLength("") + 41, TextUtils.getTrimmedLength(""));
                Class[] types = new Class[4];
                Class<Integer> intType = int.class;
                types[0] = intType;
                types[1] = intType;
                types[2] = intType;
                types[3] = intType;
                method = type.getMethod("", types);
                map.put(-1561272627, method);
              }
              second = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break;
            }
            block[0] = second;
            sum -= 40503;
            round++;
            continue;
          }
          // Writes the finished pair back to the slots it was read from, so output keeps the
          // input's layout before being cut to length.
          int target = state.position;
          output[target] = block[0];
          output[target + 1] = block[1];
          try {
            Object[] args = {state, state};
            Map map = ReflectionCache.cache;
            // Receives the state twice and is the only code that changes state.position between
            // pairs. The blocks loop ends only when that position reaches the input length.
            Object method = map.get(-423713681);
            if (method == null) {
              char first = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
              float pointLength = PointF.length(0.0F, 0.0F);
              method = ((Class) ReflectionCache.loadClass(first, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 41,
                  ViewConfiguration.getDoubleTapTimeout() >> 16))
                  .getMethod("", Object.class, Object.class);
              map.put(-423713681, method);
            }
            ((Method) method).invoke(null, args);
            continue blocks;
          } catch (Throwable e) {
            error = e;
          }
          break;
        }
        // Unwraps the reflective wrapper in the same way decodeTable does before rethrowing.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      // Truncates to the requested length, so callers choose how much of the deciphered text they
      // keep.
      out[0] = new String(output, 0, length);
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Shared body of shouldOverrideUrlLoading(WebView, String). The flag b is true when an outer
   * wrapper has already decided to override, which makes this wrapper answer true as well and pass
   * the flag further down its own chain.
   */
  private boolean overrideUrl(android.webkit.WebView webView, String s, boolean b) {
    try {
      // If either the second client claims the URL or an outer wrapper already did, the result is
      // true without asking a plain delegate for its answer.
      if (client.shouldOverrideUrlLoading(webView, s) || b) {
        android.webkit.WebViewClient delegate = this.delegate;
        // Only a nested wrapper is notified, so its own second client still sees the URL. Its
        // result is ignored because true is returned anyway; a delegate of any other class is not
        // called on this path.
        if (delegate instanceof ErrorReportingWebViewClient) {
          flowMark = (flowSeed + 51) % 128;
          ((ErrorReportingWebViewClient) delegate).overrideUrl(webView, s, true);
        }
        return true;
      }
    } catch (Throwable error) {
      // Report slots: [0] and [1] are two decoded label strings, [2] is the caught throwable and
      // [3] is Boolean.FALSE. The tables are decoded only here, so the normal path never touches
      // them.
      Object[] details = new Object[4];
      short tagShift = (short) (49 - ImageFormat.getBitsPerPixel(0));
      int tagStart = View.resolveSize(0, 0) + 2104886985;
      int tagSeed = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 90;
      byte tagMask = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      int tagKey = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 144354728;
      Object[] tag = new Object[1];
      decodeTable(tagShift, tagStart, tagSeed, tagMask, tagKey, tag);
      details[0] = ((String) tag[0]).intern();
      short nameShift = (short) (91 - (ViewConfiguration.getScrollBarSize() >> 8));
      int nameStart = 2104887007 - (ViewConfiguration.getPressedStateDuration() >> 16);
      float maxVolume = AudioTrack.getMaxVolume();
      int nameSeed = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 91;
      byte nameMask = (byte) (AndroidCharacter.getMirror('0') - 48);
      int nameKey = View.MeasureSpec.getMode(0) - 144354745;
      Object[] name = new Object[1];
      decodeTable(nameShift, nameStart, nameSeed, nameMask, nameKey, name);
      details[1] = ((String) name[0]).intern();
      details[2] = error;
      details[3] = Boolean.FALSE;
      // The two fixed ids are negatives of each other. The last argument is the wall clock cut to
      // its low 32 bits, so it wraps and can be negative.
      LogReporter.dispatchReflective(details, 1705663422, -1705663422, (int) System.currentTimeMillis());
    }
    // Reached when the second client returned false and no outer wrapper forced true, or when the
    // second client threw. A delegate created as a plain WebViewClient is skipped in favour of
    // super.
    if (hasDelegate()) {
      int step = flowMark + 19;
      flowSeed = step % 128;
      int parity = step % 2;
      try {
        boolean result;
        if (parity != 0) {
          result = this.delegate.shouldOverrideUrlLoading(webView, s);
          int trap = 39 / 0;
        } else {
          result = this.delegate.shouldOverrideUrlLoading(webView, s);
        }
        return result;
      } catch (Throwable error) {
        Object[] details = new Object[4];
        short tagShift = (short) (KeyEvent.getDeadChar(0, 0) + 50);
        int tagStart = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2104886985;
        int tagSeed = -90 - TextUtils.indexOf("", "");
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        byte tagMask = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
        int tagKey = -144354727 - View.resolveSize(0, 0);
        Object[] tag = new Object[1];
        decodeTable(tagShift, tagStart, tagSeed, tagMask, tagKey, tag);
        details[0] = ((String) tag[0]).intern();
        short nameShift = (short) (41 - (android.os.Process.myTid() >> 22));
        int nameStart = 2104887057 - Color.alpha(0);
        int nameSeed = Drawable.resolveOpacity(0, 0) - 90;
        byte nameMask = (byte) (android.os.Process.myPid() >> 22);
        int nameKey = AndroidCharacter.getMirror('0') - 144354793;
        Object[] name = new Object[1];
        decodeTable(nameShift, nameStart, nameSeed, nameMask, nameKey, name);
        details[1] = ((String) name[0]).intern();
        details[2] = error;
        details[3] = Boolean.FALSE;
        LogReporter.dispatchReflective(details, 1705663422, -1705663422, (int) System.currentTimeMillis());
      }
    }
    // Used when no delegate qualifies or the delegate threw.
    return super.shouldOverrideUrlLoading(webView, s);
  }

  /**
   * Request-based counterpart of overrideUrl, with the same forcing flag b. Unlike overrideUrl, it
   * asks any non-null delegate, including a plain WebViewClient instance.
   */
  private boolean overrideRequest(android.webkit.WebView webView, android.webkit.WebResourceRequest webResourceRequest, boolean b) {
    flowMark = (flowSeed + 119) % 128;
    try {
      // A true answer from the second client is enough to override. Otherwise the decision falls
      // back to the flag passed in by an outer wrapper.
      boolean chained = client.shouldOverrideUrlLoading(webView, webResourceRequest);
      if (!chained) {
        int step = flowSeed + 7;
        int mark = step % 128;
        flowMark = mark;
        if (step % 2 == 0) {
          int trap = 98 / 0;
        }
        chained = b;
        if (!chained) {
          mark += 91;
          flowSeed = mark % 128;
        }
      }
      if (chained) {
        android.webkit.WebViewClient delegate = this.delegate;
        if (delegate instanceof ErrorReportingWebViewClient) {
          ((ErrorReportingWebViewClient) delegate).overrideRequest(webView, webResourceRequest, true);
        }
        return true;
      }
    } catch (Throwable error) {
      // The second label comes from decodeCipher rather than decodeTable. Color.green(0) is 0, so
      // the first 54 deciphered characters are kept.
      Object[] details = new Object[4];
      short tagShift = (short) (50 - (ViewConfiguration.getWindowTouchSlop() >> 8));
      int tagStart = 2104886984 - TextUtils.indexOf("", '0', 0, 0);
      int tagSeed = -90 - Color.argb(0, 0, 0, 0);
      byte tagMask = (byte) (-1 - TextUtils.indexOf("", '0', 0, 0));
      int tagKey = -144354727 - Color.green(0);
      Object[] tag = new Object[1];
      decodeTable(tagShift, tagStart, tagSeed, tagMask, tagKey, tag);
      details[0] = ((String) tag[0]).intern();
      int nameLength = 54 - Color.green(0);
      Object[] name = new Object[1];
      decodeCipher("",
          nameLength, name);
      details[1] = ((String) name[0]).intern();
      details[2] = error;
      details[3] = Boolean.FALSE;
      LogReporter.dispatchReflective(details, 1705663422, -1705663422, (int) System.currentTimeMillis());
    }
    android.webkit.WebViewClient delegate = this.delegate;
    if (delegate != null) {
      int step = flowMark + 77;
      flowSeed = step % 128;
      int parity = step % 2;
      try {
        if (parity != 0) {
          delegate.shouldOverrideUrlLoading(webView, webResourceRequest);
          throw null;
        }
        return delegate.shouldOverrideUrlLoading(webView, webResourceRequest);
      } catch (Throwable error) {
        Object[] details = new Object[4];
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        short tagShift = (short) (51 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        int tagStart = TextUtils.getOffsetAfter("", 0) + 2104886985;
        int tagSeed = -90 - TextUtils.getTrimmedLength("");
        byte tagMask = (byte) Gravity.getAbsoluteGravity(0, 0);
        int tagKey = -144354727 - View.resolveSize(0, 0);
        Object[] tag = new Object[1];
        decodeTable(tagShift, tagStart, tagSeed, tagMask, tagKey, tag);
        details[0] = ((String) tag[0]).intern();
        int nameLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 56;
        Object[] name = new Object[1];
        decodeCipher("",
            nameLength, name);
        details[1] = ((String) name[0]).intern();
        details[2] = error;
        details[3] = Boolean.FALSE;
        LogReporter.dispatchReflective(details, 1705663422, -1705663422, (int) System.currentTimeMillis());
      }
    }
    // Reached when there is no delegate or the delegate threw.
    boolean result = super.shouldOverrideUrlLoading(webView, webResourceRequest);
    flowMark = (flowSeed + 95) % 128;
    return result;
  }

  /**
   * Ignores id, idCheck and nonce and returns the second client of args[0]. That element must be
   * an ErrorReportingWebViewClient, or the cast in getClient throws ClassCastException.
   */
  public static Object dispatch(Object[] args, int id, int idCheck, int nonce) {
    return getClient(args);
  }

  /**
   * Reads the client field of the wrapper passed in args[0]; the value is returned as stored and
   * may be null.
   */
  private static Object getClient(Object[] args) {
    ErrorReportingWebViewClient target = (ErrorReportingWebViewClient) args[0];
    int step = flowSeed + 67;
    flowMark = step % 128;
    int parity = step % 2;
    android.webkit.WebViewClient client = target.client;
    if (parity == 0) {
      throw null;
    }
    return client;
  }

  /**
   * Decides whether the string-URL override should trust the delegate's answer: a null delegate,
   * or one whose class is exactly WebViewClient, returns false.
   */
  private boolean hasDelegate() {
    int step = flowMark + 31;
    flowSeed = step % 128;
    if (step % 2 != 0) {
      android.webkit.WebViewClient delegate = this.delegate;
      int trap = 57 / 0;
      if (delegate == null) {
        return false;
      }
    } else if (this.delegate == null) {
      return false;
    }
    // The check is an exact class match, not instanceof. An anonymous or named subclass of
    // WebViewClient counts as a delegate, while an instance created with new WebViewClient() does
    // not.
    if (!this.delegate.getClass().equals(android.webkit.WebViewClient.class)) {
      flowMark = (flowSeed + 75) % 128;
      return true;
    }
    return false;
  }

  /**
   * Returns the delegate given to the constructor, possibly null. call returns this value for its
   * first script name.
   */
  @Override
  public final android.webkit.WebViewClient getDelegate() {
    int step = flowSeed + 113;
    int mark = step % 128;
    flowMark = mark;
    if (step % 2 == 0) {
      throw null;
    }
    android.webkit.WebViewClient delegate = this.delegate;
    mark += 85;
    flowSeed = mark % 128;
    if (mark % 2 != 0) {
      throw null;
    }
    return delegate;
  }

  /**
   * Pattern shared by the void callbacks: the second client's call is guarded and its failure
   * reported, while the delegate or super call runs outside any try. An exception thrown by the
   * delegate therefore propagates to the WebView's caller.
   */
  @Override
  public void doUpdateVisitedHistory(android.webkit.WebView v, String s, boolean b) {
    flowSeed = (flowMark + 79) % 128;
    try {
      (this.client).doUpdateVisitedHistory(v, s, b);
    } catch (Throwable error) {
      // The tag label parameters differ from those in the name label in shift, start and key. Each
      // label is decoded on its own call, and both are interned so repeated failures share one
      // string instance.
      Object[] details = new Object[4];
      short tagShift = (short) (49 - android.os.Process.getGidForName(""));
      int tagStart = View.combineMeasuredStates(0, 0) + 2104886985;
      int tagSeed = KeyEvent.keyCodeFromString("") - 90;
      byte tagMask = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
      int tagKey = -144354727 - Drawable.resolveOpacity(0, 0);
      Object[] tag = new Object[1];
      decodeTable(tagShift, tagStart, tagSeed, tagMask, tagKey, tag);
      details[0] = ((String) tag[0]).intern();
      short nameShift = (short) (35 - Color.blue(0));
      int nameStart = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2104887253;
      int nameSeed = -90 - Color.argb(0, 0, 0, 0);
      byte nameMask = (byte) (TextUtils.indexOf("", '0') + 1);
      int nameKey = (ViewConfiguration.getLongPressTimeout() >> 16) - 144354745;
      Object[] name = new Object[1];
      decodeTable(nameShift, nameStart, nameSeed, nameMask, nameKey, name);
      details[1] = ((String) name[0]).intern();
      details[2] = error;
      details[3] = Boolean.FALSE;
      LogReporter.dispatchReflective(details, 1705663422, -1705663422, (int) System.currentTimeMillis());
    }
    // The delegate receives the same arguments, including the reload flag, unchanged.
    if (this.delegate != null) {
      int step = flowMark + 27;
      flowSeed = step % 128;
      if (step % 2 != 0) {
        (this.delegate).doUpdateVisitedHistory(v, s, b);
        throw null;
      }
      (this.delegate).doUpdateVisitedHistory(v, s, b);
      flowSeed = (flowMark + 85) % 128;
    } else {
      super.doUpdateVisitedHistory(v, s, b);
    }
  }

  /**
   * Both Message objects go first to the second client and then to the delegate, or to super when
   * there is no delegate, so any one of them may send either message.
   */
  @Override
  public void onFormResubmission(android.webkit.WebView v, android.os.Message dontResend, android.os.Message resend) {
    try {
      (this.client).onFormResubmission(v, dontResend, resend);
    } catch (Throwable error) {
      Object[] details = new Object[4];
      short tagShift = (short) (50 - View.resolveSizeAndState(0, 0, 0));
      int tagStart = 2104886985 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
      int tagSeed = KeyEvent.keyCodeFromString("") - 90;
      byte tagMask = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
      long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
      int tagKey = -144354726 + (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
      Object[] tag = new Object[1];
      decodeTable(tagShift, tagStart, tagSeed, tagMask, tagKey, tag);
      details[0] = ((String) tag[0]).intern();
      short nameShift = (short) (Drawable.resolveOpacity(0, 0) + 8);
      int nameStart = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2104887214;
      int nameSeed = -90 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
      byte nameMask = (byte) (-1 - ExpandableListView.getPackedPositionChild(0L));
      int nameKey = Color.red(0) - 144354745;
      Object[] name = new Object[1];
      decodeTable(nameShift, nameStart, nameSeed, nameMask, nameKey, name);
      details[1] = ((String) name[0]).intern();
      details[2] = error;
      details[3] = Boolean.FALSE;
      LogReporter.dispatchReflective(details, 1705663422, -1705663422, (int) System.currentTimeMillis());
    }
    if (this.delegate != null) {
      flowSeed = (flowMark + 91) % 128;
      this.delegate.onFormResubmission(v, dontResend, resend);
      flowMark = (flowSeed + 65) % 128;
    } else {
      super.onFormResubmission(v, dontResend, resend);
      int step = flowSeed + 33;
      flowMark = step % 128;
      if (step % 2 == 0) {
        throw null;
      }
    }
  }

  /**
   * Runs once per loaded resource, so a second client that keeps throwing causes one report, and
   * two label decodes, for every resource.
   */
  @Override
  public void onLoadResource(android.webkit.WebView v, String s) {
    try {
      (this.client).onLoadResource(v, s);
      flowMark = (flowSeed + 121) % 128;
    } catch (Throwable error) {
      Object[] details = new Object[4];
      short tagShift = (short) (View.resolveSizeAndState(0, 0, 0) + 50);
      int tagStart = 2104886986 + TextUtils.lastIndexOf("", '0', 0, 0);
      int tagSeed = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 90;
      byte tagMask = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
      int tagKey = -144354727 + (ViewConfiguration.getScrollBarFadeDuration() >> 16);
      Object[] tag = new Object[1];
      decodeTable(tagShift, tagStart, tagSeed, tagMask, tagKey, tag);
      details[0] = ((String) tag[0]).intern();
      // The name label again comes from decodeCipher. The count kept is 35 minus a value shifted
      // right by 16 bits.
      int nameLength = 35 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      Object[] name = new Object[1];
      decodeCipher("",
          nameLength, name);
      details[1] = ((String) name[0]).intern();
      details[2] = error;
      details[3] = Boolean.FALSE;
      LogReporter.dispatchReflective(details, 1705663422, -1705663422, (int) System.currentTimeMillis());
    }
    if (this.delegate != null) {
      (this.delegate).onLoadResource(v, s);
    } else {
      super.onLoadResource(v, s);
      int step = flowSeed + 15;
      flowMark = step % 128;
      if (step % 2 == 0) {
        throw null;
      }
    }
  }

  /**
   * Same order as the other void callbacks: the second client first, then the delegate or super.
   */
  @Override
  public void onPageCommitVisible(android.webkit.WebView v, String s) {
    flowMark = (flowSeed + 91) % 128;
    try {
      (this.client).onPageCommitVisible(v, s);
    } catch (Throwable error) {
      Object[] details = new Object[4];
      short tagShift = (short) (50 - View.MeasureSpec.makeMeasureSpec(0, 0));
      int tagStart = 2104886985 - TextUtils.indexOf("", "");
      int tagSeed = -90 - (ViewConfiguration.getLongPressTimeout() >> 16);
      byte tagMask = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0));
      float pointLength = PointF.length(0.0F, 0.0F);
      int tagKey = -144354727 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
      Object[] tag = new Object[1];
      decodeTable(tagShift, tagStart, tagSeed, tagMask, tagKey, tag);
      details[0] = ((String) tag[0]).intern();
      short nameShift = (short) (110 - (ViewConfiguration.getTouchSlop() >> 8));
      int nameStart = (byte) KeyEvent.getModifierMetaStateMask() + 2104887110;
      int nameSeed = Gravity.getAbsoluteGravity(0, 0) - 90;
      byte nameMask = (byte) (android.os.Process.myTid() >> 22);
      int nameKey = -144354745 - TextUtils.getTrimmedLength("");
      Object[] name = new Object[1];
      decodeTable(nameShift, nameStart, nameSeed, nameMask, nameKey, name);
      details[1] = ((String) name[0]).intern();
      details[2] = error;
      details[3] = Boolean.FALSE;
      LogReporter.dispatchReflective(details, 1705663422, -1705663422, (int) System.currentTimeMillis());
    }
    if (this.delegate != null) {
      flowSeed = (flowMark + 59) % 128;
      (this.delegate).onPageCommitVisible(v, s);
    } else {
      super.onPageCommitVisible(v, s);
      int step = flowMark + 101;
      flowSeed = step % 128;
      if (step % 2 != 0) {
        throw null;
      }
    }
  }

  /**
   * The report array is created after the tag parameters here; the order of the slots it receives
   * is the same as in the other callbacks.
   */
  @Override
  public void onPageFinished(android.webkit.WebView v, String s) {
    int step = flowMark + 63;
    flowSeed = step % 128;
    int parity = step % 2;
    try {
      if (parity != 0) {
        (this.client).onPageFinished(v, s);
        int trap = 44 / 0;
      } else {
        (this.client).onPageFinished(v, s);
      }
    } catch (Throwable error) {
      float scrollFriction = ViewConfiguration.getScrollFriction();
      short tagShift = (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 49);
      long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
      int tagStart = 2104886986 + (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
      int tagSeed = -91 - ImageFormat.getBitsPerPixel(0);
      float pointLength = PointF.length(0.0F, 0.0F);
      byte tagMask = (byte) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
      int tagKey = View.combineMeasuredStates(0, 0) - 144354727;
      Object[] details = new Object[4];
      Object[] tag = new Object[1];
      decodeTable(tagShift, tagStart, tagSeed, tagMask, tagKey, tag);
      details[0] = ((String) tag[0]).intern();
      short nameShift = (short) (-113 - TextUtils.indexOf("", '0', 0, 0));
      int nameStart = 2104887143 - TextUtils.getCapsMode("", 0, 0);
      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      int nameSeed = -90 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
      byte nameMask = (byte) View.resolveSizeAndState(0, 0, 0);
      int nameKey = View.combineMeasuredStates(0, 0) - 144354745;
      Object[] name = new Object[1];
      decodeTable(nameShift, nameStart, nameSeed, nameMask, nameKey, name);
      details[1] = ((String) name[0]).intern();
      details[2] = error;
      details[3] = Boolean.FALSE;
      LogReporter.dispatchReflective(details, 1705663422, -1705663422, (int) System.currentTimeMillis());
    }
    if (this.delegate != null) {
      int next = flowSeed + 99;
      flowMark = next % 128;
      if (next % 2 == 0) {
        (this.delegate).onPageFinished(v, s);
        throw null;
      }
      (this.delegate).onPageFinished(v, s);
    } else {
      super.onPageFinished(v, s);
    }
  }

  /**
   * The favicon bitmap is passed through unchanged to both clients and may be null.
   */
  @Override
  public void onPageStarted(android.webkit.WebView v, String s, android.graphics.Bitmap b) {
    try {
      (this.client).onPageStarted(v, s, b);
      flowMark = (flowSeed + 83) % 128;
    } catch (Throwable error) {
      Object[] details = new Object[4];
      short tagShift = (short) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 50);
      int tagStart = 2104886985 - View.MeasureSpec.makeMeasureSpec(0, 0);
      int tagSeed = -90 - View.combineMeasuredStates(0, 0);
      byte tagMask = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
      int tagKey = View.resolveSizeAndState(0, 0, 0) - 144354727;
      Object[] tag = new Object[1];
      decodeTable(tagShift, tagStart, tagSeed, tagMask, tagKey, tag);
      details[0] = ((String) tag[0]).intern();
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      short nameShift = (short) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 109);
      int nameStart = 2104887109 - View.resolveSizeAndState(0, 0, 0);
      float maxVolume = AudioTrack.getMaxVolume();
      int nameSeed = -89 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
      byte nameMask = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
      int nameKey = -144354745 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
      Object[] name = new Object[1];
      decodeTable(nameShift, nameStart, nameSeed, nameMask, nameKey, name);
      details[1] = ((String) name[0]).intern();
      details[2] = error;
      details[3] = Boolean.FALSE;
      LogReporter.dispatchReflective(details, 1705663422, -1705663422, (int) System.currentTimeMillis());
    }
    if (this.delegate != null) {
      flowMark = (flowSeed + 25) % 128;
      (this.delegate).onPageStarted(v, s, b);
    } else {
      super.onPageStarted(v, s, b);
    }
  }

  /**
   * The certificate request is handed to both the second client and the delegate. With no
   * delegate, super decides how the request is answered.
   */
  @Override
  public void onReceivedClientCertRequest(android.webkit.WebView v, android.webkit.ClientCertRequest clientCertRequest) {
    flowMark = (flowSeed + 109) % 128;
    try {
      (this.client).onReceivedClientCertRequest(v, clientCertRequest);
    } catch (Throwable error) {
      Object[] details = new Object[4];
      short tagShift = (short) (49 - ExpandableListView.getPackedPositionChild(0L));
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      int tagStart = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2104886984;
      int tagSeed = -90 - TextUtils.getCapsMode("", 0, 0);
      float pointLength = PointF.length(0.0F, 0.0F);
      byte tagMask = (byte) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
      int tagKey = -144354679 - AndroidCharacter.getMirror('0');
      Object[] tag = new Object[1];
      decodeTable(tagShift, tagStart, tagSeed, tagMask, tagKey, tag);
      details[0] = ((String) tag[0]).intern();
      short nameShift = (short) (84 - (ViewConfiguration.getJumpTapTimeout() >> 16));
      float complexToFloat = TypedValue.complexToFloat(0);
      int nameStart = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2104887335;
      int nameSeed = -90 - KeyEvent.getDeadChar(0, 0);
      byte nameMask = (byte) Color.red(0);
      int nameKey = -144354745 - (ViewConfiguration.getEdgeSlop() >> 16);
      Object[] name = new Object[1];
      decodeTable(nameShift, nameStart, nameSeed, nameMask, nameKey, name);
      details[1] = ((String) name[0]).intern();
      details[2] = error;
      details[3] = Boolean.FALSE;
      LogReporter.dispatchReflective(details, 1705663422, -1705663422, (int) System.currentTimeMillis());
    }
    if (this.delegate != null) {
      (this.delegate).onReceivedClientCertRequest(v, clientCertRequest);
      flowSeed = (flowMark + 7) % 128;
    } else {
      super.onReceivedClientCertRequest(v, clientCertRequest);
    }
  }

  /**
   * Four-argument error callback. The request-based overload further down is handled separately
   * and keeps its own report labels.
   */
  @Override
  public void onReceivedError(android.webkit.WebView v, int i, String s, String failingUrl) {
    flowSeed = (flowMark + 63) % 128;
    try {
      (this.client).onReceivedError(v, i, s, failingUrl);
    } catch (Throwable error) {
      Object[] details = new Object[4];
      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      short tagShift = (short) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 49);
      int tagStart = 2104886985 + (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      int tagSeed = TextUtils.lastIndexOf("", '0', 0) - 89;
      byte tagMask = (byte) (48 - AndroidCharacter.getMirror('0'));
      int tagKey = -144354727 - (ViewConfiguration.getLongPressTimeout() >> 16);
      Object[] tag = new Object[1];
      decodeTable(tagShift, tagStart, tagSeed, tagMask, tagKey, tag);
      details[0] = ((String) tag[0]).intern();
      short nameShift = (short) (-68 - (KeyEvent.getMaxKeyCode() >> 16));
      int nameStart = 2104887178 - Color.blue(0);
      int nameSeed = TextUtils.getOffsetAfter("", 0) - 90;
      float pointLength = PointF.length(0.0F, 0.0F);
      byte nameMask = (byte) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
      int nameKey = (android.os.Process.myTid() >> 22) - 144354745;
      Object[] name = new Object[1];
      decodeTable(nameShift, nameStart, nameSeed, nameMask, nameKey, name);
      details[1] = ((String) name[0]).intern();
      details[2] = error;
      details[3] = Boolean.FALSE;
      LogReporter.dispatchReflective(details, 1705663422, -1705663422, (int) System.currentTimeMillis());
    }
    if (this.delegate != null) {
      int step = flowMark + 55;
      flowSeed = step % 128;
      if (step % 2 != 0) {
        this.delegate.onReceivedError(v, i, s, failingUrl);
        int trap = 2 / 0;
      } else {
        this.delegate.onReceivedError(v, i, s, failingUrl);
      }
      int next = flowMark + 67;
      flowSeed = next % 128;
      if (next % 2 != 0) {
        throw null;
      }
    } else {
      super.onReceivedError(v, i, s, failingUrl);
    }
  }

  /**
   * The auth handler goes to both clients. With no delegate, the base implementation receives it.
   */
  @Override
  public void onReceivedHttpAuthRequest(android.webkit.WebView v, android.webkit.HttpAuthHandler h, String host, String realm) {
    int step = flowMark + 91;
    flowSeed = step % 128;
    int parity = step % 2;
    try {
      if (parity != 0) {
        (this.client).onReceivedHttpAuthRequest(v, h, host, realm);
        throw null;
      }
      (this.client).onReceivedHttpAuthRequest(v, h, host, realm);
    } catch (Throwable error) {
      Object[] details = new Object[4];
      short tagShift = (short) (android.os.Process.getGidForName("") + 51);
      int tagStart = 2104886985 - ExpandableListView.getPackedPositionGroup(0L);
      int tagSeed = TextUtils.lastIndexOf("", '0', 0) - 89;
      byte tagMask = (byte) TextUtils.indexOf("", "", 0);
      int tagKey = -144354727 - (ViewConfiguration.getTouchSlop() >> 8);
      Object[] tag = new Object[1];
      decodeTable(tagShift, tagStart, tagSeed, tagMask, tagKey, tag);
      details[0] = ((String) tag[0]).intern();
      int nameLength = View.combineMeasuredStates(0, 0) + 46;
      Object[] name = new Object[1];
      decodeCipher("",
          nameLength, name);
      details[1] = ((String) name[0]).intern();
      details[2] = error;
      details[3] = Boolean.FALSE;
      LogReporter.dispatchReflective(details, 1705663422, -1705663422, (int) System.currentTimeMillis());
    }
    if (this.delegate != null) {
      int next = flowMark + 71;
      flowSeed = next % 128;
      if (next % 2 != 0) {
        (this.delegate).onReceivedHttpAuthRequest(v, h, host, realm);
        throw null;
      }
      (this.delegate).onReceivedHttpAuthRequest(v, h, host, realm);
    } else {
      super.onReceivedHttpAuthRequest(v, h, host, realm);
    }
  }

  /**
   * Both the request and the response objects are passed unchanged to each client in turn.
   */
  @Override
  public void onReceivedHttpError(android.webkit.WebView v, android.webkit.WebResourceRequest webResourceRequest, android.webkit.WebResourceResponse webResourceResponse) {
    int step = flowMark + 103;
    flowSeed = step % 128;
    int parity = step % 2;
    try {
      if (parity != 0) {
        (this.client).onReceivedHttpError(v, webResourceRequest, webResourceResponse);
        throw null;
      }
      (this.client).onReceivedHttpError(v, webResourceRequest, webResourceResponse);
    } catch (Throwable error) {
      Object[] details = new Object[4];
      float minVolume = AudioTrack.getMinVolume();
      short tagShift = (short) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 50);
      int tagStart = 2104886985 - KeyEvent.getDeadChar(0, 0);
      long elapsedRealtime = SystemClock.elapsedRealtime();
      int tagSeed = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 91;
      byte tagMask = (byte) (-16777216 - Color.rgb(0, 0, 0));
      float scrollFriction = ViewConfiguration.getScrollFriction();
      int tagKey = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 144354728;
      Object[] tag = new Object[1];
      decodeTable(tagShift, tagStart, tagSeed, tagMask, tagKey, tag);
      details[0] = ((String) tag[0]).intern();
      short nameShift = (short) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 42);
      int nameStart = 2104887461 + (ViewConfiguration.getLongPressTimeout() >> 16);
      int nameSeed = -90 - (ViewConfiguration.getPressedStateDuration() >> 16);
      byte nameMask = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
      int nameKey = -144354745 - Color.red(0);
      Object[] name = new Object[1];
      decodeTable(nameShift, nameStart, nameSeed, nameMask, nameKey, name);
      details[1] = ((String) name[0]).intern();
      details[2] = error;
      details[3] = Boolean.FALSE;
      LogReporter.dispatchReflective(details, 1705663422, -1705663422, (int) System.currentTimeMillis());
    }
    if (this.delegate != null) {
      this.delegate.onReceivedHttpError(v, webResourceRequest, webResourceResponse);
      flowMark = (flowSeed + 55) % 128;
    } else {
      super.onReceivedHttpError(v, webResourceRequest, webResourceResponse);
      int next = flowSeed + 27;
      flowMark = next % 128;
      if (next % 2 == 0) {
        int trap = 13 / 0;
      }
    }
  }

  /**
   * The parameter named args is the login argument string, passed through as given.
   */
  @Override
  public void onReceivedLoginRequest(android.webkit.WebView v, String realm, String account, String args) {
    try {
      (this.client).onReceivedLoginRequest(v, realm, account, args);
      flowSeed = (flowMark + 87) % 128;
    } catch (Throwable error) {
      Object[] details = new Object[4];
      short tagShift = (short) (KeyEvent.getDeadChar(0, 0) + 50);
      int tagStart = 2104886984 - MotionEvent.axisFromString("");
      int tagSeed = View.MeasureSpec.getSize(0) - 90;
      byte tagMask = (byte) View.getDefaultSize(0, 0);
      int tagKey = -144354727 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
      Object[] tag = new Object[1];
      decodeTable(tagShift, tagStart, tagSeed, tagMask, tagKey, tag);
      details[0] = ((String) tag[0]).intern();
      int nameLength = 42 - (byte) KeyEvent.getModifierMetaStateMask();
      Object[] name = new Object[1];
      decodeCipher("",
          nameLength, name);
      details[1] = ((String) name[0]).intern();
      details[2] = error;
      details[3] = Boolean.FALSE;
      LogReporter.dispatchReflective(details, 1705663422, -1705663422, (int) System.currentTimeMillis());
    }
    if (this.delegate != null) {
      flowSeed = (flowMark + 71) % 128;
      this.delegate.onReceivedLoginRequest(v, realm, account, args);
    } else {
      super.onReceivedLoginRequest(v, realm, account, args);
      flowMark = (flowSeed + 97) % 128;
    }
  }

  /**
   * The SSL handler reaches the second client first. When a delegate exists, the handler's final
   * outcome is left to the delegate; otherwise super receives it.
   */
  @Override
  public void onReceivedSslError(android.webkit.WebView v, android.webkit.SslErrorHandler h, android.net.http.SslError sslError) {
    int step = flowSeed + 97;
    flowMark = step % 128;
    int parity = step % 2;
    try {
      if (parity == 0) {
        (this.client).onReceivedSslError(v, h, sslError);
        throw null;
      }
      (this.client).onReceivedSslError(v, h, sslError);
    } catch (Throwable error) {
      Object[] details = new Object[4];
      short tagShift = (short) (50 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
      float tagComplex = TypedValue.complexToFloat(0);
      int tagStart = 2104886985 - (tagComplex > 0.0F ? 1 : tagComplex == 0.0F ? 0 : -1);
      int tagSeed = -90 - KeyEvent.keyCodeFromString("");
      byte tagMask = (byte) Color.alpha(0);
      int tagKey = -144354727 - (ViewConfiguration.getWindowTouchSlop() >> 8);
      Object[] tag = new Object[1];
      decodeTable(tagShift, tagStart, tagSeed, tagMask, tagKey, tag);
      details[0] = ((String) tag[0]).intern();
      short nameShift = (short) (TextUtils.indexOf("", "", 0) - 37);
      int nameStart = 2104887296 - TextUtils.getOffsetBefore("", 0);
      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      int nameSeed = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 90;
      float nameComplex = TypedValue.complexToFloat(0);
      byte nameMask = (byte) (nameComplex > 0.0F ? 1 : nameComplex == 0.0F ? 0 : -1);
      int nameKey = View.MeasureSpec.getMode(0) - 144354745;
      Object[] name = new Object[1];
      decodeTable(nameShift, nameStart, nameSeed, nameMask, nameKey, name);
      details[1] = ((String) name[0]).intern();
      details[2] = error;
      details[3] = Boolean.FALSE;
      LogReporter.dispatchReflective(details, 1705663422, -1705663422, (int) System.currentTimeMillis());
    }
    if (this.delegate != null) {
      flowMark = (flowSeed + 65) % 128;
      this.delegate.onReceivedSslError(v, h, sslError);
    } else {
      super.onReceivedSslError(v, h, sslError);
    }
  }

  /**
   * The second client's return value is dropped. A delegate's answer is returned as it is; without
   * a delegate the method returns true rather than calling super.
   */
  @Override
  public boolean onRenderProcessGone(android.webkit.WebView v, android.webkit.RenderProcessGoneDetail renderProcessGoneDetail) {
    flowMark = (flowSeed + 45) % 128;
    try {
      (this.client).onRenderProcessGone(v, renderProcessGoneDetail);
    } catch (Throwable error) {
      Object[] details = new Object[4];
      short tagShift = (short) (50 - Gravity.getAbsoluteGravity(0, 0));
      int tagStart = 2104886985 + (ViewConfiguration.getScrollBarFadeDuration() >> 16);
      int tagSeed = -90 - Color.green(0);
      byte tagMask = (byte) (-1 - TextUtils.indexOf("", '0'));
      long uptimeMillis = SystemClock.uptimeMillis();
      int tagKey = -144354726 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
      Object[] tag = new Object[1];
      decodeTable(tagShift, tagStart, tagSeed, tagMask, tagKey, tag);
      details[0] = ((String) tag[0]).intern();
      short nameShift = (short) (24 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
      int nameStart = 2104887501 - (ViewConfiguration.getTapTimeout() >> 16);
      int nameSeed = -91 - ImageFormat.getBitsPerPixel(0);
      float complexToFloat = TypedValue.complexToFloat(0);
      byte nameMask = (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
      int nameKey = -144354746 - TextUtils.indexOf("", '0');
      Object[] name = new Object[1];
      decodeTable(nameShift, nameStart, nameSeed, nameMask, nameKey, name);
      details[1] = ((String) name[0]).intern();
      details[2] = error;
      details[3] = Boolean.FALSE;
      LogReporter.dispatchReflective(details, 1705663422, -1705663422, (int) System.currentTimeMillis());
    }
    if (this.delegate != null) {
      flowSeed = (flowMark + 13) % 128;
      return this.delegate.onRenderProcessGone(v, renderProcessGoneDetail);
    }
    int step = flowSeed + 91;
    flowMark = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return true;
  }

  /**
   * Both scale values are passed through unchanged; no result is produced.
   */
  @Override
  public void onScaleChanged(android.webkit.WebView v, float oldScale, float newScale) {
    flowMark = (flowSeed + 43) % 128;
    try {
      (this.client).onScaleChanged(v, oldScale, newScale);
    } catch (Throwable error) {
      Object[] details = new Object[4];
      short tagShift = (short) (View.MeasureSpec.getMode(0) + 50);
      int tagStart = 2104886985 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
      int tagSeed = -90 - KeyEvent.getDeadChar(0, 0);
      byte tagMask = (byte) (android.os.Process.getGidForName("") + 1);
      int tagKey = -144354727 - KeyEvent.getDeadChar(0, 0);
      Object[] tag = new Object[1];
      decodeTable(tagShift, tagStart, tagSeed, tagMask, tagKey, tag);
      details[0] = ((String) tag[0]).intern();
      short nameShift = (short) (5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
      int nameStart = (ViewConfiguration.getTapTimeout() >> 16) + 2104887426;
      int nameSeed = TextUtils.getCapsMode("", 0, 0) - 90;
      byte nameMask = (byte) (TextUtils.indexOf("", '0', 0) + 1);
      int nameKey = (ViewConfiguration.getEdgeSlop() >> 16) - 144354745;
      Object[] name = new Object[1];
      decodeTable(nameShift, nameStart, nameSeed, nameMask, nameKey, name);
      details[1] = ((String) name[0]).intern();
      details[2] = error;
      details[3] = Boolean.FALSE;
      LogReporter.dispatchReflective(details, 1705663422, -1705663422, (int) System.currentTimeMillis());
    }
    if (this.delegate != null) {
      flowMark = (flowSeed + 37) % 128;
      (this.delegate).onScaleChanged(v, oldScale, newScale);
    } else {
      super.onScaleChanged(v, oldScale, newScale);
    }
  }

  /**
   * Both messages are handed on to the delegate or to super after the second client has seen them.
   */
  @Override
  public void onTooManyRedirects(android.webkit.WebView v, android.os.Message cancelMsg, android.os.Message continueMsg) {
    try {
      (this.client).onTooManyRedirects(v, cancelMsg, continueMsg);
      flowSeed = (flowMark + 53) % 128;
    } catch (Throwable error) {
      Object[] details = new Object[4];
      short tagShift = (short) (49 - TextUtils.lastIndexOf("", '0', 0, 0));
      int tagStart = 2104886985 + ExpandableListView.getPackedPositionType(0L);
      int tagSeed = TextUtils.indexOf("", '0') - 89;
      byte tagMask = (byte) TextUtils.getOffsetAfter("", 0);
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      int tagKey = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 144354728;
      Object[] tag = new Object[1];
      decodeTable(tagShift, tagStart, tagSeed, tagMask, tagKey, tag);
      details[0] = ((String) tag[0]).intern();
      int nameLength = 39 - KeyEvent.normalizeMetaState(0);
      Object[] name = new Object[1];
      decodeCipher("",
          nameLength, name);
      details[1] = ((String) name[0]).intern();
      details[2] = error;
      details[3] = Boolean.FALSE;
      LogReporter.dispatchReflective(details, 1705663422, -1705663422, (int) System.currentTimeMillis());
    }
    if (this.delegate != null) {
      flowMark = (flowSeed + 39) % 128;
      this.delegate.onTooManyRedirects(v, cancelMsg, continueMsg);
    } else {
      super.onTooManyRedirects(v, cancelMsg, continueMsg);
    }
  }

  /**
   * The key event is delivered to both clients; a delegate failure propagates because its call
   * sits outside the try.
   */
  @Override
  public void onUnhandledKeyEvent(android.webkit.WebView v, android.view.KeyEvent k) {
    try {
      (this.client).onUnhandledKeyEvent(v, k);
    } catch (Throwable error) {
      Object[] details = new Object[4];
      short tagShift = (short) (50 - ExpandableListView.getPackedPositionType(0L));
      float scrollFriction = ViewConfiguration.getScrollFriction();
      int tagStart = 2104886986 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
      int tagSeed = -90 - (ViewConfiguration.getFadingEdgeLength() >> 16);
      byte tagMask = (byte) View.combineMeasuredStates(0, 0);
      int tagKey = TextUtils.lastIndexOf("", '0') - 144354726;
      Object[] tag = new Object[1];
      decodeTable(tagShift, tagStart, tagSeed, tagMask, tagKey, tag);
      details[0] = ((String) tag[0]).intern();
      int nameLength = Drawable.resolveOpacity(0, 0) + 40;
      Object[] name = new Object[1];
      decodeCipher("",
          nameLength, name);
      details[1] = ((String) name[0]).intern();
      details[2] = error;
      details[3] = Boolean.FALSE;
      LogReporter.dispatchReflective(details, 1705663422, -1705663422, (int) System.currentTimeMillis());
    }
    if (this.delegate != null) {
      flowSeed = (flowMark + 73) % 128;
      this.delegate.onUnhandledKeyEvent(v, k);
      int step = flowMark + 65;
      flowSeed = step % 128;
      if (step % 2 != 0) {
        throw null;
      }
    } else {
      super.onUnhandledKeyEvent(v, k);
    }
  }

  /**
   * The second client's response is discarded, so it can observe but never replace the load. Only
   * the delegate's or super's response is returned.
   */
  @Override
  public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView v, String s) {
    int step = flowMark + 77;
    flowSeed = step % 128;
    int parity = step % 2;
    try {
      if (parity != 0) {
        (this.client).shouldInterceptRequest(v, s);
        int trap = 47 / 0;
      } else {
        (this.client).shouldInterceptRequest(v, s);
      }
    } catch (Throwable error) {
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      short tagShift = (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 49);
      int tagStart = KeyEvent.normalizeMetaState(0) + 2104886985;
      int tagSeed = -90 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
      byte tagMask = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      int tagKey = Color.argb(0, 0, 0, 0) - 144354727;
      Object[] details = new Object[4];
      Object[] tag = new Object[1];
      decodeTable(tagShift, tagStart, tagSeed, tagMask, tagKey, tag);
      details[0] = ((String) tag[0]).intern();
      int nameLength = 43 - Drawable.resolveOpacity(0, 0);
      Object[] name = new Object[1];
      decodeCipher("",
          nameLength, name);
      details[1] = ((String) name[0]).intern();
      details[2] = error;
      details[3] = Boolean.FALSE;
      LogReporter.dispatchReflective(details, 1705663422, -1705663422, (int) System.currentTimeMillis());
    }
    if (this.delegate != null) {
      flowSeed = (flowMark + 11) % 128;
      return this.delegate.shouldInterceptRequest(v, s);
    }
    return super.shouldInterceptRequest(v, s);
  }

  /**
   * The second client's answer is dropped; only the delegate's answer, or super's, decides whether
   * the key is consumed.
   */
  @Override
  public boolean shouldOverrideKeyEvent(android.webkit.WebView v, android.view.KeyEvent k) {
    int step = flowSeed + 99;
    flowMark = step % 128;
    int parity = step % 2;
    try {
      if (parity == 0) {
        (this.client).shouldOverrideKeyEvent(v, k);
        throw null;
      }
      (this.client).shouldOverrideKeyEvent(v, k);
    } catch (Throwable error) {
      Object[] details = new Object[4];
      short tagShift = (short) (50 - Color.green(0));
      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      int tagStart = 2104886986 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
      int tagSeed = -90 - (ViewConfiguration.getFadingEdgeLength() >> 16);
      byte tagMask = (byte) (-1 - TextUtils.lastIndexOf("", '0'));
      int tagKey = -144354728 - android.os.Process.getGidForName("");
      Object[] tag = new Object[1];
      decodeTable(tagShift, tagStart, tagSeed, tagMask, tagKey, tag);
      details[0] = ((String) tag[0]).intern();
      short nameShift = (short) (Drawable.resolveOpacity(0, 0) - 43);
      int nameStart = TextUtils.getOffsetBefore("", 0) + 2104887383;
      int nameSeed = (ViewConfiguration.getTouchSlop() >> 8) - 90;
      byte nameMask = (byte) Color.green(0);
      int nameKey = -144354745 - (ViewConfiguration.getTouchSlop() >> 8);
      Object[] name = new Object[1];
      decodeTable(nameShift, nameStart, nameSeed, nameMask, nameKey, name);
      details[1] = ((String) name[0]).intern();
      details[2] = error;
      details[3] = Boolean.FALSE;
      LogReporter.dispatchReflective(details, 1705663422, -1705663422, (int) System.currentTimeMillis());
    }
    if (this.delegate != null) {
      boolean handled = this.delegate.shouldOverrideKeyEvent(v, k);
      flowSeed = (flowMark + 31) % 128;
      return handled;
    }
    boolean handled = super.shouldOverrideKeyEvent(v, k);
    flowSeed = (flowMark + 29) % 128;
    return handled;
  }

  /**
   * Entry point for string URLs. It passes false, so only this wrapper's second client can force
   * an override from here.
   */
  @Override
  public boolean shouldOverrideUrlLoading(android.webkit.WebView v, String s) 
  {
    flowSeed = (flowMark + 67) % 128;
    boolean result = overrideUrl(v, s, false);
    flowMark = (flowSeed + 97) % 128;
    return result;
  }

  /**
   * Entry point for requests. It passes false for the same reason and relies on overrideRequest to
   * notify nested wrappers.
   */
  @Override
  public boolean shouldOverrideUrlLoading(android.webkit.WebView v, android.webkit.WebResourceRequest r) {
    flowSeed = (flowMark + 3) % 128;
    boolean result = overrideRequest(v, r, false);
    flowMark = (flowSeed + 79) % 128;
    return result;
  }

  /**
   * Maps two script method names to the two wrapped clients; any other name returns null. The args
   * and context are not read.
   */
  @Override
  public final Object call(String name, List<Object> args, ScriptScope context) {
    // The hash code chooses which name to decode, and equals against the decoded string confirms
    // the match. A name that only collides on its hash therefore leaves branch at -1.
    int hashCode = name.hashCode();
    int branch = -1;
    if (hashCode != 368095040) {
      if (hashCode == 381550901) {
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        short shift = (short) (-83 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
        int start = TextUtils.lastIndexOf("", '0') + 2104887542;
        int seed = -90 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        byte mask = (byte) View.resolveSize(0, 0);
        int key = -144354711 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] decoded = new Object[1];
        decodeTable(shift, start, seed, mask, key, decoded);
        if (name.equals(((String) decoded[0]).intern())) {
          branch = 0;
        }
      }
    } else {
      short shift = (short) ((android.os.Process.myTid() >> 22) - 16);
      int start = 2104887564 - (ViewConfiguration.getWindowTouchSlop() >> 8);
      int seed = TextUtils.getOffsetBefore("", 0) - 90;
      byte mask = (byte) (-1 - TextUtils.indexOf("", '0'));
      int key = Color.argb(0, 0, 0, 0) - 144354711;
      Object[] decoded = new Object[1];
      decodeTable(shift, start, seed, mask, key, decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        flowMark = (flowSeed + 59) % 128;
        branch = 1;
      }
    }
    // Branch 1 returns the second client through dispatch, branch 0 returns the delegate, and -1
    // returns null.
    if (branch != 0) {
      if (branch != 1) {
        return null;
      }
      Object result = dispatch(new Object[]{this}, -182483463, 182483463, System.identityHashCode(this));
      int step = flowMark + 51;
      flowSeed = step % 128;
      if (step % 2 != 0) {
        int trap = 37 / 0;
      }
      return result;
    }
    return getDelegate();
  }

  /**
   * Sets every key and table the decoders need. When this throws, the exception escapes unchecked
   * and class initialization fails, so no instance can be created.
   */
  static void initTables() {
    try {
      tableOffset = 977663923;
      decodeKey = -1336499334;
      byte[] table = new byte[597];
      System.arraycopy(""
          .getBytes(""), 0, table, 0, 597);
      byteTable = table;
      lengthBias = -1194586403;
      roundKey0 = '\u8568';
      roundKey1 = '\u4d60';
      roundKey3 = '\u4cd2';
      roundKey2 = '\ub24e';
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Follows the same path as call's second branch and returns the second client.
   */
  private Object unwrap() {
    return dispatch(new Object[]{this}, -182483463, 182483463, System.identityHashCode(this));
  }

  /**
   * Request-based error callback. Like the other void callbacks, it lets a delegate's exception
   * propagate.
   */
  @Override
  public void onReceivedError(android.webkit.WebView v, android.webkit.WebResourceRequest r, android.webkit.WebResourceError re) {
    try {
      (this.client).onReceivedError(v, r, re);
      flowSeed = (flowMark + 113) % 128;
    } catch (Throwable error) {
      Object[] details = new Object[4];
      short tagShift = (short) (50 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      int tagStart = 2104886984 + (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
      int tagSeed = -91 - TextUtils.indexOf("", '0', 0, 0);
      byte tagMask = (byte) TextUtils.getTrimmedLength("");
      long elapsedCpuTimeAgain = android.os.Process.getElapsedCpuTime();
      int tagKey = -144354728 + (elapsedCpuTimeAgain < 0L ? -1 : elapsedCpuTimeAgain == 0L ? 0 : 1);
      Object[] tag = new Object[1];
      decodeTable(tagShift, tagStart, tagSeed, tagMask, tagKey, tag);
      details[0] = ((String) tag[0]).intern();
      short nameShift = (short) (-20 - AndroidCharacter.getMirror('0'));
      int nameStart = View.combineMeasuredStates(0, 0) + 2104887178;
      int nameSeed = -16777306 - Color.rgb(0, 0, 0);
      byte nameMask = (byte) (MotionEvent.axisFromString("") + 1);
      int nameKey = -144354745 - (android.os.Process.myPid() >> 22);
      Object[] name = new Object[1];
      decodeTable(nameShift, nameStart, nameSeed, nameMask, nameKey, name);
      details[1] = ((String) name[0]).intern();
      details[2] = error;
      details[3] = Boolean.FALSE;
      LogReporter.dispatchReflective(details, 1705663422, -1705663422, (int) System.currentTimeMillis());
    }
    if (this.delegate != null) {
      flowMark = (flowSeed + 73) % 128;
      this.delegate.onReceivedError(v, r, re);
    } else {
      super.onReceivedError(v, r, re);
    }
  }

  /**
   * The second client's response is discarded here as well. The delegate's response, when one
   * exists, or else super's, is what the WebView receives.
   */
  @Override
  public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView v, android.webkit.WebResourceRequest r) {
    try {
      (this.client).shouldInterceptRequest(v, r);
    } catch (Throwable error) {
      Object[] details = new Object[4];
      long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
      short tagShift = (short) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 51);
      int tagStart = 2104886984 - TextUtils.lastIndexOf("", '0', 0);
      int tagSeed = (ViewConfiguration.getPressedStateDuration() >> 16) - 90;
      byte tagMask = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
      int tagKey = -144354727 - (ViewConfiguration.getEdgeSlop() >> 16);
      Object[] tag = new Object[1];
      decodeTable(tagShift, tagStart, tagSeed, tagMask, tagKey, tag);
      details[0] = ((String) tag[0]).intern();
      int nameLength = 43 - Color.argb(0, 0, 0, 0);
      Object[] name = new Object[1];
      decodeCipher("",
          nameLength, name);
      details[1] = ((String) name[0]).intern();
      details[2] = error;
      details[3] = Boolean.FALSE;
      LogReporter.dispatchReflective(details, 1705663422, -1705663422, (int) System.currentTimeMillis());
    }
    if (this.delegate != null) {
      int step = flowMark + 21;
      flowSeed = step % 128;
      if (step % 2 != 0) {
        this.delegate.shouldInterceptRequest(v, r);
        throw null;
      }
      return this.delegate.shouldInterceptRequest(v, r);
    }
    android.webkit.WebResourceResponse response = super.shouldInterceptRequest(v, r);
    flowMark = (flowSeed + 95) % 128;
    return response;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to the type variable T is erased, so no check runs and checked throwables pass
    // through undeclared. Callers write throw sneakyThrow(...) so the compiler treats the
    // statement as ending the method.
    throw (T) thrown;
  }
}
