/*
 * Describes a class lookup as data: a target class, an ordered list of further classes, a depth,
 * an enabled switch, and the inherited flags, mask, active and sequence values. The nested Builder
 * owns one ClassChain and fills it through chained setters, and build hands back that same
 * instance rather than a copy. Script code reaches the setters by name through call, which
 * switches on the name's hash, confirms the name against a string decoded at run time and runs the
 * matching setter. Reset and target binding go through dispatch. Most Builder methods also step
 * static counters kept modulo 128, which every Builder shares.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ClassChain
  extends GestureState
{
  /**
   * Kept in insertion order and may hold the same class more than once, since addClass appends
   * without checking.
   */
  private List<Class> classes = new ArrayList<Class>();
  
  private boolean enabled;
  
  private Class target;
  
  private int depth;
  
  /**
   * Sets the same defaults as reset: no target, depth 0, enabled true, an empty class list, and
   * zero or false for the inherited fields.
   */
  public ClassChain() {
    super.reset();
    this.target = null;
    this.depth = 0;
    this.enabled = true;
    this.classes.clear();
  }
  
  public final List<Class> getClasses()
  {
    // Returns the list itself, not a copy, so a caller's edits change this chain.
    return this.classes;
  }
  
  public final boolean isEnabled()
  {
    return this.enabled;
  }
  
  public final int getDepth()
  {
    return this.depth;
  }
  
  public final Class getTarget()
  {
    return this.target;
  }
  
  /**
   * Clears the inherited GestureState fields first, then this class's own. Builder's resetHandler
   * calls it to empty a chain in place, so anyone already holding the chain sees the cleared
   * values.
   */
  @Override
  protected final void reset()
  {
    super.reset();
    this.target = null;
    this.depth = 0;
    this.enabled = true;
    this.classes.clear();
  }
  
  /** Returns a readable account of the query, for log messages. */
  public final String getDescription()
  {
    return "target=" + this.target + ", classes=" + this.classes + ", depth=" + this.depth + ", enabled="
        + this.enabled + ", flags=" + this.flags + ", mask=" + this.mask + ", active=" + this.active
        + ", sequence=" + this.sequence;
  }
  
  /**
   * Public counterpart of the Builder's bindTarget, which writes this field directly.
   */
  public final void setTarget(Class paramClass)
  {
    this.target = paramClass;
  }
  
  public static final class Builder
    extends GestureState.GestureConstants
    implements ScriptFunction
  {
    /**
     * Counters advanced modulo 128 by most Builder methods. Because they are static, every Builder
     * instance shares them; decodeState and decodeSlot are also stepped inside decode.
     */
    private static int decodeState;
    private static int decodeSlot = 1;
    private static int slot;
    private static boolean useCharInput;
    private static char[] charTable;
    private static int tableKey;
    private static boolean useByteInput;
    private static int state;
    
    /**
     * The one chain this builder edits. Build returns it directly, so setter calls made after
     * build still change the returned object.
     */
    private ClassChain target = new ClassChain();
    
    static {
      // State is set, then initDecoder loads the table, key and input switches that decode reads;
      // the platform call results are discarded. Slot has not been assigned yet, so it is still 0
      // and the last line leaves state at (0 + 63) % 128 = 63.
      state = 1;
      initDecoder();
      TextUtils.lastIndexOf("", '0', 0, 0);
      ViewConfiguration.getScrollBarSize();
      ViewConfiguration.getJumpTapTimeout();
      AudioTrack.getMinVolume();
      state = (slot + 63) % 128;
    }
    
    /**
     * decodes an obfuscated string through the char table and stores it in result[0]
     */
    private static void decode(int offset, int[] intInput, String charInput, String byteInput, Object[] result) {
      // Every throwable, checked or not, reaches the outer catch and leaves unchanged through
      // rethrow, so decode declares no exceptions.
      try {
        byte[] bytes = (byte[]) (byteInput != null ? byteInput.getBytes("") : byteInput);
        Object chars;
        if (charInput != null) {
          decodeState = (decodeSlot + 55) % 128;
          chars = charInput.toCharArray();
          decodeState = (decodeSlot + 35) % 128;
        } else {
          chars = charInput;
        }
        char[] inputChars = (char[]) chars;
        DecodeCursor cursor = new DecodeCursor();
        char[] table = charTable;
        Throwable error;
        decoding: {
          // When a table is set, each entry is passed through a static int-to-char method found by
          // reflection and cached in ReflectionCache.methods under its integer key, so the lookup
          // happens only once. The mapped copy replaces the table for this call only; charTable
          // itself is not reassigned.
          if (table != null) {
            int length = table.length;
            char[] mapped = new char[length];
            int position = 0;
            while (position < length) {
              int counter = decodeSlot + 91;
              decodeState = counter % 128;
              if (counter % 2 != 0) {
                char c = table[position];
                char charValue;
                try {
                  Object[] args = {(int) c};
                  Map map = ReflectionCache.methods;
                  Object method = map.get(2055441151);
                  if (method == null) {
                    char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int classOffset = Color.argb(0, 0, 0, 0) + 41;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    method = ((Class) ReflectionCache.resolveClass(classKey, classOffset,
                        packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                        .getMethod("", int.class);
                    map.put(2055441151, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                  error = caught;
                  break decoding;
                }
                mapped[position] = charValue;
                position = 0;
                continue;
              }
              char c = table[position];
              char charValue;
              try {
                Object[] args = {(int) c};
                Map map = ReflectionCache.methods;
                Object method = map.get(2055441151);
                if (method == null) {
                  method = ((Class) ReflectionCache.resolveClass((char) (android.os.Process.myPid() >> 22),
                      (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41,
                      ExpandableListView.getPackedPositionChild(0L) + 1))
                      .getMethod("", int.class);
                  map.put(2055441151, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                error = caught;
                break decoding;
              }
              mapped[position] = charValue;
              position++;
            }
            table = mapped;
          }
          // The shift subtracted from every output char comes from tableKey through a second
          // reflected method, cached the same way.
          int key = tableKey;
          int shift;
          try {
            Object[] args = {key};
            Map map = ReflectionCache.methods;
            Object method = map.get(2055470942);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                  40 - ImageFormat.getBitsPerPixel(0),
                  ViewConfiguration.getPressedStateDuration() >> 16)).getMethod("", int.class);
              map.put(2055470942, method);
            }
            shift = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable caught) {
            error = caught;
            break decoding;
          }
          // The static switches choose the input form: bytes when useByteInput is set, otherwise
          // chars when useCharInput is set, otherwise the int array. InitDecoder sets both
          // switches, so the byte path below is the one taken.
          if (!useByteInput) {
            if (useCharInput) {
              int counter = decodeState + 95;
              decodeSlot = counter % 128;
              int parity = counter % 2;
              char[] out = new char[cursor.length = inputChars.length];
              cursor.index = 0;
              while (true) {
                int index = cursor.index;
                int end = cursor.length;
                if (index >= end) {
                  result[0] = new String(out);
                  return;
                }
                decodeState = (decodeSlot + 29) % 128;
                end--;
                // Output is reversed. For input of length 3, index 0 reads inputChars[2] and index
                // 2 reads inputChars[0]; that char minus offset picks the table entry, and shift
                // is then subtracted.
                out[index] = (char) (table[inputChars[end - index] - offset] - shift);
                try {
                  // The cursor is advanced by a reflected method that receives it twice; the loop
                  // relies on that call to move cursor.index forward.
                  Object[] args = {cursor, cursor};
                  Map map = ReflectionCache.methods;
                  Object method = map.get(-1395080372);
                  if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass((char) (TextUtils.lastIndexOf("", '0') + 1),
                        TextUtils.indexOf("", '0', 0, 0) + 42,
                        ViewConfiguration.getEdgeSlop() >> 16))
                        .getMethod("", Object.class, Object.class);
                    map.put(-1395080372, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                  error = caught;
                  break decoding;
                }
              }
            }
            // The int path advances the cursor itself rather than through reflection. It fills the
            // output in reverse input order in the same way.
            char[] out = new char[cursor.length = intInput.length];
            cursor.index = 0;
            while (true) {
              int index = cursor.index;
              int end = cursor.length;
              if (index >= end) {
                break;
              }
              end--;
              out[index] = (char) (table[intInput[end - index] - offset] - shift);
              index++;
              cursor.index = index;
            }
            result[0] = new String(out);
            return;
          }
          char[] out = new char[cursor.length = bytes.length];
          cursor.index = 0;
          while (true) {
            int index = cursor.index;
            int end = cursor.length;
            if (index >= end) {
              result[0] = new String(out);
              return;
            }
            end--;
            // Unlike the char and int paths, the byte value has offset added, not subtracted,
            // before it indexes the table.
            out[index] = (char) (table[bytes[end - index] + offset] - shift);
            try {
              Object[] args = {cursor, cursor};
              Map map = ReflectionCache.methods;
              Object method = map.get(-1395080372);
              if (method == null) {
                char classKey = (char) TextUtils.getOffsetAfter("", 0);
                int classOffset = MotionEvent.axisFromString("") + 42;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                method = ((Class) ReflectionCache.resolveClass(classKey, classOffset,
                    1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                    .getMethod("", Object.class, Object.class);
                map.put(-1395080372, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              error = caught;
              break;
            }
          }
        }
        // Reached only after a reflected step fails. The cause is thrown when present, which
        // unwraps the InvocationTargetException that Method.invoke wraps around failures;
        // otherwise the caught throwable itself is thrown.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }
    
    /**
     * Stores the depth as given, with no range check, so negative values are kept.
     */
    private Builder setDepth(int paramInt) {
      slot = (state + 63) % 128;
      this.target.depth = paramInt;
      state = (slot + 119) % 128;
      return this;
    }
    
    /**
     * Appends in call order with no duplicate check, unlike withClass, which replaces the single
     * target.
     */
    private Builder addClass(Class paramClass)
    {
      int i = slot + 91;
      state = i % 128;
      if (i % 2 == 0) {
        this.target.classes.add(paramClass);
        int failure = 66 / 0;
      }
      else
      {
        this.target.classes.add(paramClass);
      }
      state = (slot + 85) % 128;
      return this;
    }
    
    /**
     * Args[0] must be the Builder and args[1] the Class. It overwrites the chain's target field
     * rather than adding to the class list.
     */
    private static Object bindTarget(Object[] paramArrayOfObject) {
      Builder builder = (Builder)paramArrayOfObject[0];
      Class clazz = (Class)paramArrayOfObject[1];
      slot = (state + 61) % 128;
      builder.target.target = clazz;
      int i = slot + 109;
      state = i % 128;
      if (i % 2 == 0) {
        int failure = 64 / 0;
      }
      return builder;
    }
    
    /**
     * routes to resetHandler when the mixed boolean expression equals 1, otherwise to bindTarget
     */
    public static Object dispatch(Object[] args, int first, int second, int hash) {
      int notFirst = ~first;
      int notHash = ~hash;
      int notFirstOrNotHash = notFirst | notHash;
      int notSecond = ~second;
      int notHashOrNotSecond = notHash | notSecond;
      // For any hash, the sum reduces to first + second with int wraparound. Majority(first,
      // second, hash) minus ((first xor second) and hash) leaves (first and second), and (a and b)
      // + (a or b) equals a + b, so the hash drops out. WithClass passes 355038959 and -355038959,
      // which sum to 0, so bindTarget runs; reset passes -1119181129 and 1119181130, which sum to
      // 1, so resetHandler runs.
      return first * -183 + second * -183 + (~(notFirstOrNotHash | second) | ~(notHashOrNotSecond | first)) * -184
          + (~notHashOrNotSecond | (~(notFirst | notSecond) | ~notFirstOrNotHash)) * 184
          + (first | second) * 184 != 1 ? bindTarget(args) : resetHandler(args);
    }
    
    /**
     * Sets active and sequence as a pair. Call passes -1 for sequence when the script supplies
     * only the boolean.
     */
    private Builder setActiveSequence(boolean paramBoolean, int paramInt) {
      int i = slot + 27;
      int j = i % 128;
      state = j;
      if (i % 2 == 0) {
        this.target.active = paramBoolean;
        this.target.sequence = paramInt;
        throw null;
      }
      this.target.active = paramBoolean;
      this.target.sequence = paramInt;
      j += 121;
      slot = j % 128;
      return this;
    }
    
    /**
     * ORs bits in, so flags build up across calls and only reset clears them. For example,
     * addFlags(1) then addFlags(4) leaves flags at 5.
     */
    public final Builder addFlags(int paramInt) {
      int i = slot = (state + 99) % 128;
      this.target.flags |= paramInt;
      int j = i + 31;
      state = j % 128;
      if (j % 2 == 0)
        throw null;
      return this;
    }
    
    /**
     * Goes through dispatch with arguments summing to 1, which selects resetHandler. The chain is
     * emptied in place and the same builder is returned.
     */
    private Builder reset() {
      return (Builder)dispatch(new Object[] { this }, -1119181129, 1119181130, System.identityHashCode(this));
    }
    
    /**
     * Clears the builder's chain through ClassChain.reset, including its class list, and hands
     * back the builder for chaining.
     */
    private static Object resetHandler(Object[] paramArrayOfObject) {
      Builder builder = (Builder)paramArrayOfObject[0];
      int i = state + 61;
      slot = i % 128;
      if (i % 2 != 0) {
        builder.target.reset();
        int failure = 34 / 0;
      } else {
        builder.target.reset();
      }
      i = state + 95;
      slot = i % 128;
      if (i % 2 != 0) {
        int failure = 7 / 0;
      }
      return builder;
    }
    
    /**
     * Loads the key, both input switches and the table that decode reads. The table is empty, so
     * decode's mapping loop runs zero times.
     */
    static void initDecoder() {
      tableKey = 2005156272;
      useCharInput = true;
      useByteInput = true;
      charTable = new char[]{};
    }
    
    /**
     * Bits accumulate by OR into mask, as addFlags does for flags; only reset returns mask to 0.
     */
    public final Builder addMask(int paramInt) {
      int i = state + 87;
      int j = i % 128;
      slot = j;
      if (i % 2 != 0) {
        this.target.mask |= paramInt;
        throw null;
      }
      this.target.mask |= paramInt;
      j += 43;
      state = j % 128;
      if (j % 2 == 0) {
        throw null;
      }
      return this;
    }
    
    /**
     * Stores the switch as given. A new chain starts with it true, so false arrives only through
     * this setter.
     */
    private Builder setEnabled(boolean paramBoolean) {
      slot = (state + 107) % 128;
      this.target.enabled = paramBoolean;
      slot = (state + 123) % 128;
      return this;
    }
    
    /**
     * Public entry to bindTarget. The argument sum is 0, so dispatch sets the class as the chain's
     * target instead of appending it as addClass does.
     */
    public final Builder withClass(Class paramClass) {
      return (Builder)dispatch(new Object[] { this, paramClass }, 355038959, -355038959, System.identityHashCode(this));
    }
    
    /**
     * Each call returns the same ClassChain, so building twice yields one object, not two.
     */
    public final ClassChain build() {
      int i = slot + 11;
      state = i % 128;
      if (i % 2 == 0)
        throw null;
      return this.target;
    }
    
    /**
     * Runs the builder method named by a script. The name's hashCode picks a case, and the name is
     * then compared with a string decoded for that case, so a matching hash alone is not enough;
     * the resulting action number selects a setter. Arguments are read by position and type
     * through JsBridgeArgs.getArg. An unknown name gives action -1 and the call returns null.
     */
    @Override
    public final Object call(String paramString, List<Object> paramList, ScriptScope paramScriptScope) {
      int i = slot + 1;
      state = i % 128;
      if (i % 2 == 0) {
        paramString.hashCode();
        throw null;
      }
      int hashCode = paramString.hashCode();
      // Sequence used by the active/sequence action when the script passes only one argument.
      int noSequence = -1;
      int action;
      switch (hashCode) {
        case -1347544616:
          {
            long uptimeMillis = SystemClock.uptimeMillis();
            int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126;
            Object[] decoded = new Object[1];
            decode(offset, null, null, "", decoded);
            if (paramString.equals(((String) decoded[0]).intern())) {
              slot = (state + 15) % 128;
              action = 2;
              break;
            }
            action = -1;
            break;
          }
        case -923635536:
          {
            int offset = TextUtils.getTrimmedLength("") + 127;
            Object[] decoded = new Object[1];
            decode(offset, null, null, "", decoded);
            if (paramString.equals(((String) decoded[0]).intern())) {
              action = 0;
              break;
            }
            action = -1;
            break;
          }
        case -216533736:
          {
            int offset = ExpandableListView.getPackedPositionType(0L) + 127;
            Object[] decoded = new Object[1];
            decode(offset, null, null, "", decoded);
            if (paramString.equals(((String) decoded[0]).intern())) {
              action = 1;
              break;
            }
            action = -1;
            break;
          }
        case 94094958:
          {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126;
            Object[] decoded = new Object[1];
            decode(offset, null, null, "", decoded);
            if (!paramString.equals(((String) decoded[0]).intern())) {
              action = -1;
              break;
            }
            state = (slot + 47) % 128;
            action = 8;
            break;
          }
        case 108404047:
          {
            int offset = 127 - Color.alpha(0);
            Object[] decoded = new Object[1];
            decode(offset, null, null, "", decoded);
            if (paramString.equals(((String) decoded[0]).intern())) {
              slot = (state + 55) % 128;
              action = 7;
              break;
            }
            action = -1;
            break;
          }
        case 387034026:
          {
            int offset = ExpandableListView.getPackedPositionGroup(0L) + 127;
            Object[] decoded = new Object[1];
            decode(offset, null, null, "", decoded);
            if (paramString.equals(((String) decoded[0]).intern())) {
              action = 5;
              break;
            }
            action = -1;
            break;
          }
        case 391966482:
          {
            int offset = 126 - ExpandableListView.getPackedPositionChild(0L);
            Object[] decoded = new Object[1];
            decode(offset, null, null, "", decoded);
            if (paramString.equals(((String) decoded[0]).intern())) {
              action = 3;
              break;
            }
            action = -1;
            break;
          }
        case 1067445448:
          {
            int offset = TextUtils.indexOf("", "") + 127;
            Object[] decoded = new Object[1];
            decode(offset, null, null, "", decoded);
            if (!paramString.equals(((String) decoded[0]).intern())) {
              action = -1;
              break;
            }
            action = 6;
            break;
          }
        case 1423210564:
          {
            int offset = 126 - ExpandableListView.getPackedPositionChild(0L);
            Object[] decoded = new Object[1];
            decode(offset, null, null, "", decoded);
            if (paramString.equals(((String) decoded[0]).intern())) {
              action = 4;
              break;
            }
            action = -1;
            break;
          }
        default:
          action = -1;
          break;
      }
      // Action numbers map to setters: 0 binds the target, 1 depth, 2 enabled, 3 mask, 4 flags, 5
      // active with sequence, 6 appends a class, 7 resets, and 8 builds. Actions 0 to 7 return
      // this builder, while 8 returns the chain.
      switch (action) {
        case 0:
          return (Builder) dispatch(new Object[]{this, JsBridgeArgs.getArg(paramList, 0, Class.class)}, 355038959, -355038959,
              System.identityHashCode(this));
        case 1:
          return setDepth(JsBridgeArgs.getArg(paramList, 0, Integer.class).intValue());
        case 2:
          return setEnabled(JsBridgeArgs.getArg(paramList, 0, Boolean.class).booleanValue());
        case 3:
          return addMask(JsBridgeArgs.getArg(paramList, 0, Integer.class).intValue());
        case 4:
          return addFlags(JsBridgeArgs.getArg(paramList, 0, Integer.class).intValue());
        case 5:
          {
            // A second argument is read only when the list holds more than one element; otherwise
            // sequence becomes noSequence, which is -1.
            Builder builder = setActiveSequence(JsBridgeArgs.getArg(paramList, 0, Boolean.class).booleanValue(),
                paramList.size() > 1 ? JsBridgeArgs.getArg(paramList, 1, Integer.class).intValue() : noSequence);
            int j = state + 11;
            slot = j % 128;
            if (j % 2 != 0) {
              int failure = 51 / 0;
            }
            return builder;
          }
        case 6:
          return addClass(JsBridgeArgs.getArg(paramList, 0, Class.class));
        case 7:
          return (Builder) dispatch(new Object[]{this}, -1119181129, 1119181130, System.identityHashCode(this));
        case 8:
          return build();
        default:
          return null;
      }
    }
    
    /**
     * Throws the given throwable unchanged. The cast to T is unchecked and erased, so no checked
     * exception has to be declared; the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
