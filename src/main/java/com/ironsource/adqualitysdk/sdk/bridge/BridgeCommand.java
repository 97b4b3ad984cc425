/*
 * Turns a bridge call's argument list into a SendCallback and hands it to one of the HandlerUtils
 * scheduling methods, chosen by which lifecycle-named entry point is called. Every entry point
 * goes through getHandler, which packs the receiver, controller, args and context into an array
 * for dispatch and then createHandler. That step either reuses a SendCallback given at index 0 or
 * wraps an AdUnit call over a nested argument list. The delayed variants take their delay from
 * getExtra. If building the callback throws, the exception is logged under the controller's tag
 * with message text rebuilt by decryptBlock, and null is handed on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public final class BridgeCommand extends JsBridgeArgs {
    public final SendCallback getHandler(WebBridgeController controller, List<Object> args, CallContext context) {
        // dispatch ignores its three int arguments and only forwards the array. The array order
        // must match the indices createHandler reads: controller at 1, args at 2, context at 3.
        // Index 0 is never read.
        return (SendCallback) dispatch(new Object[]{this, controller, args, context}, -970762580, 970762580, System.identityHashCode(this));
    }

    public final Object onEvent(WebBridgeController controller, List<Object> args, CallContext context) {
        // Unlike the other entry points, the handler goes to dispatchPosted wrapped in an array
        // with fixed ids and the current time narrowed to int. All entry points return null
        // whatever the scheduling call does.
        HandlerUtils.dispatchPosted(new Object[]{getHandler(controller, args, context)}, -580815478, 580815478, (int) System.currentTimeMillis());
        return null;
    }

    public final Object onCreate(WebBridgeController controller, List<Object> args, CallContext context) {
        HandlerUtils.postToWorker(getHandler(controller, args, context));
        return null;
    }

    public final Object onStart(WebBridgeController controller, List<Object> args, CallContext context) {
        // The delay is whatever getExtra finds in args. It is 0 when no Integer is present at the
        // positions it checks.
        HandlerUtils.postDelayedToMain(getHandler(controller, args, context), getExtra(args));
        return null;
    }

    public final Object onResume(WebBridgeController controller, List<Object> args, CallContext context) {
        HandlerUtils.postToMainThread(getHandler(controller, args, context));
        return null;
    }

    public final Object onPause(WebBridgeController controller, List<Object> args, CallContext context) {
        HandlerUtils.runOnUiThread(getHandler(controller, args, context));
        return null;
    }

    public final Object onStop(WebBridgeController controller, List<Object> args, CallContext context) {
        HandlerUtils.postDelayedToWorker(getHandler(controller, args, context), getExtra(args));
        return null;
    }

    /**
     * An Integer at index 1 wins. Otherwise index 2 is read when the list holds more than two
     * values, else 0 is returned. For example, [callback, 250] gives 250 and [callback] gives 0.
     */
    private static long getExtra(List<Object> args) {
        if (args.size() > 1 && isOfType(args, 1, Integer.class)) {
            return getArg(args, 1, Integer.class);
        }
        if (args.size() <= 2) {
            return 0;
        }
        return getArg(args, 2, Integer.class);
    }

    public static Object dispatch(Object[] args, int id, int schedule, int hash) {
        return createHandler(args);
    }

    private static Object createHandler(Object[] args) {
        WebBridgeController controller = (WebBridgeController) args[1];
        List<Object> list = (List<Object>) args[2];
        CallContext context = (CallContext) args[3];
        try {
            // A prebuilt SendCallback at index 0 is returned unchanged, so such calls need no
            // AdUnit.
            if (isOfType(list, 0, SendCallback.class)) {
                return getArg(list, 0, SendCallback.class);
            }

            AdUnit adUnit = getArg(list, 0, AdUnit.class);

            // The call arguments start at index 1, or at index 2 when more than two values are given.
            List<Object> listArg;
            if (list.size() <= 2) {
                listArg = getList(list, 1);
            } else {
                listArg = getList(list, 2);
            }

            // The callback ignores the data passed to onSendData. Each time it fires, it runs
            // adUnit.invoke with the controller, nested list and context captured when it was
            // built.
            return new SendCallback() {
                @Override
                public void onSendData(Object data) {
                    adUnit.invoke(controller, listArg, context);
                }
            };
        } catch (Exception e) {
            // Reached when an argument is missing or of the wrong type. createHandler then returns
            // null to getHandler.
            String cfg = controller.getTag();
            int[] words = {
                    -1196243196, 1359626151, -274653174, 274606439,
                    1457597564, 276536613, -1108384360, -2034964986,
                    -176030907, 1610103280, -1241358506, 1153113400,
                    523940691, -577639187, -1111241194, -370427766
            };
            float minVolume = AudioTrack.getMinVolume();
            // The sign of AudioTrack.getMinVolume() (-1, 0 or 1) is added to 30 to get the count
            // of decoded chars kept. A minimum volume of 0.0 gives 30 of the 32 chars that 16
            // words produce.
            int minLen = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 30;
            Object[] out = new Object[1];
            decryptBlock(words, minLen, out);
            Logger.log(cfg, ((String) out[0]).intern(), e);
            return null;
        }
    }

    /**
     * Each pair of ints is split into four 16-bit chars and recombined into left and right halves.
     * The halves go through 16 rounds using keysArr[0..15], then are swapped and xored with
     * keysArr[16] and keysArr[17]. The output holds twice as many chars as encoded has ints, so
     * resultLen must not exceed that.
     */
    private static void decryptBlock(int[] encoded, int resultLen, Object[] out) {
        try {
            BlockCipher decipher = new BlockCipher();
            char[] buf = new char[4];
            char[] input = new char[encoded.length * 2];

            int[] keys = keyTable;
            if (keys != null) {
                keys = transformKeys(keys);
            }
            // keyTable is set by the static initializer, so keys is non-null here. It is only used
            // for its length; keysArr receives a second transformed copy.
            int len = keys.length;
            int[] keysArr = new int[len];
            int[] source = keyTable;
            if (source != null) {
                source = transformKeys(source);
            }
            System.arraycopy(source, 0, keysArr, 0, len);

            decipher.index = 0;

            // index is never changed in this method. The loop relies on the helper call g at the
            // end of each block to advance it.
            while (decipher.index < encoded.length) {
                int packed0 = encoded[decipher.index];
                buf[0] = (char) (packed0 >> 16);
                buf[1] = (char) packed0;

                int packed1 = encoded[decipher.index + 1];
                buf[2] = (char) (packed1 >> 16);
                buf[3] = (char) packed1;

                decipher.left = (buf[0] << 16) + buf[1];
                decipher.right = (buf[2] << 16) + buf[3];

                // keysArr passes through expandKey before and after each block, so the round keys
                // depend on that method.
                BlockCipher.expandKey(keysArr);

                // Sixteen rounds over the two halves of the block
                for (int j = 0; j < 16; j++) {
                    int mixed = BlockCipher.transform(decipher.left ^= keysArr[j]);
                    // Each round's new right half is the result of helper f applied to the
                    // transformed, key-xored left half.
                    int product = (Integer) invokeCached(792589482, "f",
                            new Class[]{Object.class, int.class, Object.class, Object.class},
                            new Object[]{decipher, mixed, decipher, decipher});
                    decipher.left = decipher.right;
                    decipher.right = product;
                }

                int oldLeft = decipher.left;
                int oldRight = decipher.right;
                int swappedRight = oldLeft ^ keysArr[16];
                decipher.right = swappedRight;
                int swappedLeft = oldRight ^ keysArr[17];
                decipher.left = swappedLeft;

                buf[0] = (char) (swappedLeft >>> 16);
                buf[1] = (char) swappedLeft;
                buf[2] = (char) (swappedRight >>> 16);
                buf[3] = (char) swappedRight;

                BlockCipher.expandKey(keysArr);

                // Each int yields two chars, so the block at index 4 fills input[8..11].
                int base = decipher.index * 2;
                input[base] = buf[0];
                input[base + 1] = buf[1];
                input[base + 2] = buf[2];
                input[base + 3] = buf[3];

                invokeCached(1088299884, "g", new Class[]{Object.class, Object.class},
                        new Object[]{decipher, decipher});
            }

            out[0] = new String(input, 0, resultLen);
        } catch (Throwable t) {
            // The unchecked generic cast lets any Throwable, checked or not, propagate without a
            // throws clause.
            throw rethrowUnchecked(t);
        }
    }

    private static int[] transformKeys(int[] keys) throws Throwable {
        int[] result = new int[keys.length];
        for (int j = 0; j < keys.length; j++) {
            result[j] = (Integer) invokeCached(2056632791, "i", new Class[]{int.class}, new Object[]{keys[j]});
        }
        return result;
    }

    // Looks up a static method of the resolved helper class once, caches it and invokes it,
    // rethrowing the underlying cause of any failure.
    private static Object invokeCached(int key, String name, Class<?>[] types, Object[] params) throws Throwable {
        try {
            Map map = ReflectionCache.methods;
            Object method = map.get(key);
            if (method == null) {
                // Lookups are cached by the int key in the shared ReflectionCache.methods map. A
                // method is resolved by name and parameter types only on the first call and
                // invoked as static with a null receiver.
                method = ((Class) ReflectionCache.resolveClass((char) 0, 41, 0)).getMethod(name, types);
                map.put(key, method);
            }
            return ((Method) method).invoke(null, params);
        } catch (Throwable e) {
            // Reflective failures arrive wrapped, so the cause is thrown to surface the helper's
            // own exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Indices 0 to 15 supply the sixteen round keys and indices 16 and 17 the two final xors in
     * decryptBlock, which needs all 18 entries.
     */
    private static int[] keyTable;

    static {
        initKeyTable();
    }

    static void initKeyTable() {
        // Runs from the static block, so keyTable is filled before any decryptBlock call.
        keyTable = new int[]{
                712451093, 998704656, 385521140, -2028371694,
                -772389369, 404449936, -1495073338, 2141550195,
                1912777906, -1267353491, 329288033, -269381346,
                -18528816, 909731102, -913616842, 654961326,
                -1502598115, -1722924693
        };
    }
}
