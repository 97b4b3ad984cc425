/*
 * Records the latest screen touch in an app's view hierarchy as a RequestParams holding rounded
 * raw x and y plus two timestamps, and getLastTouch reads it. registerListener hands ViewTracker a
 * listener whose onViewAdded takes each added ViewGroup, narrows it toward the activity's content
 * view with findCommonAncestor, and passes it with a new layout-change listener to
 * attachLayoutListener. Depending on ActivityPolicy, touches are then caught either by callbacks
 * bound on the group and, recursively, on all its descendants, or by a zero-alpha
 * TouchOverlayLayout made in createOverlay. Both routes end in handleTouch, which copies the event
 * and hands a task to HandlerUtils that validates the touch and stores it under the instance's
 * lock. The private handlers are reached through dispatch, whose selector equals the sum of its
 * second and third arguments, and removeOverlays detaches the overlays and unregisters the
 * listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The one shared instance comes from getInstance, which locks the class. getLastTouch,
 * setLastTouch, removeOverlays, registerListener and the put in createOverlay all lock the
 * instance, and that lock guards overlays, lastTouch and viewListener.
 */
public final class ViewTouchTracker {

    /**
     * Used as a set of the overlays made by createOverlay, and the Object values are only
     * placeholders. Keys are held weakly, so an overlay that has left the view tree and is no
     * longer referenced elsewhere drops out without removeOverlays having to run.
     */
    private Map<RelativeLayout, Object> overlays = new WeakHashMap<>();
    /**
     * Holds -1 in all four fields until handleTouch stores a touch that passed the screen-size
     * check. setLastTouch replaces the whole object rather than its fields, so a reader never gets
     * x from one touch and y from another.
     */
    private RequestParams lastTouch = new RequestParams(-1, -1, -1, -1);
    /**
     * Non-null only between registerListener and removeOverlays. registerListener uses it to
     * refuse a second registration, and removeOverlays changes nothing while it is null.
     */
    private ViewAttachListener viewListener;
    /**
     * Created on the first getInstance call. The constructor is private, so this is the only
     * instance.
     */
    private static ViewTouchTracker instance;
    /**
     * Key material for the outer decryptString, set by initKeyWords from the static initializer.
     * Each word is passed through a reflectively loaded method before use, so the raw words never
     * reach the rounds directly.
     */
    private static int[] keyWords;
    /**
     * Static counters shared by all threads. decryptString updates cursorA and cursorB, and most
     * other methods update opIndex and opCount. Each assignment reduces modulo 128, which keeps
     * the values within 0 to 127.
     */
    private static int cursorA;
    private static int cursorB = 1;
    static int opIndex = 1;
    static int opCount;

    static {
        // keyWords must be set before anything can call decryptString, because a null keyWords
        // would fail there at source.length.
        initKeyWords();
        TextUtils.indexOf("", "", 0, 0);
        opCount = (opIndex + 3) % 128;
    }

    private ViewTouchTracker() {
    }

