/*
 * Walks an object graph by reflection, starting at a root, reading each declared field and testing
 * every reached value against a ClientMatcher. It descends into objects whose class passes a
 * package allow-list, into live WeakReference targets, and into collection elements and map values
 * and keys. scanFields reads one object's fields and visitNode tests one wrapped value and chooses
 * where to descend; the two recurse through dispatch, which routes a packed argument array to one
 * of five private operations. A ScanState carries the visited set, collected results and a
 * FieldScopeStack holding the fields on the current path. After a hit, scanCached stores that
 * stack in handlerCache so the next scan of the same root class can replay the path with
 * followFieldChain and walkPath before a full search.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;

public final class ObjectGraphScanner {
    /**
     * Counters kept in the range 0 to 127; many methods update them and the two text decoders also
     * read and write them.
     */
    private static int cursorA;
    private static int cursorB;
    private static char[] keyTable;
    private static int seedValue;
    private static int sequenceState;
    private static long longKey;
    private static int stateIndex;
    private static boolean useBytes;
    private static boolean useChars;
    private final String ownerTag;
    /**
     * Per-instance map from a config-and-root-class key to the FieldScopeStack left by the last
     * successful scan; scanCached reads it, evicts entries whose replay fails and writes it after
     * each new hit.
     */
    private Map<ScanConfig.CacheKey, FieldScopeStack> handlerCache;

    static {
        cursorB = 1;
        cursorA = 0;
        useBytes = true;
        stateIndex = 1;
        sequenceState = 0;
        useChars = true;
        seedValue = 2005155982;
        keyTable = new char[]{};
        longKey = 4815672612438019988L;
    }

    public ObjectGraphScanner() {
        long uptimeMillis = SystemClock.uptimeMillis();
        // Uptime since boot is positive in practice, so the sign term is 1 and the offset is 127.
        int offset = 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decryptText(offset, null, null, "", out);
        this.ownerTag = ((String) out[0]).intern();
        // Each scanner starts with an empty path cache, so cached paths are never shared between
        // instances.
        this.handlerCache = new HashMap<>();
    }

    // Decodes an obfuscated string through the key table and stores it in out[0].
    private static void decryptText(int offset, int[] codes, String chars, String bytes, Object[] out) {
        try {
            Object byteSource = bytes;
            int parity = cursorB + 19;
            cursorA = parity % 128;
            if (parity % 2 != 0) {
                throw null;
            }
            if (bytes != null) {
                byteSource = bytes.getBytes("");
                cursorA = (cursorB + 27) % 128;
            }
            byte[] byteCodes = (byte[]) byteSource;
            Object charSource;
            if (chars != null) {
                cursorB = (cursorA + 81) % 128;
                charSource = chars.toCharArray();
            } else {
                charSource = chars;
            }
            char[] charCodes = (char[]) charSource;
            DecodeCursor decoder = new DecodeCursor();
            char[] table = keyTable;
            try {
                // Each reflected Method is resolved once through ReflectionCache and stored under
                // a fixed integer key, so later calls reuse it instead of loading the class again.
                Map methods = ReflectionCache.methods;
                Object method;
                if (table != null) {
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    int index = 0;
                    // Builds a transformed copy of keyTable, one char per entry, through the
                    // cached Method; the later lookups index this copy, not the raw table.
                    while (index < length) {
                        int step = cursorA + 65;
                        cursorB = step % 128;
                        if (step % 2 == 0) {
                            Object[] charArgs = {(int) table[index]};
                            method = methods.get(2055441151);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        View.MeasureSpec.getMode(0))).getMethod("", int.class);
                                methods.put(2055441151, method);
                            }
                            decodedTable[index] = (Character) ((Method) method).invoke(null, charArgs);
                            continue;
                        }
                        Object[] charArgs = {(int) table[index]};
                        method = methods.get(2055441151);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(
                                    (char) (android.os.Process.getGidForName("") + 1),
                                    41 - (ViewConfiguration.getTouchSlop() >> 8), Color.argb(0, 0, 0, 0)))
                                    .getMethod("", int.class);
                            methods.put(2055441151, method);
                        }
                        decodedTable[index] = (Character) ((Method) method).invoke(null, charArgs);
                        index++;
                    }
                    table = decodedTable;
                }
                // The seed is transformed through another cached Method, and the result is
                // subtracted from every looked-up char below.
                Object[] seedArgs = {seedValue};
                method = methods.get(2055470942);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTapTimeout() >> 16),
                            View.resolveSize(0, 0) + 41, ViewConfiguration.getMaximumDrawingCacheSize() >> 24))
                            .getMethod("", int.class);
                    methods.put(2055470942, method);
                }
                int seed = (Integer) ((Method) method).invoke(null, seedArgs);
                if (useBytes) {
                    char[] result = new char[decoder.length = byteCodes.length];
                    decoder.index = 0;
                    // The loop has no increment of its own: the reflected step call receives the
                    // cursor and must advance decoder.index, or the loop never ends.
                    while (true) {
                        int index = decoder.index;
                        int last = decoder.length;
                        if (index >= last) {
                            out[0] = new String(result);
                            return;
                        }
                        last--;
                        // With length n, output position i reads input code n-1-i, so codes are
                        // consumed from the end while the output fills from the front.
                        result[index] = (char) (table[byteCodes[last - index] + offset] - seed);
                        Object[] stepArgs = {decoder, decoder};
                        method = methods.get(-1395080372);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 41,
                                    View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            methods.put(-1395080372, method);
                        }
                        ((Method) method).invoke(null, stepArgs);
                    }
                }
                if (useChars) {
                    char[] result = new char[decoder.length = charCodes.length];
                    decoder.index = 0;
                    while (true) {
                        int index = decoder.index;
                        int last = decoder.length;
                        if (index >= last) {
                            out[0] = new String(result);
                            return;
                        }
                        last--;
                        result[index] = (char) (table[charCodes[last - index] - offset] - seed);
                        Object[] stepArgs = {decoder, decoder};
                        method = methods.get(-1395080372);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) Color.alpha(0),
                                    TextUtils.getOffsetBefore("", 0) + 41, ImageFormat.getBitsPerPixel(0) + 1))
                                    .getMethod("", Object.class, Object.class);
                            methods.put(-1395080372, method);
                        }
                        ((Method) method).invoke(null, stepArgs);
                    }
                }
                // When neither flag is set, the int array supplies the codes and the index is
                // advanced here directly rather than by a reflected call.
                char[] result = new char[decoder.length = codes.length];
                decoder.index = 0;
                while (true) {
                    int index = decoder.index;
                    int last = decoder.length;
                    if (index >= last) {
                        break;
                    }
                    last--;
                    result[index] = (char) (table[codes[last - index] - offset] - seed);
                    index++;
                    decoder.index = index;
                }
                out[0] = new String(result);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated block string and stores it in out[0].
    private static void decryptBlock(String source, int offset, Object[] out) {
        try {
            int parity = cursorA + 71;
            int state = parity % 128;
            cursorB = state;
            if (parity % 2 == 0) {
                throw null;
            }
            Object charSource;
            if (source != null) {
                state += 75;
                cursorA = state % 128;
                charSource = source.toCharArray();
            } else {
                charSource = source;
            }
            char[] sourceChars = (char[]) charSource;
            ByteDecoder decoder = new ByteDecoder();
            // The decoded array keeps a four-char prefix; later chars are mixed with one of those
            // four, chosen by position modulo 4.
            char[] decoded = ByteDecoder.decode(longKey ^ 0xd884b4dd843f4021L, sourceChars, offset);
            // Decoding starts at position 4, so the prefix is only ever used as a mask.
            decoder.position = 4;
            try {
                Map methods = ReflectionCache.methods;
                while (true) {
                    int position = decoder.position;
                    if (position >= decoded.length) {
                        break;
                    }
                    cursorB = (cursorA + 49) % 128;
                    // The relative index passed to the reflected call counts from 0 at the first
                    // char after the prefix; the reflected step call is what advances
                    // decoder.position.
                    int relative = decoder.offset = position - 4;
                    long mixed = decoded[position] ^ decoded[position % 4];
                    long index = relative;
                    long key = longKey;
                    Object[] charArgs = {mixed, index, key};
                    Object method = methods.get(597238440);
                    if (method == null) {
                        Class loaded = (Class) ReflectionCache.loadClass(
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                40 - TextUtils.indexOf("", '0', 0), TextUtils.indexOf("", '0') + 1);
                        Class[] parameterTypes = new Class[3];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        method = loaded.getMethod("", parameterTypes);
                        methods.put(597238440, method);
                    }
                    decoded[position] = (Character) ((Method) method).invoke(null, charArgs);
                    Object[] stepArgs = {decoder, decoder};
                    method = methods.get(-1753153923);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0),
                                41 - View.getDefaultSize(0, 0), (byte) KeyEvent.getModifierMetaStateMask() + 1))
                                .getMethod("", Object.class, Object.class);
                        methods.put(-1753153923, method);
                    }
                    ((Method) method).invoke(null, stepArgs);
                    cursorB = (cursorA + 51) % 128;
                }
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The four-char prefix is dropped, so the result has length decoded.length minus 4.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a cacheable ScanConfig from the matcher, field provider, paths and maximum depth,
     * then forwards scanner, root and config in the same layout scanCached reads, with the
     * selector pair scanRoot also uses.
     */
    private static Object createNode(Object[] args) {
        Object[] scanArgs = new Object[3];
        ObjectGraphScanner scanner = (ObjectGraphScanner) (scanArgs[0] = (ObjectGraphScanner) args[0]);
        scanArgs[1] = args[1];
        ClientMatcher matcher = (ClientMatcher) args[2];
        FieldProvider provider = (FieldProvider) args[3];
        List paths = (List) args[4];
        // The depth arrives boxed in the argument array, so any Number is accepted and truncated
        // to int.
        int maxDepth = ((Number) args[5]).intValue();
        scanArgs[2] = new ScanConfig.Builder().setCacheable(true).buildWithProvider(matcher, provider, paths, maxDepth);
        HookResult result = (HookResult) dispatch(scanArgs, 1536748974, -1536748973, System.identityHashCode(scanner));
        int parity = sequenceState + 107;
        stateIndex = parity % 128;
        if (parity % 2 == 0) {
            throw null;
        }
        return result;
    }

    // Routes to one of the scanner operations selected by the encoded arguments.
    public static Object dispatch(Object[] args, int selector, int mask, int seed) {
        int notMask = ~mask;
        int shared = ~(mask | (~seed | selector));
        // The target is chosen only by this arithmetic on selector, mask and seed: results 1 to 4
        // pick specific operations and every other value goes to createNode, so each caller's
        // fixed pair must yield the intended number.
        int operation = selector * 471 + mask * 471 + (selector | mask) * -470
                + (~(~selector | notMask) | ~(notMask | seed) | shared) * -470
                + (~(selector | notMask | seed) | shared) * 470;
        Object result;
        if (operation == 1) {
            result = scanCached(args);
        } else if (operation == 2) {
            result = findFirstString(args);
        } else if (operation == 3) {
            result = visitNode(args);
        } else if (operation == 4) {
            result = runMatcher(args);
        } else {
            result = createNode(args);
        }
        return result;
    }

    /**
     * Tests one wrapped value and decides whether to report it, follow a weak reference, scan its
     * fields or iterate its container elements; arguments are scanner, node, ScanState and depth.
     */
    private static Object visitNode(Object[] args) {
        ObjectGraphScanner scanner = (ObjectGraphScanner) args[0];
        HookResult node = (HookResult) args[1];
        ScanState scanState = (ScanState) args[2];
        int depth = ((Number) args[3]).intValue();
        Object value = node.getValue();
        boolean visited = scanState.getVisited().contains(value);
        HookResult found = null;
        // Values already visited or already among the collected strings are skipped, and the
        // method returns null for them.
        if (!visited && !scanState.getStrings().contains(value)) {
            // The matcher runs only at depths the config allows. In collecting mode the hit is
            // stored and marked visited so the same object is not reported twice, and the node is
            // returned in both modes.
            if (scanState.getConfig().allowsDepth(depth) && testNode(scanState.getConfig().getMatcher(), node)) {
                if (scanState.isCollecting()) {
                    scanState.addResult(node);
                    scanState.markVisited(value);
                }
                return node;
            }
            // A live weak referent of an allowed type is scanned one level deeper and that result
            // is returned at once, skipping the type and container branches for the WeakReference
            // itself.
            if (value instanceof WeakReference) {
                Reference reference = (WeakReference) value;
                if (reference.get() != null) {
                    stateIndex = (sequenceState + 21) % 128;
                    if (scanState.getConfig().allowsWeakAt(depth)
                            && isTypeMatch(reference.get(), scanState.getConfig().getTypeNames())) {
                        return scanner.scanFields(reference.get(), scanState, depth + 1, node);
                    }
                }
            }
            // Objects of allowed packages have their own fields scanned one level deeper; other
            // values are treated as possible containers.
            if (isTypeMatch(value, scanState.getConfig().getTypeNames())) {
                stateIndex = (sequenceState + 7) % 128;
                found = scanner.scanFields(value, scanState, depth + 1, node);
            } else {
                // Marking a container visited before listing its children stops cycles through
                // collections or maps when the config tracks visits.
                if (scanState.getConfig().tracksVisited() && value != null) {
                    stateIndex = (sequenceState + 25) % 128;
                    scanState.getVisited().add(value);
                }
                // toList yields null for anything that is not an included collection or map, so
                // ordinary values of other packages end the descent here.
                List children = listChildren(value, scanState.getConfig(), depth);
                FieldScopeStack scopes = scanState.getScopes();
                if (children != null) {
                    Iterator iterator = children.iterator();
                    while (iterator.hasNext()) {
                        Object[] childArgs = new Object[4];
                        childArgs[0] = scanner;
                        childArgs[1] = wrapContainer(value, iterator.next(), node);
                        childArgs[2] = scanState;
                        // Each element gets a fresh scope so the path records the container step;
                        // the element keeps the container's depth because depth is not incremented
                        // here.
                        scopes.pushScope();
                        childArgs[3] = depth;
                        found = (HookResult) dispatch(childArgs, 400268655, -400268652, depth);
                        if (found != null) {
                            stateIndex = (sequenceState + 55) % 128;
                            // In non-collecting mode the first hit breaks out before popScope,
                            // leaving the scope on the stack so the stack describes the path to
                            // the hit.
                            if (!scanState.isCollecting()) {
                                break;
                            }
                        }
                        scopes.popScope();
                    }
                }
            }
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    public static <T> T readFieldValue(Class type, Object target, ClassChain chain, T fallback) {
        int parity = sequenceState + 9;
        stateIndex = parity % 128;
        int branch = parity % 2;
        try {
            Field field;
            if (branch == 0) {
                field = HookRegistry.getInstance().getFieldProvider().findField(type, chain);
                int crash = 79 / 0;
                if (field != null) {
                    return (T) field.get(target);
                }
            } else {
                field = HookRegistry.getInstance().getFieldProvider().findField(type, chain);
                if (field != null) {
                    return (T) field.get(target);
                }
            }
        } catch (Throwable e) {
            // The failure is logged with the chain description and the type before null is
            // returned.
            Object[] tag = new Object[1];
            decryptText(127 - Gravity.getAbsoluteGravity(0, 0), null, null, "", tag);
            StringBuilder builder = new StringBuilder();
            Object[] chainLabel = new Object[1];
            decryptText(TextUtils.lastIndexOf("", '0', 0) + 128, null, null, "", chainLabel);
            StringBuilder builder1 = builder.append(((String) chainLabel[0]).intern()).append(chain.getDescription());
            Object[] classLabel = new Object[1];
            decryptText(127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), null, null, "", classLabel);
            StringBuilder builder2 = builder1.append(((String) classLabel[0]).intern()).append(type);
            Object[] suffix = new Object[1];
            decryptBlock("", TextUtils.indexOf("", "") + 1, suffix);
            Logger.log(((String) tag[0]).intern(), builder2.append(((String) suffix[0]).intern()).toString());
            return null;
        }
        int next = stateIndex + 57;
        sequenceState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return fallback;
    }

    /**
     * Reads every field the provider lists for the type and chain from the target. If any read
     * throws, the failure is logged and the values gathered before it are returned, so the list
     * may be partial.
     */
    public static List<Object> collectFieldValues(Class type, Object target, ClassChain chain) {
        List<Object> values = new ArrayList<>();
        try {
            Iterator<Field> iterator = HookRegistry.getInstance().getFieldProvider().listFields(type, chain).iterator();
            while (iterator.hasNext()) {
                sequenceState = (stateIndex + 91) % 128;
                values.add(iterator.next().get(target));
            }
            stateIndex = (sequenceState + 47) % 128;
            return values;
        } catch (Throwable e) {
            Object[] tag = new Object[1];
            decryptText(127 - (KeyEvent.getMaxKeyCode() >> 16), null, null, "", tag);
            StringBuilder builder = new StringBuilder();
            Object[] chainLabel = new Object[1];
            decryptText(View.MeasureSpec.makeMeasureSpec(0, 0) + 127, null, null, "", chainLabel);
            StringBuilder builder1 = builder.append(((String) chainLabel[0]).intern()).append(chain.getDescription());
            Object[] classLabel = new Object[1];
            decryptText(127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), null, null, "", classLabel);
            StringBuilder builder2 = builder1.append(((String) classLabel[0]).intern()).append(type);
            Object[] suffix = new Object[1];
            decryptBlock("", 1 - View.MeasureSpec.makeMeasureSpec(0, 0), suffix);
            Logger.log(((String) tag[0]).intern(), builder2.append(((String) suffix[0]).intern()).toString());
        }
        return values;
    }

    /**
     * Runs a full scan from the root at depth 0 with no parent node. addResult is only called in
     * collecting mode, so a config that does not collect yields an empty list.
     */
    public final List<HookResult> findAll(Object root, ScanConfig config) {
        ScanState scanState = new ScanState<>(config);
        // The state is reset before scanning so it starts without visited objects or results.
        scanState.reset();
        scanFields(root, scanState, 0, null);
        // A copy is returned, so later use of the state does not change the caller's list.
        ArrayList results = new ArrayList<>(scanState.getResults());
        int parity = sequenceState + 19;
        stateIndex = parity % 128;
        if (parity % 2 == 0) {
            int crash = 56 / 0;
        }
        return results;
    }

    /**
     * Replays a cached path from scope index onward: the current value must be a collection or
     * map, and each element is followed through that scope's field list. The first element that
     * completes every remaining scope wins; once index reaches the scope count the node itself is
     * returned.
     */
    private <T> HookResult<T> walkPath(HookResult node, FieldScopeStack scopes, int index) {
        if (index < scopes.getScopes().size()) {
            List<Field> fields = (List) scopes.getScopes().get(index);
            Object value = node.getValue();
            List children = collectValues(value);
            // A value that is no longer a collection or map cannot continue the cached path, so
            // its class is logged and the replay fails.
            if (children == null) {
                Object[] tag = new Object[1];
                decryptText(TextUtils.lastIndexOf("", '0', 0, 0) + 128, null, null, "", tag);
                StringBuilder builder = new StringBuilder();
                Object[] message = new Object[1];
                decryptText(127 - (android.os.Process.myTid() >> 22), null, null, "", message);
                Logger.log(((String) tag[0]).intern(),
                        builder.append(((String) message[0]).intern()).append(value.getClass()).toString());
                return null;
            }
            Iterator iterator = children.iterator();
            while (iterator.hasNext()) {
                int parity = sequenceState + 119;
                stateIndex = parity % 128;
                if (parity % 2 != 0) {
                    Object child = iterator.next();
                    HookResult next;
                    try {
                        // A field chain that throws, for example on a null WeakReference field or
                        // a null intermediate object, only skips that element.
                        next = followFieldChain(child, fields, wrapContainer(value, child, node));
                        if (next == null) {
                            continue;
                        }
                    } catch (Exception e) {
                        continue;
                    }
                    int step = sequenceState + 41;
                    stateIndex = step % 128;
                    try {
                        if (step % 2 == 0) {
                            return walkPath(next, scopes, index / 0);
                        }
                        // Success at this scope moves to the next one; if the deeper replay
                        // throws, the next element is tried.
                        return walkPath(next, scopes, index + 1);
                    } catch (Exception e) {
                        // A failed branch falls through to the next child.
                    }
                } else {
                    Object child = iterator.next();
                    try {
                        followFieldChain(child, fields, wrapContainer(value, child, node));
                    } catch (Exception e) {
                        continue;
                    }
                    try {
                        throw null;
                    } catch (Exception e) {
                        // Always thrown and ignored.
                    }
                }
            }
            // No element completed the path, so null is returned and scanCached falls back to a
            // full scan.
            sequenceState = (stateIndex + 69) % 128;
            return null;
        }
        return node;
    }

    /**
     * Any exception from the client's matcher counts as a non-match instead of aborting the scan.
     */
    private static Object runMatcher(Object[] args) {
        ClientMatcher matcher = (ClientMatcher) args[0];
        HookResult node = (HookResult) args[1];
        stateIndex = (sequenceState + 101) % 128;
        boolean matches;
        try {
            matches = matcher.matches(node);
        } catch (Exception e) {
            return Boolean.FALSE;
        }
        int parity = stateIndex + 75;
        sequenceState = parity % 128;
        if (parity % 2 != 0) {
            throw null;
        }
        return matches;
    }

    /**
     * Null never matches; otherwise the value's runtime class is checked against the allowed
     * package names.
     */
    private static boolean isTypeMatch(Object value, List<String> typeNames) {
        if (value != null) {
            sequenceState = (stateIndex + 59) % 128;
            return ReflectionUtils.isInAllowedPackage(value.getClass(), typeNames);
        }
        stateIndex = (sequenceState + 111) % 128;
        return false;
    }

    /**
     * Scans the declared fields of one object, wrapping each as a child of parent and handing it
     * to visitNode. Scanning stops when depth equals maxDepth, so with maxDepth 2 the root and its
     * direct field values are scanned, but a negative maxDepth is never reached.
     */
    private <T> HookResult<T> scanFields(Object target, ScanState<T> scanState, int depth, HookResult parent) {
        if (depth != scanState.getConfig().maxDepth() && target != null && !scanState.getVisited().contains(target)) {
            // Activity objects are only scanned when they are the root at depth 0; deeper ones end
            // the branch.
            if (depth > 0) {
                int parity = sequenceState + 13;
                stateIndex = parity % 128;
                if (parity % 2 == 0) {
                    boolean isActivity = target instanceof Activity;
                    throw null;
                }
                if (target instanceof Activity) {
                    return null;
                }
            }
            // The target is marked visited before its fields are read, so a field pointing back to
            // it is not rescanned.
            scanState.getVisited().add(target);
            HookResult found;
            try {
                Field[] fields;
                // A config-supplied provider decides the fields; otherwise the class and a
                // depth-dependent number of superclasses are read.
                if (scanState.getConfig().getProvider() != null) {
                    fields = scanState.getConfig().getProvider().getFields(target);
                } else {
                    fields = getFieldsUpTo(target.getClass(), scanState.getConfig().getDepthLimit(depth));
                }
                FieldScopeStack scopes = scanState.getScopes();
                int length = fields.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        // Running out of fields returns null; in collecting mode the hits remain
                        // in the ScanState.
                        return null;
                    }
                    Field field = fields[index];
                    // setAccessible lets private and protected fields be read.
                    field.setAccessible(true);
                    // The field stays on the path while its value is explored and is removed
                    // afterwards, unless a hit in non-collecting mode breaks out first and keeps
                    // it for the cached path.
                    scopes.addField(field);
                    found = (HookResult) dispatch(new Object[]{this, wrapField(field, target, parent), scanState,
                            Integer.valueOf(depth)}, 400268655, -400268652, depth);
                    if (found != null && !scanState.isCollecting()) {
                        break;
                    }
                    scopes.removeField(field);
                    index++;
                    sequenceState = (stateIndex + 17) % 128;
                }
            } catch (Throwable e) {
                Object[] tag = new Object[1];
                decryptText(127 - Drawable.resolveOpacity(0, 0), null, null, "", tag);
                Object[] message = new Object[1];
                decryptBlock("", KeyEvent.keyCodeFromString("") + 1, message);
                Logger.logError(((String) tag[0]).intern(), ((String) message[0]).intern(), e);
                return null;
            }
            int parity = stateIndex + 49;
            sequenceState = parity % 128;
            if (parity % 2 != 0) {
                int crash = 37 / 0;
            }
            return found;
        }
        return null;
    }

    /**
     * Copies a collection's elements, or a map's values followed by its keys, into a new list. For
     * a map {a=1} this gives [1, a]. A disallowed kind or any other value gives null.
     */
    private static List toList(Object value, boolean includeCollections, boolean includeMaps) {
        int parity = stateIndex + 53;
        sequenceState = parity % 128;
        boolean isCollection;
        if (parity % 2 != 0) {
            isCollection = value instanceof Collection;
            int crash = 80 / 0;
        } else {
            isCollection = value instanceof Collection;
        }
        if (isCollection && includeCollections) {
            List list = new ArrayList<>((Collection) value);
            stateIndex = (sequenceState + 81) % 128;
            return list;
        }
        if (value instanceof Map && includeMaps) {
            Map map = (Map) value;
            List list = new ArrayList<>(map.values());
            list.addAll(map.keySet());
            return list;
        }
        return null;
    }

    /**
     * Collects the class's declared fields plus those of up to depthLimit superclasses. A limit of
     * 0 gives only the class's own fields and 1 adds the direct superclass. -1 never equals the
     * level counter, so the whole chain is read.
     */
    private static Field[] getFieldsUpTo(Class type, int depthLimit) {
        Field[] declaredFields = type.getDeclaredFields();
        int level = 0;
        while (type != null && level != depthLimit) {
            type = type.getSuperclass();
            if (type != null) {
                int parity = sequenceState + 69;
                stateIndex = parity % 128;
                if (parity % 2 == 0) {
                    declaredFields = ReflectionUtils.concatFields(declaredFields, type.getDeclaredFields());
                    int crash = 48 / 0;
                } else {
                    declaredFields = ReflectionUtils.concatFields(declaredFields, type.getDeclaredFields());
                }
            }
            level++;
            sequenceState = (stateIndex + 95) % 128;
        }
        return declaredFields;
    }

    /**
     * Wraps a collection or map element as a child node of parent; visitNode only calls this for
     * values toList accepted, and any other container gives null.
     */
    private static <T> HookResult<T> wrapContainer(Object container, Object element, HookResult parent) {
        sequenceState = (stateIndex + 21) % 128;
        if (container instanceof Collection) {
            return new HookResultNode<>((Collection) container, element, parent);
        }
        if (container instanceof Map) {
            HookResultNode<T> node = new HookResultNode<>((Map) container, element, parent);
            stateIndex = (sequenceState + 121) % 128;
            return node;
        }
        return null;
    }

    /**
     * The node records the field, the object that owns it and the parent, linking each hit back to
     * the root.
     */
    private static <T> HookResult<T> wrapField(Field field, Object owner, HookResult parent) {
        HookResultNode<T> node = new HookResultNode<>(field, owner, parent);
        stateIndex = (sequenceState + 77) % 128;
        return node;
    }

    public final String findMatchingString(Class type, String pattern) {
        sequenceState = (stateIndex + 21) % 128;
        // Passing a null target means only static String fields can be read; instance fields throw
        // and are skipped in findMatchingField.
        String match = findMatchingField(null, type, pattern);
        int parity = sequenceState + 11;
        stateIndex = parity % 128;
        if (parity % 2 == 0) {
            int crash = 57 / 0;
        }
        return match;
    }

    /**
     * Logs a scan outcome for the target with the given details, adding the node's value when a
     * node is given. Both branches send the message through Logger.dispatch.
     */
    private static void logNode(HookResult node, Object target, String details) {
        int parity = stateIndex + 79;
        sequenceState = parity % 128;
        if (parity % 2 != 0) {
            throw null;
        }
        if (node != null) {
            int tagOffset = 127 - Color.argb(0, 0, 0, 0);
            Object[] logArgs = new Object[2];
            Object[] tag = new Object[1];
            decryptText(tagOffset, null, null, "", tag);
            logArgs[0] = ((String) tag[0]).intern();
            StringBuilder builder = new StringBuilder().append(target);
            Object[] separator = new Object[1];
            decryptBlock("", 1 - View.combineMeasuredStates(0, 0), separator);
            StringBuilder builder1 = builder.append(((String) separator[0]).intern()).append(details);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int valueOffset = -(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            Object[] valueLabel = new Object[1];
            decryptBlock("", valueOffset, valueLabel);
            logArgs[1] = builder1.append(((String) valueLabel[0]).intern()).append(node.getValue()).toString();
            Logger.dispatch(logArgs, 1422237100, -1422237100, (int) System.currentTimeMillis());
            return;
        }
        int tagOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
        Object[] logArgs = new Object[2];
        Object[] tag = new Object[1];
        decryptText(tagOffset, null, null, "", tag);
        logArgs[0] = ((String) tag[0]).intern();
        StringBuilder builder = new StringBuilder().append(target);
        Object[] separator = new Object[1];
        decryptBlock("", Color.rgb(0, 0, 0) + 16777217, separator);
        logArgs[1] = builder.append(((String) separator[0]).intern()).append(details).toString();
        Logger.dispatch(logArgs, 1422237100, -1422237100, (int) System.currentTimeMillis());
        stateIndex = (sequenceState + 37) % 128;
    }

    public final String findInJsonArray(Object root, JSONArray array) {
        // The argument layout scanner, root, patterns matches what findFirstString reads.
        return (String) dispatch(new Object[]{this, root, array}, -1198299665, 1198299667, System.identityHashCode(this));
    }

    public final <T> HookResult<T> scanWithFilter(Object root, ClientMatcher matcher, FieldProvider provider,
            List<String> paths, int maxDepth) {
        // The argument layout matches what createNode reads.
        return (HookResult) dispatch(new Object[]{this, root, matcher, provider, paths, Integer.valueOf(maxDepth)},
                -6239651, 6239651, maxDepth);
    }

    /**
     * Searches the root's String fields, instance and static, up its class chain; root must not be
     * null because its class is read first.
     */
    public final String findString(Object root, String pattern) {
        stateIndex = (sequenceState + 117) % 128;
        String match = findMatchingField(root, root.getClass(), pattern);
        sequenceState = (stateIndex + 105) % 128;
        return match;
    }

    /**
     * Returns only fields declared exactly as String in this class, not in its superclasses and
     * not of subtypes or CharSequence; findMatchingField walks the superclasses itself.
     */
    private static Field[] getStringFields(Class type) {
        List list = new ArrayList<>();
        Field[] declaredFields = type.getDeclaredFields();
        int length = declaredFields.length;
        int index = 0;
        while (index < length) {
            Field field = declaredFields[index];
            if (field.getType().equals(String.class)) {
                int parity = sequenceState + 101;
                stateIndex = parity % 128;
                if (parity % 2 == 0) {
                    list.add(field);
                    int crash = 86 / 0;
                } else {
                    list.add(field);
                }
                sequenceState = (stateIndex + 7) % 128;
            }
            index++;
            sequenceState = (stateIndex + 115) % 128;
        }
        return (Field[]) list.toArray(new Field[0]);
    }

    public final <T> HookResult<T> scanRoot(Object root, ScanConfig config) {
        // The argument layout scanner, root, config matches what scanCached reads.
        return (HookResult) dispatch(new Object[]{this, root, config}, 1536748974, -1536748973,
                System.identityHashCode(this));
    }

    /**
     * Scans the whole reachable graph with a matcher that accepts any String value and returns a
     * copy of the state's string collection.
     */
    public final List<String> findStrings(Object root, List<String> paths, int maxDepth) {
        ClientMatcher matcher = new ClientMatcher() {
            @Override
            public final boolean matches(HookResult node) {
                return node.getValue() instanceof String;
            }
        };
        // A depth limit of -1 makes field discovery include every superclass.
        ScanConfig config = new ScanConfig.Builder().setCollectStrings(true).setCollectAll(true).setDepthLimit(-1)
                .build(matcher, paths, maxDepth);
        ScanState scanState = new ScanState<>(config);
        scanState.reset();
        scanFields(root, scanState, 0, null);
        ArrayList strings = new ArrayList<>(scanState.getStrings());
        int parity = stateIndex + 109;
        sequenceState = parity % 128;
        if (parity % 2 != 0) {
            throw null;
        }
        return strings;
    }

    /**
     * Tries the cached path for this root class and config first. It returns the replayed node if
     * the matcher still accepts it, otherwise drops the entry and runs a full scan. Elapsed time
     * and, for full scans, the visited count are logged.
     */
    private static Object scanCached(Object[] args) {
        ObjectGraphScanner scanner = (ObjectGraphScanner) args[0];
        Object root = args[1];
        ScanConfig config = (ScanConfig) args[2];
        long startTime = System.currentTimeMillis();
        // The key combines the config with the root's runtime class, so roots of different classes
        // never share a cached path.
        ScanConfig.CacheKey cacheKey = config.cacheKey(root.getClass());
        FieldScopeStack cachedScopes = scanner.handlerCache.get(cacheKey);
        if (cachedScopes != null) {
            sequenceState = (stateIndex + 67) % 128;
            HookResult cached = scanner.scanCachedRoot(root, cachedScopes);
            // A replayed node must pass the matcher again, since the values along the path may
            // have changed since it was cached.
            if (cached != null && testNode(config.getMatcher(), cached)) {
                StringBuilder builder = new StringBuilder();
                Object[] timeLabel = new Object[1];
                decryptBlock("", 1 - ExpandableListView.getPackedPositionGroup(0L), timeLabel);
                StringBuilder builder1 = builder.append(((String) timeLabel[0]).intern())
                        .append(System.currentTimeMillis() - startTime);
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int unitOffset = keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1;
                Object[] unitLabel = new Object[1];
                decryptBlock("", unitOffset, unitLabel);
                logNode(cached, root, builder1.append(((String) unitLabel[0]).intern()).toString());
                int parity = sequenceState + 101;
                stateIndex = parity % 128;
                if (parity % 2 == 0) {
                    throw null;
                }
                return cached;
            }
            Object[] tag = new Object[1];
            decryptText(TextUtils.indexOf("", '0', 0, 0) + 128, null, null, "", tag);
            StringBuilder builder = new StringBuilder().append(root);
            Object[] message = new Object[1];
            decryptBlock("", -(byte) KeyEvent.getModifierMetaStateMask(), message);
            Logger.log(((String) tag[0]).intern(), builder.append(((String) message[0]).intern()).toString());
            // A stale path is evicted before the full scan, so a failed replay is tried only once.
            scanner.handlerCache.remove(cacheKey);
        }
        ScanState scanState = new ScanState<>(config);
        HookResult found = scanner.scanFields(root, scanState, 0, null);
        if (found != null) {
            StringBuilder builder = new StringBuilder();
            Object[] timeLabel = new Object[1];
            decryptBlock("", 1 - (ViewConfiguration.getScrollBarSize() >> 8), timeLabel);
            StringBuilder builder1 = builder.append(((String) timeLabel[0]).intern())
                    .append(System.currentTimeMillis() - startTime);
            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int unitOffset = keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1;
            Object[] unitLabel = new Object[1];
            decryptBlock("", unitOffset, unitLabel);
            StringBuilder builder2 = builder1.append(((String) unitLabel[0]).intern())
                    .append(scanState.getVisited().size());
            Object[] countLabel = new Object[1];
            decryptBlock("", 1 - (ViewConfiguration.getPressedStateDuration() >> 16), countLabel);
            logNode(found, root, builder2.append(((String) countLabel[0]).intern()).toString());
            // The stored stack is the state's own object; because the scan breaks before popping,
            // it holds the field path to the hit, with scope 0 starting at the root.
            scanner.handlerCache.put(cacheKey, scanState.getScopes());
            stateIndex = (sequenceState + 11) % 128;
            return found;
        }
        StringBuilder builder = new StringBuilder();
        Object[] timeLabel = new Object[1];
        decryptBlock("", 1 - ExpandableListView.getPackedPositionGroup(0L), timeLabel);
        StringBuilder builder1 = builder.append(((String) timeLabel[0]).intern())
                .append(System.currentTimeMillis() - startTime);
        Object[] unitLabel = new Object[1];
        decryptBlock("", -android.os.Process.getGidForName(""), unitLabel);
        StringBuilder builder2 = builder1.append(((String) unitLabel[0]).intern()).append(scanState.getVisited().size());
        Object[] countLabel = new Object[1];
        decryptBlock("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1, countLabel);
        // A full scan that finds nothing caches nothing, so the next call scans again from
        // scratch.
        logNode(null, root, builder2.append(((String) countLabel[0]).intern()).toString());
        return null;
    }

    private HookResult descend(HookResult node, ScanState scanState, int depth) {
        return (HookResult) dispatch(new Object[]{this, node, scanState, Integer.valueOf(depth)},
                400268655, -400268652, depth);
    }

    /**
     * Tries each pattern in array order and returns the first matching String field of the root,
     * or null for a null array or when no pattern matches. optString turns a non-string entry into
     * its string form.
     */
    private static Object findFirstString(Object[] args) {
        int index = 0;
        ObjectGraphScanner scanner = (ObjectGraphScanner) args[0];
        Object root = args[1];
        JSONArray patterns = (JSONArray) args[2];
        if (patterns != null) {
            for (; index < patterns.length(); index++) {
                int parity = sequenceState + 65;
                stateIndex = parity % 128;
                if (parity % 2 == 0) {
                    scanner.findString(root, patterns.optString(index));
                    throw null;
                }
                String match = scanner.findString(root, patterns.optString(index));
                if (match != null) {
                    int step = sequenceState + 7;
                    stateIndex = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    return match;
                }
            }
        }
        return null;
    }

    private static boolean testNode(ClientMatcher matcher, HookResult node) {
        // The argument layout matcher, node matches what runMatcher reads, and the boxed result is
        // unboxed here.
        return (Boolean) dispatch(new Object[]{matcher, node}, -33030781, 33030785, (int) System.currentTimeMillis());
    }

    /**
     * Follows scope 0's fields from the root, then lets walkPath handle each container step from
     * scope 1. Any exception, such as an empty stack or a field that can no longer be read, is
     * logged and gives null.
     */
    private <T> HookResult<T> scanCachedRoot(Object root, FieldScopeStack scopes) {
        sequenceState = (stateIndex + 97) % 128;
        HookResult found;
        try {
            found = walkPath(followFieldChain(root, (List) scopes.getScopes().get(0), null), scopes, 1);
        } catch (Exception e) {
            Object[] tag = new Object[1];
            decryptText(Gravity.getAbsoluteGravity(0, 0) + 127, null, null, "", tag);
            Object[] message = new Object[1];
            decryptBlock("", 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), message);
            Logger.logError(((String) tag[0]).intern(), ((String) message[0]).intern(), e);
            return null;
        }
        int parity = sequenceState + 31;
        stateIndex = parity % 128;
        if (parity % 2 == 0) {
            throw null;
        }
        return found;
    }

    /**
     * Reads each field in turn from the current object, unwrapping WeakReference-typed fields to
     * their referent, and wraps a node per step so the chain links back to parent. An empty list
     * returns parent unchanged.
     */
    private static <T> HookResult<T> followFieldChain(Object target, List<Field> fields, HookResult parent)
            throws IllegalAccessException {
        int parity = sequenceState + 59;
        stateIndex = parity % 128;
        if (parity % 2 == 0) {
            fields.iterator();
            throw null;
        }
        Iterator<Field> iterator = fields.iterator();
        while (iterator.hasNext()) {
            sequenceState = (stateIndex + 125) % 128;
            Field field = iterator.next();
            // A null WeakReference field or a null intermediate object throws NullPointerException
            // here; callers catch it and treat the path as broken.
            Object next = WeakReference.class.isAssignableFrom(field.getType())
                    ? ((WeakReference) field.get(target)).get() : field.get(target);
            parent = wrapField(field, target, parent);
            target = next;
        }
        return parent;
    }

    private static List collectValues(Object value) {
        int parity = sequenceState + 75;
        stateIndex = parity % 128;
        // walkPath treats collection elements and both map values and keys as candidates,
        // regardless of the scan config.
        List list = parity % 2 == 0 ? toList(value, false, true) : toList(value, true, true);
        stateIndex = (sequenceState + 105) % 128;
        return list;
    }

    private static List listChildren(Object value, ScanConfig config, int depth) {
        int parity = sequenceState + 39;
        stateIndex = parity % 128;
        List list;
        if (parity % 2 == 0) {
            // The config decides per depth whether collections and maps are entered.
            list = toList(value, config.includeCollections(depth), config.includeMaps(depth));
            int crash = 22 / 0;
        } else {
            list = toList(value, config.includeCollections(depth), config.includeMaps(depth));
        }
        int step = stateIndex + 117;
        sequenceState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return list;
    }

    /**
     * Checks String fields from the given class up to, but not including, Object, and returns the
     * first non-null value that the whole pattern matches.
     */
    private String findMatchingField(Object target, Class type, String pattern) {
        while (type != null) {
            sequenceState = (stateIndex + 69) % 128;
            if (type.equals(Object.class)) {
                break;
            }
            for (Field field : getStringFields(type)) {
                field.setAccessible(true);
                try {
                    String value = (String) field.get(target);
                    // matches() requires the entire string to fit the pattern. Compiling inside
                    // the try means an invalid pattern is swallowed per field and the method
                    // returns null.
                    if (value != null && Pattern.compile(pattern).matcher(value).matches()) {
                        return value;
                    }
                } catch (Exception e) {
                    // Fields that cannot be read are skipped.
                }
            }
            type = type.getSuperclass();
            stateIndex = (sequenceState + 107) % 128;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast makes the compiler treat any Throwable as unchecked; the method never
        // returns, and callers write throw rethrow(e) only to satisfy flow analysis.
        throw (T) thrown;
    }
}
