/*
 * Handles one connectivity broadcast and turns it into a task run through
 * HandlerUtils.runOnUiThread. execute compares the intent's action with a string built by decode,
 * logs, and picks one outcome: a set boolean extra posts NoConnectivityTask; otherwise the
 * receiver's hasConnectivity check posts ConnectedTask or DisconnectedTask. Each posted task gets
 * this object and reads its receiver field. decode builds every string that execute compares or
 * logs by running pairs of characters through 16 rounds. The core step of each round is a static
 * method found by reflection and cached in ReflectionCache.cache. An Exception thrown in execute
 * goes to LogReporter with a tag, a message and the exception.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

final class ConnectivityChangeTask extends ActionTask {
    /**
     * Counters stepped modulo 128 and shared by all instances; the parity of one derived value
     * picks how decode reads a pair.
     */
    private static int scratchA;
    private static int scratchB = 1;
    /**
     * Round keys of decode: the shift keys go as they are to the reflected step, while the add
     * keys are first XORed with a long constant and cut to 16 bits.
     */
    private static char firstShiftKey = '\u46a7';
    private static char firstAddKey = '\u4a18';
    private static int scratchC = 1;
    private static int scratchD;
    private static char secondAddKey = '\uf038';
    private static char secondShiftKey = '\u91b7';
    /**
     * Package-private so that ConnectedTask can reach it as parent.receiver.
     */
    final ConnectivityReceiver receiver;
    private Intent intent;
    /**
     * Used only for the hasConnectivity check.
     */
    private Context context;

    ConnectivityChangeTask(ConnectivityReceiver receiver, Intent intent, Context context) {
        super();
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
    }

    // Decodes an obfuscated string in two-char blocks of 16 rounds each into out[0].
    private static void decode(String token, int length, Object[] out) {
        try {
            scratchA = (scratchB + 37) % 128;
            char[] chars = token != null ? token.toCharArray() : null;
            DecodeCursor blockState = new DecodeCursor();
            // Sized to the whole token; each block writes two slots, and only the first length
            // slots become the returned string.
            char[] decoded = new char[chars.length];
            blockState.index = 0;
            char[] pair = new char[2];
            blocks:
            while (true) {
                int position = blockState.index;
                if (position >= chars.length) {
                    break;
                }
                int counter = scratchA + 117;
                scratchB = counter % 128;
                // Running sum of the rounds: it starts at 58224 and drops by 40503 per round, so
                // it is 17721 after the first round and -22782 after the second.
                int delta = 58224;
                int round;
                // The counter's parity picks how the pair is read; the odd case takes the chars at
                // position and position+1 and runs all 16 rounds from 0.
                if (counter % 2 == 0) {
                    pair[0] = chars[position];
                    pair[0] = chars[position % 1];
                    round = 1;
                } else {
                    pair[0] = chars[position];
                    position++;
                    pair[1] = chars[position];
                    round = 0;
                }
                Throwable error;
                while (true) {
                    if (round < 16) {
                        scratchB = (scratchA + 31) % 128;
                        char right = pair[1];
                        char left = pair[0];
                        // + binds tighter than ^, so this is (left + delta) XOR ((left << 4) +
                        // key), where key is the low 16 bits of firstAddKey XORed with the long
                        // constant.
                        int mixed = left + delta ^ (left << 4) + (char) (int) (firstAddKey ^ 0x77da463e79117018L);
                        int shifted = left >>> 5;
                        char roundKey = firstShiftKey;
                        Map map;
                        char newRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKey;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            map = ReflectionCache.cache;
                            // The step method is looked up once under a fixed key and reused by
                            // both halves of every round; with no cached entry, it is resolved
                            // through a class lookup and getMethod on four int parameters.
                            Object method = map.get(-1561272627);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.resolveClass((char) View.getDefaultSize(0, 0),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 41, TextUtils.indexOf("", "", 0, 0));
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = owner.getMethod("", types);
                                map.put(-1561272627, method);
                            }
                            // Static call (null receiver) that returns the new right char from
                            // right, mixed, shifted and the round key.
                            newRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Leaves the rounds; the code after the loop unwraps and rethrows the
                            // error.
                            error = e;
                            break;
                        }
                        pair[1] = newRight;
                        char currentLeft = pair[0];
                        // The same mix, applied to the new right half with the second key pair,
                        // yields the new left half, so the halves alternate each round.
                        int mixedRight = newRight + delta ^ (newRight << 4) + (char) (int) (secondAddKey ^ 0x77da463e79117018L);
                        int shiftedRight = newRight >>> 5;
                        char secondRoundKey = secondShiftKey;
                        char newLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) secondRoundKey;
                            args[2] = shiftedRight;
                            args[1] = mixedRight;
                            args[0] = (int) currentLeft;
                            Object method = map.get(-1561272627);
                            if (method == null) {
                                char classKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class owner = (Class) ReflectionCache.resolveClass(classKey,
                                        42 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        Color.blue(0));
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = owner.getMethod("", types);
                                map.put(-1561272627, method);
                            }
                            newLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        pair[0] = newLeft;
                        delta -= 40503;
                        round++;
                        continue;
                    }
                    // After 16 rounds both chars are written back at the pair's start, so decoded
                    // fills two slots per block.
                    int target = blockState.index;
                    decoded[target] = pair[0];
                    decoded[target + 1] = pair[1];
                    // The call gets blockState twice; nothing else in this loop moves
                    // blockState.index, so this call is what advances to the next pair before the
                    // continue.
                    try {
                        Object[] args = {blockState, blockState};
                        Map map = ReflectionCache.cache;
                        Object method = map.get(-423713681);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.resolveClass((char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                    KeyEvent.normalizeMetaState(0) + 41, -1 - ImageFormat.getBitsPerPixel(0)))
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
                // Method.invoke wraps whatever the target throws in InvocationTargetException, so
                // the cause, when present, is the real exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Keeps the first length chars; a length larger than the token's length makes the
            // String constructor throw.
            String retString = new String(decoded, 0, length);
            scratchA = (scratchB + 25) % 128;
            out[0] = retString;
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves decode unchanged through rethrow.
            throw rethrow(t);
        }
    }

    @Override
    public final void execute() {
        scratchC = (scratchD + 107) % 128;
        try {
            // A null action makes equals throw a NullPointerException, which the catch below
            // reports instead of posting a task.
            String action = intent.getAction();
            // A fade duration below 65536 shifts to 0, giving a length of 36.
            int actionLength = 36 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] expectedAction = new Object[1];
            decode("", actionLength, expectedAction);
            // Any other action does nothing: no log and no task.
            if (action.equals(((String) expectedAction[0]).intern())) {
                String tag = ConnectivityReceiver.getLogTag();
                int messageLength = 27 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] message = new Object[1];
                decode("", messageLength, message);
                Logger.log(tag, ((String) message[0]).intern());
                int extraLength = 14 - KeyEvent.keyCodeFromString("");
                Object[] extraName = new Object[1];
                decode("", extraLength, extraName);
                // A missing extra reads as false.
                if (intent.getBooleanExtra(((String) extraName[0]).intern(), false)) {
                    String lostTag = ConnectivityReceiver.getLogTag();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The sign of the timeout plus 30: a positive timeout gives 31, and zero gives
                    // 30.
                    int lostLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 30;
                    Object[] lostMessage = new Object[1];
                    decode("", lostLength, lostMessage);
                    Logger.log(lostTag, ((String) lostMessage[0]).intern());
                    // Returning here keeps the connectivity check below from also posting a task,
                    // so each matching broadcast posts at most one.
                    HandlerUtils.runOnUiThread(new NoConnectivityTask(this));
                    return;
                }
                // Checked with the stored context; the result picks which of the two tasks runs on
                // the UI thread.
                if (ConnectivityReceiver.hasConnectivity(receiver, context)) {
                    HandlerUtils.runOnUiThread(new ConnectedTask(this));
                    return;
                }
                HandlerUtils.runOnUiThread(new DisconnectedTask(this));
            }
        } catch (Exception e) {
            Object[] args = new Object[4];
            args[0] = ConnectivityReceiver.getLogTag();
            int errorLength = 18 - TextUtils.indexOf("", "", 0, 0);
            Object[] message = new Object[1];
            decode("", errorLength, message);
            args[1] = ((String) message[0]).intern();
            args[2] = e;
            args[3] = Boolean.FALSE;
            // The arguments are the tag, the message, the exception and FALSE; the two selector
            // ints sum to 0, and the last value is the current time in milliseconds cut to its low
            // 32 bits.
            LogReporter.dispatchReflective(args, 1705663422, -1705663422, (int) System.currentTimeMillis());
            return;
        }
        int i = scratchC + 51;
        scratchD = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Generic erasure lets any Throwable, checked ones included, propagate without wrapping; the
     * RuntimeException return type lets callers write throw rethrow(t), though the method never
     * returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
