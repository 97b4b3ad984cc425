/*
 * Looks up public methods and constructors by name and argument values, creates instances, loads
 * classes by name and joins reflection arrays, for callers that only have runtime objects. The
 * public entry points build a parameter array and pass it to dispatch, which sends it to
 * resolveMethod (exact parameter types), lookupMethod (scans for a compatible overload) or a
 * constructor call. Compatibility is decided by argsMatch and isAssignableArg, which allow
 * primitive widening from boxed values. findCachedMethod keeps found methods in methodCache, keyed
 * by MethodKey. decodeString and MethodKey.decodeKeyed rebuild the message and prefix strings used
 * in logging and in the package check.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings({"ALL", "SameReturnValue"})
public class ReflectionUtils {
	// Key mixed into decodeString; set by initCipherKey in the static initializer, before any
	// method here can run.
	private static long cipherKey;
	// Shared counters: each is only ever assigned a small nonnegative sum modulo 128, so each
	// stays in 0..127.
	private static int counterB = 1;
	private static int callCounter = 1;
	// Concurrent map, so lookups and stores from several threads need no outside locking; entries
	// are never removed.
	private static Map<MethodKey, Method> methodCache;
	private static int stateIndex;
	private static int counterA;

	static {
		// Runs first so that cipherKey holds its value before decodeString is called.
		initCipherKey();
		TextUtils.getOffsetBefore("", 0);
		methodCache = new ConcurrentHashMap<>();
		int i = callCounter + 85;
		stateIndex = i % 128;
		if (i % 2 != 0) {
			throw null;
		}
	}

	// Checks a method's declared parameter types against actual argument objects by way of
	// argsMatch.
	private static boolean acceptsArgs(Method m, List<Object> args) {
		int i = stateIndex + 89;
		callCounter = i % 128;
		int i2 = i % 2;
		Class<?>[] paramTypes = m.getParameterTypes();
		if (i2 == 0) {
			argsMatch(paramTypes, args);
			throw null;
		}
		return argsMatch(paramTypes, args);
	}

	// Decodes an obfuscated string and stores the result in outResult[0].
	private static void decodeString(final String encoded,
							   final int offset,
							   final Object[] outResult) {
		try {
			int i = counterA + 7;
			counterB = i % 128;
			if (i % 2 == 0) {
				throw null;
			}
			// A null input stays null here, and the first use of its length then throws
			// NullPointerException, which reaches the caller through rethrow.
			char[] sArr = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
			final ByteDecoder _builder = new ByteDecoder();
			// The key passed to ByteDecoder is the fixed constant XORed with cipherKey, so
			// changing cipherKey changes every decoded result.
			final long decodingKey = 0xD884B4DD843F4021L ^ cipherKey;
			char[] cArr = ByteDecoder.decode(decodingKey, sArr, offset);
			// The second reflective call advances the position.
			for (_builder.position = 4; _builder.position < cArr.length; ) {
				int current = _builder.position;
				_builder.index = current - 4;
				final char decoded;
				int invoke = 597238440;
				try {
					// The first four decoded chars serve as a repeating key: position p is mixed
					// with the char at p % 4, together with its offset past the key and cipherKey.
					final Object[] args = new Object[]{(long) (cArr[current] ^ cArr[current % 4]), (long) _builder.index, cipherKey};
					Map m = ReflectionCache.cache;
					// The reflected Method is looked up once and stored in ReflectionCache.cache
					// under this int key; later calls reuse it.
					Object methodObj = m.get(invoke);
					if (methodObj == null) {
						long uptimeMillis = SystemClock.uptimeMillis();
						char dec = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
						int keyCode = 41 + KeyEvent.keyCodeFromString("");
						int lookupTable = KeyEvent.getDeadChar(0, 0);
						final Class clazz = (Class) ReflectionCache.resolveClass(dec, keyCode, lookupTable);
						final Class[] types = new Class[]{long.class, long.class, long.class};
						methodObj = clazz.getMethod("", types);
						m.put(invoke, methodObj);
					}
					decoded = (Character) ((Method) methodObj).invoke(null, args);
				} catch (final Throwable throwable) {
					// Reflective invoke wraps failures in InvocationTargetException, so the inner
					// cause is thrown instead of the wrapper.
					Throwable cause = throwable.getCause();
					if (cause != null) {
						throw cause;
					}
					throw throwable;
				}
				// The result overwrites the char in place, so later positions see decoded values
				// only through their own index and the untouched key slots 0 to 3.
				cArr[current] = decoded;
				try {
					invoke = -1753153923;
					final Object[] args = new Object[]{_builder, _builder};
					Map m = ReflectionCache.cache;
					Object methodObj = m.get(invoke);
					if (methodObj == null) {
						int pressedStateDuration = ViewConfiguration.getPressedStateDuration() >> 16;
						int offsetBefore = TextUtils.getOffsetBefore("", 0);
						final Class clazz = (Class) ReflectionCache.resolveClass((char) pressedStateDuration, 42 + TextUtils.lastIndexOf("", '0', 0), offsetBefore);
						final Class[] types = new Class[]{Object.class, Object.class};
						methodObj = clazz.getMethod("", types);
						m.put(invoke, methodObj);
					}
					((Method) methodObj).invoke(null, args);
				} catch (final Throwable throwable) {
					Throwable cause = throwable.getCause();
					if (cause != null) {
						throw cause;
					}
					throw throwable;
				}
				int j2 = counterA + 51;
				counterB = j2 % 128;
			}
			// Drops the four key chars: an input of length 10 yields a 6-char string.
			final String _result = new String(cArr, 4, cArr.length - 4);
			outResult[0] = _result;
		}
		catch(Throwable t)
		{
			throw rethrow(t);
		}
	}
	// Builds an instance from a public constructor whose parameter count equals args.size() and
	// whose types accept each argument, with the same widening as method lookup. The arguments are
	// passed in list order.
	public static Object newInstance2(Class clazz, List<Object> args) throws Exception {
		callCounter = (stateIndex + 77) % 128;
		Constructor ctor = findConstructor(clazz, args);
		Object instance = ctor.newInstance(args.toArray());
		int i2 = callCounter + 11;
		stateIndex = i2 % 128;
		if (i2 % 2 != 0) {
			throw null;
		}
		return instance;
	}

	// Expects params as {Class, name, List of argument objects, Boolean isStatic}. Scans the
	// public methods, including inherited ones, and returns the first whose name, parameter count
	// and static flag match and which accepts the arguments. Returns null when none fits. With
	// overloads such as foo(int) and foo(long) and an Integer argument, whichever comes first in
	// getMethods order wins.
	private static Method lookupMethod(Object[] params) {
		Class clazz = (Class) params[0];
		String methodName = (String) params[1];
		List types = (List) params[2];
		boolean isStatic = (Boolean) params[3];
		callCounter = (stateIndex + 41) % 128;
		for (final Method m : clazz.getMethods()) {
			if (m.getName().equals(methodName) && m.getParameterTypes().length == types.size()) {
				callCounter = (stateIndex + 57) % 128;
				int modifiers = m.getModifiers();
				boolean isM1Static = Modifier.isStatic(modifiers);
				// A static method is skipped when an instance method was asked for, and the other
				// way round.
				if (isM1Static != isStatic) {
					continue;
				}
				stateIndex = (callCounter + 125) % 128;
				boolean acceptsArgs = acceptsArgs(m, types);
				if (acceptsArgs) {
					int i2 = stateIndex + 55;
					callCounter = i2 % 128;
					if (i2 % 2 == 0) {
						throw null;
					}
					return m;
				}
			}
		}
		int i3 = stateIndex + 13;
		callCounter = i3 % 128;
		if (i3 % 2 == 0) {
			throw null;
		}
		return null;
	}

	// Selects the reflective operation encoded in the three key arguments.
	public static Object dispatch(Object[] params, int k, int l, int n) {
		try {
			// The switch value is computed from k, l and n. Each caller pairs an argument layout
			// with its own k and l: case 1 reads {object or class, name, List of Class}, case 2
			// reads {Class, argument list, Class[]}, and the default reads {Class, name, argument
			// list, Boolean}.
			int notK = ~k;
			int notL = ~l;
			int lOrNotK = l | notK;
			int ml = k * -751 + l * -751 + (~(notK | notL) | ~(notK | n)) * 1504 + ~(n | lOrNotK) * -1504
					+ (~(k | notL) | ~lOrNotK) * 752;
			switch (ml) {
				case 1:
					return resolveMethod(params);
				case 2: {
					Class clazz = (Class) params[0];
					List args = (List) params[1];
					Class[] types = (Class[]) params[2];
					callCounter = (stateIndex + 77) % 128;
					// getConstructor needs an exact match on the public parameter types. No
					// widening is applied here, unlike newInstance2.
					Constructor ctor = clazz.getConstructor(types);
					Object result = ctor.newInstance(args.toArray());
					stateIndex = (callCounter + 125) % 128;
					return result;
				}
				default:
					return lookupMethod(params);
			}
		} catch (Throwable throwable) {
			// Checked reflection exceptions leave unchanged through rethrow, even though dispatch
			// declares none.
			throw rethrow(throwable);
		}
	}

    // Maps each argument to its runtime class in order to build the MethodKey type list. For
    // example, [5, "a", null] gives [Integer, String, Object].
    private static List<Class> typesOf(List<Object> args) {
		List<Class> types = new ArrayList<Class>();
		Iterator<Object> it = args.iterator();
		while (it.hasNext()) {
			stateIndex = (callCounter + 103) % 128;
			Object arg = it.next();
			if (arg != null) {
				int i2 = callCounter + 65;
				stateIndex = i2 % 128;
				if (i2 % 2 != 0) {
					types.add(arg.getClass());
					int l = 67 / 0;
				} else {
					types.add(arg.getClass());
				}
			} else {
				// A null argument has no class, so it is recorded as Object. Nulls passed to
				// different overloads therefore share a key, which findCachedMethod rechecks with
				// argsMatch.
				types.add(Object.class);
			}
		}
		callCounter = (stateIndex + 41) % 128;
		return types;
	}

	// Returns the class loaded by Class.forName, or null on any Throwable. When log is true, the
	// failure is reported together with the class name.
	public static Class loadClass(String className, boolean log) {
		int i = stateIndex + 57;
		callCounter = i % 128;
		int i2 = i % 2;
		Class clazz;
		try {
			if (i2 == 0) {
				clazz = Class.forName(className);
				int l = 50 / 0;
			} else {
				clazz = Class.forName(className);
			}
		} catch (Throwable t) {
			if (log) {
				int dec1 = 1 - (ViewConfiguration.getWindowTouchSlop() >> 8);
				Object[] objArr = new Object[1];
				decodeString("", dec1, objArr);
				String string = ((String) objArr[0]).intern();
				StringBuilder sb = new StringBuilder();
				int dec2 = (android.os.Process.myPid() >> 22) + 1;
				Object[] objArr2 = new Object[1];
				decodeString("", dec2, objArr2);
				StringBuilder sb2 = sb.append(((String) objArr2[0]).intern()).append(className);
				int dec3 = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
				Object[] objArr3 = new Object[1];
				decodeString("", dec3, objArr3);
				Logger.log(string, sb2.append(((String) objArr3[0]).intern()).toString(), t);
			}
			return null;
		}
		int i3 = callCounter + 95;
		stateIndex = i3 % 128;
		if (i3 % 2 != 0) {
			int l = 49 / 0;
		}
		return clazz;
	}

	// Precondition: argObjects holds at least paramTypes.length entries. The callers guarantee
	// this by comparing counts first. A null argument is accepted only for reference types,
	// because Object is not assignable from a primitive class such as int.class.
	private static boolean argsMatch(Class[] paramTypes, List<Object> argObjects) {
		stateIndex = (callCounter + 35) % 128;
		for (int n = 0; n < paramTypes.length; n++) {
			Object arg = argObjects.get(n);
			if (arg == null && !Object.class.isAssignableFrom(paramTypes[n])
					|| arg != null && !isAssignableArg(paramTypes[n], arg)) {
				callCounter = (stateIndex + 7) % 128;
				return false;
			}
		}
		callCounter = (stateIndex + 111) % 128;
		return true;
	}

	// Returns the first public constructor that has the right parameter count and accepts the
	// arguments, or null.
	private static Constructor findConstructor(Class clazz, List<Object> argObjects) {
		for (final Constructor ctor : clazz.getConstructors()) {
			if (ctor.getParameterTypes().length == argObjects.size()) {
				boolean ctorOk = constructorAccepts(ctor, argObjects);
				if (ctorOk) {
					stateIndex = (callCounter + 89) % 128;
					return ctor;
				}
			}
		}
		callCounter = (stateIndex + 79) % 128;
		return null;
	}
	// Searches only non-static public methods of the object's runtime class. When passed
	// Class.class, getClass() is Class.class again, so methods of java.lang.Class itself are
	// searched.
	private static Method findMethodOn(Object objectOrClass, String name, List<Object> argObjects) {
		int n = callCounter + 71;
		stateIndex = n % 128;
		int n2 = n % 2;
		Class clazz = objectOrClass.getClass();
		if (n2 == 0) {
			return (Method) dispatch(new Object[]{clazz, name, argObjects, Boolean.FALSE}, 2000378346, -2000378346, (int) System.currentTimeMillis());
		}
		return (Method) dispatch(new Object[]{clazz, name, argObjects, Boolean.FALSE}, 2000378346, -2000378346, (int) System.currentTimeMillis());
	}

	// Returns false for a null caller class. Returns true when the list is null or empty, or when
	// an entry is a prefix of the caller's fully qualified class name.
	public static boolean isInAllowedPackage(Class callerClass, List<String> allowedPackages) {
		int i = (callCounter + 97) % 128;
		stateIndex = i;
		if (callerClass == null) {
			return false;
		}
		if (allowedPackages != null) {
			int i3 = i + 99;
			callCounter = i3 % 128;
			if (i3 % 2 == 0) {
				boolean empty = allowedPackages.isEmpty();
				int l = 57 / 0;
				if (empty) {
					return true;
				}
			} else if (allowedPackages.isEmpty()) {
				return true;
			}
			// Entries are compared by plain startsWith on the class name, so an entry matches any
			// class whose name begins with it, including classes in other packages.
			for (String pkg : allowedPackages) {
				if (pkg.equals("")) {
					stateIndex = (callCounter + 115) % 128;
					if (callerClass.getPackage() == null) {
						return true;
					}
					callCounter = (stateIndex + 119) % 128;
					if (callerClass.getPackage().getName().equals("")) {
						return true;
					}
				}
				if (pkg.equals("")) {
					continue;
				}
				callCounter = (stateIndex + 69) % 128;
				if (callerClass.getName().startsWith(pkg)) {
					return true;
				}
			}
			// When no entry matched, the result depends on a prefix test against this class's own
			// name. If that test fails, the caller passes only when it shares this class's
			// package, or when neither class has a package.
			String selfName = ReflectionUtils.class.getName();
			int i4 = 1 - (ViewConfiguration.getWindowTouchSlop() >> 8);
			Object[] objArr = new Object[1];
			decodeString("", i4, objArr);
			if (!selfName.startsWith(((String) objArr[0]).intern())) {
				return (ReflectionUtils.class.getPackage() == null && callerClass.getPackage() == null) || (ReflectionUtils.class.getPackage() != null && ReflectionUtils.class.getPackage().equals(callerClass.getPackage()));
			}
			return false;
		}
		return true;
	}

	// Invokes the public constructor whose parameter list is exactly paramTypes, passing params in
	// order.
	public static Object newInstanceTyped(Class clazz, List<Object> params, Class... paramTypes) throws Exception {
		final Object instance = dispatch(new Object[]{clazz, params, paramTypes}, 1776053792, -1776053790, (int) System.currentTimeMillis());
		return instance;
	}

	// Expects {object or class, name, List of Class}. It finds a public method with exactly these
	// parameter types via getMethod, so no widening applies. It logs and returns null when nothing
	// is found.
	private static Method resolveMethod(Object[] __params) {
		Object objectOrClass = __params[0];
		String methodName = (String) __params[1];
		List paramObjects = (List) __params[2];
		int i = callCounter + 117;
		stateIndex = i % 128;
		int i2 = i % 2;
		try {
			Class[] paramTypes = toClassArray(paramObjects);
			if (i2 != 0) {
				throw null;
			}
			// When a Class is given, its own public methods are searched first. If none matches,
			// methods declared on java.lang.Class are tried, for example getName on a Class value.
			if (objectOrClass instanceof Class) {
				Method methodResult;
				try {
					Class<?> clazz = (Class) objectOrClass;
					methodResult = clazz.getMethod(methodName, paramTypes);
				} catch (NoSuchMethodException e) {
					// If this lookup also fails, its NoSuchMethodException is caught by the outer
					// handler, which logs it and returns null.
					return Class.class.getMethod(methodName, paramTypes);
				}
				int i3 = callCounter + 115;
				stateIndex = i3 % 128;
				if (i3 % 2 != 0) {
					throw null;
				}
				return methodResult;
			}
			// For an ordinary object, the lookup uses its runtime class, so public inherited
			// methods are found as well.
			Class clsOfObject = objectOrClass.getClass();
			Method methodResult = clsOfObject.getMethod(methodName, paramTypes);
			callCounter = (stateIndex + 63) % 128;
			return methodResult;
		} catch (NoSuchMethodException e2) {
			int l = View.MeasureSpec.getMode(0) + 1;
			Object[] objArr = new Object[1];
			decodeString("", l, objArr);
			String string = ((String) objArr[0]).intern();
			StringBuilder sb = new StringBuilder();
			int dec2 = 1 - Drawable.resolveOpacity(0, 0);
			Object[] objArr2 = new Object[1];
			decodeString("", dec2, objArr2);
			StringBuilder sb2 = sb.append(((String) objArr2[0]).intern()).append(methodName);
			long elapsedRealtime = SystemClock.elapsedRealtime();
			int dec3 = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
			Object[] objArr3 = new Object[1];
			decodeString("", dec3, objArr3);
			Logger.log(string, sb2.append(((String) objArr3[0]).intern()).append(objectOrClass).toString(), e2);
			return null;
		}
	}

	// Exact-type lookup through resolveMethod; argTypes must list parameter classes, not argument
	// values.
	public static Method findMethod(Object objectOrClass, String name, List<Class> argTypes) {
		return (Method) dispatch(new Object[]{objectOrClass, name, argTypes}, 55004196, -55004195, (int) System.currentTimeMillis());
	}

	// Memoises compatible-method lookups per owner class, name and argument types. A cache hit is
	// returned only if it still accepts these argument values. Otherwise a mismatch is logged and
	// a fresh lookup runs, and its result replaces the entry.
	public static Method findCachedMethod(Object objectOrClass, String name, List<Object> argObjects) {
		MethodKey key = new MethodKey(objectOrClass, name, typesOf(argObjects));
		Method cached = methodCache.get(key);
		if (cached != null) {
			// Needed because null arguments are keyed as Object. A method cached for a reference
			// parameter would otherwise be returned for a call that passes null to a different
			// overload.
			boolean matches = argsMatch(cached.getParameterTypes(), argObjects);
			if (matches) {
				stateIndex = (callCounter + 111) % 128;
				return cached;
			}
			int dec1 = TextUtils.getTrimmedLength("") + 1;
			Object[] objArr = new Object[1];
			decodeString("", dec1, objArr);
			String string = ((String) objArr[0]).intern();
			StringBuilder append = new StringBuilder();
			int dec2 = KeyEvent.getDeadChar(0, 0) + 1;
			Object[] objArr2 = new Object[1];
			decodeString("", dec2, objArr2);
			Logger.log(string, append.append(((String) objArr2[0]).intern()).append(key).toString(), null);
		}
		Method method;
		// For a Class target, static methods of that class are tried first. If none fits, instance
		// methods of java.lang.Class are tried.
		if (objectOrClass instanceof Class) {
			Class<?> targetClass = (Class<?>) objectOrClass;
			method = (Method) dispatch(new Object[]{targetClass, name, argObjects, Boolean.TRUE}, 2000378346, -2000378346, (int) System.currentTimeMillis());
			if (method == null) {
				method = findMethodOn(Class.class, name, argObjects);
			}
		} else {
			// For an ordinary object, only instance methods of its runtime class are searched.
			method = findMethodOn(objectOrClass, name, argObjects);
		}
		// A miss is not cached, so repeated lookups of a missing method scan the class each time.
		if (method != null) {
			methodCache.put(key, method);
			callCounter = (stateIndex + 1) % 128;
		}
		return method;
	}

	// Constructor counterpart of acceptsArgs, using the same argsMatch rules.
	private static boolean constructorAccepts(Constructor ctor, List<Object> argObjects) {
		int i = stateIndex + 17;
		callCounter = i % 128;
		int i2 = i % 2;
		Class[] paramTypes = ctor.getParameterTypes();
		if (i2 == 0) {
			argsMatch(paramTypes, argObjects);
			throw null;
		}
		return argsMatch(paramTypes, argObjects);
	}

	// Accepts the argument when it fits the parameter type, allowing widening from boxed primitives.
	private static boolean isAssignableArg(Class paramType, Object arg) {
		// Rules apply by target primitive: byte accepts Byte. short accepts Short or Byte. int
		// accepts Integer, Short or Byte. long also accepts Long. float also accepts Float and
		// Long. double also accepts Double and Float. boolean accepts Boolean. Any other type
		// falls through to plain assignability. For example, a long parameter given Integer 7
		// returns true at the long/Integer test.
		Class argType = arg.getClass();
		// isAssignableFrom(Byte.TYPE) is true only when paramType is the primitive byte itself.
		// The same holds for each TYPE test below.
		if (paramType.isAssignableFrom(Byte.TYPE)) {
			int i2 = callCounter + 55;
			stateIndex = i2 % 128;
			if (i2 % 2 != 0) {
				argType.isAssignableFrom(Byte.class);
				throw null;
			}
			if (argType.isAssignableFrom(Byte.class)) {
				return true;
			}
		}
		// When the inner pair of tests passes (here short with a Short argument), the whole nested
		// chain is skipped and the method returns true at its end.
		if (!paramType.isAssignableFrom(Short.TYPE) || !argType.isAssignableFrom(Short.class)) {
			if (paramType.isAssignableFrom(Short.TYPE) && argType.isAssignableFrom(Byte.class)) {
				return true;
			}
			if (!paramType.isAssignableFrom(Integer.TYPE) || !argType.isAssignableFrom(Integer.class)) {
				if (paramType.isAssignableFrom(Integer.TYPE)) {
					int i4 = callCounter + 23;
					stateIndex = i4 % 128;
					if (i4 % 2 != 0) {
						boolean isAssignable2 = argType.isAssignableFrom(Short.class);
						int aa = 64 / 0;
						if (isAssignable2) {
							return true;
						}
					} else if (argType.isAssignableFrom(Short.class)) {
						return true;
					}
				}
				if (!paramType.isAssignableFrom(Integer.TYPE) || !argType.isAssignableFrom(Byte.class)) {
					if (!paramType.isAssignableFrom(Long.TYPE) || !argType.isAssignableFrom(Long.class)) {
						if (paramType.isAssignableFrom(Long.TYPE)) {
							stateIndex = (callCounter + 85) % 128;
							if (argType.isAssignableFrom(Integer.class)) {
								return true;
							}
						}
						if (!paramType.isAssignableFrom(Long.TYPE) || !argType.isAssignableFrom(Short.class)) {
							if (paramType.isAssignableFrom(Long.TYPE)) {
								callCounter = (stateIndex + 103) % 128;
								if (argType.isAssignableFrom(Byte.class)) {
									return true;
								}
							}
							if ((!paramType.isAssignableFrom(Float.TYPE) || !argType.isAssignableFrom(Float.class))
									&& (!paramType.isAssignableFrom(Float.TYPE) || !argType.isAssignableFrom(Long.class))) {
								if (paramType.isAssignableFrom(Float.TYPE)) {
									stateIndex = (callCounter + 5) % 128;
									if (argType.isAssignableFrom(Integer.class)) {
										return true;
									}
								}
								if (paramType.isAssignableFrom(Float.TYPE)) {
									callCounter = (stateIndex + 29) % 128;
									if (argType.isAssignableFrom(Short.class)) {
										return true;
									}
								}
								if (!paramType.isAssignableFrom(Float.TYPE) || !argType.isAssignableFrom(Byte.class)) {
									if (!paramType.isAssignableFrom(Double.TYPE) || !argType.isAssignableFrom(Double.class)) {
										if (paramType.isAssignableFrom(Double.TYPE)) {
											int i14 = stateIndex + 25;
											callCounter = i14 % 128;
											if (i14 % 2 == 0) {
												boolean isAssignable7 = argType.isAssignableFrom(Float.class);
												int ab = 58 / 0;
												if (isAssignable7) {
													return true;
												}
											} else if (argType.isAssignableFrom(Float.class)) {
												return true;
											}
										}
										if (!paramType.isAssignableFrom(Double.TYPE) || !argType.isAssignableFrom(Long.class)) {
											if (!paramType.isAssignableFrom(Double.TYPE) || !argType.isAssignableFrom(Integer.class)) {
												if (!paramType.isAssignableFrom(Double.TYPE) || !argType.isAssignableFrom(Short.class)) {
													if (!paramType.isAssignableFrom(Double.TYPE) || !argType.isAssignableFrom(Byte.class)) {
														if (paramType.isAssignableFrom(Boolean.TYPE)) {
															int i16 = callCounter + 77;
															stateIndex = i16 % 128;
															if (i16 % 2 != 0) {
																boolean isAssignable8 = argType.isAssignableFrom(Boolean.class);
																int ac = 12 / 0;
																if (isAssignable8) {
																	return true;
																}
															} else if (argType.isAssignableFrom(Boolean.class)) {
																return true;
															}
														}
														int i17 = stateIndex + 45;
														callCounter = i17 % 128;
														if (i17 % 2 == 0) {
															paramType.isAssignableFrom(argType);
															throw null;
														}
														// Covers reference parameters: a String argument
														// fits an Object or CharSequence parameter. A boxed
														// value given for a primitive type not listed above
														// fails here.
														if (paramType.isAssignableFrom(argType)) {
															int i19 = stateIndex + 59;
															callCounter = i19 % 128;
															if (i19 % 2 == 0) {
																throw null;
															}
															return true;
														}
														return false;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when one of the negated widening tests above found a match.
		return true;
	}
	// Returns a new array with the entries of a followed by the entries of b. For lengths 2 and 3
	// the result has length 5, with b starting at index 2.
	public static Field[] concatFields(Field[] a, Field[] b) {
		Field[] copy;
		int i17 = stateIndex + 81;
		callCounter = i17 % 128;
		if (i17 % 2 == 0) {
			int l1 = a.length;
			int l2 = b.length;
			Field[] fielcF = new Field[l1 - l2];
			System.arraycopy(a, 1, fielcF, 0, l1);
			System.arraycopy(b, 1, fielcF, l1, l2);
			copy = fielcF;
		} else {
			int length = a.length;
			int length2 = b.length;
			Field[] fieldF = new Field[length + length2];
			System.arraycopy(a, 0, fieldF, 0, length);
			System.arraycopy(b, 0, fieldF, length, length2);
			copy = fieldF;
		}
		return copy;
	}
	// Called from the static initializer; decodeString reads this value.
	static void initCipherKey() {
		cipherKey = 5534620145212397330L;
	}

	// Same search as lookupMethod, with the caller choosing static or instance methods.
	private static Method findDeclaredMethod(Class clazz, String name, List<Object> argObjects, boolean isStatic) {
		return (Method) dispatch(new Object[]{clazz, name, argObjects, isStatic}, 2000378346, -2000378346, (int) System.currentTimeMillis());
	}
	// Joins two method arrays in order into a new array of their combined length; neither input is
	// modified.
	public static Method[] concatMethods(Method[] methodArr, Method[] methodArr2) {
		int i = stateIndex + 13;
		callCounter = i % 128;
		Method[] copy;
		if (i % 2 == 0) {
			copy = new Method[methodArr.length >>> methodArr2.length];
			System.arraycopy(methodArr, 1, copy, 0, methodArr.length);
			System.arraycopy(methodArr2, 1, copy, methodArr.length, methodArr2.length);
		} else {
			copy = new Method[methodArr.length + methodArr2.length];
			System.arraycopy(methodArr, 0, copy, 0, methodArr.length);
			System.arraycopy(methodArr2, 0, copy, methodArr.length, methodArr2.length);
		}
		stateIndex = (callCounter + 83) % 128;
		return copy;
	}
	// Copies the list into an array of the same size and order, as getMethod needs.
	private static Class[] toClassArray(List<Class> typeList) {
		Class[] params = new Class[typeList.size()];
		for (int n = 0; n < typeList.size(); n++) {
			callCounter = (stateIndex + 63) % 128;
			params[n] = typeList.get(n);
			callCounter = (stateIndex + 101) % 128;
		}
		stateIndex = (callCounter + 91) % 128;
		return params;
	}

	// Because generic casts are erased, the Throwable is thrown as is, checked exceptions
	// included. The declared return type lets callers write throw rethrow(t).
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

	// Key for methodCache. Two keys are equal when owner class, method name and argument type list
	// are equal, so the same method reached through different instances of one class shares an
	// entry.
	final static class MethodKey {
		private Class<?> owner;
		private List<Class> methodParamTypes;
		private String name;
		private static int counterA;
		private static int counterB = 1;
		private static int callCounter = 1;
		private static int stateIndex;
		/**
		 * Constants combined into every char produced by decodeKeyed.
		 */
		private static char keyChar = '\u6aea';
		private static int keyInt = -989624218;
		private static long keyLong = -1005859123847002010L;

		/**
		 * A Class argument is used as the owner directly, and any other object contributes its
		 * runtime class. A static lookup on Foo and an instance lookup on a Foo object therefore
		 * get the same owner.
		 */
		public MethodKey(Object objOrClass, String name, List<Class> paramTypes) {
			if (objOrClass instanceof Class) {
				this.owner = (Class<?>) objOrClass;
			}
			else this.owner = objOrClass.getClass();
			this.name = name;
			methodParamTypes = paramTypes;
		}
		private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
        }
		// Decodes an obfuscated string with a keyed stream and stores the result in outResult[0].
		private static void decodeKeyed(final char seed, final String encoded, final String keyText, final int keyShift, final String tableText, final Object[] outResult) {
			try {
				int i = (counterB + 43) % 128;
				counterA = i;
				Object m;
				// Preconditions: tableText needs at least three chars because index 2 is adjusted
				// below. keyText needs at least four chars, because positions are mixed with key
				// index position % 4. A null for either fails with NullPointerException, which
				// rethrow passes on.
				if (tableText != null) {
					i += 37;
					counterB = i % 128;
					if (i % 2 == 0) {
						m = tableText.toCharArray();
						int i2 = 23 / 0;
					} else {
						m = tableText.toCharArray();
					}
				} else {
					m = tableText;
				}
				final char[] tableChars = (char[]) m;
				char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
				Object e;
				if (encoded != null) {
					counterB = (counterA + 21) % 128;
					e = encoded.toCharArray();
				} else {
					e = encoded;
				}
				final char[] encodedChars = (char[]) e;
				final KeyStreamState state = new KeyStreamState();
				// Working copies are taken so that the seed and shift changes below do not alter
				// the caller's strings.
				final int keyLength = keyChars.length;
				final char[] keyCopy = new char[keyLength];
				final int tableLength = tableChars.length;
				final char[] tableCopy = new char[tableLength];
				System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
				System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
				// The seed changes only the first key char and keyShift only the third table char.
				// Different seeds with the same texts therefore give different output.
				keyCopy[0] ^= seed;
				tableCopy[2] += (char) keyShift;
				final char[] decoded = new char[encodedChars.length];
				for (state.position = 0; state.position < encodedChars.length; state.position++) {
					try {
						// The four reflected helpers are each looked up once and kept in
						// ReflectionCache.cache under fixed int keys.
						Map cache = ReflectionCache.cache;
						Object firstMethod = cache.get(-1314803452);
						if (firstMethod == null) {
							int dec = TextUtils.lastIndexOf("", '0', 0) + 1;
							int decD = (ViewConfiguration.getScrollBarSize() >> 8) + 41;
							int dec2 = TextUtils.getCapsMode("", 0, 0);
							Class clazz = (Class) ReflectionCache.resolveClass((char) dec, decD, dec2);
							firstMethod = clazz.getMethod("", Object.class);
							cache.put(-1314803452, firstMethod);
						}
						// The first two helpers read the shared state object and return the table
						// index and key index used for this position.
						int tableIndex = (Integer) ((Method) firstMethod).invoke(null, new Object[]{state});
						Object secondMethod = cache.get(-1526154365);
						if (secondMethod == null) {
							Class clazz = (Class) ReflectionCache.resolveClass((char) Gravity.getAbsoluteGravity(0, 0),
									View.resolveSizeAndState(0, 0, 0) + 41, TextUtils.getTrimmedLength(""));
							secondMethod = clazz.getMethod("", Object.class);
							cache.put(-1526154365, secondMethod);
						}
						int keyIndex = (Integer) ((Method) secondMethod).invoke(null, new Object[]{state});
						// The key char at position % 4, times 32718, is combined with the table
						// entry by the third helper, which writes into state.
						int mixed = keyCopy[state.position % 4] * 32718;
						char tableValue = tableCopy[tableIndex];
						Object thirdMethod = cache.get(-1507746399);
						if (thirdMethod == null) {
							char dec4 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
							int dec2Index = 40 - (byte) KeyEvent.getModifierMetaStateMask();
							int dec3Index = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
							Class clazz2 = (Class) ReflectionCache.resolveClass(dec4, dec2Index, dec3Index);
							Class[] types2 = new Class[]{Object.class, int.class, int.class};
							thirdMethod = clazz2.getMethod("", types2);
							cache.put(-1507746399, thirdMethod);
						}
						((Method) thirdMethod).invoke(null, new Object[]{state, mixed, (int) tableValue});
						int mixed2 = keyCopy[keyIndex] * 32718;
						char tableValue2 = tableCopy[tableIndex];
						Object fourthMethod = cache.get(692620018);
						if (fourthMethod == null) {
							long uptimeMillis = SystemClock.uptimeMillis();
							Class clazz3 = (Class) ReflectionCache.resolveClass((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
									41 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
									ViewConfiguration.getJumpTapTimeout() >> 16);
							Class[] types3 = new Class[]{int.class, int.class};
							fourthMethod = clazz3.getMethod("", types3);
							cache.put(692620018, fourthMethod);
						}
						// The table entry at keyIndex is replaced, so each position changes the
						// table seen by later positions; output for position p depends on every
						// earlier position.
						tableCopy[keyIndex] = (Character) ((Method) fourthMethod).invoke(null, new Object[]{mixed2, (int) tableValue2});
						// The new state value also replaces the key char at keyIndex before it is
						// XORed into the output.
						char keyValue = keyCopy[keyIndex] = state.value;
						int pos = state.position;
						// The output char is the encoded char XORed with the current key value and
						// with the three fixed constants, each first XORed with one mask.
						decoded[pos] = (char) (int) (keyValue ^ encodedChars[pos] ^ (keyLong ^ 0xf20a7874c5038866L)
								^ (int) (keyInt ^ 0xf20a7874c5038866L) ^ (char) (int) (keyChar ^ 0xf20a7874c5038866L));
					} catch (final Throwable throwable) {
						Throwable cause = throwable.getCause();
						if (cause != null) {
							throw cause;
						}
						throw throwable;
					}
				}
				// The result has the same length as the encoded input.
				outResult[0] = new String(decoded);
			}
			catch(Throwable t)
			{
				throw rethrow(t);
			}
		}

		/**
		 * Compares owner, name and type list in that order. Owner and name are assumed non-null,
		 * since equals is called on them directly.
		 */
		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				stateIndex = (callCounter + 27) % 128;
				callCounter = (stateIndex + 71) % 128;
				return true;
			} else if (o == null || getClass() != o.getClass()) {
				return false;
			} else {
				MethodKey that = (MethodKey) o;
				if (!owner.equals(that.owner)) {
					stateIndex = (callCounter + 65) % 128;
					return false;
				}
				if (!name.equals(that.name)) return false;
				return methodParamTypes.equals(that.methodParamTypes);
			}
		}

		@Override
		public final int hashCode() {
			callCounter = (stateIndex + 111) % 128;
			// Standard 31-based combination: owner hash 1, name hash 2 and list hash 3 give
			// (31*1+2)*31+3 = 1026.
			int n = owner.hashCode();
			int m = 31 * n;
			int result = m + name.hashCode();
			result = 31 * result + methodParamTypes.hashCode();
			int i2 = callCounter + 115;
			stateIndex = i2 % 128;
			if (i2 % 2 != 0) {
				int l = 92 / 0;
			}
			return result;
		}

		/**
		 * Builds a description with four decoded fragments around the owner class, the method name
		 * in single quotes and the type list, closed by a brace; findCachedMethod logs it.
		 */
		@Override
		public final String toString() {
			final char decChar = (char) (21022 + TextUtils.lastIndexOf("", '0'));
			final int rem = 1870703190 - TextUtils.getOffsetBefore("", 0);
			Object[] __s_1 = new Object[1];
			// Each fragment comes from decodeKeyed with its own seed and shift, so the four calls
			// give different text from the same inputs.
			decodeKeyed(decChar, "", "", rem, "\0\0\0\0", __s_1);
			Object[] __s = __s_1;
			String strP1 = (String) __s[0];
			strP1 = strP1.intern();
			StringBuilder sb = new StringBuilder(strP1);
			final char decChar2 = (char) (16606 - (ViewConfiguration.getWindowTouchSlop() >> 8));
			int rem2 = -1357844958 - View.MeasureSpec.makeMeasureSpec(0, 0);
			Object[] __s2_1 = new Object[1];
			decodeKeyed(decChar2, "", "", rem2, "\0\0\0\0", __s2_1);
			Object[] __s2 = __s2_1;
			Object strP2obj = __s2[0];
			String strP2 = (String) strP2obj;
			strP2 = strP2.intern();
			StringBuilder sb2 = sb.append(strP2);
			sb2 = sb2.append(owner);
			final char decChar3 = (char) (12686 - KeyEvent.keyCodeFromString(""));
			int rem3 = 1625594711 + TextUtils.lastIndexOf("", '0', 0, 0);
			Object[] __s5_1 = new Object[1];
			decodeKeyed(decChar3, "", "", rem3, "\0\0\0\0", __s5_1);
			Object[] __s5 = __s5_1;
			String strP5 = (String) __s5[0];
			strP5 = strP5.intern();
			StringBuilder sb3 = sb2.append(strP5);
			sb3 = sb3.append(name);
			sb3 = sb3.append('\'');
			final char decChar4 = (char) (64621 - TextUtils.getCapsMode("", 0, 0));
			float length = PointF.length(0.0f, 0.0f);
			int rem4 = length > 0.0f ? 1 : length == 0.0f ? 0 : -1;
			Object[] __s6_1 = new Object[1];
			decodeKeyed(decChar4, "", "", rem4, "\0\0\0\0", __s6_1);
			Object[] __s6 = __s6_1;
			Object val6 = __s6[0];
			String strP6 = (String) val6;
			strP6 = strP6.intern();
			sb = sb3.append(strP6);
			sb = sb.append(methodParamTypes);
			sb = sb.append('}');
			String result = sb.toString();
			int nWrap = stateIndex + 109;
			callCounter = nWrap % 128;
			return result;
		}
	}
}