    // Decodes an obfuscated string; the block steps run through reflectively loaded methods.
    private static void decryptString(int[] input, int length, Object[] out) {
        // Runs a 16-round Feistel network over input. Each pair of ints forms a block of two
        // 32-bit halves. Each round XORs a round key into the left half, feeds the result through
        // BlockCipher.transform and a reflectively loaded method, and swaps the halves. Round keys
        // come from keyWords, with each word mapped through a reflectively loaded int-to-int
        // method. Each block writes four chars to output, and out[0] receives the first length of
        // them.
        try {
            BlockCipher cipher = new BlockCipher();
            char[] block = new char[4];
            char[] output = new char[input.length * 2];
            // First pass maps every key word through the cached method, but only to fix the key
            // count. After the pass, the converted array is used only for source.length.
            int[] source = keyWords;
            Throwable error;
            decrypt: {
                if (source != null) {
                    int count = source.length;
                    int[] converted = new int[count];
                    for (int i = 0; i < count; i++) {
                        int word = source[i];
                        int value;
                        try {
                            Object[] args = {word};
                            Map map = ReflectionCache.methodCache;
                            // Lookups are cached in ReflectionCache.methodCache under a fixed int
                            // key, so loadClass and getMethod run only on the first miss. Later
                            // calls reuse the stored Method, including calls from the task's
                            // decryptString, which uses the same key.
                            Object method = map.get(2056632791);
                            if (method == null) {
                                char type = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int offset = 40 - ExpandableListView.getPackedPositionChild(0L);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(type, offset,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1))
                                        .getMethod("", int.class);
                                map.put(2056632791, method);
                            }
                            // A null receiver in invoke requires the loaded method to be static.
                            // Its Integer result is unboxed into the converted key word.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decrypt;
                        }
                        converted[i] = value;
                    }
                    cursorB = (cursorA + 119) % 128;
                    source = converted;
                }
                int keyCount = source.length;
                int[] roundKeys = new int[keyCount];
                // Second pass converts keyWords again into the array that is actually copied into
                // roundKeys. Both passes start from the same keyWords, so their lengths match and
                // the arraycopy below stays inside both arrays.
                int[] copySource = keyWords;
                if (copySource != null) {
                    int step = cursorB + 51;
                    cursorA = step % 128;
                    int[] converted;
                    int count;
                    if (step % 2 != 0) {
                        count = copySource.length;
                        converted = new int[count];
                    } else {
                        count = copySource.length;
                        converted = new int[count];
                    }
                    for (int i = 0; i < count; i++) {
                        int word = copySource[i];
                        int value;
                        try {
                            Object[] args = {word};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(2056632791);
                            if (method == null) {
                                char type = (char) TextUtils.indexOf("", "", 0, 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(type,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40,
                                        TextUtils.indexOf("", '0', 0) + 1)).getMethod("", int.class);
                                map.put(2056632791, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decrypt;
                        }
                        converted[i] = value;
                    }
                    copySource = converted;
                }
                System.arraycopy(copySource, 0, roundKeys, 0, keyCount);
                cipher.index = 0;
                cursorA = (cursorB + 73) % 128;
                // Each iteration handles one block starting at cipher.index. The loop ends only
                // when cipher.index reaches input.length or a reflective call fails. Within the
                // loop, cipher.index changes only through the call at the end of the block, which
                // receives the cipher.
                blocks: while (true) {
                    int index = cipher.index;
                    if (index < input.length) {
                        // A block is two ints, and each int holds two chars with the high 16 bits
                        // first. input must have an even length, since the last block also reads
                        // input[index + 1].
                        int first = input[index];
                        char c0 = block[0] = (char) (first >> 16);
                        char c1 = block[1] = (char) first;
                        char c2 = block[2] = (char) (input[index + 1] >> 16);
                        index++;
                        char c3 = block[3] = (char) input[index];
                        // The four chars are joined back into two 32-bit halves: left comes from
                        // the first int and right from the second. The pair therefore equals the
                        // two input ints.
                        cipher.left = (c0 << 16) + c1;
                        cipher.right = (c2 << 16) + c3;
                        BlockCipher.expandKey(roundKeys);
                        cursorA = (cursorB + 69) % 128;
                        // Each round XORs roundKeys[round] into left, passes the result through
                        // transform, and lets the reflective call produce the new right half from
                        // it. The old right half then moves into left. The rounds use roundKeys[0]
                        // through roundKeys[15].
                        for (int round = 0; round < 16; round++) {
                            int mixed = BlockCipher.transform(cipher.left ^= roundKeys[round]);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipher;
                                args[2] = cipher;
                                args[1] = mixed;
                                args[0] = cipher;
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(792589482);
                                if (method == null) {
                                    char type = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                    int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) ReflectionCache.loadClass(type, offset,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    map.put(792589482, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break blocks;
                            }
                            cipher.left = cipher.right;
                            cipher.right = value;
                        }
                        // After the last round the halves are swapped back and whitened with
                        // roundKeys[16] and roundKeys[17], so the key array needs at least 18
                        // entries.
                        int left = cipher.left;
                        int right = cipher.right;
                        int newRight = left ^ roundKeys[16];
                        cipher.right = newRight;
                        int newLeft = right ^ roundKeys[17];
                        cipher.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        BlockCipher.expandKey(roundKeys);
                        // Chars go into output starting at twice cipher.index. For consecutive
                        // blocks not to overwrite each other, cipher.index must grow by two per
                        // block, one per int consumed. The output size of twice the input length
                        // rests on the same assumption.
                        int position = cipher.index;
                        output[position * 2] = block[0];
                        output[position * 2 + 1] = block[1];
                        output[position * 2 + 2] = block[2];
                        output[position * 2 + 3] = block[3];
                        try {
                            Object[] args = {cipher, cipher};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(1088299884);
                            if (method == null) {
                                char type = (char) KeyEvent.normalizeMetaState(0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(type,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 40,
                                        complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))
                                        .getMethod("", Object.class, Object.class);
                                map.put(1088299884, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Only the first length chars become the string. length can therefore trim the
                    // tail of the last block, but it must not exceed twice input.length.
                    out[0] = new String(output, 0, length);
                    return;
                }
            }
            // Method.invoke wraps an exception thrown by the called method in
            // InvocationTargetException, so rethrowing the cause surfaces the original exception.
            // A failure without a cause, such as a missing method, is rethrown as it is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Returns the view below root on the parent chain of view, or root when view is null.
    private static ViewGroup findCommonAncestor(ViewGroup root, ViewGroup view) {
        int step = opCount + 115;
        opIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // A null view, as when the activity returns no content view, leaves root unchanged.
        if (view == null) {
            return root;
        }
        // Walks up from view while keeping previous one step behind. When view's parent is root,
        // the result is previous, which is the node two levels below root on the path, or view
        // itself if the start was a direct child of root. Example: content under A under B under
        // root returns A, content under A under root returns content, and content directly under
        // root returns content.
        ViewGroup previous = view;
        ViewGroup next;
        for (; view != null; view = next) {
            ViewParent parent = view.getParent();
            if (parent == root) {
                int found = (opCount + 13) % 128;
                opIndex = found;
                if (previous == view) {
                    found += 15;
                    opCount = found % 128;
                    if (found % 2 != 0) {
                        int unused = 32 / 0;
                    }
                    return view;
                }
                return previous;
            }
            // When a parent is not a ViewGroup, such as the window's root, the walk has left
            // root's subtree. The last ViewGroup reached is then returned.
            if (!(parent instanceof ViewGroup)) {
                break;
            }
            next = (ViewGroup) parent;
            previous = view;
        }
        return view;
    }

    /**
     * Builds the listener that links later layout passes back to root. Each onLayoutChange reruns
     * attachLayoutListener for root, so views added after the first pass also get callbacks or an
     * overlay. attachToChildren registers it on root and on every descendant group.
     */
    private View.OnLayoutChangeListener createLayoutListener(final ViewGroup root) {
        final ViewTouchTracker tracker = this;
        View.OnLayoutChangeListener listener = new View.OnLayoutChangeListener() {
            private static int cursorA;
            private static int cursorB = 1;
            // Seed for this listener's own decryptString. It is combined with a fixed mask before
            // ByteDecoder.decode, and passed unmasked into each per-char call.
            private static long seed = 5599179244574020340L;
            private static int stepIndex = 1;
            private static int counter;

            // Builds the tag and message for error reports. The first four chars that
            // ByteDecoder.decode returns serve only as a mixing prefix. Each later char is XORed
            // with one of them and replaced by a reflective call on that value, its offset past
            // the prefix and the seed.
            private static void decryptString(String text, int length, Object[] out) {
                try {
                    cursorB = (cursorA + 87) % 128;
                    char[] chars = text != null ? text.toCharArray() : null;
                    ByteDecoder decoder = new ByteDecoder();
                    char[] decoded = ByteDecoder.decode(seed ^ 0xd884b4dd843f4021L, chars, length);
                    decoder.index = 4;
                    while (true) {
                        int position = decoder.index;
                        if (position >= decoded.length) {
                            break;
                        }
                        int offset = decoder.offset = position - 4;
                        // position % 4 picks the prefix char: position 6 uses decoded[2] and has
                        // offset 2.
                        long mixed = decoded[position] ^ decoded[position % 4];
                        long offsetValue = offset;
                        long seedValue = seed;
                        Throwable error;
                        step: {
                            Map map;
                            char charValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = seedValue;
                                args[1] = offsetValue;
                                args[0] = mixed;
                                map = ReflectionCache.methodCache;
                                Object method = map.get(597238440);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class type = (Class) ReflectionCache.loadClass(
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 41,
                                            View.MeasureSpec.makeMeasureSpec(0, 0));
                                    Class[] parameterTypes = new Class[3];
                                    Class<Long> longType = long.class;
                                    parameterTypes[0] = longType;
                                    parameterTypes[1] = longType;
                                    parameterTypes[2] = longType;
                                    method = type.getMethod("", parameterTypes);
                                    map.put(597238440, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break step;
                            }
                            decoded[position] = charValue;
                            try {
                                Object[] args = {decoder, decoder};
                                // This call receives the decoder, and it is the only step in the
                                // loop that can change decoder.index, so it must advance the index
                                // for the loop to end. It reuses map from the first try block.
                                Object method = map.get(-1753153923);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) View.combineMeasuredStates(0, 0),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 41,
                                            48 - AndroidCharacter.getMirror('0')))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(-1753153923, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break step;
                            }
                            cursorB = (cursorA + 81) % 128;
                            continue;
                        }
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // The four prefix chars are dropped, so the result is four shorter than the
                    // decoded array.
                    out[0] = new String(decoded, 4, decoded.length - 4);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Does nothing once the SDK reports shutdown. The layout coordinates are ignored,
            // because only the fact that a layout pass happened matters, as a cue to scan root
            // again.
            @Override
            public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int step = counter + 15;
                stepIndex = step % 128;
                if (step % 2 == 0) {
                    AdQualitySdkImpl.getInstance().isShutdown();
                    throw null;
                }
                if (!AdQualitySdkImpl.getInstance().isShutdown()) {
                    try {
                        // The rescan passes this same listener along, and attachToChildren removes
                        // it before adding it again, so repeated rescans never stack it on one
                        // view.
                        ViewTouchTracker.callAttachLayoutListener(tracker, root, this);
                    } catch (Throwable e) {
                        // Failures are reported rather than thrown out of onLayoutChange. The
                        // report holds the tag, message, throwable and Boolean.FALSE, in that
                        // order, and goes to LogReporter.dispatchReflective.
                        Object[] report = new Object[4];
                        int tagLength = -MotionEvent.axisFromString("");
                        Object[] tag = new Object[1];
                        decryptString("", tagLength, tag);
                        report[0] = ((String) tag[0]).intern();
                        int messageLength = 1 - TextUtils.getTrimmedLength("");
                        Object[] message = new Object[1];
                        decryptString("", messageLength, message);
                        report[1] = ((String) message[0]).intern();
                        report[2] = e;
                        report[3] = Boolean.FALSE;
                        LogReporter.dispatchReflective(report, 1705663422, -1705663422, (int) System.currentTimeMillis());
                        return;
                    }
                    stepIndex = (counter + 103) % 128;
                    return;
                }
            }
        };
        int step = opCount + 1;
        opIndex = step % 128;
        if (step % 2 == 0) {
            int unused = 58 / 0;
        }
        return listener;
    }

    /**
     * Chooses how group gets touch reporting. Null groups and groups whose children are all
     * TextViews are skipped. For an excluded activity the group gets an overlay. For any other
     * activity it gets callbacks on its views only when shouldAttach agrees, and otherwise nothing
     * happens.
     */
    private void attachLayoutListener(ViewGroup group, View.OnLayoutChangeListener listener) {
        if (group != null) {
            opIndex = (opCount + 37) % 128;
            if (!hasOnlyTextChildren(group)) {
                Activity activity = ViewFinder.getActivity(group);
                if (!ActivityPolicy.getInstance().isExcluded(activity)) {
                    if (ActivityPolicy.getInstance().shouldAttach(activity)) {
                        attachToChildren(group, listener);
                    }
                } else {
                    opIndex = (opCount + 63) % 128;
                    // createOverlay gives each overlay this id, so a match under group is taken to
                    // mean an overlay is already there, and this keeps each rescan from adding
                    // another. The dispatch codes sum to 1, which selects createOverlay.
                    if (group.findViewById(160766228) == null) {
                        opIndex = (opCount + 59) % 128;
                        dispatch(new Object[]{this, group, listener}, -825598773, 825598774, System.identityHashCode(this));
                    }
                }
            }
        }
    }

    /**
     * Adds an overlay through the same createOverlay path as the excluded-activity branch of
     * attachLayoutListener. It does not check for an existing overlay id, so two calls add two
     * overlays.
     */
    private void addOverlay(ViewGroup group, View.OnLayoutChangeListener listener) {
        dispatch(new Object[]{this, group, listener}, -825598773, 825598774, System.identityHashCode(this));
    }

    /**
     * Binds touch callbacks on group and everything below it. The work is posted to the main
     * looper because it reads children and changes listeners on views, which Android expects on
     * the UI thread. Each child group is handled by a further post through invokeAttach, which
     * adds one post per level of nesting.
     */
    private void attachToChildren(final ViewGroup group, final View.OnLayoutChangeListener listener) {
        final ViewTouchTracker tracker = this;
        // One callback object serves this group and its direct non-group children. It forwards
        // every event to handleTouch and returns true.
        final TouchListenerWrapper.TouchCallback callback = new TouchListenerWrapper.TouchCallback() {
            @Override
            public final boolean dispatchTouch(TouchListenerWrapper wrapper, View view, MotionEvent event) {
                ViewTouchTracker.callHandleTouch(tracker, event);
                return true;
            }
        };
        new Handler(Looper.getMainLooper()).post(new ActionTask() {
            @Override
            public final void execute() {
                ViewTouchTracker.callAddTouchListener(group, callback);
                for (int i = 0; i < group.getChildCount(); i++) {
                    View child = group.getChildAt(i);
                    if (child instanceof ViewGroup) {
                        // Codes -1542022796 and 1542022798 sum to 2, so dispatch selects
                        // invokeAttach, which runs attachToChildren on the child with the same
                        // layout listener. The child's subtree gets its own callback object.
                        ViewTouchTracker.dispatch(new Object[]{tracker, (ViewGroup) child, listener}, -1542022796, 1542022798,
                                (int) System.currentTimeMillis());
                    } else {
                        // Non-group children get the callback directly, and codes summing to 0
                        // select bindTouchListener.
                        ViewTouchTracker.callAddTouchListener(child, callback);
                    }
                }
                // Removing first leaves exactly one registration of this listener on group,
                // however many rescans reach it.
                group.removeOnLayoutChangeListener(listener);
                group.addOnLayoutChangeListener(listener);
            }
        });
        opIndex = (opCount + 105) % 128;
    }

    /**
     * Called for each touch event that overlays and bound callbacks see. It copies the event and
     * hands a task to HandlerUtils.dispatchPosted. The task checks the raw position against the
     * screen size, then either stores it as lastTouch with both clocks or logs it at debug level.
     * Failures in either stage go to LogReporter instead of reaching touch dispatch.
     */
    final void handleTouch(MotionEvent event) {
        try {
            Object[] args = new Object[1];
            // MotionEvent.obtain makes an independent copy. The framework may recycle the caller's
            // event once dispatch returns, so the task must read only the copy.
            final MotionEvent copy = MotionEvent.obtain(event);
            final ViewTouchTracker tracker = this;
            args[0] = new ActionTask() {
                private static int cursorA;
                private static int cursorB = 1;
                private static int stepIndex = 1;
                private static int counter;
                private static int[] keyWords = {};

                // Same block routine as the outer decryptString, but keyed by this task's own
                // keyWords and using its own counters. It builds the tag and text of the task's
                // log lines.
                private static void decryptString(int[] input, int length, Object[] out) {
                    try {
                        BlockCipher cipher = new BlockCipher();
                        char[] block = new char[4];
                        char[] output = new char[input.length * 2];
                        int[] source = keyWords;
                        Throwable error;
                        decrypt: {
                            if (source != null) {
                                int count = source.length;
                                int[] converted = new int[count];
                                for (int i = 0; i < count; i++) {
                                    cursorA = (cursorB + 75) % 128;
                                    int word = source[i];
                                    int value;
                                    try {
                                        Object[] methodArgs = {word};
                                        Map map = ReflectionCache.methodCache;
                                        Object method = map.get(2056632791);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass((char) (48 - AndroidCharacter.getMirror('0')),
                                                    41 - (ViewConfiguration.getTapTimeout() >> 16),
                                                    ViewConfiguration.getTapTimeout() >> 16)).getMethod("", int.class);
                                            map.put(2056632791, method);
                                        }
                                        value = (Integer) ((Method) method).invoke(null, methodArgs);
                                    } catch (Throwable e) {
                                        error = e;
                                        break decrypt;
                                    }
                                    converted[i] = value;
                                }
                                source = converted;
                            }
                            int keyCount = source.length;
                            int[] roundKeys = new int[keyCount];
                            int[] copySource = keyWords;
                            if (copySource != null) {
                                cursorB = (cursorA + 81) % 128;
                                int count = copySource.length;
                                int[] converted = new int[count];
                                for (int i = 0; i < count; i++) {
                                    cursorB = (cursorA + 7) % 128;
                                    int word = copySource[i];
                                    int value;
                                    try {
                                        Object[] methodArgs = {word};
                                        Map map = ReflectionCache.methodCache;
                                        Object method = map.get(2056632791);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass((char) Color.red(0),
                                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41,
                                                    -16777216 - Color.rgb(0, 0, 0))).getMethod("", int.class);
                                            map.put(2056632791, method);
                                        }
                                        value = (Integer) ((Method) method).invoke(null, methodArgs);
                                    } catch (Throwable e) {
                                        error = e;
                                        break decrypt;
                                    }
                                    converted[i] = value;
                                }
                                copySource = converted;
                            }
                            System.arraycopy(copySource, 0, roundKeys, 0, keyCount);
                            cipher.index = 0;
                            blocks: while (true) {
                                int index = cipher.index;
                                if (index < input.length) {
                                    int first = input[index];
                                    char c0 = block[0] = (char) (first >> 16);
                                    char c1 = block[1] = (char) first;
                                    char c2 = block[2] = (char) (input[index + 1] >> 16);
                                    index++;
                                    char c3 = block[3] = (char) input[index];
                                    cipher.left = (c0 << 16) + c1;
                                    cipher.right = (c2 << 16) + c3;
                                    BlockCipher.expandKey(roundKeys);
                                    int round = 0;
                                    while (round < 16) {
                                        int step = cursorA + 51;
                                        cursorB = step % 128;
                                        if (step % 2 == 0) {
                                            int mixed = BlockCipher.transform(cipher.left ^= roundKeys[round]);
                                            int value;
                                            try {
                                                Object[] methodArgs = new Object[4];
                                                methodArgs[3] = cipher;
                                                methodArgs[2] = cipher;
                                                methodArgs[1] = mixed;
                                                methodArgs[0] = cipher;
                                                Map map = ReflectionCache.methodCache;
                                                Object method = map.get(792589482);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 41,
                                                            ViewConfiguration.getKeyRepeatDelay() >> 16))
                                                            .getMethod("", Object.class, int.class, Object.class,
                                                            Object.class);
                                                    map.put(792589482, method);
                                                }
                                                value = (Integer) ((Method) method).invoke(null, methodArgs);
                                            } catch (Throwable e) {
                                                error = e;
                                                break blocks;
                                            }
                                            cipher.left = cipher.right;
                                            cipher.right = value;
                                            round += 97;
                                            continue;
                                        }
                                        int mixed = BlockCipher.transform(cipher.left ^= roundKeys[round]);
                                        int value;
                                        try {
                                            Object[] methodArgs = new Object[4];
                                            methodArgs[3] = cipher;
                                            methodArgs[2] = cipher;
                                            methodArgs[1] = mixed;
                                            methodArgs[0] = cipher;
                                            Map map = ReflectionCache.methodCache;
                                            Object method = map.get(792589482);
                                            if (method == null) {
                                                long uptimeMillis = SystemClock.uptimeMillis();
                                                method = ((Class) ReflectionCache.loadClass((char) (1
                                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                                        41 - (KeyEvent.getMaxKeyCode() >> 16), Color.green(0)))
                                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                                map.put(792589482, method);
                                            }
                                            value = (Integer) ((Method) method).invoke(null, methodArgs);
                                        } catch (Throwable e) {
                                            error = e;
                                            break blocks;
                                        }
                                        cipher.left = cipher.right;
                                        cipher.right = value;
                                        round++;
                                    }
                                    int left = cipher.left;
                                    int right = cipher.right;
                                    int newRight = left ^ roundKeys[16];
                                    cipher.right = newRight;
                                    int newLeft = right ^ roundKeys[17];
                                    cipher.left = newLeft;
                                    block[0] = (char) (newLeft >>> 16);
                                    block[1] = (char) newLeft;
                                    block[2] = (char) (newRight >>> 16);
                                    block[3] = (char) newRight;
                                    BlockCipher.expandKey(roundKeys);
                                    int position = cipher.index;
                                    output[position * 2] = block[0];
                                    output[position * 2 + 1] = block[1];
                                    output[position * 2 + 2] = block[2];
                                    output[position * 2 + 3] = block[3];
                                    try {
                                        Object[] methodArgs = {cipher, cipher};
                                        Map map = ReflectionCache.methodCache;
                                        Object method = map.get(1088299884);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 1),
                                                    41 - (android.os.Process.myTid() >> 22), KeyEvent.normalizeMetaState(0)))
                                                    .getMethod("", Object.class, Object.class);
                                            map.put(1088299884, method);
                                        }
                                        ((Method) method).invoke(null, methodArgs);
                                        continue;
                                    } catch (Throwable e) {
                                        error = e;
                                        break;
                                    }
                                }
                                out[0] = new String(output, 0, length);
                                return;
                            }
                        }
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                // Reads only the copied event, since it may run after the original has been
                // recycled.
                @Override
                public final void execute() {
                    int step = stepIndex + 13;
                    counter = step % 128;
                    int parity = step % 2;
                    tracked: {
                        try {
                            int x;
                            int y;
                            outside: {
                                if (parity != 0) {
                                    x = Math.round(copy.getRawX());
                                    y = Math.round(copy.getRawY());
                                    boolean inBounds = DeviceInfoCollector.isValidScreenSize(x, y);
                                    int unused = 34 / 0;
                                    if (!inBounds) {
                                        break outside;
                                    }
                                } else {
                                    // Raw coordinates are relative to the screen, not the view,
                                    // and are rounded to whole pixels. A raw x of 120.6 becomes
                                    // 121, and 120.4 becomes 120.
                                    x = Math.round(copy.getRawX());
                                    y = Math.round(copy.getRawY());
                                    // DeviceInfoCollector.isValidScreenSize decides whether the
                                    // point is kept. A rejected point leaves lastTouch as it was
                                    // and produces only a debug log.
                                    if (!DeviceInfoCollector.isValidScreenSize(x, y)) {
                                        break outside;
                                    }
                                }
                                // The record pairs the point with an elapsed-realtime reading and
                                // a wall-clock reading from StringDecryptor. Both are taken when
                                // the task runs, not from the event's own time.
                                RequestParams touch = new RequestParams(x, y, StringDecryptor.elapsedRealtime(), StringDecryptor.currentTimeMillis());
                                ViewTouchTracker.setLastTouchStatic(tracker, touch);
                                break tracked;
                            }
                            int[] tagData = {};
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int tagLength = 26 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            Object[] tagOut = new Object[1];
                            decryptString(tagData, tagLength, tagOut);
                            String tag = ((String) tagOut[0]).intern();
                            // The debug text joins the prefix, x, the separator, y and the suffix
                            // in that order. decryptString produces each text piece.
                            StringBuilder builder = new StringBuilder();
                            int[] prefixData = {};
                            int prefixLength = 49 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            Object[] prefixOut = new Object[1];
                            decryptString(prefixData, prefixLength, prefixOut);
                            StringBuilder withX = builder.append(((String) prefixOut[0]).intern()).append(x);
                            int[] separatorData = {};
                            int separatorLength = TextUtils.getOffsetAfter("", 0) + 2;
                            Object[] separatorOut = new Object[1];
                            decryptString(separatorData, separatorLength, separatorOut);
                            StringBuilder withY = withX.append(((String) separatorOut[0]).intern()).append(y);
                            int[] suffixData = {};
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int suffixLength = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
                            Object[] suffixOut = new Object[1];
                            decryptString(suffixData, suffixLength, suffixOut);
                            Logger.debug(tag, withY.append(((String) suffixOut[0]).intern()).toString());
                            return;
                        } catch (Throwable e) {
                            // Any failure while checking or storing is reported with the tag,
                            // message, throwable and Boolean.FALSE, the same layout that
                            // onLayoutChange uses.
                            int[] tagData = {};
                            int tagLength = 26 - (android.os.Process.myPid() >> 22);
                            Object[] report = new Object[4];
                            Object[] tagOut = new Object[1];
                            decryptString(tagData, tagLength, tagOut);
                            report[0] = ((String) tagOut[0]).intern();
                            int[] messageData = {};
                            float minVolume = AudioTrack.getMinVolume();
                            int messageLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16;
                            Object[] messageOut = new Object[1];
                            decryptString(messageData, messageLength, messageOut);
                            report[1] = ((String) messageOut[0]).intern();
                            report[2] = e;
                            report[3] = Boolean.FALSE;
                            LogReporter.dispatchReflective(report, 1705663422, -1705663422, (int) System.currentTimeMillis());
                            return;
                        }
                    }
                    int next = stepIndex + 55;
                    counter = next % 128;
                    if (next % 2 != 0) {
                        int unused = 11 / 0;
                    }
                }
            };
            // The task is the only element of args, and the copied event travels inside it.
            HandlerUtils.dispatchPosted(args, -580815478, 580815478, (int) System.currentTimeMillis());
        } catch (Throwable e) {
            // Catches failures while copying the event or handing over the task, so the overlay or
            // callback that called handleTouch gets no exception from here.
            Object[] report = new Object[4];
            int[] tagData = {};
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int tagLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 25;
            Object[] tagOut = new Object[1];
            decryptString(tagData, tagLength, tagOut);
            report[0] = ((String) tagOut[0]).intern();
            int[] messageData = {};
            int messageLength = 32 - (android.os.Process.myPid() >> 22);
            Object[] messageOut = new Object[1];
            decryptString(messageData, messageLength, messageOut);
            report[1] = ((String) messageOut[0]).intern();
            report[2] = e;
            report[3] = Boolean.FALSE;
            LogReporter.dispatchReflective(report, 1705663422, -1705663422, (int) System.currentTimeMillis());
            return;
        }
        int step = opCount + 89;
        opIndex = step % 128;
        if (step % 2 == 0) {
            int unused = 46 / 0;
        }
    }

