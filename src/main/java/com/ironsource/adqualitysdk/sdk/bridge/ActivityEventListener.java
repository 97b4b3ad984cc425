/*
 * Turns Android Activity lifecycle callbacks into named events and forwards them to a
 * WebBridgeController. Most callbacks first check the activity with
 * WebBridgeController.matchesActivity against the stored list. They then build the event name by
 * decoding a stored literal (decodeLiteral) or text table entry (decodeText), intern it, and pass
 * it with the activity, and sometimes the bundle, to dispatchToListeners. dispatchToListeners
 * sends through the static dispatch entry and also posts a DispatchRunnable via HandlerUtils. The
 * static counter pairs are shared by all instances and advance on nearly every call; their parity
 * picks between paired branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class ActivityEventListener extends BaseEventListener {
   /**
    * Two pairs of counters kept in the range 0..127 by "% 128". Each update writes one member of a
    * pair from the other plus a constant. In many methods the parity of that sum selects which of
    * two branches runs, so the path taken depends on how many callbacks ran before.
    */
   private static int decodeStep;
   private static int decodeStepNext = 1;
   static int phase;
   static int phaseNext = 1;
   /**
    * Selects decodeLiteral's source: when true the byte path runs; when false, decodeFromChars
    * decides between the char path and the index-array path.
    */
   private static boolean decodeFromBytes = true;
   /**
    * Seed for decodeLiteral's key; it is passed through a reflectively resolved method, and the
    * returned int is the value subtracted from or added to each decoded char.
    */
   private static int literalKey = 2005156056;
   private static boolean decodeFromChars = true;
   /**
    * Alphabet used by decodeLiteral; each char is first remapped through a reflectively resolved
    * method, and the remapped array is then indexed by the encoded data.
    */
   private static char[] encodedLiteral = {};
   /**
    * Alphabet used by decodeText, remapped char by char the same way before a slice of it is
    * taken.
    */
   private static char[] encodedText = {};
   /**
    * Bridge that dispatch reads from the listener to send prefixed events.
    */
   private WebBridgeController bridge;
   /**
    * List handed to matchesActivity to decide whether a callback's activity should produce an
    * event; it is also held for reuse by every callback.
    */
   private List activities;

   ActivityEventListener(WebBridgeController bridge, List activities) {
      this.bridge = bridge;
      this.activities = activities;
   }

   // Decodes an obfuscated string literal and stores the result in out[0].
   private static void decodeLiteral(int offset, int[] indices, String chars, String literal, Object[] out) {
      // Any Throwable from inside the method, checked or not, is passed to rethrowUnchecked, so
      // callers see it without a throws clause.
      try {
         byte[] bytes;
         // A null literal leaves bytes null; the byte path then fails only if decodeFromBytes is
         // set.
         if (literal != null)
            bytes = literal.getBytes("");
         else
            bytes = (byte[]) ((Object) literal);
         Object source;
         if (chars != null) {
            decodeStepNext = (decodeStep + 15) % 128;
            source = chars.toCharArray();
         } else {
            source = chars;
         }
         // charData is null when chars is null, which is the case for every caller shown here.
         char[] charData = (char[]) source;
         // The holder carries the loop bound and the current position; the reflective step calls
         // receive it as both arguments.
         ArgHolder holder = new ArgHolder();
         char[] alphabet = encodedLiteral;
         Throwable failure;
         // Any reflective failure below sets failure and breaks out of this block to the rethrow
         // code after it, instead of returning a result.
         decoding: {
            // When the alphabet is present, every char is replaced by the value the resolved
            // method returns for it, before any lookup.
            if (alphabet != null) {
               int size = alphabet.length;
               char[] mapped = new char[size];
               int index = 0;
               while (index < size) {
                  int step = decodeStep + 89;
                  decodeStepNext = step % 128;
                  if (step % 2 == 0) {
                     char c = alphabet[index];
                     char charValue;
                     try {
                        Object[] args = {(int) c};
                        // Each resolved Method is cached in MethodResolver.methodCache under a
                        // fixed int key. It is looked up once, so later calls skip resolution.
                        // Both branches use the same key and so share one entry.
                        Map cache = MethodResolver.methodCache;
                        Object method = cache.get(2055441151);
                        if (method == null) {
                           method = ((Class) MethodResolver.invoke((char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                   41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                   KeyEvent.getDeadChar(0, 0))).getMethod("", int.class);
                           cache.put(2055441151, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable t) {
                        failure = t;
                        break decoding;
                     }
                     mapped[index] = charValue;
                     continue;
                  }
                  char c = alphabet[index];
                  char charValue;
                  try {
                     Object[] args = {(int) c};
                     Map cache = MethodResolver.methodCache;
                     Object method = cache.get(2055441151);
                     if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) MethodResolver.invoke((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                41 - (ViewConfiguration.getScrollBarSize() >> 8),
                                ViewConfiguration.getFadingEdgeLength() >> 16)).getMethod("", int.class);
                        cache.put(2055441151, method);
                     }
                     charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable t) {
                     failure = t;
                     break decoding;
                  }
                  mapped[index] = charValue;
                  index++;
               }
               alphabet = mapped;
            }
            // The key is not used raw; it is the int returned when literalKey is passed to the
            // cached method.
            int keySeed = literalKey;
            int key;
            try {
               Object[] args = {keySeed};
               Map cache = MethodResolver.methodCache;
               Object method = cache.get(2055470942);
               if (method == null) {
                  char classSeed = (char) (android.os.Process.myTid() >> 22);
                  int classIndex = 41 - Color.blue(0);
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  method = ((Class) MethodResolver.invoke(classSeed, classIndex,
                          (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1))
                          .getMethod("", int.class);
                  cache.put(2055470942, method);
               }
               key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
               failure = t;
               break decoding;
            }
            // Path order: the byte path runs when decodeFromBytes is true; otherwise the char path
            // runs when decodeFromChars is true, and the index path runs only when both are false.
            if (!decodeFromBytes) {
               if (decodeFromChars) {
                  // The result length equals the input length, and holder.length is set in the
                  // same expression so the loop bound and the array agree.
                  char[] result = new char[holder.length = charData.length];
                  holder.index = 0;
                  while (true) {
                     int position = holder.index;
                     int end = holder.length;
                     if (position >= end) {
                        out[0] = new String(result);
                        return;
                     }
                     end--;
                     // Reads the input back to front. With length 3, end becomes 2, so position 0
                     // reads charData[2] and position 1 reads charData[1]. Each read value, minus
                     // offset, indexes the alphabet, and key is subtracted from the char found
                     // there.
                     result[position] = (char) (alphabet[charData[end - position] - offset] - key);
                     try {
                        // holder.index is changed only by this call, so the loop ends only if the
                        // call advances it.
                        Object[] args = {holder, holder};
                        Map cache = MethodResolver.methodCache;
                        Object method = cache.get(-1395080372);
                        if (method == null) {
                           method = ((Class) MethodResolver.invoke((char) View.MeasureSpec.getMode(0),
                                   View.resolveSize(0, 0) + 41,
                                   ExpandableListView.getPackedPositionChild(0L) + 1))
                                   .getMethod("", Object.class, Object.class);
                           cache.put(-1395080372, method);
                        }
                        ((Method) method).invoke(null, args);
                     } catch (Throwable t) {
                        failure = t;
                        break decoding;
                     }
                  }
               }
               // Same back-to-front mapping over indices, but the loop advances holder.index
               // itself. With indices {5,6} and offset 5, position 0 uses alphabet[1] and position
               // 1 uses alphabet[0], each minus key.
               char[] result = new char[holder.length = indices.length];
               holder.index = 0;
               while (true) {
                  int position = holder.index;
                  int end = holder.length;
                  if (position >= end) {
                     break;
                  }
                  end--;
                  result[position] = (char) (alphabet[indices[end - position] - offset] - key);
                  position++;
                  holder.index = position;
               }
               out[0] = new String(result);
               return;
            }
            // Byte path. Each position picks its formula from the parity of decodeStepNext + 81.
            // An odd sum shifts the byte right by offset and adds key; an even sum reads back to
            // front, adds offset and subtracts key.
            char[] result = new char[holder.length = bytes.length];
            holder.index = 0;
            while (true) {
               int position = holder.index;
               int end = holder.length;
               if (position >= end) {
                  out[0] = new String(result);
                  return;
               }
               int step = decodeStepNext + 81;
               decodeStep = step % 128;
               if (step % 2 != 0) {
                  end--;
                  result[position] = (char) (alphabet[bytes[end + position] >> offset] + key);
                  try {
                     Object[] args = {holder, holder};
                     Map cache = MethodResolver.methodCache;
                     Object method = cache.get(-1395080372);
                     if (method == null) {
                        method = ((Class) MethodResolver.invoke((char) TextUtils.getCapsMode("", 0, 0),
                                41 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                -1 - TextUtils.lastIndexOf("", '0'))).getMethod("", Object.class, Object.class);
                        cache.put(-1395080372, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable t) {
                     failure = t;
                     break;
                  }
               } else {
                  end--;
                  result[position] = (char) (alphabet[bytes[end - position] + offset] - key);
                  try {
                     Object[] args = {holder, holder};
                     Map cache = MethodResolver.methodCache;
                     Object method = cache.get(-1395080372);
                     if (method == null) {
                        method = ((Class) MethodResolver.invoke((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                41 - TextUtils.indexOf("", ""), KeyEvent.keyCodeFromString("")))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-1395080372, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable t) {
                     failure = t;
                     break;
                  }
               }
            }
         }
         // After a break out of the decoding block, the wrapped cause is thrown when present, so
         // an exception raised inside a reflectively invoked method surfaces as itself rather than
         // wrapped.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   private void sendActivityEvent(String event, Activity activity) {
      // The parity of phaseNext + 17 picks the branch. In both branches the event goes to
      // dispatchToListeners with a one-element list holding the activity.
      int step = phaseNext + 17;
      phase = step % 128;
      if (step % 2 != 0) {
         this.dispatchToListeners(event, Collections.singletonList(activity));
         int trap = 93 / 0;
      } else {
         this.dispatchToListeners(event, Collections.singletonList(activity));
      }
   }

   private void sendActivityBundleEvent(String event, Activity activity, Bundle bundle) {
      phase = (phaseNext + 23) % 128;
      // The payload is a fixed-size two-element list in the order activity, bundle; a null bundle
      // is kept as a null element.
      this.dispatchToListeners(event, Arrays.asList(new Object[]{activity, bundle}));
      phaseNext = (phase + 87) % 128;
   }

   // Decodes an obfuscated text table entry described by layout and stores the result in out[0].
   private static void decodeText(String encoded, boolean reverse, int[] layout, Object[] out) {
      // Like decodeLiteral, every Throwable leaves through rethrowUnchecked.
      try {
         byte[] bytes;
         if (encoded != null)
            bytes = encoded.getBytes("");
         else
            bytes = (byte[]) ((Object) encoded);
         // The holder's index is the loop position for the per-char, reverse and shift passes, and
         // the step calls receive it as both arguments.
         IndexHolder holder = new IndexHolder();
         // layout holds start and length of the slice taken from the alphabet, then the amount
         // subtracted from every char, then the rotation count.
         int start = layout[0];
         int length = layout[1];
         int shift = layout[2];
         int rotation = layout[3];
         char[] alphabet = encodedText;
         Throwable failure;
         decoding: {
            if (alphabet != null) {
               int size = alphabet.length;
               char[] mapped = new char[size];
               for (int index = 0; index < size; index++) {
                  char c = alphabet[index];
                  char charValue;
                  try {
                     Object[] args = {(int) c};
                     Map cache = MethodResolver.methodCache;
                     Object method = cache.get(2056900910);
                     if (method == null) {
                        method = ((Class) MethodResolver.invoke((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                ExpandableListView.getPackedPositionGroup(0L) + 41,
                                TextUtils.indexOf("", '0', 0, 0) + 1)).getMethod("", int.class);
                        cache.put(2056900910, method);
                     }
                     charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable t) {
                     failure = t;
                     break decoding;
                  }
                  mapped[index] = charValue;
               }
               alphabet = mapped;
            }
            // Copies length chars from position start. start + length must not exceed the remapped
            // alphabet's size, or arraycopy throws and the exception is rethrown to the caller.
            char[] data = new char[length];
            System.arraycopy(alphabet, start, data, 0, length);
            // With bytes present, each char is transformed by one of two resolved two-int methods,
            // chosen by whether the matching byte equals 1. Each call also gets the previously
            // decoded char, so the output chains from left to right.
            if (bytes != null) {
               int step = decodeStep + 3;
               decodeStepNext = step % 128;
               char[] decoded;
               if (step % 2 == 0) {
                  decoded = new char[length];
                  // An even step sum starts at position 1, so decoded[0] keeps its default '\0';
                  // an odd sum starts at 0.
                  holder.index = 1;
               } else {
                  decoded = new char[length];
                  holder.index = 0;
               }
               char previous = '\0';
               while (true) {
                  int position = holder.index;
                  if (position >= length) {
                     data = decoded;
                     break;
                  }
                  if (bytes[position] == 1) {
                     char current = data[position];
                     char charValue;
                     try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Map cache = MethodResolver.methodCache;
                        Object method = cache.get(-1684788807);
                        if (method == null) {
                           Class resolved = (Class) MethodResolver.invoke((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                   Color.blue(0) + 41, ViewConfiguration.getScrollBarFadeDuration() >> 16);
                           Class[] types = new Class[2];
                           types[1] = types[0] = int.class;
                           method = resolved.getMethod("", types);
                           cache.put(-1684788807, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable t) {
                        failure = t;
                        break decoding;
                     }
                     decoded[position] = charValue;
                  } else {
                     char current = data[position];
                     char charValue;
                     try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Map cache = MethodResolver.methodCache;
                        Object method = cache.get(1722674808);
                        if (method == null) {
                           Class resolved = (Class) MethodResolver.invoke((char) Gravity.getAbsoluteGravity(0, 0),
                                   41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                   TextUtils.getOffsetBefore("", 0));
                           Class[] types = new Class[2];
                           types[1] = types[0] = int.class;
                           method = resolved.getMethod("", types);
                           cache.put(1722674808, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable t) {
                        failure = t;
                        break decoding;
                     }
                     decoded[position] = charValue;
                  }
                  // previous is read before the holder is advanced, so the next position receives
                  // the char just produced.
                  previous = decoded[holder.index];
                  try {
                     Object[] args = {holder, holder};
                     Map cache = MethodResolver.methodCache;
                     Object method = cache.get(2118166651);
                     if (method == null) {
                        method = ((Class) MethodResolver.invoke((char) View.combineMeasuredStates(0, 0),
                                41 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                TextUtils.indexOf("", '0') + 1)).getMethod("", Object.class, Object.class);
                        cache.put(2118166651, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable t) {
                     failure = t;
                     break decoding;
                  }
               }
            }
            // Rotates left by rotation places. With length 5, rotation 2 and data "abcde", move is
            // 3: copy[0..1] goes to data[3..4] and copy[2..4] to data[0..2], giving "cdeab".
            if (rotation > 0) {
               char[] copy = new char[length];
               System.arraycopy(data, 0, copy, 0, length);
               int move = length - rotation;
               System.arraycopy(copy, 0, data, move, rotation);
               System.arraycopy(copy, rotation, data, 0, move);
            }
            // Reverses the chars into a fresh array. This runs after the rotation, so the two
            // steps are applied in that order.
            if (reverse) {
               int step = decodeStep = (decodeStepNext + 99) % 128;
               char[] reversed = new char[length];
               holder.index = 0;
               decodeStepNext = (step + 81) % 128;
               while (true) {
                  int position = holder.index;
                  if (position >= length) {
                     break;
                  }
                  reversed[position] = data[length - position - 1];
                  position++;
                  holder.index = position;
               }
               data = reversed;
            }
            // Subtracts layout[2] from every char; with shift 3, 'd' becomes 'a'. It runs last,
            // after rotation and reversal.
            if (shift > 0) {
               holder.index = 0;
               while (true) {
                  int position = holder.index;
                  if (position >= length) {
                     break;
                  }
                  data[position] -= layout[2];
                  position++;
                  holder.index = position;
                  decodeStep = (decodeStepNext + 107) % 128;
               }
            }
            String result = new String(data);
            int step = decodeStepNext + 51;
            decodeStep = step % 128;
            if (step % 2 != 0) {
               throw null;
            }
            out[0] = result;
            return;
         }
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Either forwards a prefixed event to the bridge or handles an activity creation, depending on the selector arguments.
   public static Object dispatch(Object[] args, int selector, int check, int seed) {
      // The mixed bitwise and arithmetic expression of selector, check and seed decides the
      // branch. The send branch expects args as listener, event, Boolean flag and List; the other
      // branch expects listener, Activity and Bundle. These are the shapes built by the send
      // helpers and by onActivityCreated.
      int inverted = ~selector;
      Object result;
      if (selector * 273 + check * -271 + (~(~check | inverted | ~seed) | ~(selector | check | seed)) * -272
              + (~(inverted | seed) | ~(inverted | check)) * -272 + (~(selector | seed) | check) * 272 != 1) {
         ActivityEventListener listener = (ActivityEventListener) args[0];
         String event = (String) args[1];
         boolean flag = (Boolean) args[2];
         List activities = (List) args[3];
         WebBridgeController bridge = listener.bridge;
         StringBuilder builder = new StringBuilder();
         int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 127;
         Object[] decoded = new Object[1];
         result = null;
         // The decoded literal is used as a prefix and interned before the event name is appended.
         // The combined string goes to resolveAndSend together with the caller's flag, a fixed
         // false and the activity list.
         decodeLiteral(offset, null, null, "", decoded);
         WebBridgeController.resolveAndSend(bridge, builder.append(((String) decoded[0]).intern()).append(event).toString(),
                 flag, false, activities);
         phase = (phaseNext + 63) % 128;
      } else {
         result = handleActivity(args);
      }
      return result;
   }

   /**
    * Every path returns null. A non-matching activity stops here before any decoding, and a
    * matching one produces a bundle event through sendActivityBundleEvent.
    */
   private static Object handleActivity(Object[] args) {
      ActivityEventListener listener = (ActivityEventListener) args[0];
      Activity activity = (Activity) args[1];
      Bundle bundle = (Bundle) args[2];
      int step = phase + 17;
      phaseNext = step % 128;
      if (step % 2 == 0) {
         boolean matches = WebBridgeController.matchesActivity(activity, listener.activities);
         int trap = 14 / 0;
         if (!matches) {
            phaseNext = (phase + 103) % 128;
            return null;
         }
      } else {
         if (!WebBridgeController.matchesActivity(activity, listener.activities)) {
            phaseNext = (phase + 103) % 128;
            return null;
         }
      }
      // The offset passed to decodeLiteral is computed from a framework call instead of written as
      // a literal; onActivityPostCreated computes it the same way.
      int offset = 126 - ExpandableListView.getPackedPositionChild(0L);
      Object[] decoded = new Object[1];
      decodeLiteral(offset, null, null, "", decoded);
      listener.sendActivityBundleEvent(((String) decoded[0]).intern(), activity, bundle);
      phase = (phaseNext + 47) % 128;
      phaseNext = (phase + 103) % 128;
      return null;
   }

   /**
    * Same as sendDeferred, but the caller chooses the flag, and the seed is this instance's
    * identity hash.
    */
   private void sendWithFlag(String event, boolean flag, List<Object> activities) {
      dispatch(new Object[]{this, event, flag, activities}, 209972114 * 1, -209972114 * 1, System.identityHashCode(this) * 1);
   }

   /**
    * Static form of the send path with the flag fixed to false. The phaseNext updates before and
    * after the call advance the shared counter, so later parity checks see a different value.
    */
   static void sendDeferred(ActivityEventListener listener, String event, List activities) {
      phaseNext = (phase + 87) % 128;
      dispatch(new Object[]{listener, event, Boolean.FALSE, activities}, 209972114, -209972114, System.identityHashCode(listener));
      phaseNext = (phase + 77) % 128;
   }

   /**
    * Unlike most other callbacks, this one does not call matchesActivity, so an event is sent for
    * every activity. The offset comes from comparing TypedValue.complexToFloat(0) with zero.
    */
   @Override
   public final void onActivityPreCreated(Activity activity) {
      phase = (phaseNext + 79) % 128;
      float value = TypedValue.complexToFloat(0);
      int offset = 127 - (value > 0.0F ? 1 : value == 0.0F ? 0 : -1);
      Object[] decoded = new Object[1];
      decodeLiteral(offset, null, null, "", decoded);
      this.sendActivityEvent(((String) decoded[0]).intern(), activity);
      phase = (phaseNext + 69) % 128;
   }

   @Override
   public final void onActivityPostCreated(Activity activity) {
      phase = (phaseNext + 23) % 128;
      int offset = 126 - ExpandableListView.getPackedPositionChild(0L);
      Object[] decoded = new Object[1];
      decodeLiteral(offset, null, null, "", decoded);
      this.sendActivityEvent(((String) decoded[0]).intern(), activity);
      int step = phase + 117;
      phaseNext = step % 128;
      if (step % 2 == 0) {
         int trap = 50 / 0;
      }
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      dispatch(new Object[]{this, activity, bundle}, 1886023880 * 1, -1886023879 * 1, System.identityHashCode(this) * 1);
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      // The parity of phaseNext + 37 selects the path. On the even path a matching activity gets a
      // destroyed event; the nested parity on phase + 17 then chooses between two ways of
      // computing the decode offset.
      int step = phaseNext + 37;
      phase = step % 128;
      if (step % 2 != 0) {
         WebBridgeController.matchesActivity(activity, this.activities);
         throw null;
      }
      if (WebBridgeController.matchesActivity(activity, this.activities)) {
         int next = phase + 17;
         phaseNext = next % 128;
         Object decodedEvent;
         if (next % 2 == 0) {
            float fraction = TypedValue.complexToFraction(1, 0.0F, 0.0F);
            int offset = 81 / (fraction > 1.0F ? 1 : fraction == 1.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decodeLiteral(offset, null, null, "", decoded);
            decodedEvent = decoded[0];
         } else {
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 127;
            Object[] decoded = new Object[1];
            decodeLiteral(offset, null, null, "", decoded);
            decodedEvent = decoded[0];
         }
         this.sendActivityEvent(((String) decodedEvent).intern(), activity);
      }
      phaseNext = (phase + 39) % 128;
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      phase = (phaseNext + 109) % 128;
      // Only matching activities produce an event. The name comes from decodeText with reverse
      // set, and phaseNext advances before decoding.
      if (WebBridgeController.matchesActivity(activity, this.activities)) {
         phaseNext = (phase + 7) % 128;
         int[] layout = {};
         Object[] decoded = new Object[1];
         decodeText("", true, layout, decoded);
         this.sendActivityEvent(((String) decoded[0]).intern(), activity);
      }
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      int step = phaseNext + 83;
      phase = step % 128;
      if (step % 2 != 0) {
         WebBridgeController.matchesActivity(activity, this.activities);
         throw null;
      }
      // A matching activity gets an event whose name comes from decodeText without reversal;
      // phaseNext advances only after the send.
      if (WebBridgeController.matchesActivity(activity, this.activities)) {
         int[] layout = {};
         Object[] decoded = new Object[1];
         decodeText("", false, layout, decoded);
         this.sendActivityEvent(((String) decoded[0]).intern(), activity);
         phaseNext = (phase + 33) % 128;
      }
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      // The parity of phaseNext + 17 picks the branch. A non-matching activity returns with no
      // event, and a matching one sends activity and bundle together.
      int step = phaseNext + 17;
      phase = step % 128;
      if (step % 2 != 0) {
         boolean matches = WebBridgeController.matchesActivity(activity, this.activities);
         int trap = 31 / 0;
         if (!matches) {
            return;
         }
      } else if (!WebBridgeController.matchesActivity(activity, this.activities)) {
         return;
      }
      int[] layout = {};
      Object[] decoded = new Object[1];
      decodeText("", true, layout, decoded);
      this.sendActivityBundleEvent(((String) decoded[0]).intern(), activity, bundle);
      phase = (phaseNext + 113) % 128;
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      // No parity check here. A matching activity advances phaseNext twice around the decode and
      // send, and a non-matching one leaves the counters untouched.
      if (WebBridgeController.matchesActivity(activity, this.activities)) {
         phaseNext = (phase + 53) % 128;
         int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 127;
         Object[] decoded = new Object[1];
         decodeLiteral(offset, null, null, "", decoded);
         this.sendActivityEvent(((String) decoded[0]).intern(), activity);
         phaseNext = (phase + 121) % 128;
      }
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      // The parity of phaseNext + 75 picks between the two filter branches. A matching activity
      // then gets an event named from decodeText with reversal.
      int step = phaseNext + 75;
      phase = step % 128;
      if (step % 2 != 0) {
         boolean matches = WebBridgeController.matchesActivity(activity, this.activities);
         int trap = 79 / 0;
         if (!matches) {
            return;
         }
      } else if (!WebBridgeController.matchesActivity(activity, this.activities)) {
         return;
      }
      int[] layout = {};
      Object[] decoded = new Object[1];
      decodeText("", true, layout, decoded);
      this.sendActivityEvent(((String) decoded[0]).intern(), activity);
      phase = (phaseNext + 5) % 128;
   }

   private void dispatchToListeners(String event, List<Object> activities) {
      // The event is sent right away through dispatch with the flag set to true. Only after that
      // is a DispatchRunnable carrying the same event and list posted through HandlerUtils, seeded
      // with the current time truncated to int.
      dispatch(new Object[]{this, event, Boolean.TRUE, activities}, 209972114 * 1, -209972114 * 1, System.identityHashCode(this) * 1);
      HandlerUtils.dispatchPosted(new Object[]{new DispatchRunnable(this, event, activities)}, -580815478 * 1, 580815478 * 1, (int) System.currentTimeMillis());
      phaseNext = (phase + 9) % 128;
   }

   /**
    * Generic erasure lets any Throwable, checked or not, be thrown without being declared. The
    * method never returns normally; callers write "throw rethrowUnchecked(...)" so the compiler
    * treats that line as ending the method.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
