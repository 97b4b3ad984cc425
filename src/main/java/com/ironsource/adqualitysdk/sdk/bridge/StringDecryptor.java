/*
 * Provides static helpers that turn stored character data into strings, decrypt Base64 ciphertext,
 * run an AsyncTask on the shared thread pool, read the clocks and merge lists. decryptAes gets its
 * cipher, key-factory, provider and charset names from decryptString, derives a 256-bit key from a
 * password and salt, then streams the ciphertext through a CipherInputStream into a StringBuilder.
 * decryptString first maps the key table through a reflected method, then reads its input
 * backwards to index that table, subtracting a value derived from seedValue. Reflected methods are
 * cached in ReflectionCache.cache under fixed integer keys so later calls reuse them, and the
 * cursor fields are static counters shared and updated by most methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

public class StringDecryptor {

	/**
	 * Counters shared by every method; each update takes a sum modulo 128, so starting from
	 * non-negative values they stay in 0 to 127.
	 */
	private static int cursorA;
	private static int cursorB = 1;
	private static int cursorC = 1;

	/**
	 * Set by initialize; decryptString maps a copy of it character by character and leaves this
	 * array itself unchanged.
	 */
	private static char[] xorKeyTable;

	/**
	 * Chooses the source decryptString reads. When set, the key-byte branch is tried first and
	 * returns before the others are reached.
	 */
	private static boolean reverseMode;
	/**
	 * When set and reverseMode is not, decryptString reads the characters of cipherText instead of
	 * the encArray fallback.
	 */
	private static boolean forwardMode;

	/**
	 * Passed to a reflected method whose result Q is subtracted from every table entry that
	 * decryptString emits.
	 */
	private static int seedValue;

	private static int cursorD;

	static {
		// Must run first, because the table, the flags and the seed read by decryptString are set
		// only here.
		initialize();
		Color.green(0);
		android.os.Process.myPid();
		// cursorC starts at 1, so check is 22 and cursorD becomes 22.
		int check = cursorC + 21;
		cursorD = check % 128;
		if (check % 2 != 0) {
			throw null;
		}
	}

	// Decodes an obfuscated string into out[0] using the (reflectively transformed) key table.
	private static void decryptString(int offset, int[] encArray, String cipherText, String keyText, Object[] out) {
		try {
			cursorA = (cursorB + 1) % 128;
			// A null keyText leaves key null, which is read only by the reverseMode branch.
			byte[] key = keyText == null ? null : keyText.getBytes("");
			char[] cipher;
			if (cipherText != null) {
				int check = cursorA + 123;
				cursorB = check % 128;
				if (check % 2 == 0) {
					cipherText.toCharArray();
					throw null;
				}
				cipher = cipherText.toCharArray();
			} else {
				cipher = null;
			}
			// Holds the read position and length. In the reverse and forward loops only the
			// reflected call, given the holder twice, changes holder.index, and each loop ends
			// when that index reaches holder.length.
			ArgHolder holder = new ArgHolder();
			char[] keyTable = xorKeyTable;
			Throwable failure;
			decode:
			{
				// A null table skips the mapping step, so the branches below index into the null
				// table directly.
				if (keyTable != null) {
					int length = keyTable.length;
					char[] decoded = new char[length];
					for (int temper = 0; temper < length; temper++) {
						char c = keyTable[temper];
						char value;
						try {
							Object[] args2 = {(int) c};
							Map map = ReflectionCache.cache;
							// The method is resolved only when this key has no cache entry, and it
							// is stored afterwards so later characters and later calls skip the
							// lookup.
							Object method = map.get(2055441151);
							if (method == null) {
								long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
								method = ((Class) ReflectionCache.resolveClass((char) ((packedPositionForChild < 0L ? -1
										: packedPositionForChild == 0L ? 0 : 1) + 1), View.getDefaultSize(0, 0) + 41,
										TextUtils.getCapsMode("", 0, 0))).getMethod("", int.class);
								map.put(2055441151, method);
							}
							value = (Character) ((Method) method).invoke(null, args2);
						} catch (Throwable th) {
							// Leaving the labeled block jumps to the rethrow at its end, so no
							// partial output is written to out[0].
							failure = th;
							break decode;
						}
						decoded[temper] = value;
					}
					keyTable = decoded;
				}
				int Q;
				try {
					Object[] args2 = {seedValue};
					Map map = ReflectionCache.cache;
					Object method = map.get(2055470942);
					if (method == null) {
						char c = (char) View.resolveSizeAndState(0, 0, 0);
						float scrollFriction = ViewConfiguration.getScrollFriction();
						method = ((Class) ReflectionCache.resolveClass(c, 42 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
								TextUtils.getCapsMode("", 0, 0))).getMethod("", int.class);
						map.put(2055470942, method);
					}
					// Q is computed once per call and subtracted from every character below.
					Q = (Integer) ((Method) method).invoke(null, args2);
				} catch (Throwable th) {
					failure = th;
					break decode;
				}
				if (reverseMode) {
					// Output length equals the key byte count, so an empty key returns an empty
					// string at once.
					char[] result = new char[holder.length = key.length];
					holder.index = 0;
					while (true) {
						int index = holder.index;
						int last = holder.length;
						if (index >= last) {
							out[0] = new String(result);
							return;
						}
						cursorB = (cursorA + 97) % 128;
						last--;
						// Position index reads key[length - 1 - index]: for a length of 3, index 0
						// reads key[2] and index 2 reads key[0], so the input is read back to
						// front, offset is added to the byte and Q is subtracted from the table
						// entry.
						result[index] = (char) (keyTable[key[last - index] + offset] - Q);
						try {
							Object[] args3 = {holder, holder};
							Map map = ReflectionCache.cache;
							Object method = map.get(-1395080372);
							if (method == null) {
								method = ((Class) ReflectionCache.resolveClass((char) (MotionEvent.axisFromString("") + 1),
										89 - AndroidCharacter.getMirror('0'), TextUtils.indexOf("", '0', 0) + 1))
										.getMethod("", Object.class, Object.class);
								map.put(-1395080372, method);
							}
							((Method) method).invoke(null, args3);
						} catch (Throwable th) {
							failure = th;
							break decode;
						}
					}
				}
				if (forwardMode) {
					cursorB = (cursorA + 75) % 128;
					char[] result = new char[holder.length = cipher.length];
					holder.index = 0;
					while (true) {
						int index = holder.index;
						int last = holder.length;
						if (index >= last) {
							out[0] = new String(result);
							return;
						}
						last--;
						// Same back-to-front read as the key branch, but offset is subtracted from
						// the character instead of added.
						result[index] = (char) (keyTable[cipher[last - index] - offset] - Q);
						try {
							Object[] args3 = {holder, holder};
							Map map = ReflectionCache.cache;
							Object method = map.get(-1395080372);
							if (method == null) {
								char c = (char) KeyEvent.keyCodeFromString("");
								long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
								method = ((Class) ReflectionCache.resolveClass(c,
										(currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
										+ 40, ViewConfiguration.getTouchSlop() >> 8))
										.getMethod("", Object.class, Object.class);
								map.put(-1395080372, method);
							}
							((Method) method).invoke(null, args3);
						} catch (Throwable th) {
							failure = th;
							break decode;
						}
					}
				}
				// Fallback when neither flag is set; unlike the branches above, this loop advances
				// holder.index itself.
				char[] result = new char[holder.length = encArray.length];
				holder.index = 0;
				while (true) {
					int index = holder.index;
					int last = holder.length;
					if (index >= last) {
						break;
					}
					last--;
					result[index] = (char) (keyTable[encArray[last - index] - offset] - Q);
					index++;
					holder.index = index;
				}
				out[0] = new String(result);
				return;
			}
			// Reflection failures are reported by their underlying cause
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable th) {
			// sneakyThrow lets checked throwables such as the rethrown cause escape a method that
			// declares none; its throw never completes normally.
			throw sneakyThrow(th);
		}
	}

	/**
	 * Packs the task and its parameters into the array shape executeOnPool expects; executeOnPool
	 * never reads its last three arguments.
	 */
	@TargetApi(3)
	public static void executeAsync(AsyncTask<Object, Object, Object> task, Object... params) {
		executeOnPool(new Object[]{task, params}, 517325703, -517325703, (int) System.currentTimeMillis());
	}

	public static long elapsedRealtime() {
		int check = cursorD + 87;
		cursorC = check % 128;
		if (check % 2 == 0) {
			SystemClock.elapsedRealtime();
			throw null;
		}
		// Returns SystemClock.elapsedRealtime, the milliseconds since boot including deep sleep,
		// after cursorC is updated from cursorD.
		return SystemClock.elapsedRealtime();
	}

	// args[0] is the task, args[1] its parameters
	public static Object executeOnPool(Object[] args, int key, int check, int seed) {
		AsyncTask task = (AsyncTask) args[0];
		Object[] params = (Object[]) args[1];
		cursorD = (cursorC + 51) % 128;
		// THREAD_POOL_EXECUTOR lets tasks run in parallel, unlike AsyncTask.execute, which runs
		// them one at a time on recent API levels; this method returns null.
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
		return null;
	}

	// Decrypts the Base64 input (skipping its first 16 bytes) with a PBE-derived key and the given IV.
	public static String decryptAes(String encryptedBase64, String saltString, String ivHex, String passPhraseHex) {
		// Text from every successfully read chunk accumulates here and is returned on every path,
		// including the failure paths.
		StringBuilder result = new StringBuilder();
		Throwable failure;
		decrypt:
		{
			byte[] ciphertext;
			InputStream stream;
			try {
				byte[] salted = Base64.decode(encryptedBase64.getBytes(), 0);
				// Input shorter than 16 bytes makes copyOfRange throw, which ends in the outer
				// failure report with an empty result.
				ciphertext = Arrays.copyOfRange(salted, 16, salted.length);
				stream = null;
			} catch (Throwable th) {
				failure = th;
				break decrypt;
			}
			Throwable readFailure;
			bufferLoop:
			{
				byte[] buffer;
				int numRead;
				try {
					// Going by the calls below, the PBE password is the characters of saltString
					// and the salt is the bytes decoded from passPhraseHex.
					byte[] iv = hexToBytes(ivHex);
					byte[] saltBytes = hexToBytes(passPhraseHex);
					Object[] args = new Object[1];
					// Algorithm, factory and provider names are produced at run time by
					// decryptString rather than written as literals.
					decryptString(Color.alpha(0) + 127, null, null, "", args);
					String CIPHER_NAME = ((String) args[0]).intern();
					Cipher cipher = Cipher.getInstance(CIPHER_NAME);
					// A single iteration with a 256-bit key length is what the key spec is built
					// with.
					int iterationCount = 1;
					int keyBits = 256;
					PBEKeySpec keySpec = new PBEKeySpec(saltString.toCharArray(), saltBytes, iterationCount, keyBits);
					Object[] args2 = new Object[1];
					decryptString(View.resolveSize(0, 0) + 127, null, null, "", args2);
					String FACTORY_NAME = ((String) args2[0]).intern();
					Object[] args3 = new Object[1];
					decryptString(127 - KeyEvent.getDeadChar(0, 0), null, null, "", args3);
					String PROVIDER_NAME = ((String) args3[0]).intern();
					SecretKey key = SecretKeyFactory.getInstance(FACTORY_NAME, PROVIDER_NAME).generateSecret(keySpec);
					int blockSize = cipher.getBlockSize();
					// Only the first blockSize bytes of the IV are used; a shorter IV makes
					// IvParameterSpec throw, which lands in the read-failure report.
					cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv, 0, blockSize));
					InputStream stream0 = new ByteArrayInputStream(ciphertext);
					stream = new CipherInputStream(stream0, cipher);
					TypedValue.complexToFraction(0, 0.0f, 0.0f);
					// The ciphertext is decrypted and converted in 8192-byte chunks, each turned
					// into text with the charset name that decryptString yields.
					buffer = new byte[8192];
					numRead = stream.read(buffer);
				} catch (Throwable th) {
					readFailure = th;
					break bufferLoop;
				}
				cursorD = (cursorC + 5) % 128;
				while (true) {
					// read returns -1 at end of stream; the text built so far is returned even if
					// closing the stream fails.
					if (numRead < 0) {
						try {
							stream.close();
						} catch (Throwable closeError) {
							return result.toString();
						}
						cursorD = (cursorC + 71) % 128;
						return result.toString();
					}
					try {
						Object[] args = new Object[1];
						decryptString(127 - Color.blue(0), null, null, "", args);
						String charsetName = ((String) args[0]).intern();
						result.append(new String(buffer, 0, numRead, charsetName));
						numRead = stream.read(buffer);
					} catch (Throwable th) {
						readFailure = th;
						break;
					}
				}
			}
			// A read failure is passed to LogReporter.dispatchReflective with two decoded strings,
			// the throwable and FALSE, then the partial text is returned.
			try {
				float minVolume = AudioTrack.getMinVolume();
				Object[] args = new Object[1];
				decryptString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127, null, null, "", args);
				String str = ((String) args[0]).intern();
				Object[] args2 = new Object[1];
				decryptString(TextUtils.getTrimmedLength("") + 127, null, null, "", args2);
				LogReporter.dispatchReflective(new Object[]{str, ((String) args2[0]).intern(), readFailure, Boolean.FALSE}, 1705663422, -1705663422,
						(int) System.currentTimeMillis());
			} catch (Throwable th) {
				// If reporting itself fails, the stream is closed here and that error goes to the
				// outer report instead.
				if (stream != null) {
					try {
						stream.close();
					} catch (Throwable ignored) {
					}
				}
				failure = th;
				break decrypt;
			}
			if (stream != null) {
				try {
					stream.close();
				} catch (Throwable ignored) {
				}
			}
			return result.toString();
		}
		// Outer failure path: builds the same four-item report and returns whatever text was
		// collected, which is empty when decoding failed before any read.
		Object[] args5 = new Object[4];
		long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		Object[] args = new Object[1];
		decryptString((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126, null, null, "", args);
		args5[0] = ((String) args[0]).intern();
		Object[] args6 = new Object[1];
		decryptString(127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), null, null, "", args6);
		args5[1] = ((String) args6[0]).intern();
		args5[2] = failure;
		args5[3] = Boolean.FALSE;
		LogReporter.dispatchReflective(args5, 1705663422, -1705663422, (int) System.currentTimeMillis());
		return result.toString();
	}

	/**
	 * Sets the state read by decryptString and is called from the static initializer before any
	 * other method can run.
	 */
	static void initialize() {
		seedValue = 2005156048;
		forwardMode = true;
		reverseMode = true;
		xorKeyTable = new char[]{};
	}

	public static long currentTimeMillis() {
		cursorC = (cursorD + 107) % 128;
		// Calendar.getInstance uses the current time, so this equals the wall-clock time in
		// milliseconds since the epoch.
		long millis = Calendar.getInstance().getTimeInMillis();
		int check = cursorC + 45;
		cursorD = check % 128;
		if (check % 2 != 0) {
			throw null;
		}
		return millis;
	}

	/**
	 * Reads two hex digits per byte, high nibble first: "1f" gives (1 << 4) + 15 = 31. An
	 * odd-length string makes charAt throw on the final digit.
	 */
	private static byte[] hexToBytes(String str) {
		cursorC = (cursorD + 99) % 128;
		int len = str.length();
		byte[] data = new byte[len / 2];
		cursorD = (cursorC + 91) % 128;
		int arrLen = 0;
		while (arrLen < len) {
			cursorD = (cursorC + 57) % 128;
			data[arrLen / 2] = (byte) ((Character.digit(str.charAt(arrLen), 16) << 4) + Character.digit(str.charAt(arrLen + 1), 16));
			arrLen += 2;
		}
		int check = cursorD + 105;
		cursorC = check % 128;
		if (check % 2 == 0) {
			throw null;
		}
		return data;
	}

	public static List mergeLists(List first, List second) {
		// The HashSet drops duplicates and the result order is not kept; a null first list throws
		// in the HashSet constructor, while a null second list is skipped.
		Set merged = new HashSet<>(first);
		if (second != null) {
			cursorC = (cursorD + 11) % 128;
			merged.addAll(second);
			cursorC = (cursorD + 5) % 128;
		}
		return new ArrayList<>(merged);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
