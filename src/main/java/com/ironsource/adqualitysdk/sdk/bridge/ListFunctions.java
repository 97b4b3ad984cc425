/*
 * Implements list map and filter for a bridge, evaluating a callback AdUnit once per element. Both
 * methods parse the same layout: the list at index 0 and the AdUnit at 1. Index 2 holds either a
 * WebBridgeController, optionally followed by an extra-parameter list at 3, or the extra-parameter
 * list itself. Each element is put at the front of that parameter list for one evaluation and then
 * removed, so one list is reused throughout. On any exception an error message built by
 * decryptString is logged and the input list comes back unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ListFunctions extends JsBridgeArgs {
    private static long key;

    static {
        initKey();
        ViewConfiguration.getScrollDefaultDelay();
        View.combineMeasuredStates(0, 0);
        MotionEvent.axisFromString("");
    }
    
	/**
	 * Runs the mapping form, so run and map give the same result for the same arguments.
	 */
	public final Object run(WebBridgeController webBridge, List<Object> args) {
		return map(webBridge, args);
	}
	
	public final Object map(WebBridgeController webBridge, List<Object> args)
	{
        // Read before the try so the catch path can still return the original list.
        List<Object> result = getArg(args, 0, List.class); //incoming list;

		try {
            AdUnit adUnit = getArg(args, 1, AdUnit.class);
            List<Object> paramList = new ArrayList<>();
            WebBridgeController WebBridge;
            // Example: [list, fn, params] uses params with the caller's controller; [list, fn,
            // ctrl, params] uses ctrl and params; [list, fn, ctrl] uses ctrl with an empty
            // parameter list.
            if (args.size() > 2 ) 
            {
                if (isOfType(args, 2, WebBridgeController.class))  
                {
                	WebBridge = getArg(args, 2, WebBridgeController.class);
                    if (args.size() > 3) 
                    {
                    	// The loop below adds and removes at index 0 of the list returned here, so
                    	// that list must support both operations.
                    	paramList = getList(args, 3);
                    }
                }
                else 
                {
                	paramList = getList(args, 2);
                	WebBridge = webBridge; 
                }
            }
            else
            {
            	WebBridge = webBridge; 
            }         
            List<Object> res = new ArrayList<>();
    		for (int i=0;i<result.size();i++) 
    		{
                // Putting the element first makes it the callback's first argument ahead of the
                // extra parameters, so params [a] and element x evaluate with [x, a]. Removing it
                // afterwards restores paramList for the next element.
                paramList.add(0,result.get(i));
                // Evaluation runs in the chosen controller's scope, and res gets one value per
                // input element, in input order.
                res.add(adUnit.evaluate(WebBridge.getScope(), WebBridge, paramList).getValue());
                paramList.remove(0);
    		}
    		return res;
		} 
		catch (Exception e) 
		{
            // The log tag comes from the controller passed to this method, not from one taken out
            // of args.
            String tag = webBridge.getTag();
            Object[] message = new Object[1];
            decryptString("", 1 - (ViewConfiguration.getTouchSlop() >> 8), message);
            Logger.error(tag, ((String) message[0]).intern(), e);
		}
		return result;
	}
	
	public final Object filter(WebBridgeController webBridge, List<Object> args) 
	{
        List<Object> result = getArg(args, 0, List.class); //incoming list;

		try {
            AdUnit adUnit = getArg(args, 1, AdUnit.class);
            List<Object> paramList = new ArrayList<>();
            WebBridgeController WebBridge;
            if (args.size() > 2 ) 
            {
                if (isOfType(args, 2, WebBridgeController.class))  
                {
                	WebBridge = getArg(args, 2, WebBridgeController.class);
                    if (args.size() > 3) 
                    {
                    	paramList = getList(args, 3);
                    }
                }
                else 
                {
                	paramList = getList(args, 2);
                	WebBridge = webBridge; 
                }
            }
            else
            {
            	WebBridge = webBridge; 
            }         
            List<Object> res = new ArrayList<>();
    		for (int i=0;i<result.size();i++) 
    		{
                paramList.add(0,result.get(i));
                // Keeps the original element, not the evaluated value, whenever getResult is true,
                // so the output preserves input order and holds a subset of the input.
                if (adUnit.evaluate(WebBridge.getScope(), WebBridge, paramList).getResult()) {
                	res.add(result.get(i));
                }
                paramList.remove(0);
    		}
    		return res;
		} 
		catch (Exception e) 
		{
            String tag = webBridge.getTag();
            Object[] message = new Object[1];
            decryptString("", 1 - (android.view.View.resolveSize(0,0)), message);
            Logger.error(tag, ((String) message[0]).intern(), e);
		}
		return result;
	}

    static void initKey() {
        key = -7505923589530804630L;
    }

    // Decodes an obfuscated string and stores the result in objArr[0].
    private static void decryptString(String str, int i, Object[] objArr) {
        try {
            char[] charArray;
            if (str != null) {
                charArray = str.toCharArray();
            } else {
                charArray = null;
            }
            // The key is XORed with a fixed constant before decoding. Characters from index 4
            // onward are then transformed one at a time, and the first four serve only as mixing
            // inputs.
            ByteDecoder decoder = new ByteDecoder();
            char[] decoded = ByteDecoder.decode(key ^ 0xd884b4dd843f4021L, charArray, i);
            decoder.index = 4;
            // Nothing in the loop body changes decoder.index directly, so the loop ends only
            // because the cached advance method moves it forward.
            while (decoder.index < decoded.length) {
                int index = decoder.index;
                decoder.offset = index - 4;
                // Each character is XORed with one of the first four slots picked by index % 4;
                // index 6, for example, mixes with slot 2.
                long mixed = decoded[index] ^ decoded[index % 4];
                long offset = decoder.offset;
                long currentKey = key;
                try {
                    Map map = MethodResolver.methodCache;
                    Object mixer = map.get(597238440);
                    // The reflected Method is cached in MethodResolver.methodCache under a fixed
                    // integer key, so the class is loaded and the method looked up only on first
                    // use.
                    if (mixer == null) {
                        Class mixerClass = (Class) MethodResolver.loadClass((char) KeyEvent.normalizeMetaState(0),
                                40 - TextUtils.indexOf("", '0', 0, 0), View.resolveSize(0, 0));
                        mixer = mixerClass.getMethod("", long.class, long.class, long.class);
                        map.put(597238440, mixer);
                    }
                    decoded[index] = (Character) ((Method) mixer).invoke(null, mixed, offset, currentKey);
                    Object advance = map.get(-1753153923);
                    if (advance == null) {
                        advance = ((Class) MethodResolver.loadClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                Color.red(0) + 41, ViewConfiguration.getPressedStateDuration() >> 16))
                                .getMethod("", Object.class, Object.class);
                        map.put(-1753153923, advance);
                    }
                    ((Method) advance).invoke(null, decoder, decoder);
                } catch (Throwable th) {
                    // Reflective invoke wraps failures in an exception whose cause is the real
                    // error, so the cause is rethrown when present.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw th;
                    }
                }
            }
            // Drops the four leading mixing characters; a decoded array of length 4 gives an empty
            // string.
            objArr[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable th) {
            // sneakyThrow lets any throwable, including checked ones, escape without a throws
            // clause.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