    /**
     * True only if group has at least one child and every child is a TextView. Two TextViews give
     * true, no children give false, and a TextView followed by an ImageView gives false at the
     * second child. attachLayoutListener skips groups for which this is true.
     */
    private static boolean hasOnlyTextChildren(ViewGroup group) {
        int step = opCount + 63;
        opIndex = step % 128;
        int parity = step % 2;
        Throwable error;
        check: {
            try {
                if (parity == 0) {
                    group.getChildCount();
                    throw null;
                }
                // An empty group does not count as text-only, so it is still processed and can get
                // callbacks or an overlay.
                if (group.getChildCount() == 0) {
                    return false;
                }
            } catch (Throwable e) {
                error = e;
                break check;
            }
            opIndex = (opCount + 51) % 128;
            int i = 0;
            while (true) {
                try {
                    if (i >= group.getChildCount()) {
                        return true;
                    }
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                opIndex = (opCount + 87) % 128;
                try {
                    if (group.getChildAt(i) instanceof TextView) {
                        i++;
                        continue;
                    }
                    return false;
                } catch (Throwable e) {
                    error = e;
                    break;
                }
            }
        }
        // Reached only when reading the children threw. The error is logged and false is returned,
        // so the group is processed as if it had other children.
        int[] tagData = {};
        float length = PointF.length(0.0F, 0.0F);
        int tagLength = 26 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] tagOut = new Object[1];
        decryptString(tagData, tagLength, tagOut);
        String tag = ((String) tagOut[0]).intern();
        int[] messageData = {};
        int messageLength = 50 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] messageOut = new Object[1];
        decryptString(messageData, messageLength, messageOut);
        Logger.error(tag, ((String) messageOut[0]).intern(), error);
        return false;
    }

    /**
     * Used by onViewAdded to narrow the added group before attaching.
     */
    static ViewGroup callFindCommonAncestor(ViewGroup root, ViewGroup view) {
        opCount = (opIndex + 111) % 128;
        ViewGroup result = findCommonAncestor(root, view);
        opIndex = (opCount + 29) % 128;
        return result;
    }

    /**
     * Used by onViewAdded to get the layout listener bound to the narrowed group.
     */
    static View.OnLayoutChangeListener callCreateLayoutListener(ViewTouchTracker tracker, ViewGroup group) {
        int step = opIndex + 97;
        opCount = step % 128;
        int parity = step % 2;
        View.OnLayoutChangeListener listener = tracker.createLayoutListener(group);
        if (parity != 0) {
            int unused = 69 / 0;
        }
        opCount = (opIndex + 69) % 128;
        return listener;
    }

    /**
     * Entry point used by onViewAdded and by the layout listener's rescans.
     */
    static void callAttachLayoutListener(ViewTouchTracker tracker, ViewGroup group, View.OnLayoutChangeListener listener) {
        int step = opCount + 117;
        opIndex = step % 128;
        int parity = step % 2;
        tracker.attachLayoutListener(group, listener);
        if (parity == 0) {
            int unused = 27 / 0;
        }
        int next = opIndex + 67;
        opCount = next % 128;
        if (next % 2 != 0) {
            int unused = 43 / 0;
        }
    }

    /**
     * Entry point for TouchOverlayLayout and the bound callbacks, which send every touch event
     * they see here.
     */
    static void callHandleTouch(ViewTouchTracker tracker, MotionEvent event) {
        opCount = (opIndex + 103) % 128;
        tracker.handleTouch(event);
        opIndex = (opCount + 121) % 128;
    }

    /**
     * Codes sum to 2, selecting invokeAttach and so attachToChildren.
     */
    static void callAttachToChildren(ViewTouchTracker tracker, ViewGroup group, View.OnLayoutChangeListener listener) {
        dispatch(new Object[]{tracker, group, listener}, -1542022796, 1542022798, (int) System.currentTimeMillis());
    }

    /**
     * Handler for selector 2. args must hold the tracker, the group and the layout listener at
     * indexes 0 to 2, or the casts fail.
     */
    private static Object invokeAttach(Object[] args) {
        ViewTouchTracker tracker = (ViewTouchTracker) args[0];
        ViewGroup group = (ViewGroup) args[1];
        View.OnLayoutChangeListener listener = (View.OnLayoutChangeListener) args[2];
        int step = opIndex + 1;
        opCount = step % 128;
        int parity = step % 2;
        tracker.attachToChildren(group, listener);
        if (parity != 0) {
            int unused = 46 / 0;
        }
        int next = opCount + 77;
        opIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Used by the touch task to store a new record through setLastTouch, under the tracker's lock.
     */
    static void setLastTouchStatic(ViewTouchTracker tracker, RequestParams touch) {
        int step = opIndex + 45;
        opCount = step % 128;
        int parity = step % 2;
        tracker.setLastTouch(touch);
        if (parity != 0) {
            int unused = 22 / 0;
        }
        int next = opCount + 55;
        opIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Synchronized on the class, so concurrent first calls cannot build two instances.
     */
    public static synchronized ViewTouchTracker getInstance() {
        int step = opCount + 59;
        opIndex = step % 128;
        if (step % 2 != 0) {
            if (instance == null) {
                instance = new ViewTouchTracker();
                opCount = (opIndex + 7) % 128;
            }
            return instance;
        }
        throw null;
    }

    // Routes to createOverlay, invokeAttach or bindTouchListener depending on the mixed arguments.
    public static Object dispatch(Object[] args, int code, int mask, int noise) {
        // The selector expression reduces to code + mask. Checking each of the eight bit
        // combinations of code, mask and noise, the weighted terms add up to code's bit plus
        // mask's bit, so noise has no effect. For example, -825598773 + 825598774 = 1 selects
        // createOverlay, and -1542022796 + 1542022798 = 2 selects invokeAttach. -978252606 +
        // 978252606 = 0, like any other value, selects bindTouchListener.
        int notNoise = ~noise;
        int notCode = ~code;
        int selector = code * 522 + mask * -520 + (~(notNoise | mask) | code) * -1042 + (mask | noise) * 521
                + (~(code | notNoise | mask) | (~(noise | notCode) | ~(~mask | notCode))) * 521;
        return selector != 1 ? selector != 2 ? bindTouchListener(args) : invokeAttach(args) : createOverlay(args);
    }

    /**
     * Takes the same lock as setLastTouch, so it returns either the initial record of -1 values or
     * one complete stored touch.
     */
    public final synchronized RequestParams getLastTouch() {
        int step = opCount + 71;
        opIndex = step % 128;
        RequestParams touch;
        if (step % 2 == 0) {
            touch = this.lastTouch;
            int unused = 45 / 0;
        } else {
            touch = this.lastTouch;
        }
        return touch;
    }

    /**
     * Handler for selector 1, where args hold the tracker, the target group and the layout
     * listener. The new overlay is recorded in overlays before it is attached. Attaching is left
     * to OverlayAttachRunnable, which is posted to the main looper with the group, overlay and
     * listener.
     */
    private static Object createOverlay(Object[] args) {
        ViewTouchTracker tracker = (ViewTouchTracker) args[0];
        ViewGroup group = (ViewGroup) args[1];
        View.OnLayoutChangeListener listener = (View.OnLayoutChangeListener) args[2];
        TouchOverlayLayout overlay = new TouchOverlayLayout(tracker, group.getContext());
        // Zero alpha hides the overlay, while Android still delivers touch events to it, so it can
        // watch touches without changing what the user sees.
        overlay.setAlpha(0.0F);
        synchronized (tracker) {
            tracker.overlays.put(overlay, new Object());
        }
        // attachLayoutListener looks for this id to avoid adding a second overlay under the same
        // group.
        overlay.setId(160766228);
        // Posting keeps the view change on the UI thread even when createOverlay is reached from
        // another thread.
        new Handler(Looper.getMainLooper()).post(new OverlayAttachRunnable(tracker, group, overlay, listener));
        return null;
    }

    /**
     * Codes sum to 0, so dispatch selects bindTouchListener.
     */
    private static void addTouchListener(View view, TouchListenerWrapper.TouchCallback callback) {
        dispatch(new Object[]{view, callback}, -978252606, 978252606, (int) System.currentTimeMillis());
    }

    /**
     * Used inside the posted task of attachToChildren for each view that gets the callback.
     */
    static void callAddTouchListener(View view, TouchListenerWrapper.TouchCallback callback) {
        opCount = (opIndex + 71) % 128;
        dispatch(new Object[]{view, callback}, -978252606, 978252606, (int) System.currentTimeMillis());
        int step = opCount + 109;
        opIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Undoes registration. It detaches each overlay still present in the map from its parent,
     * forgets all of them, and takes viewListener off ViewTracker. viewListener is left null so
     * registerListener can run again. With no listener registered, it changes nothing.
     */
    public final synchronized void removeOverlays() {
        int step = opIndex + 37;
        opCount = step % 128;
        if (step % 2 == 0) {
            if (viewListener != null) {
                Iterator<RelativeLayout> iterator = overlays.keySet().iterator();
                while (iterator.hasNext()) {
                    int next = opIndex + 99;
                    opCount = next % 128;
                    if (next % 2 == 0) {
                        // Overlays without a ViewGroup parent, such as ones not yet attached, stay
                        // where they are and are only dropped from the map by the clear below.
                        View overlay = iterator.next();
                        ViewParent parent = overlay.getParent();
                        if (parent instanceof ViewGroup) {
                            opCount = (opIndex + 91) % 128;
                            ((ViewGroup) parent).removeView(overlay);
                        }
                        continue;
                    }
                    boolean hasParent = iterator.next().getParent() instanceof ViewGroup;
                    throw null;
                }
                overlays.clear();
                ViewTracker.getInstance().removeListener(viewListener);
                viewListener = null;
            }
            return;
        }
        throw null;
    }

    /**
     * Registers at most once and returns at once while viewListener is set. Otherwise it builds a
     * ViewAttachListener for added ViewGroups and hands it, with the ViewTracker instance, to
     * ViewTracker.dispatch. removeOverlays later takes it back off with
     * ViewTracker.removeListener.
     */
    public final synchronized void registerListener() {
        int step = opIndex + 33;
        opCount = step % 128;
        if (step % 2 != 0) {
            ViewAttachListener current = viewListener;
            int unused = 46 / 0;
            if (current != null) {
                opCount = (opIndex + 15) % 128;
                return;
            }
        } else if (viewListener != null) {
            opCount = (opIndex + 15) % 128;
            return;
        }
        final ViewTouchTracker tracker = this;
        viewListener = new ViewAttachListener() {
            @Override
            public final void onViewAdded(View view) {
                // Only ViewGroups are handled, and any other added view is ignored.
                if (!AdQualitySdkImpl.getInstance().isShutdown()) {
                    if (view instanceof ViewGroup) {
                        ViewGroup group = (ViewGroup) view;
                        // In an activity, findCommonAncestor narrows the attach root toward the
                        // android.R.id.content view. Other contexts keep the added group, and a
                        // missing content view also leaves it unchanged.
                        if (group.getContext() instanceof Activity) {
                            group = ViewTouchTracker.callFindCommonAncestor(group,
                                    (ViewGroup) ((Activity) group.getContext()).findViewById(android.R.id.content));
                        }
                        ViewTouchTracker owner = tracker;
                        // The layout listener is created for the same group it is attached to, so
                        // later rescans start from this root.
                        ViewTouchTracker.callAttachLayoutListener(owner, group, ViewTouchTracker.callCreateLayoutListener(owner, group));
                        return;
                    }
                } else {
                    // After shutdown, an added view triggers cleanup instead: the overlays are
                    // removed and the listener is unregistered.
                    tracker.removeOverlays();
                }
            }

            @Override
            public final void onViewRemoved(View view) {
            }
        };
        Object[] args = new Object[2];
        ViewTracker viewTracker = (ViewTracker) (args[0] = ViewTracker.getInstance());
        args[1] = viewListener;
        ViewTracker.dispatch(args, -1746474382, 1746474382, System.identityHashCode(viewTracker));
        opCount = (opIndex + 15) % 128;
    }

    /**
     * Handler for selector 0, where args hold the view and the callback. ListenerBinder.setTouch
     * does the binding.
     */
    private static Object bindTouchListener(Object[] args) {
        View view = (View) args[0];
        TouchListenerWrapper.TouchCallback callback = (TouchListenerWrapper.TouchCallback) args[1];
        int step = opIndex + 101;
        opCount = step % 128;
        if (step % 2 != 0) {
            ListenerBinder.setTouch(view, callback);
            int unused = 26 / 0;
        } else {
            ListenerBinder.setTouch(view, callback);
        }
        opCount = (opIndex + 29) % 128;
        return null;
    }

    /**
     * Sets the key words that the outer decryptString reads. It is called from the static
     * initializer.
     */
    static void initKeyWords() {
        keyWords = new int[]{};
    }

    /**
     * Replaces lastTouch under the instance lock it shares with getLastTouch.
     */
    private synchronized void setLastTouch(RequestParams touch) {
        int step = opCount + 31;
        int next = step % 128;
        opIndex = next;
        if (step % 2 == 0) {
            this.lastTouch = touch;
            int unused = 92 / 0;
        } else {
            this.lastTouch = touch;
        }
        next += 39;
        opCount = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original throwable propagates
        // unchanged, checked or not. The RuntimeException return type exists only so callers can
        // write throw sneakyThrow(e) and satisfy the compiler.
        throw (T) thrown;
    }
}
