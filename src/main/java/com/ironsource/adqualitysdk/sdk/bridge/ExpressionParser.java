/*
 * Builds a syntax tree of Statement and Expression nodes from a list of Item tokens by recursive
 * descent, starting at parse, which resets the read position and reads one top-level Block. The
 * instance field position is the only cursor: nextToken consumes a token, peekToken looks without
 * moving, and operator loops step position back by one when the token they consumed does not
 * belong to them. Expression precedence runs from parseExpression through parseComparison,
 * parseAddition and parseMultiplication to parseChain and the primary parser, and many steps are
 * reached through dispatch, which picks a case from the sum of its first two arguments. Token
 * texts and messages come from decodeString over a static table, each finished node passes through
 * a static intern cache, and a mismatch is logged and raised as a RuntimeException, which a few
 * outer catch blocks report again with the first one as cause.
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
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ExpressionParser {
    // Counters mixed into the control flow; they carry no parsing meaning.
    private static int decodeCounter;
    private static int decodeSeed = 1;
    /**
     * Filled once by loadCharTable. decodeString reads the slice from offset to offset + length of
     * this array, so every caller's offset and length must stay inside its 1313 entries or the
     * read fails with ArrayIndexOutOfBoundsException.
     */
    private static char[] encodedChars;
    static int counterPrimary = 1;
    /**
     * Set in loadCharTable together with the table and handed unchanged to the per-character step
     * of decodeString. No other code in this class writes it.
     */
    private static long xorKey;
    // Interned syntax nodes, so equal nodes are shared.
    private static Map<Expression, Expression> expressionCache;
    /**
     * Statement counterpart of expressionCache. Both maps are static, so nodes produced by
     * different ExpressionParser instances end up shared, and this class only ever adds entries to
     * them; nothing here removes or clears an entry.
     */
    private static Map<Statement, Statement> statementCache;
    static int counterSecondary;
    /**
     * Index of the next unread token in the list passed to the parse methods. nextToken reads here
     * and adds one, peekToken reads without moving, parseBlock and the optional branch of
     * parseObjectLiteral add one to skip a token already inspected by a peek, and operator loops
     * subtract one to return a token they consumed but cannot use. parseProgramInternal resets it
     * to 0 at the start of each parse.
     */
    private int position = 0;
    /**
     * Used only in reportError, where it forms the first part of the label passed to the logger.
     */
    private String path;
    /**
     * First argument of TokenEntry.create for most nodes, pairing each node with the token
     * position it began at, and the second part of the error label built in reportError.
     */
    private String name;

    static {
        loadCharTable();
        ViewConfiguration.getEdgeSlop();
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        TextUtils.getCapsMode("", 0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        MotionEvent.axisFromString("");
        View.resolveSizeAndState(0, 0, 0);
        android.os.Process.myTid();
        ViewConfiguration.getMaximumDrawingCacheSize();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        KeyEvent.normalizeMetaState(0);
        android.os.Process.myPid();
        ViewConfiguration.getMaximumFlingVelocity();
        View.getDefaultSize(0, 0);
        KeyEvent.getModifierMetaStateMask();
        TextUtils.getCapsMode("", 0, 0);
        TextUtils.indexOf("", '0');
        View.getDefaultSize(0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        ExpandableListView.getPackedPositionType(0L);
        ExpandableListView.getPackedPositionGroup(0L);
        TextUtils.getTrimmedLength("");
        TextUtils.lastIndexOf("", '0', 0, 0);
        KeyEvent.getDeadChar(0, 0);
        SystemClock.currentThreadTimeMillis();
        TypedValue.complexToFloat(0);
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getEdgeSlop();
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getScrollBarSize();
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getTouchSlop();
        SystemClock.uptimeMillis();
        View.combineMeasuredStates(0, 0);
        TextUtils.getCapsMode("", 0, 0);
        View.resolveSize(0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        AndroidCharacter.getMirror('0');
        TextUtils.indexOf("", '0', 0);
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getEdgeSlop();
        MotionEvent.axisFromString("");
        expressionCache = new HashMap<>();
        statementCache = new HashMap<>();
        int i = counterPrimary + 69;
        counterSecondary = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores the two labels only. No tokens are bound to the instance; each parse method receives
     * the token list as an argument and reads it through the shared position field.
     */
    public ExpressionParser(String path, String name) {
        this.path = path;
        this.name = name;
    }

    // Decodes one string from the packed character table.
    private static void decodeString(char key, int length, int offset, Object[] out) {
        try {
            CharCursor cursor = new CharCursor();
            // One decoded number per output character. The second pass narrows each value to char,
            // so only the low 16 bits of every value reach the resulting String.
            long[] values = new long[length];
            cursor.index = 0;
            Throwable failure;
            // First pass: each encoded char goes through two reflected static methods. Their
            // Method objects are cached in ReflectionCache.methods under fixed integer keys, so a
            // lookup with getMethod happens only when the key is still missing from that map.
            while (true) {
                int index = cursor.index;
                if (index < length) {
                    decodeCounter = (decodeSeed + 53) % 128;
                    char encoded = encodedChars[offset + index];
                    Map methods;
                    Long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        methods = ReflectionCache.methods;
                        Object method = methods.get(2056454045);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0),
                                    ExpandableListView.getPackedPositionType(0L) + 41,
                                    android.os.Process.getGidForName("") + 1)).getMethod("", int.class);
                            methods.put(2056454045, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                        mixed.longValue();
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // The second step takes four arguments in this order: the Long returned by the
                    // first step, the current cursor index, xorKey and the caller's key widened to
                    // int. The getMethod signature below lists long, long, long and int, so
                    // changing the order or types would make the lookup or the invoke fail.
                    long cursorIndex = cursor.index;
                    long seed = xorKey;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = cursorIndex;
                        args[0] = mixed;
                        Object method = methods.get(145927912);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((char) Color.red(0),
                                    41 - Gravity.getAbsoluteGravity(0, 0),
                                    ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = owner.getMethod("", types);
                            methods.put(145927912, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    values[index] = decodedValue;
                    try {
                        // The loop never changes cursor.index itself. The only step that can move
                        // it toward length is this reflected call that receives the cursor twice,
                        // so the loop ends only through that call or through a failure.
                        Object[] args = {cursor, cursor};
                        Object method = methods.get(-182640282);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    41 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    ViewConfiguration.getMaximumDrawingCacheSize() >> 24))
                                    .getMethod("", Object.class, Object.class);
                            methods.put(-182640282, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    decodeSeed = (decodeCounter + 69) % 128;
                    continue;
                }
                // Second pass: the cursor is rewound to 0 and each value is copied into chars,
                // again advancing through the reflected call. When the index reaches length, the
                // finished String goes into out[0], the single result slot every caller allocates
                // and reads back.
                char[] chars = new char[length];
                cursor.index = 0;
                decodeSeed = (decodeCounter + 87) % 128;
                while (true) {
                    int charIndex = cursor.index;
                    if (charIndex >= length) {
                        out[0] = new String(chars);
                        return;
                    }
                    decodeSeed = (decodeCounter + 107) % 128;
                    chars[charIndex] = (char) (int) values[charIndex];
                    try {
                        Object[] args = {cursor, cursor};
                        Map methods = ReflectionCache.methods;
                        Object method = methods.get(-182640282);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    41 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    ViewConfiguration.getJumpTapTimeout() >> 16))
                                    .getMethod("", Object.class, Object.class);
                            methods.put(-182640282, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
                break;
            }
            // Reached only after a reflective step failed. Method.invoke wraps an exception thrown
            // by the target in InvocationTargetException, so the cause is thrown when there is
            // one, which surfaces the original error; otherwise the lookup or invoke failure
            // itself is thrown, and rethrow lets checked types escape without a throws clause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Parses one entry for parseObjectMap: it consumes a key token, requires the separator token,
     * then parses the value with parseExpression and returns the key text and the value as a Pair.
     */
    private Pair<String, Expression> parseKeyValue(List<Item> list) {
        counterPrimary = (counterSecondary + 27) % 128;
        Item keyToken = (Item) dispatch(new Object[]{this, list}, -1575874253, 1575874256, System.identityHashCode(this));
        // A key token for which isEnd returns false is reported, and reportError always throws, so
        // parsing continues past this check only when isEnd returns true for the key token.
        if (!keyToken.isEnd()) {
            StringBuilder builder = new StringBuilder();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char key = (char) (50387 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
            int count = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 24;
            int offset = AndroidCharacter.getMirror('0') + 999;
            Object[] decoded = new Object[1];
            decodeString(key, count, offset, decoded);
            reportError(builder.append(((String) decoded[0]).intern()).append(keyToken).toString(), null);
            counterPrimary = (counterSecondary + 75) % 128;
        }
        String keyText = keyToken.getText();
        char separatorKey = (char) (65078 - Color.blue(0));
        float complexToFloat = TypedValue.complexToFloat(0);
        int separatorCount = 1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int separatorOffset = 1072 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] separatorText = new Object[1];
        decodeString(separatorKey, separatorCount, separatorOffset, separatorText);
        String separator = ((String) separatorText[0]).intern();
        char messageKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        int messageCount = 48 - KeyEvent.getDeadChar(0, 0);
        int messageOffset = 1072 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] messageText = new Object[1];
        decodeString(messageKey, messageCount, messageOffset, messageText);
        // putValue consumes the next token and raises an error unless it matches the separator
        // text; the key text is passed as context so the error message names the key being parsed.
        putValue(list, separator, keyText, ((String) messageText[0]).intern());
        // The value is a full expression, so everything up to the next token that no expression
        // level accepts belongs to this entry's value.
        return new Pair<>(keyText, parseExpression(list));
    }

    /**
     * Static bridge that lets the ValueSource created in parseObjectMap call the private
     * parseKeyValue on a given parser; the pair is returned unchanged.
     */
    static Pair parseKeyValueFor(ExpressionParser parser, List list) {
        counterSecondary = (counterPrimary + 113) % 128;
        Pair<String, Expression> pair = parser.parseKeyValue(list);
        counterSecondary = (counterPrimary + 103) % 128;
        return pair;
    }

    /**
     * Every operator level calls this before consuming a lookahead token, so a complete expression
     * at the very end of the token list returns its left operand without reading past the last
     * token.
     */
    private boolean hasNextToken(List<Item> list) {
        if (position < list.size()) {
            int i = counterSecondary + 39;
            counterPrimary = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return true;
        }
        counterSecondary = (counterPrimary + 65) % 128;
        return false;
    }

    /**
     * Routes to peekTokenInternal; the two selector values sum to 1, which is the case dispatch
     * uses for looking at the current token without moving position.
     */
    private Item peekToken(List<Item> list) {
        return (Item) dispatch(new Object[]{this, list}, 128758870, -128758869, System.identityHashCode(this));
    }

    /**
     * Routes to nextTokenInternal; the selector values sum to 3. The returned token is the one at
     * position, and position moves forward by one.
     */
    private Item nextToken(List<Item> list) {
        return (Item) dispatch(new Object[]{this, list}, -1575874253, 1575874256, System.identityHashCode(this));
    }

    /**
     * Parses one primary expression through dispatch case 2, then applies postfix forms from left
     * to right. Each loop reads one token: a match on the first text hands the current expression
     * to parseSuffix, a match on the second sends it to dispatch case 6, and anything else is
     * pushed back and ends the chain. Suffixes therefore nest outward, with the first suffix
     * innermost in the tree.
     */
    private Expression parseChain(List<Item> list) {
        counterSecondary = (counterPrimary + 63) % 128;
        Expression expression = (Expression) dispatch(new Object[]{this, list}, 1896953564, -1896953562, System.identityHashCode(this));
        while (hasNextToken(list)) {
            String s = ((Item) dispatch(new Object[]{this, list}, -1575874253, 1575874256, System.identityHashCode(this)))
                    .getText();
            // The hash code only preselects a candidate; the exact equals against the decoded text
            // decides, so a token whose hash matches but whose text differs sets choice to -1 and
            // ends the chain.
            int hashCode = s.hashCode();
            int choice = 0;
            if (hashCode != 46) {
                if (hashCode == 91) {
                    char key = (char) (View.MeasureSpec.getSize(0) + 13740);
                    int count = -android.os.Process.getGidForName("");
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int offset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 789;
                    Object[] decoded = new Object[1];
                    decodeString(key, count, offset, decoded);
                    if (s.equals(((String) decoded[0]).intern())) {
                        choice = 1;
                    } else {
                        choice = -1;
                    }
                } else {
                    choice = -1;
                }
            } else {
                char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                int count = 1 - TextUtils.getOffsetAfter("", 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int offset = 789 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                Object[] decoded = new Object[1];
                decodeString(key, count, offset, decoded);
                if (s.equals(((String) decoded[0]).intern())) {
                    counterPrimary = (counterSecondary + 19) % 128;
                } else {
                    choice = -1;
                }
            }
            if (choice != 0) {
                if (choice != 1) {
                    position--;
                    return expression;
                }
                // Dispatch case 6 receives the current expression as its target, so with two such
                // suffixes in a row the second node wraps the first.
                expression = (Expression) dispatch(new Object[]{this, expression, list}, -1959801151, 1959801157, System.identityHashCode(this));
                continue;
            }
            // parseSuffix consumes the member name and any argument list itself, then the loop
            // continues with whatever token follows them.
            expression = parseSuffix(expression, list);
        }
        return expression;
    }

    /**
     * Dispatch case 5: a delimited list whose elements are single primary expressions. parseSuffix
     * reaches the same case directly with its own selector pair.
     */
    private List<Expression> parseList(List<Item> list) {
        return (List) dispatch(new Object[]{this, list}, 1292541541, -1292541536, System.identityHashCode(this));
    }

    /**
     * Reads key-value entries through the default dispatch case, with parseKeyValueFor parsing
     * each entry, and copies them into a HashMap. A repeated key keeps the value parsed last
     * because HashMap.put replaces the earlier one, and the order of entries is not kept.
     */
    private Map<String, Expression> parseObjectMap(List<Item> list) {
        Map map = new HashMap<>();
        char key = (char) ((android.os.Process.myTid() >> 22) + 29143);
        int count = 1 - TextUtils.indexOf("", "");
        int offset = (ViewConfiguration.getTapTimeout() >> 16) + 764;
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = list;
        Object[] decoded = new Object[1];
        decodeString(key, count, offset, decoded);
        args[2] = ((String) decoded[0]).intern();
        ExpressionParser parser = this;
        // The anonymous ValueSource captures this parser, because the shared list reader passes
        // only the token list to apply; the entries are still read with this instance's position
        // and name.
        args[3] = new ValueSource() {
            @Override
            public final Object apply(List items) {
                return ExpressionParser.parseKeyValueFor(parser, items);
            }
        };
        // The list reader returns an ArrayList of Pair objects, one per entry, which is why each
        // element is cast to Pair here.
        Iterator iterator = ((List) dispatch(args, 1548677208, -1548677208, System.identityHashCode(this))).iterator();
        while (iterator.hasNext()) {
            int i = counterSecondary + 107;
            counterPrimary = i % 128;
            if (i % 2 == 0) {
                Pair pair = (Pair) iterator.next();
                map.put(pair.first, pair.second);
                throw null;
            }
            Pair pair = (Pair) iterator.next();
            map.put(pair.first, pair.second);
        }
        counterPrimary = (counterSecondary + 93) % 128;
        return map;
    }

    /**
     * Parses exactly one primary expression through dispatch case 2 and does not run the postfix
     * loop that parseChain adds. parsePrimaryInternal uses it for the operand of its zero-minus
     * form.
     */
    private Expression parseSequence(List<Item> list) {
        return (Expression) dispatch(new Object[]{this, list}, 1896953564, -1896953562, System.identityHashCode(this));
    }

    /**
     * Parses an additive operand and, if a token follows, tries six operator texts. A match builds
     * one of Compare0 to Compare5 with a right side parsed by a recursive parseComparison, so the
     * operators chain to the right: with operands a, b and c the tree is Compare(a, Compare(b,
     * c)). A token that matches none is pushed back and the left operand is returned.
     */
    private Expression parseComparison(List<Item> list) {
        Expression expression = parseAddition(list);
        if (hasNextToken(list)) {
            // The entry is created before the operator token is read, so the node records the
            // position of its left operand, not the position of the operator.
            TokenEntry entry = TokenEntry.create(name, expression.getPosition());
            String s = ((Item) dispatch(new Object[]{this, list}, -1575874253, 1575874256, System.identityHashCode(this)))
                    .getText();
            int hashCode = s.hashCode();
            // choice stays -1 unless the hash preselection and the exact text match agree; -1
            // leads to the push-back path below.
            int choice = -1;
            if (hashCode != 60) {
                if (hashCode != 62) {
                    if (hashCode != 1084) {
                        if (hashCode != 1921) {
                            if (hashCode != 1952) {
                                if (hashCode == 1983) {
                                    char key = (char) (View.getDefaultSize(0, 0) + 16001);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int count = 3 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1);
                                    int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 777;
                                    Object[] decoded = new Object[1];
                                    decodeString(key, count, offset, decoded);
                                    if (s.equals(((String) decoded[0]).intern())) {
                                        counterSecondary = (counterPrimary + 85) % 128;
                                        choice = 5;
                                    }
                                }
                            } else {
                                char key = (char) View.combineMeasuredStates(0, 0);
                                int count = 2 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                int offset = ExpandableListView.getPackedPositionGroup(0L) + 769;
                                Object[] decoded = new Object[1];
                                decodeString(key, count, offset, decoded);
                                if (s.equals(((String) decoded[0]).intern())) {
                                    counterSecondary = (counterPrimary + 49) % 128;
                                    choice = 0;
                                }
                            }
                        } else {
                            char key = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 25627);
                            int count = 2 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int offset = 775 - KeyEvent.keyCodeFromString("");
                            Object[] decoded = new Object[1];
                            decodeString(key, count, offset, decoded);
                            if (s.equals(((String) decoded[0]).intern())) {
                                counterSecondary = (counterPrimary + 87) % 128;
                                choice = 4;
                            }
                        }
                    } else {
                        char key = (char) (51697 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        int count = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2;
                        int offset = TextUtils.lastIndexOf("", '0') + 772;
                        Object[] decoded = new Object[1];
                        decodeString(key, count, offset, decoded);
                        if (s.equals(((String) decoded[0]).intern())) {
                            counterPrimary = (counterSecondary + 33) % 128;
                            choice = 1;
                        }
                    }
                } else {
                    char key = (char) (6502 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    int count = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int offset = 775 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    decodeString(key, count, offset, decoded);
                    if (s.equals(((String) decoded[0]).intern())) {
                        choice = 3;
                    }
                }
            } else {
                char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                int count = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int offset = 773 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                Object[] decoded = new Object[1];
                decodeString(key, count, offset, decoded);
                if (s.equals(((String) decoded[0]).intern())) {
                    counterSecondary = (counterPrimary + 17) % 128;
                    choice = 2;
                }
            }
            // Compare0 is assigned to expression and returned after the if block, while the other
            // five return at once; both paths give the same result.
            if (choice != 0) {
                if (choice != 1) {
                    if (choice != 2) {
                        if (choice != 3) {
                            if (choice != 4) {
                                if (choice != 5) {
                                    position--;
                                    return expression;
                                }
                                return internExpression(new Compare5(expression, parseComparison(list), entry));
                            }
                            return internExpression(new Compare4(expression, parseComparison(list), entry));
                        }
                        return internExpression(new Compare3(expression, parseComparison(list), entry));
                    }
                    return internExpression(new Compare2(expression, parseComparison(list), entry));
                }
                return internExpression(new Compare1(expression, parseComparison(list), entry));
            }
            expression = internExpression(new Compare0(expression, parseComparison(list), entry));
            counterSecondary = (counterPrimary + 105) % 128;
        }
        return expression;
    }

    /**
     * Same shape as parseComparison one level down: a chain operand, then one of three operator
     * texts, building Combine, MultiplicativeNode or RemainderNode with a recursively parsed right
     * side, so a run of these operators nests to the right.
     */
    private Expression parseMultiplication(List<Item> list) {
        Expression expression = parseChain(list);
        if (hasNextToken(list)) {
            int i = counterSecondary + 67;
            counterPrimary = i % 128;
            TokenEntry entry;
            int choice;
            // The labeled blocks act as a switch on the token: a hash that reaches the end of the
            // if-else leads to the check right after it, which sets choice 1; break checkInner
            // reaches the check that sets choice 0; break checkOuter reaches the last check, which
            // sets choice 2. Each path leaves selected with choice set, -1 meaning no operator.
            selected: {
                String s;
                checkOuter: {
                    checkInner: {
                        if (i % 2 == 0) {
                            entry = TokenEntry.create(name, expression.getPosition());
                            s = ((Item) dispatch(new Object[]{this, list}, -1575874253, 1575874256,
                                    System.identityHashCode(this))).getText();
                            int hashCode = s.hashCode();
                            int trap = 79 / 0;
                            if (hashCode == 37) {
                                break checkOuter;
                            }
                            if (hashCode == 42) {
                                break checkInner;
                            }
                            if (hashCode != 47) {
                                choice = -1;
                                break selected;
                            }
                        } else {
                            entry = TokenEntry.create(name, expression.getPosition());
                            s = ((Item) dispatch(new Object[]{this, list}, -1575874253, 1575874256,
                                    System.identityHashCode(this))).getText();
                            int hashCode = s.hashCode();
                            if (hashCode == 37) {
                                break checkOuter;
                            }
                            if (hashCode == 42) {
                                break checkInner;
                            }
                            if (hashCode != 47) {
                                choice = -1;
                                break selected;
                            }
                        }
                        char key = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 28407);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int count = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 785;
                        Object[] decoded = new Object[1];
                        decodeString(key, count, offset, decoded);
                        if (s.equals(((String) decoded[0]).intern())) {
                            counterSecondary = (counterPrimary + 39) % 128;
                            choice = 1;
                            break selected;
                        }
                        choice = -1;
                        break selected;
                    }
                    char key = (char) Color.red(0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int count = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                    int offset = TextUtils.indexOf("", '0', 0, 0) + 786;
                    Object[] decoded = new Object[1];
                    decodeString(key, count, offset, decoded);
                    if (s.equals(((String) decoded[0]).intern())) {
                        choice = 0;
                        break selected;
                    }
                    choice = -1;
                    break selected;
                }
                char key = (char) (53902 - TextUtils.lastIndexOf("", '0', 0));
                int count = 1 - Color.argb(0, 0, 0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                int offset = 787 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] decoded = new Object[1];
                decodeString(key, count, offset, decoded);
                if (s.equals(((String) decoded[0]).intern())) {
                    counterPrimary = (counterSecondary + 3) % 128;
                    choice = 2;
                } else {
                    choice = -1;
                }
            }
            // A missing operator returns the token to the stream so parseAddition sees it next.
            if (choice != 0) {
                if (choice != 1) {
                    if (choice != 2) {
                        position--;
                        return expression;
                    }
                    return internExpression(new RemainderNode(expression, parseMultiplication(list), entry));
                }
                return internExpression(new MultiplicativeNode(expression, parseMultiplication(list), entry));
            }
            expression = internExpression(new Combine(expression, parseMultiplication(list), entry));
        }
        return expression;
    }

    /**
     * Collects statements until the token at position matches the closing text. The check uses
     * peek, so the loop never consumes the closing token, and position++ afterwards does. The
     * caller must already have consumed the opening token. When the closing token comes first, the
     * Block gets an empty statement list.
     */
    private Block parseBlock(List<Item> list) {
        List<Statement> statements = new ArrayList<>();
        Item item = (Item) dispatch(new Object[]{this, list}, 128758870, -128758869, System.identityHashCode(this));
        int i = counterPrimary + 43;
        while (true) {
            counterSecondary = i % 128;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char key = (char) (29143 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
            int count = 1 - Color.alpha(0);
            int offset = 764 - KeyEvent.normalizeMetaState(0);
            Object[] decoded = new Object[1];
            decodeString(key, count, offset, decoded);
            // The peeked token must exist here, so the closing token has to appear before the
            // token list runs out.
            if (item.matches(((String) decoded[0]).intern())) {
                break;
            }
            counterPrimary = (counterSecondary + 109) % 128;
            statements.add(parseStatement(list));
            item = (Item) dispatch(new Object[]{this, list}, 128758870, -128758869, System.identityHashCode(this));
            i = counterPrimary + 9;
        }
        // Consumes the closing token the loop stopped on, so the caller continues after the block.
        position++;
        return (Block) internStatement(new Block(statements));
    }

    /**
     * Reached from parseStatement after its keyword token was consumed: it requires one more fixed
     * token and returns a NullLiteral statement that has no operands, passed through the statement
     * cache like every other node.
     */
    private Statement parseNullLiteral(List<Item> list) {
        char key = (char) View.MeasureSpec.getMode(0);
        int count = 1 - Gravity.getAbsoluteGravity(0, 0);
        int offset = View.combineMeasuredStates(0, 0) + 43;
        Object[] decoded = new Object[1];
        decodeString(key, count, offset, decoded);
        String expected = ((String) decoded[0]).intern();
        char messageKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
        int messageCount = 38 - View.combineMeasuredStates(0, 0);
        float pointLength = PointF.length(0.0F, 0.0F);
        int messageOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 726;
        Object[] message = new Object[1];
        decodeString(messageKey, messageCount, messageOffset, message);
        // The three-argument putValue passes no context, so a mismatch message contains only the
        // expected and actual texts and the message decoded above.
        putValue(list, expected, ((String) message[0]).intern());
        Statement statement = internStatement(new NullLiteral());
        int i = counterPrimary + 117;
        counterSecondary = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return statement;
    }

    /**
     * Parses a multiplicative operand, then reads one token. Two operator texts build AdditionNode
     * or SubtractionNode with a recursively parsed right side; two more build FirstPostfixStep or
     * SecondPostfixStep from the left operand alone and consume nothing further. Any other token
     * is pushed back.
     */
    private Expression parseAddition(List<Item> list) {
        int i = counterPrimary + 27;
        counterSecondary = i % 128;
        if (i % 2 != 0) {
            parseMultiplication(list);
            hasNextToken(list);
            throw null;
        }
        Expression expression = parseMultiplication(list);
        if (hasNextToken(list)) {
            counterPrimary = (counterSecondary + 89) % 128;
            // As in the other levels, the entry holds the left operand's position.
            TokenEntry entry = TokenEntry.create(name, expression.getPosition());
            String s = ((Item) dispatch(new Object[]{this, list}, -1575874253, 1575874256, System.identityHashCode(this)))
                    .getText();
            int hashCode = s.hashCode();
            int choice = -1;
            if (hashCode != 43) {
                if (hashCode != 45) {
                    if (hashCode != 1376) {
                        if (hashCode == 1440) {
                            char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int count = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2;
                            int offset = 783 - View.MeasureSpec.getSize(0);
                            Object[] decoded = new Object[1];
                            decodeString(key, count, offset, decoded);
                            if (s.equals(((String) decoded[0]).intern())) {
                                choice = 3;
                            }
                        }
                    } else {
                        char key = (char) (2749 - TextUtils.indexOf("", "", 0));
                        int count = 2 - Color.argb(0, 0, 0, 0);
                        int offset = 780 - TextUtils.indexOf("", '0', 0);
                        Object[] decoded = new Object[1];
                        decodeString(key, count, offset, decoded);
                        if (s.equals(((String) decoded[0]).intern())) {
                            counterPrimary = (counterSecondary + 49) % 128;
                            choice = 2;
                        }
                    }
                } else {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char key = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    int count = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1;
                    int offset = 780 - ExpandableListView.getPackedPositionGroup(0L);
                    Object[] decoded = new Object[1];
                    decodeString(key, count, offset, decoded);
                    if (s.equals(((String) decoded[0]).intern())) {
                        counterSecondary = (counterPrimary + 107) % 128;
                        choice = 1;
                    }
                }
            } else {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                int count = View.combineMeasuredStates(0, 0) + 1;
                int offset = 779 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                Object[] decoded = new Object[1];
                decodeString(key, count, offset, decoded);
                if (s.equals(((String) decoded[0]).intern())) {
                    choice = 0;
                }
            }
            if (choice != 0) {
                if (choice != 1) {
                    if (choice != 2) {
                        if (choice != 3) {
                            position--;
                            return expression;
                        }
                        // Both postfix forms cast the left operand to VariableReference, so
                        // applying them to another node type, such as a literal or a call result,
                        // fails with ClassCastException instead of producing a node.
                        return internExpression(new SecondPostfixStep((VariableReference) expression, entry));
                    }
                    return internExpression(new FirstPostfixStep((VariableReference) expression, entry));
                }
                // With operands a, b and c, the recursive right side gives SubtractionNode(a,
                // SubtractionNode(b, c)); the same holds for AdditionNode.
                return internExpression(new SubtractionNode(expression, parseAddition(list), entry));
            }
            return internExpression(new AdditionNode(expression, parseAddition(list), entry));
        }
        return expression;
    }

    /**
     * Statement form chosen by one keyword in parseStatement: a fixed token, a first Block, two
     * fixed tokens, an identifier, two more fixed tokens and a second Block, combined into a
     * ProgramNode with the identifier as a VariableReference. Each fixed token is checked by
     * putValue, which consumes it and throws through reportError on a mismatch, so the steps must
     * run in exactly this order.
     */
    private Statement parseProgramNode(List<Item> list) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char beforeFirstKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 56653);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int beforeFirstCount = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
        int beforeFirstOffset = View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] beforeFirstText = new Object[1];
        decodeString(beforeFirstKey, beforeFirstCount, beforeFirstOffset, beforeFirstText);
        String beforeFirstBlock = ((String) beforeFirstText[0]).intern();
        char beforeFirstMessageKey = (char) TextUtils.getTrimmedLength("");
        float minVolume = AudioTrack.getMinVolume();
        int beforeFirstMessageCount = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 44;
        int beforeFirstMessageOffset = 400 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] beforeFirstMessage = new Object[1];
        decodeString(beforeFirstMessageKey, beforeFirstMessageCount, beforeFirstMessageOffset, beforeFirstMessage);
        // This token is consumed here because parseBlock starts reading statements at position and
        // consumes only the closing token of the block itself.
        putValue(list, beforeFirstBlock, ((String) beforeFirstMessage[0]).intern());
        Block firstBlock = parseBlock(list);
        char afterFirstKey = (char) (58599 - Color.blue(0));
        int afterFirstCount = (byte) KeyEvent.getModifierMetaStateMask() + 6;
        int afterFirstOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 444;
        Object[] afterFirstText = new Object[1];
        decodeString(afterFirstKey, afterFirstCount, afterFirstOffset, afterFirstText);
        String afterFirstBlock = ((String) afterFirstText[0]).intern();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char afterFirstMessageKey = (char) (53595 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
        int afterFirstMessageCount = TextUtils.lastIndexOf("", '0', 0, 0) + 54;
        int afterFirstMessageOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 449;
        Object[] afterFirstMessage = new Object[1];
        decodeString(afterFirstMessageKey, afterFirstMessageCount, afterFirstMessageOffset, afterFirstMessage);
        putValue(list, afterFirstBlock, ((String) afterFirstMessage[0]).intern());
        char beforeNameKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 58467);
        int beforeNameCount = 1 - TextUtils.getCapsMode("", 0, 0);
        int beforeNameOffset = 110 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] beforeNameText = new Object[1];
        decodeString(beforeNameKey, beforeNameCount, beforeNameOffset, beforeNameText);
        String beforeName = ((String) beforeNameText[0]).intern();
        char beforeNameMessageKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int beforeNameMessageCount = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 42;
        int beforeNameMessageOffset = Color.alpha(0) + 502;
        Object[] beforeNameMessage = new Object[1];
        decodeString(beforeNameMessageKey, beforeNameMessageCount, beforeNameMessageOffset, beforeNameMessage);
        putValue(list, beforeName, ((String) beforeNameMessage[0]).intern());
        // The identifier is consumed before its kind is checked, so on success position already
        // stands after it.
        Item nameToken = (Item) dispatch(new Object[]{this, list}, -1575874253, 1575874256, System.identityHashCode(this));
        Item.TokenKind kind = Item.TokenKind.IDENTIFIER;
        char kindMessageKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 38606);
        int kindMessageCount = 26 - ImageFormat.getBitsPerPixel(0);
        int kindMessageOffset = 542 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] kindMessage = new Object[1];
        decodeString(kindMessageKey, kindMessageCount, kindMessageOffset, kindMessage);
        // checkType compares only the token kind with IDENTIFIER; the first Block is passed as
        // context for the error text. When the check passes, the token text becomes the variable
        // name.
        checkType(nameToken, kind, firstBlock, ((String) kindMessage[0]).intern());
        VariableReference variable = (VariableReference) internExpression(new VariableReference(nameToken.getText(), TokenEntry.create(name, nameToken.getPosition())));
        char afterNameKey = (char) (TextUtils.indexOf("", "", 0) + 18203);
        int afterNameCount = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1;
        int afterNameOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 151;
        Object[] afterNameText = new Object[1];
        decodeString(afterNameKey, afterNameCount, afterNameOffset, afterNameText);
        String afterName = ((String) afterNameText[0]).intern();
        char afterNameMessageKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
        int afterNameMessageCount = (ViewConfiguration.getWindowTouchSlop() >> 8) + 39;
        int afterNameMessageOffset = TextUtils.getOffsetAfter("", 0) + 570;
        Object[] afterNameMessage = new Object[1];
        decodeString(afterNameMessageKey, afterNameMessageCount, afterNameMessageOffset, afterNameMessage);
        putValue(list, afterName, ((String) afterNameMessage[0]).intern());
        char beforeSecondKey = (char) (56653 - ImageFormat.getBitsPerPixel(0));
        int beforeSecondCount = 1 - Color.alpha(0);
        int beforeSecondOffset = Color.green(0);
        Object[] beforeSecondText = new Object[1];
        decodeString(beforeSecondKey, beforeSecondCount, beforeSecondOffset, beforeSecondText);
        String beforeSecondBlock = ((String) beforeSecondText[0]).intern();
        char beforeSecondMessageKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11523);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int beforeSecondMessageCount = 46 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int beforeSecondMessageOffset = 609 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] beforeSecondMessage = new Object[1];
        decodeString(beforeSecondMessageKey, beforeSecondMessageCount, beforeSecondMessageOffset, beforeSecondMessage);
        putValue(list, beforeSecondBlock, ((String) beforeSecondMessage[0]).intern());
        Block secondBlock = parseBlock(list);
        Statement statement = internStatement(new ProgramNode(firstBlock, secondBlock, variable));
        int i = counterPrimary + 57;
        counterSecondary = i % 128;
        if (i % 2 != 0) {
            int trap = 97 / 0;
        }
        return statement;
    }

    /**
     * Reached from parseStatement after its keyword token was consumed: it requires one more fixed
     * token and returns a BooleanLiteral statement with no operands, interned like every other
     * node.
     */
    private Statement parseBooleanLiteral(List<Item> list) {
        char key = (char) (AndroidCharacter.getMirror('0') - 48);
        int count = 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int offset = 42 - MotionEvent.axisFromString("");
        Object[] decoded = new Object[1];
        decodeString(key, count, offset, decoded);
        String expected = ((String) decoded[0]).intern();
        char messageKey = (char) Color.alpha(0);
        int messageCount = TextUtils.getOffsetAfter("", 0) + 35;
        int messageOffset = 691 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] message = new Object[1];
        decodeString(messageKey, messageCount, messageOffset, message);
        putValue(list, expected, ((String) message[0]).intern());
        Statement statement = internStatement(new BooleanLiteral());
        int i = counterPrimary + 49;
        counterSecondary = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return statement;
    }

    /**
     * Parses a delimited argument list whose elements go through CheckedArgumentSource, so each
     * element must parse to a VariableReference or a NamedValue, and wraps the list in a
     * RegexLiteral. The closing text is decoded here and passed to the default dispatch case
     * together with the element source.
     */
    private Statement parseRegexLiteral(List<Item> list) {
        char key = (char) KeyEvent.getDeadChar(0, 0);
        int count = -TextUtils.indexOf("", '0');
        int offset = 43 - Color.red(0);
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = list;
        Object[] decoded = new Object[1];
        decodeString(key, count, offset, decoded);
        args[2] = ((String) decoded[0]).intern();
        args[3] = new CheckedArgumentSource(this);
        List arguments = (List) dispatch(args, 1548677208, -1548677208, System.identityHashCode(this));
        Statement statement = internStatement(new RegexLiteral(arguments));
        int i = counterSecondary + 75;
        counterPrimary = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return statement;
    }

    /**
     * Peeks at the next token: if it already matches the end text, the CallNode gets no
     * expression, otherwise an expression is parsed for it. In both cases putValue then consumes
     * and checks that end token, which works only because the peek left it in place.
     */
    private Statement parseCallNode(List<Item> list) {
        Item next = (Item) dispatch(new Object[]{this, list}, 128758870, -128758869, System.identityHashCode(this));
        char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        int count = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int offset = ExpandableListView.getPackedPositionChild(0L) + 44;
        Object[] decoded = new Object[1];
        decodeString(key, count, offset, decoded);
        Statement statement;
        if (next.matches(((String) decoded[0]).intern())) {
            statement = internStatement(new CallNode(null));
            counterPrimary = (counterSecondary + 1) % 128;
        } else {
            statement = internStatement(new CallNode(parseExpression(list)));
        }
        float minVolume = AudioTrack.getMinVolume();
        char endKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int endCount = TextUtils.indexOf("", "") + 1;
        int endOffset = 42 - android.os.Process.getGidForName("");
        Object[] endText = new Object[1];
        decodeString(endKey, endCount, endOffset, endText);
        String end = ((String) endText[0]).intern();
        char messageKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 13471);
        int messageCount = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 36;
        int messageOffset = (android.os.Process.myTid() >> 22) + 655;
        Object[] message = new Object[1];
        decodeString(messageKey, messageCount, messageOffset, message);
        // The statement built above is passed as context, so a missing end token is reported
        // together with the node that was parsed.
        putValue(list, end, statement, ((String) message[0]).intern());
        int i = counterSecondary + 23;
        counterPrimary = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return statement;
    }

    /**
     * Dispatch case 7, which runs parseRepeatInternal; parseStatement also reaches that case
     * directly with the same selector pair.
     */
    private Statement parseRawNode(List<Item> list) {
        return (Statement) dispatch(new Object[]{this, list}, -234795587, 234795594, System.identityHashCode(this));
    }

    /**
     * Parses a fixed token, a condition expression, another fixed token and a body statement, then
     * an optional alternative. Only when a token remains and it matches the alternative text is it
     * skipped and a second statement parsed. The result is a RawNode whose alternative is null
     * when that branch is absent.
     */
    private Statement parseObjectLiteral(List<Item> list) {
        char beforeKey = (char) (View.getDefaultSize(0, 0) + 58466);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int beforeCount = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
        int beforeOffset = 110 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] beforeText = new Object[1];
        decodeString(beforeKey, beforeCount, beforeOffset, beforeText);
        String beforeCondition = ((String) beforeText[0]).intern();
        char beforeMessageKey = (char) (40369 - (android.os.Process.myTid() >> 22));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int beforeMessageCount = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 39;
        int beforeMessageOffset = 111 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] beforeMessage = new Object[1];
        decodeString(beforeMessageKey, beforeMessageCount, beforeMessageOffset, beforeMessage);
        putValue(list, beforeCondition, ((String) beforeMessage[0]).intern());
        // The condition is a full expression; the following putValue receives it as context for
        // any mismatch message.
        Expression condition = parseExpression(list);
        char afterKey = (char) (18203 - Color.green(0));
        int afterCount = 1 - (KeyEvent.getMaxKeyCode() >> 16);
        int afterOffset = 151 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] afterText = new Object[1];
        decodeString(afterKey, afterCount, afterOffset, afterText);
        String afterCondition = ((String) afterText[0]).intern();
        char afterMessageKey = (char) (android.os.Process.myTid() >> 22);
        int afterMessageCount = 44 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int afterMessageOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 152;
        Object[] afterMessage = new Object[1];
        decodeString(afterMessageKey, afterMessageCount, afterMessageOffset, afterMessage);
        putValue(list, afterCondition, condition, ((String) afterMessage[0]).intern());
        Statement body = parseStatement(list);
        Statement alternative;
        // hasNextToken guards the peek, so a body that ends the token list leaves the alternative
        // null instead of looking past the last token.
        if (hasNextToken(list)) {
            Item next = (Item) dispatch(new Object[]{this, list}, 128758870, -128758869, System.identityHashCode(this));
            char alternativeKey = (char) (59551 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            long elapsedRealtimeAgain = SystemClock.elapsedRealtime();
            int alternativeCount = 5 - (elapsedRealtimeAgain < 0L ? -1 : elapsedRealtimeAgain == 0L ? 0 : 1);
            float complexToFloat = TypedValue.complexToFloat(0);
            int alternativeOffset = 196 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] alternativeText = new Object[1];
            decodeString(alternativeKey, alternativeCount, alternativeOffset, alternativeText);
            // The peeked token is not consumed when it does not match, so it remains the first
            // token of whatever statement comes next.
            if (next.matches(((String) alternativeText[0]).intern())) {
                int i = counterSecondary + 25;
                counterPrimary = i % 128;
                if (i % 2 == 0) {
                    position /= 0;
                } else {
                    position++;
                }
                alternative = parseStatement(list);
                counterSecondary = (counterPrimary + 7) % 128;
            } else {
                alternative = null;
            }
        } else {
            alternative = null;
        }
        return internStatement(new RawNode(condition, body, alternative));
    }

    /**
     * Returns the cached statement equal to the argument, or stores the argument and returns it.
     * Equality is whatever equals and hashCode the node classes define, so separately built nodes
     * become one shared object only when those methods call them equal; a node returned here may
     * also be held by other parse results.
     */
    private static Statement internStatement(Statement statement) {
        int i = counterPrimary + 77;
        counterSecondary = i % 128;
        if (i % 2 != 0) {
            Statement cached = statementCache.get(statement);
            throw null;
        }
        Statement cached = statementCache.get(statement);
        if (cached == null) {
            counterPrimary = (counterSecondary + 117) % 128;
            statementCache.put(statement, statement);
        } else {
            statement = cached;
        }
        return statement;
    }

    /**
     * Static bridge for the ValueSource built in dispatch case 5; it runs dispatch case 2 on the
     * given parser and returns the primary expression it parsed.
     */
    static Expression parsePrimaryFor(ExpressionParser parser, List list) {
        int i = counterPrimary + 1;
        counterSecondary = i % 128;
        int parity = i % 2;
        Object[] args = {parser, list};
        int identityHashCode = System.identityHashCode(parser);
        if (parity != 0) {
            Expression expression = (Expression) dispatch(args, 1896953564, -1896953562, identityHashCode);
            throw null;
        }
        Expression expression = (Expression) dispatch(args, 1896953564, -1896953562, identityHashCode);
        counterPrimary = (counterSecondary + 13) % 128;
        return expression;
    }

    // Routes to a parsing step chosen by the two selector values.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int inverted = ~third;
        Object result;
        // The switch value reduces to first + second in 32-bit arithmetic for any third: checking
        // each bit combination of the terms gives exactly the bitwise sum. For example -1575874253
        // with 1575874256 selects case 3, and 1548677208 with -1548677208 gives 0, the default.
        // Callers pass System.identityHashCode as third, which does not change the case chosen.
        switch (first * -559 + second * 561 + ~(inverted | first) * -560 + ~(third | (~second | first)) * -560
                + (~(~first | second) | ~(second | inverted)) * 560) {
            case 1:
                result = peekTokenInternal(args);
                break;
            case 2:
                result = parsePrimaryInternal(args);
                break;
            case 3:
                result = nextTokenInternal(args);
                break;
            case 4:
                result = parseProgramInternal(args);
                break;
            // Case 5 reads a delimited list whose elements are single primary expressions: it
            // hands a ValueSource over parsePrimaryFor and a closing text decoded here to the
            // default case, and returns the ArrayList built there.
            case 5:
                {
                    Object[] listArgs = new Object[4];
                    ExpressionParser parser = (ExpressionParser) args[0];
                    listArgs[0] = parser;
                    listArgs[1] = (List) args[1];
                    char key = (char) (6502 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    int count = KeyEvent.normalizeMetaState(0) + 1;
                    int offset = 774 - Drawable.resolveOpacity(0, 0);
                    Object[] decoded = new Object[1];
                    decodeString(key, count, offset, decoded);
                    listArgs[2] = ((String) decoded[0]).intern();
                    listArgs[3] = new ValueSource() {
                        @Override
                        public final Object apply(List items) {
                            return ExpressionParser.parsePrimaryFor(parser, items);
                        }
                    };
                    result = (List) dispatch(listArgs, 1548677208, -1548677208, System.identityHashCode(parser));
                    counterSecondary = (counterPrimary + 57) % 128;
                    break;
                }
            // Case 6 runs after parseChain consumed the token that selected it; args holds the
            // parser, the target expression and the tokens. It parses an index expression,
            // requires a fixed token, then inspects one more token: if that token matches the
            // second decoded text, another expression becomes the end of a SliceAccess, otherwise
            // an IndexAccess is built.
            case 6:
                {
                    Object[] tokenArgs = new Object[2];
                    ExpressionParser parser = (ExpressionParser) args[0];
                    tokenArgs[0] = parser;
                    Expression target = (Expression) args[1];
                    List list = (List) args[2];
                    tokenArgs[1] = list;
                    counterSecondary = (counterPrimary + 53) % 128;
                    Expression index = parser.parseExpression(list);
                    char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    int count = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
                    int offset = TextUtils.indexOf("", '0', 0, 0) + 812;
                    Object[] decoded = new Object[1];
                    decodeString(key, count, offset, decoded);
                    String expected = ((String) decoded[0]).intern();
                    char messageKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
                    int messageCount = 34 - MotionEvent.axisFromString("");
                    int messageOffset = 956 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] message = new Object[1];
                    decodeString(messageKey, messageCount, messageOffset, message);
                    // The index expression is the message context, so a missing token after it is
                    // reported together with the parsed index.
                    parser.putValue(list, expected, index, ((String) message[0]).intern());
                    Item next = (Item) dispatch(tokenArgs, -1575874253, 1575874256, System.identityHashCode(parser));
                    // This entry takes the position of the token inspected next, not the position
                    // of the target, unlike the binary operator nodes.
                    TokenEntry entry = TokenEntry.create(parser.name, next.getPosition());
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char rangeKey = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 18937);
                    int rangeCount = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    int rangeOffset = Color.rgb(0, 0, 0) + 16778006;
                    Object[] rangeText = new Object[1];
                    decodeString(rangeKey, rangeCount, rangeOffset, rangeText);
                    Expression access;
                    if (next.matches(((String) rangeText[0]).intern())) {
                        Expression end = parser.parseExpression(list);
                        access = internExpression(new SliceAccess(target, index, end, entry));
                    } else {
                        // Stepping position back returns the inspected token to the stream so the
                        // loop in parseChain sees it next.
                        parser.position--;
                        access = internExpression(new IndexAccess(target, index, entry));
                        counterPrimary = (counterSecondary + 43) % 128;
                    }
                    result = access;
                    break;
                }
            // Case 7 runs parseRepeatInternal with the parser and token list in args.
            case 7:
                result = parseRepeatInternal(args);
                break;
            // Case 0, and any other sum without its own case, is the generic delimited-list reader
            // behind parseDelimited, parseArgList, parseObjectMap, parseRegexLiteral and case 5;
            // args[2] is the closing text and args[3] parses one element. With tokens A, S, B, C
            // where S matches the separator text and C the closing text: A is not C, so it is
            // pushed back and parsed, S leads to element B, then C ends the loop and putValue
            // accepts it, giving [A, B].
            default:
                {
                    Object[] tokenArgs = new Object[2];
                    ExpressionParser parser = (ExpressionParser) args[0];
                    tokenArgs[0] = parser;
                    List list = (List) args[1];
                    tokenArgs[1] = list;
                    String closing = (String) args[2];
                    ValueSource source = (ValueSource) args[3];
                    ArrayList values = new ArrayList<>();
                    result = values;
                    // When the first token already matches the closing text, the list stays empty
                    // and that token stays consumed; no element is parsed.
                    if (!((Item) dispatch(tokenArgs, -1575874253, 1575874256, System.identityHashCode(parser))).matches(closing)) {
                        int i = counterPrimary + 121;
                        counterSecondary = i % 128;
                        Object next;
                        if (i % 2 != 0) {
                            parser.position %= 1;
                            values.add(source.apply(list));
                            next = dispatch(new Object[]{parser, list}, -1575874253, 1575874256, System.identityHashCode(parser));
                        } else {
                            parser.position--;
                            values.add(source.apply(list));
                            next = dispatch(new Object[]{parser, list}, -1575874253, 1575874256, System.identityHashCode(parser));
                        }
                        Item token = (Item) next;
                        while (true) {
                            char key = (char) TextUtils.indexOf("", "", 0, 0);
                            int count = View.resolveSize(0, 0) + 1;
                            int offset = 1120 - Gravity.getAbsoluteGravity(0, 0);
                            Object[] decoded = new Object[1];
                            decodeString(key, count, offset, decoded);
                            // The loop continues only while the token after an element matches the
                            // separator text, so every separator must be followed by an element;
                            // the closing text is not accepted directly after a separator.
                            if (!token.matches(((String) decoded[0]).intern())) {
                                break;
                            }
                            values.add(source.apply(list));
                            token = (Item) dispatch(new Object[]{parser, list}, -1575874253, 1575874256,
                                    System.identityHashCode(parser));
                            counterPrimary = (counterSecondary + 103) % 128;
                        }
                        StringBuilder builder = new StringBuilder();
                        char prefixKey = (char) (59457 - (android.os.Process.myTid() >> 22));
                        int prefixCount = TextUtils.indexOf("", "", 0, 0) + 22;
                        int prefixOffset = TextUtils.lastIndexOf("", '0', 0) + 1122;
                        Object[] prefix = new Object[1];
                        decodeString(prefixKey, prefixCount, prefixOffset, prefix);
                        StringBuilder message = builder.append(((String) prefix[0]).intern()).append(closing);
                        char suffixKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 32053);
                        int suffixCount = KeyEvent.keyCodeFromString("") + 1;
                        int suffixOffset = 1143 - Gravity.getAbsoluteGravity(0, 0);
                        Object[] suffix = new Object[1];
                        decodeString(suffixKey, suffixCount, suffixOffset, suffix);
                        // The token that ended the loop must match the closing text. putValue
                        // receives that token directly, so no further token is consumed; on a
                        // mismatch the message is built from the closing text and the list parsed
                        // so far is the context.
                        parser.putValue(token, closing, result, message.append(((String) suffix[0]).intern()).toString());
                    }
                    break;
                }
        }
        return result;
    }

    /**
     * Static bridge that lets CheckedArgumentSource report an error on its parser. logMessage ends
     * in reportError, which always throws, so this method does not return normally after a call.
     */
    static void logMessageFor(ExpressionParser parser, String message) {
        counterSecondary = (counterPrimary + 103) % 128;
        parser.logMessage(message);
        int i = counterPrimary + 115;
        counterSecondary = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Expression counterpart of internStatement over expressionCache: the first node of each group
     * of equal nodes is kept, and later equal nodes are replaced by that first instance.
     */
    private static Expression internExpression(Expression expression) {
        counterPrimary = (counterSecondary + 33) % 128;
        Expression cached = expressionCache.get(expression);
        if (cached == null) {
            expressionCache.put(expression, expression);
            counterPrimary = (counterSecondary + 107) % 128;
        } else {
            expression = cached;
        }
        return expression;
    }

    /**
     * Parses a fixed token, an optional initializer ended by one text, a condition followed by a
     * required token, an optional update ended by another text, and a body statement, building a
     * LoopStatement from the four parts. The initializer and update are null when
     * parseExpressionUntil finds its terminator at once, while the condition is always parsed
     * because parseExpression is called directly.
     */
    private Statement parseLoopStatement(List<Item> list) {
        long uptimeMillis = SystemClock.uptimeMillis();
        char beforeKey = (char) (58467 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        int beforeCount = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int beforeOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 110;
        Object[] beforeText = new Object[1];
        decodeString(beforeKey, beforeCount, beforeOffset, beforeText);
        String beforeHeader = ((String) beforeText[0]).intern();
        char beforeMessageKey = (char) (-1 - android.os.Process.getGidForName(""));
        int beforeMessageCount = (ViewConfiguration.getPressedStateDuration() >> 16) + 41;
        int beforeMessageOffset = 200 - TextUtils.getTrimmedLength("");
        Object[] beforeMessage = new Object[1];
        decodeString(beforeMessageKey, beforeMessageCount, beforeMessageOffset, beforeMessage);
        putValue(list, beforeHeader, ((String) beforeMessage[0]).intern());
        char initializerKey = (char) Drawable.resolveOpacity(0, 0);
        int initializerCount = -ImageFormat.getBitsPerPixel(0);
        int initializerOffset = -16777173 - Color.rgb(0, 0, 0);
        Object[] initializerText = new Object[1];
        decodeString(initializerKey, initializerCount, initializerOffset, initializerText);
        // The initializer uses the terminator-aware parser so that an empty initializer becomes
        // null instead of an error.
        Expression initializer = parseExpressionUntil(list, ((String) initializerText[0]).intern());
        Expression condition = parseExpression(list);
        char afterKey = (char) View.getDefaultSize(0, 0);
        int afterCount = -TextUtils.lastIndexOf("", '0', 0, 0);
        int afterOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 43;
        Object[] afterText = new Object[1];
        decodeString(afterKey, afterCount, afterOffset, afterText);
        String afterCondition = ((String) afterText[0]).intern();
        char afterMessageKey = (char) View.MeasureSpec.getSize(0);
        int afterMessageCount = 33 - Color.alpha(0);
        int afterMessageOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 241;
        Object[] afterMessage = new Object[1];
        decodeString(afterMessageKey, afterMessageCount, afterMessageOffset, afterMessage);
        putValue(list, afterCondition, condition, ((String) afterMessage[0]).intern());
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char updateKey = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 18202);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int updateCount = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int updateOffset = View.MeasureSpec.getMode(0) + 151;
        Object[] updateText = new Object[1];
        decodeString(updateKey, updateCount, updateOffset, updateText);
        Expression update = parseExpressionUntil(list, ((String) updateText[0]).intern());
        // The body is parsed last, inside the constructor call, after all header parts have been
        // read and checked.
        Statement statement = internStatement(new LoopStatement(initializer, condition, update, parseStatement(list)));
        int i = counterPrimary + 45;
        counterSecondary = i % 128;
        if (i % 2 != 0) {
            int trap = 40 / 0;
        }
        return statement;
    }

    /**
     * Step behind parse, dispatch case 4: it resets position to 0, requires an opening token and
     * parses the rest as one Block. Tokens after the Block's closing token are left unread, and no
     * error is raised for them.
     */
    private static Object parseProgramInternal(Object[] args) {
        ExpressionParser parser = (ExpressionParser) args[0];
        List list = (List) args[1];
        counterSecondary = (counterPrimary + 75) % 128;
        // The reset lets parse run again on the same parser with a new list; without it a second
        // call would start at the position where the previous parse stopped.
        parser.position = 0;
        char key = (char) (56654 - (ViewConfiguration.getLongPressTimeout() >> 16));
        int count = -TextUtils.lastIndexOf("", '0', 0, 0);
        int offset = ExpandableListView.getPackedPositionGroup(0L);
        Object[] decoded = new Object[1];
        decodeString(key, count, offset, decoded);
        String expected = ((String) decoded[0]).intern();
        char messageKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        int messageCount = 41 - TextUtils.indexOf("", '0');
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int messageOffset = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
        Object[] message = new Object[1];
        decodeString(messageKey, messageCount, messageOffset, message);
        parser.putValue(list, expected, ((String) message[0]).intern());
        Block block = parser.parseBlock(list);
        int i = counterPrimary + 123;
        counterSecondary = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return block;
    }

    /**
     * Top precedence level: a comparison, then optionally one of two texts that build
     * BinaryLinkNode or BinaryBranchNode with the rest of the expression parsed recursively. The
     * other parsers call this method whenever they need a complete expression.
     */
    public final Expression parseExpression(List<Item> list) {
        Expression expression = parseComparison(list);
        boolean hasMore = hasNextToken(list);
        int choice = 0;
        if (hasMore) {
            TokenEntry entry = TokenEntry.create(name, expression.getPosition());
            String s = ((Item) dispatch(new Object[]{this, list}, -1575874253, 1575874256, System.identityHashCode(this)))
                    .getText();
            int hashCode = s.hashCode();
            if (hashCode != 1216) {
                if (hashCode == 3968) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    char key = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                    int count = android.os.Process.getGidForName("") + 3;
                    int offset = Color.blue(0) + 767;
                    Object[] decoded = new Object[1];
                    decodeString(key, count, offset, decoded);
                    if (s.equals(((String) decoded[0]).intern())) {
                        counterSecondary = (counterPrimary + 27) % 128;
                        choice = 1;
                    } else {
                        choice = -1;
                    }
                } else {
                    choice = -1;
                }
            } else {
                char key = (char) (-1 - android.os.Process.getGidForName(""));
                int count = View.MeasureSpec.makeMeasureSpec(0, 0) + 2;
                int offset = 765 - (ViewConfiguration.getTouchSlop() >> 8);
                Object[] decoded = new Object[1];
                decodeString(key, count, offset, decoded);
                if (s.equals(((String) decoded[0]).intern())) {
                    counterSecondary = (counterPrimary + 81) % 128;
                } else {
                    choice = -1;
                }
            }
            // Both binary forms recurse into parseExpression for the right side, so with operands
            // a, b and c the result is Node(a, Node(b, c)); the entry records the left operand's
            // position.
            if (choice != 0) {
                if (choice != 1) {
                    position--;
                    return expression;
                }
                return internExpression(new BinaryBranchNode(expression, parseExpression(list), entry));
            }
            return internExpression(new BinaryLinkNode(expression, parseExpression(list), entry));
        }
        int i = counterPrimary + 43;
        counterSecondary = i % 128;
        if (i % 2 != 0) {
            int trap = 46 / 0;
        }
        return expression;
    }

    /**
     * Parses an optional expression that must end with terminator and returns null when the clause
     * is empty.
     */
    private Expression parseExpressionUntil(List<Item> list, String terminator) {
        int i = counterPrimary + 3;
        counterSecondary = i % 128;
        int parity = i % 2;
        Expression expression = null;
        if (parity != 0) {
            ((Item) dispatch(new Object[]{this, list}, 128758870, -128758869, System.identityHashCode(this))).matches(terminator);
            throw null;
        }
        // Only the non-empty path consumes the terminator, through putValue after the expression;
        // the empty path returns null without reading past the peeked token.
        if (!((Item) dispatch(new Object[]{this, list}, 128758870, -128758869, System.identityHashCode(this))).matches(terminator)) {
            expression = parseExpression(list);
            StringBuilder builder = new StringBuilder();
            char key = (char) (TextUtils.getTrimmedLength("") + 18819);
            int count = 36 - Drawable.resolveOpacity(0, 0);
            int offset = 274 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] decoded = new Object[1];
            decodeString(key, count, offset, decoded);
            putValue(list, terminator, expression, builder.append(((String) decoded[0]).intern()).append(terminator).toString());
            counterSecondary = (counterPrimary + 19) % 128;
        }
        return expression;
    }

    /**
     * Consumes the first token of a statement and classifies it by hash code plus exact text
     * against ten decoded keywords, then hands off to the matching parser, which continues after
     * that keyword. Any other token is stepped back and parsed as an expression statement that
     * must end with a required token.
     */
    private Statement parseStatement(List<Item> list) {
        String s = ((Item) dispatch(new Object[]{this, list}, -1575874253, 1575874256, System.identityHashCode(this))).getText();
        int choice;
        // The hash switch is only a preselection; each case also compares the full text, and a
        // hash collision with different text falls to choice -1, the expression path.
        switch (s.hashCode()) {
            case -934396624:
                {
                    char key = (char) (18172 - Color.green(0));
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int count = 7 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 54;
                    Object[] decoded = new Object[1];
                    decodeString(key, count, offset, decoded);
                    if (s.equals(((String) decoded[0]).intern())) {
                        counterPrimary = (counterSecondary + 21) % 128;
                        choice = 4;
                        break;
                    }
                    choice = -1;
                    break;
                }
            case -567202649:
                {
                    char key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31047);
                    int count = 8 - (ViewConfiguration.getScrollBarSize() >> 8);
                    int offset = View.MeasureSpec.getMode(0) + 65;
                    Object[] decoded = new Object[1];
                    decodeString(key, count, offset, decoded);
                    if (s.equals(((String) decoded[0]).intern())) {
                        choice = 6;
                        break;
                    }
                    choice = -1;
                    break;
                }
            case 59:
                {
                    char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int count = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1;
                    int offset = 43 - (ViewConfiguration.getEdgeSlop() >> 16);
                    Object[] decoded = new Object[1];
                    decodeString(key, count, offset, decoded);
                    if (s.equals(((String) decoded[0]).intern())) {
                        int j = counterSecondary + 97;
                        counterPrimary = j % 128;
                        if (j % 2 == 0) {
                            choice = 1;
                            break;
                        }
                        choice = 0;
                        break;
                    }
                    choice = -1;
                    break;
                }
            case 123:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char key = (char) (56655 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    int count = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int offset = -1 - ExpandableListView.getPackedPositionChild(0L);
                    Object[] decoded = new Object[1];
                    decodeString(key, count, offset, decoded);
                    if (s.equals(((String) decoded[0]).intern())) {
                        counterPrimary = (counterSecondary + 57) % 128;
                        choice = 7;
                        break;
                    }
                    choice = -1;
                    break;
                }
            case 3357:
                {
                    char key = (char) KeyEvent.getDeadChar(0, 0);
                    int count = 1 - TextUtils.indexOf("", '0', 0, 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 43;
                    Object[] decoded = new Object[1];
                    decodeString(key, count, offset, decoded);
                    if (!s.equals(((String) decoded[0]).intern())) {
                        choice = -1;
                        break;
                    }
                    choice = 1;
                    break;
                }
            case 101577:
                {
                    char key = (char) (-1 - MotionEvent.axisFromString(""));
                    int count = TextUtils.indexOf("", '0') + 4;
                    int offset = Color.rgb(0, 0, 0) + 16777262;
                    Object[] decoded = new Object[1];
                    decodeString(key, count, offset, decoded);
                    if (s.equals(((String) decoded[0]).intern())) {
                        int j = counterSecondary + 61;
                        counterPrimary = j % 128;
                        if (j % 2 == 0) {
                            choice = 3;
                            break;
                        }
                        choice = 2;
                        break;
                    }
                    choice = -1;
                    break;
                }
            case 115131:
                {
                    char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 39801);
                    int count = MotionEvent.axisFromString("") + 4;
                    int offset = 73 - View.MeasureSpec.getMode(0);
                    Object[] decoded = new Object[1];
                    decodeString(key, count, offset, decoded);
                    if (s.equals(((String) decoded[0]).intern())) {
                        choice = 8;
                        break;
                    }
                    choice = -1;
                    break;
                }
            case 116519:
                {
                    char key = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 39733);
                    int count = (ViewConfiguration.getScrollBarSize() >> 8) + 3;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int offset = 77 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    Object[] decoded = new Object[1];
                    decodeString(key, count, offset, decoded);
                    if (s.equals(((String) decoded[0]).intern())) {
                        choice = 9;
                        break;
                    }
                    choice = -1;
                    break;
                }
            case 94001407:
                {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char key = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                            + 41717);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int count = 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    long zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
                    int offset = 61 - (zoomTimeoutAgain < 0L ? -1 : zoomTimeoutAgain == 0L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    decodeString(key, count, offset, decoded);
                    if (s.equals(((String) decoded[0]).intern())) {
                        counterSecondary = (counterPrimary + 119) % 128;
                        choice = 5;
                        break;
                    }
                    choice = -1;
                    break;
                }
            case 113101617:
                {
                    char key = (char) View.resolveSize(0, 0);
                    int count = 53 - AndroidCharacter.getMirror('0');
                    int offset = 48 - TextUtils.lastIndexOf("", '0');
                    Object[] decoded = new Object[1];
                    decodeString(key, count, offset, decoded);
                    if (s.equals(((String) decoded[0]).intern())) {
                        choice = 3;
                        break;
                    }
                    choice = -1;
                    break;
                }
            default:
                choice = -1;
                break;
        }
        // choice maps to handlers: 0 gives an ExprStatement without an expression, 1
        // parseObjectLiteral, 2 parseLoopStatement, 3 dispatch case 7, 4 parseCallNode, 5
        // parseBooleanLiteral, 6 parseNullLiteral, 7 parseBlock, 8 parseProgramNode and 9
        // parseRegexLiteral. Each handler starts after the keyword token, since it was consumed
        // above.
        switch (choice) {
            case 0:
                return internStatement(new ExprStatement(null));
            case 1:
                return parseObjectLiteral(list);
            case 2:
                return parseLoopStatement(list);
            case 3:
                return (Statement) dispatch(new Object[]{this, list}, -234795587, 234795594, System.identityHashCode(this));
            case 4:
                return parseCallNode(list);
            case 5:
                return parseBooleanLiteral(list);
            case 6:
                return parseNullLiteral(list);
            case 7:
                return parseBlock(list);
            case 8:
                return parseProgramNode(list);
            case 9:
                return parseRegexLiteral(list);
            default:
                {
                    // The first token was consumed for classification, so it is pushed back before
                    // the expression parser reads it as the start of the expression.
                    position--;
                    Expression expression = parseExpression(list);
                    char key = (char) View.resolveSizeAndState(0, 0, 0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int count = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int offset = 42 - TextUtils.indexOf("", '0');
                    Object[] decoded = new Object[1];
                    decodeString(key, count, offset, decoded);
                    String expected = ((String) decoded[0]).intern();
                    char messageKey = (char) (View.combineMeasuredStates(0, 0) + 31937);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int messageCount = 31 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    int messageOffset = 79 - ExpandableListView.getPackedPositionGroup(0L);
                    Object[] message = new Object[1];
                    decodeString(messageKey, messageCount, messageOffset, message);
                    // An expression statement must be followed by the decoded terminator token;
                    // the expression itself is the context for a mismatch message.
                    putValue(list, expected, expression, ((String) message[0]).intern());
                    return internStatement(new ExprStatement(expression));
                }
        }
    }

    /**
     * Dispatch case 7: a fixed token, a condition, a second fixed token and a body statement,
     * built into a RepeatStatement. Unlike parseObjectLiteral, the second check passes no context
     * to putValue, and there is no alternative branch.
     */
    private static Object parseRepeatInternal(Object[] args) {
        ExpressionParser parser = (ExpressionParser) args[0];
        List list = (List) args[1];
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char beforeKey = (char) (58466 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
        int beforeCount = 1 - View.resolveSize(0, 0);
        int beforeOffset = 110 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] beforeText = new Object[1];
        decodeString(beforeKey, beforeCount, beforeOffset, beforeText);
        String beforeCondition = ((String) beforeText[0]).intern();
        char beforeMessageKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
        int beforeMessageCount = (android.os.Process.myTid() >> 22) + 43;
        int beforeMessageOffset = (byte) KeyEvent.getModifierMetaStateMask() + 311;
        Object[] beforeMessage = new Object[1];
        decodeString(beforeMessageKey, beforeMessageCount, beforeMessageOffset, beforeMessage);
        parser.putValue(list, beforeCondition, ((String) beforeMessage[0]).intern());
        Expression condition = parser.parseExpression(list);
        char afterKey = (char) (18203 - Color.blue(0));
        int afterCount = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int afterOffset = (KeyEvent.getMaxKeyCode() >> 16) + 151;
        Object[] afterText = new Object[1];
        decodeString(afterKey, afterCount, afterOffset, afterText);
        String afterCondition = ((String) afterText[0]).intern();
        char afterMessageKey = (char) (TextUtils.lastIndexOf("", '0') + 24384);
        float fractionAgain = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int afterMessageCount = 47 - (fractionAgain > 0.0F ? 1 : fractionAgain == 0.0F ? 0 : -1);
        int afterMessageOffset = 353 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] afterMessage = new Object[1];
        decodeString(afterMessageKey, afterMessageCount, afterMessageOffset, afterMessage);
        parser.putValue(list, afterCondition, ((String) afterMessage[0]).intern());
        // The body is parsed only after both fixed tokens have been checked, so a missing token is
        // reported before any body statement is read.
        Statement statement = internStatement(new RepeatStatement(condition, parser.parseStatement(list)));
        int i = counterPrimary + 5;
        counterSecondary = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return statement;
    }

    /**
     * Looks at the token at position without advancing. It reads the list only after hasNextToken
     * is true, so at the end of the list it returns null instead of throwing; exceptions caught
     * while reading are passed to reportError as the cause.
     */
    private static Object peekTokenInternal(Object[] args) {
        ExpressionParser parser = (ExpressionParser) args[0];
        List list = (List) args[1];
        int i = counterSecondary + 121;
        counterPrimary = i % 128;
        int parity = i % 2;
        failed: {
            Exception failure;
            caught: {
                try {
                    if (parity != 0) {
                        // Guarding the read with hasNextToken keeps list.get from being called
                        // with an index equal to the size.
                        if (parser.hasNextToken(list)) {
                            return (Item) list.get(parser.position);
                        }
                        break failed;
                    }
                    parser.hasNextToken(list);
                } catch (Exception e) {
                    failure = e;
                    break caught;
                }
                try {
                    try {
                        throw null;
                    } catch (Exception e) {
                        failure = e;
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
            char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int count = 36 - ImageFormat.getBitsPerPixel(0);
            int offset = 1201 - ImageFormat.getBitsPerPixel(0);
            Object[] decoded = new Object[1];
            decodeString(key, count, offset, decoded);
            parser.reportError(((String) decoded[0]).intern(), failure);
        }
        int j = counterSecondary + 43;
        counterPrimary = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Builds the mismatch text in a fixed order: a decoded lead, the expected text, an optional
     * context part, a decoded middle, the actual text and an optional detail part. context and
     * detail are each left out entirely when null, and context is appended through
     * StringBuilder.append, which uses its toString.
     */
    private static String formatMessage(String expected, String actual, Object context, String detail) {
        String detailText = "";
        String contextText;
        if (context != null) {
            StringBuilder builder = new StringBuilder();
            char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int count = TextUtils.indexOf("", '0', 0) + 8;
            int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1239;
            Object[] decoded = new Object[1];
            decodeString(key, count, offset, decoded);
            contextText = builder.append(((String) decoded[0]).intern()).append(context).toString();
        } else {
            counterSecondary = (counterPrimary + 81) % 128;
            contextText = "";
        }
        StringBuilder builder = new StringBuilder();
        char expectedKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 37651);
        int expectedCount = 9 - Color.argb(0, 0, 0, 0);
        int expectedOffset = 1246 - View.resolveSizeAndState(0, 0, 0);
        Object[] expectedText = new Object[1];
        decodeString(expectedKey, expectedCount, expectedOffset, expectedText);
        StringBuilder withExpected = builder.append(((String) expectedText[0]).intern()).append(expected).append(contextText);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char actualKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 21246);
        int actualCount = TextUtils.indexOf("", "") + 14;
        int actualOffset = View.resolveSize(0, 0) + 1255;
        Object[] actualText = new Object[1];
        decodeString(actualKey, actualCount, actualOffset, actualText);
        StringBuilder withActual = withExpected.append(((String) actualText[0]).intern()).append(actual);
        if (detail != null) {
            StringBuilder detailBuilder = new StringBuilder();
            char detailKey = (char) (Color.argb(0, 0, 0, 0) + 19534);
            int detailCount = 3 - Color.red(0);
            int detailOffset = 1317 - AndroidCharacter.getMirror('0');
            Object[] detailPrefix = new Object[1];
            decodeString(detailKey, detailCount, detailOffset, detailPrefix);
            detailText = detailBuilder.append(((String) detailPrefix[0]).intern()).append(detail).toString();
            counterPrimary = (counterSecondary + 59) % 128;
        }
        return withActual.append(detailText).toString();
    }

    /**
     * Parses the smallest expression unit from one consumed token. An identifier looks at one more
     * token to choose a NamedValue, a FunctionCall or a plain VariableReference; literals go to
     * parseLiteral, symbols become a SymbolReference, keywords go to parseKeyword, and punctuation
     * selects a group, an array, a map or one of two prefix forms. Exceptions raised inside the
     * try blocks, including the RuntimeException of a nested reportError, are reported again with
     * the original as cause.
     */
    private static Object parsePrimaryInternal(Object[] args) {
        Object[] tokenArgs = new Object[2];
        ExpressionParser parser = (ExpressionParser) args[0];
        tokenArgs[0] = parser;
        List list = (List) args[1];
        tokenArgs[1] = list;
        counterSecondary = (counterPrimary + 11) % 128;
        Exception failure;
        failed: {
            Item token;
            keywordCase: {
                TokenEntry entry;
                int choice;
                try {
                    token = (Item) dispatch(tokenArgs, -1575874253, 1575874256, System.identityHashCode(parser));
                    entry = TokenEntry.create(parser.name, token.getPosition());
                    // The entry is taken from this first token, so every node built below records
                    // where the primary began.
                    boolean identifier = token.isIdentifier();
                    choice = -1;
                    if (identifier) {
                        String s = token.getText();
                        // The second token is always consumed here; the plain-variable path steps
                        // position back so the caller reads it again.
                        String following = ((Item) dispatch(new Object[]{parser, list}, -1575874253, 1575874256,
                                System.identityHashCode(parser))).getText();
                        int hashCode = following.hashCode();
                        if (hashCode != 40) {
                            if (hashCode == 61) {
                                char key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 18937);
                                int count = -TextUtils.indexOf("", '0', 0, 0);
                                int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 790;
                                Object[] decoded = new Object[1];
                                decodeString(key, count, offset, decoded);
                                if (following.equals(((String) decoded[0]).intern())) {
                                    choice = 0;
                                }
                            }
                        } else {
                            char key = (char) (58465 - TextUtils.indexOf("", '0', 0));
                            int count = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
                            int offset = (ViewConfiguration.getTapTimeout() >> 16) + 110;
                            Object[] decoded = new Object[1];
                            decodeString(key, count, offset, decoded);
                            if (following.equals(((String) decoded[0]).intern())) {
                                choice = 1;
                            }
                        }
                        // choice 0 builds a NamedValue, choice 1 a FunctionCall whose arguments
                        // are read up to a decoded closing text, and any other second token is
                        // pushed back so the identifier stands alone as a VariableReference.
                        if (choice != 0) {
                            if (choice != 1) {
                                parser.position--;
                                return internExpression(new VariableReference(s, entry));
                            }
                            char key = (char) (android.os.Process.getGidForName("") + 18204);
                            int count = 1 - Gravity.getAbsoluteGravity(0, 0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int offset = 151 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            Object[] decoded = new Object[1];
                            decodeString(key, count, offset, decoded);
                            List<Expression> arguments = parser.parseArgList(list, ((String) decoded[0]).intern());
                            return internExpression(new FunctionCall(s, arguments, entry));
                        }
                        // The NamedValue's value is a full parseExpression, so it extends over
                        // every following operator that any expression level accepts.
                        VariableReference variable = (VariableReference) internExpression(new VariableReference(s, entry));
                        Expression value = parser.parseExpression(list);
                        return internExpression(new NamedValue(variable, value, entry));
                    }
                    // The token kind checks run in this order, so a token that reports more than
                    // one kind is handled by the first check that accepts it.
                    if (token.isLiteral()) {
                        return parser.parseLiteral(token);
                    }
                    if (token.isSymbol()) {
                        String s = token.getText();
                        return internExpression(new SymbolReference(s, entry));
                    }
                    if (token.isKeyword()) {
                        break keywordCase;
                    }
                    // Tokens that are none of identifier, literal, symbol, keyword or punctuation
                    // are reported as errors through logMessage, with the token appended to the
                    // decoded message.
                    if (!token.isPunctuation()) {
                        StringBuilder builder = new StringBuilder();
                        char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int count = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 16;
                        int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 832;
                        Object[] decoded = new Object[1];
                        decodeString(key, count, offset, decoded);
                        parser.logMessage(builder.append(((String) decoded[0]).intern()).append(token).toString());
                        return null;
                    }
                } catch (Exception e) {
                    failure = e;
                    break failed;
                }
                counterSecondary = (counterPrimary + 43) % 128;
                selected: {
                    listCase: {
                        zeroOperandCase: {
                            try {
                                String s = token.getText();
                                int hashCode = s.hashCode();
                                if (hashCode == 33) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    char key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                                    int count = 1 - View.resolveSize(0, 0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int offset = 791 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    Object[] decoded = new Object[1];
                                    decodeString(key, count, offset, decoded);
                                    if (s.equals(((String) decoded[0]).intern())) {
                                        choice = 3;
                                    }
                                    break selected;
                                }
                                if (hashCode != 40) {
                                    if (hashCode != 45) {
                                        if (hashCode != 91) {
                                            if (hashCode != 123) {
                                                break selected;
                                            }
                                            char key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 56654);
                                            int count = Color.alpha(0) + 1;
                                            int capsMode = TextUtils.getCapsMode("", 0, 0);
                                            Object[] decoded = new Object[1];
                                            decodeString(key, count, capsMode, decoded);
                                            if (s.equals(((String) decoded[0]).intern())) {
                                                choice = 2;
                                            }
                                            break selected;
                                        }
                                        char key = (char) (13739 - ExpandableListView.getPackedPositionChild(0L));
                                        int count = 1 - Color.blue(0);
                                        int offset = (android.os.Process.myPid() >> 22) + 789;
                                        Object[] decoded = new Object[1];
                                        decodeString(key, count, offset, decoded);
                                        if (s.equals(((String) decoded[0]).intern())) {
                                            break listCase;
                                        }
                                        break selected;
                                    }
                                    char key = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                    int count = TextUtils.indexOf("", "", 0, 0) + 1;
                                    int offset = (byte) KeyEvent.getModifierMetaStateMask() + 781;
                                    Object[] decoded = new Object[1];
                                    decodeString(key, count, offset, decoded);
                                    if (s.equals(((String) decoded[0]).intern())) {
                                        break zeroOperandCase;
                                    }
                                    break selected;
                                }
                                char key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 58466);
                                int count = Color.rgb(0, 0, 0) + 16777217;
                                int offset = KeyEvent.normalizeMetaState(0) + 110;
                                Object[] decoded = new Object[1];
                                decodeString(key, count, offset, decoded);
                                if (!s.equals(((String) decoded[0]).intern())) {
                                    break selected;
                                }
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                            counterPrimary = (counterSecondary + 39) % 128;
                            choice = 0;
                            break selected;
                        }
                        counterSecondary = (counterPrimary + 87) % 128;
                        choice = 4;
                        break selected;
                    }
                    int j = counterPrimary + 75;
                    counterSecondary = j % 128;
                    if (j % 2 == 0) {
                        choice = 1;
                    } else {
                        choice = 0;
                    }
                }
                Expression result;
                unaryResult: {
                    Expression listResult;
                    try {
                        // Group: a full expression followed by a required closing token, with the
                        // group node as the message context for that check.
                        if (choice == 0) {
                            Expression inner = parser.parseExpression(list);
                            Expression group = internExpression(new Group(inner, entry));
                            char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 18204);
                            int count = -ImageFormat.getBitsPerPixel(0);
                            int offset = 151 - KeyEvent.keyCodeFromString("");
                            Object[] decoded = new Object[1];
                            decodeString(key, count, offset, decoded);
                            String closing = ((String) decoded[0]).intern();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char messageKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                    + 50931);
                            int messageCount = TextUtils.indexOf("", "", 0, 0) + 19;
                            int messageOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 792;
                            Object[] message = new Object[1];
                            decodeString(messageKey, messageCount, messageOffset, message);
                            parser.putValue(list, closing, group, ((String) message[0]).intern());
                            return group;
                        }
                        if (choice != 1) {
                            if (choice != 2) {
                                if (choice != 3) {
                                    if (choice != 4) {
                                        StringBuilder builder = new StringBuilder();
                                        char key = (char) (TextUtils.getCapsMode("", 0, 0) + 20611);
                                        int count = 20 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                        int offset = 812 - Color.argb(0, 0, 0, 0);
                                        Object[] decoded = new Object[1];
                                        decodeString(key, count, offset, decoded);
                                        parser.logMessage(builder.append(((String) decoded[0]).intern()).append(token.getText()).toString());
                                        return null;
                                    }
                                    // Zero-minus form: a zero IntegerLiteral on the left and a
                                    // single primary on the right. Because parseSequence has no
                                    // postfix loop, suffixes after the operand are applied by the
                                    // enclosing parseChain to the whole SubtractionNode, whereas
                                    // the UnaryNode form below takes its operand from parseChain
                                    // and keeps suffixes inside.
                                    Integer zero = 0;
                                    Expression left = internExpression(new IntegerLiteral(zero, entry));
                                    Expression right = parser.parseSequence(list);
                                    return internExpression(new SubtractionNode(left, right, entry));
                                }
                                Expression operand = parser.parseChain(list);
                                result = internExpression(new UnaryNode(operand, entry));
                                break unaryResult;
                            }
                            // The map form reads entries until its own closing text through
                            // parseObjectMap and wraps the resulting HashMap in a MapNode.
                            Map<String, Expression> map = parser.parseObjectMap(list);
                            return internExpression(new MapNode(map, entry));
                        }
                        char key = (char) View.MeasureSpec.getSize(0);
                        int count = -ExpandableListView.getPackedPositionChild(0L);
                        int offset = 811 - Color.red(0);
                        Object[] decoded = new Object[1];
                        decodeString(key, count, offset, decoded);
                        // The array form reuses parseArgList, so its elements are full expressions
                        // with the same separator and closing rules as call arguments.
                        List<Expression> elements = parser.parseArgList(list, ((String) decoded[0]).intern());
                        listResult = internExpression(new ArrayNode(elements, entry));
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                    int j = counterSecondary + 73;
                    counterPrimary = j % 128;
                    if (j % 2 == 0) {
                        throw null;
                    }
                    return listResult;
                }
                counterPrimary = (counterSecondary + 103) % 128;
                return result;
            }
            counterSecondary = (counterPrimary + 83) % 128;
            try {
                return parser.parseKeyword(token, list);
            } catch (Exception e) {
                failure = e;
            }
        }
        // Common error exit for exceptions caught above; the decoded message is reported with the
        // caught exception as cause, and reportError throws.
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 30366);
        int count = 16 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int offset = 849 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] decoded = new Object[1];
        decodeString(key, count, offset, decoded);
        parser.reportError(((String) decoded[0]).intern(), failure);
        return null;
    }

    /**
     * Logs the message with a label built from path and name, then raises a RuntimeException. Only
     * the catch blocks in nextTokenInternal, peekTokenInternal and parsePrimaryInternal catch it,
     * and they report again, so every reported problem ends the current parse.
     */
    private void reportError(String message, Throwable cause) {
        StringBuilder builder = new StringBuilder();
        char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 24641);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int count = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 7;
        int offset = 1271 - TextUtils.indexOf("", '0', 0, 0);
        Object[] decoded = new Object[1];
        decodeString(key, count, offset, decoded);
        StringBuilder source = builder.append(((String) decoded[0]).intern()).append(path);
        char separatorKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 28407);
        int separatorCount = 1 - Drawable.resolveOpacity(0, 0);
        int separatorOffset = 786 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] separator = new Object[1];
        decodeString(separatorKey, separatorCount, separatorOffset, separator);
        // The label joins a decoded prefix, path, a decoded separator and name; the message and
        // cause go to LogReporter.logError unchanged, with null as the third argument.
        LogReporter.logError(source.append(((String) separator[0]).intern()).append(name).toString(), message, null, cause);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char failureKey = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        int failureCount = 27 - MotionEvent.axisFromString("");
        int failureOffset = 1279 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] failureText = new Object[1];
        decodeString(failureKey, failureCount, failureOffset, failureText);
        String failureMessage = ((String) failureText[0]).intern();
        // Thrown right after logging, so a caller never continues after reportError; the given
        // cause stays attached for the outer catch blocks.
        throw new RuntimeException(failureMessage, cause);
    }

    /**
     * Runs dispatch case 6 on base, which builds an IndexAccess or SliceAccess with base as its
     * target.
     */
    private Expression parseTail(Expression base, List<Item> list) {
        return (Expression) dispatch(new Object[]{this, base, list}, -1959801151, 1959801157, System.identityHashCode(this));
    }

    /**
     * Expect-style check: consumes the next token and passes it to the Item overload, which
     * reports an error unless it matches expected.
     */
    private void putValue(List<Item> list, String expected, Object context, String message) {
        int i = counterPrimary + 7;
        counterSecondary = i % 128;
        if (i % 2 != 0) {
            putValue((Item) dispatch(new Object[]{this, list}, -1575874253, 1575874256, System.identityHashCode(this)), expected, context, message);
            int trap = 54 / 0;
        } else {
            putValue((Item) dispatch(new Object[]{this, list}, -1575874253, 1575874256, System.identityHashCode(this)), expected, context, message);
        }
    }

    /**
     * Does nothing when the token matches expected. Otherwise expected and the token's text are
     * each wrapped in decoded delimiters, formatMessage combines them with context and message,
     * and logMessage throws. The token is consumed in both cases.
     */
    private void putValue(Item item, String expected, Object context, String message) {
        counterPrimary = (counterSecondary + 11) % 128;
        if (!item.matches(expected)) {
            StringBuilder builder = new StringBuilder();
            char leadKey = (char) (Color.green(0) + 32053);
            int leadCount = -TextUtils.indexOf("", '0', 0, 0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int leadOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1142;
            Object[] lead = new Object[1];
            decodeString(leadKey, leadCount, leadOffset, lead);
            StringBuilder expectedBuilder = builder.append(((String) lead[0]).intern()).append(expected);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char trailKey = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 32052);
            int trailCount = -ExpandableListView.getPackedPositionChild(0L);
            int trailOffset = 1143 - Gravity.getAbsoluteGravity(0, 0);
            Object[] trail = new Object[1];
            decodeString(trailKey, trailCount, trailOffset, trail);
            String expectedText = expectedBuilder.append(((String) trail[0]).intern()).toString();
            StringBuilder actualBuilder = new StringBuilder();
            char actualLeadKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 32053);
            int actualLeadCount = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
            int actualLeadOffset = 1143 - Color.blue(0);
            Object[] actualLead = new Object[1];
            decodeString(actualLeadKey, actualLeadCount, actualLeadOffset, actualLead);
            StringBuilder actual = actualBuilder.append(((String) actualLead[0]).intern()).append(item.getText());
            char actualTrailKey = (char) (32053 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            int actualTrailCount = -TextUtils.lastIndexOf("", '0');
            float complexToFloat = TypedValue.complexToFloat(0);
            int actualTrailOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1143;
            Object[] actualTrail = new Object[1];
            decodeString(actualTrailKey, actualTrailCount, actualTrailOffset, actualTrail);
            // formatMessage receives the wrapped texts, so the final message shows both the
            // expected and the actual token inside the same delimiters.
            logMessage(formatMessage(expectedText, actual.append(((String) actualTrail[0]).intern()).toString(), context, message));
            counterPrimary = (counterSecondary + 37) % 128;
        }
    }

    /**
     * Parses a member suffix after target: the next token must be an identifier naming the member.
     * If no argument list follows, the result is an Ident; otherwise arguments are read and a Call
     * is built from target, the member name, optional prefix arguments and the argument list.
     */
    private Expression parseSuffix(Expression target, List<Item> list) {
        Item member = (Item) dispatch(new Object[]{this, list}, -1575874253, 1575874256, System.identityHashCode(this));
        boolean identifier = member.isIdentifier();
        List prefixArguments = null;
        // A non-identifier member is reported through reportError, which throws, so the code below
        // only runs for identifier tokens.
        if (!identifier) {
            StringBuilder builder = new StringBuilder();
            char key = (char) Color.alpha(0);
            int count = 27 - TextUtils.lastIndexOf("", '0', 0);
            int offset = View.MeasureSpec.getSize(0) + 865;
            Object[] decoded = new Object[1];
            decodeString(key, count, offset, decoded);
            reportError(builder.append(((String) decoded[0]).intern()).append(member).toString(), null);
            counterPrimary = (counterSecondary + 93) % 128;
        }
        String s = member.getText();
        Item next = (Item) dispatch(new Object[]{this, list}, -1575874253, 1575874256, System.identityHashCode(this));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
        int count = View.resolveSize(0, 0) + 1;
        int offset = 773 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        decodeString(key, count, offset, decoded);
        // When the token after the name matches the first decoded text, a list of primaries is
        // read through dispatch case 5 and must be followed by the closing text; that list becomes
        // prefixArguments, and an argument list is then read below as well.
        if (next.matches(((String) decoded[0]).intern())) {
            counterSecondary = (counterPrimary + 113) % 128;
            prefixArguments = (List) dispatch(new Object[]{this, list}, 1292541541, -1292541536, System.identityHashCode(this));
            char closeKey = (char) (58466 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            int closeCount = -ExpandableListView.getPackedPositionChild(0L);
            float friction = ViewConfiguration.getScrollFriction();
            int closeOffset = (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 109;
            Object[] closeText = new Object[1];
            decodeString(closeKey, closeCount, closeOffset, closeText);
            String closing = ((String) closeText[0]).intern();
            char messageKey = (char) (59610 - (android.os.Process.myTid() >> 22));
            int messageCount = 63 - TextUtils.indexOf("", "", 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            int messageOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 893;
            Object[] message = new Object[1];
            decodeString(messageKey, messageCount, messageOffset, message);
            putValue(list, closing, prefixArguments, ((String) message[0]).intern());
            counterPrimary = (counterSecondary + 43) % 128;
        } else {
            float minVolume = AudioTrack.getMinVolume();
            char openKey = (char) (58466 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
            int openCount = 1 - Gravity.getAbsoluteGravity(0, 0);
            int openOffset = View.combineMeasuredStates(0, 0) + 110;
            Object[] openText = new Object[1];
            decodeString(openKey, openCount, openOffset, openText);
            // Otherwise the token must match the opening text of an argument list; if it does not,
            // it is pushed back and the member access ends as an Ident. The Ident's TokenEntry is
            // created from the member text rather than from the parser's name, as is the Call's
            // entry below.
            if (!next.matches(((String) openText[0]).intern())) {
                position--;
                return internExpression(new Ident(target, s, TokenEntry.create(s, next.getPosition())));
            }
        }
        char argumentsKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 18203);
        int argumentsCount = View.MeasureSpec.getMode(0) + 1;
        int argumentsOffset = 151 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] argumentsText = new Object[1];
        decodeString(argumentsKey, argumentsCount, argumentsOffset, argumentsText);
        // parseArgList starts by checking for the closing text, so an argument list with no
        // arguments yields an empty list.
        List<Expression> arguments = parseArgList(list, ((String) argumentsText[0]).intern());
        return internExpression(new Call(target, s, prefixArguments, arguments, TokenEntry.create(s, next.getPosition())));
    }

    /**
     * Typed wrapper over the default dispatch case. The cast to List is unchecked, so its element
     * type depends on source returning T for each element.
     */
    private <T> List<T> parseDelimited(List<Item> list, String closing, ValueSource<T> source) {
        return (List) dispatch(new Object[]{this, list, closing, source}, 1548677208, -1548677208, System.identityHashCode(this));
    }

    /**
     * Reads a delimited list of full expressions up to closing; each element is parsed by
     * parseExpression on this parser through an anonymous ValueSource.
     */
    private List<Expression> parseArgList(List<Item> list, String closing) {
        ExpressionParser parser = this;
        List arguments = (List) dispatch(new Object[]{this, list, closing, new ValueSource() {
            @Override
            public final Object apply(List items) {
                return parser.parseExpression(items);
            }
        }}, 1548677208, -1548677208, System.identityHashCode(this));
        int i = counterSecondary + 49;
        counterPrimary = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return arguments;
    }

    /**
     * Handles keywords that can start an expression. One text yields ConstantValue.instance();
     * another requires one more fixed token and then becomes a VariableReference with a decoded
     * name, to which one parseSuffix step is applied before parseChain continues with further
     * suffixes. Any other keyword text yields null, which parsePrimaryInternal returns as the
     * primary.
     */
    private Expression parseKeyword(Item keyword, List<Item> list) {
        counterSecondary = (counterPrimary + 29) % 128;
        String s = keyword.getText();
        int hashCode = s.hashCode();
        int choice;
        if (hashCode != 3392903) {
            if (hashCode == 109801339) {
                char key = (char) (47168 - (ViewConfiguration.getTapTimeout() >> 16));
                int count = 5 - KeyEvent.normalizeMetaState(0);
                int offset = TextUtils.getTrimmedLength("") + 995;
                Object[] decoded = new Object[1];
                decodeString(key, count, offset, decoded);
                if (s.equals(((String) decoded[0]).intern())) {
                    int current = counterPrimary;
                    counterSecondary = (current + 83) % 128;
                    counterSecondary = (current + 31) % 128;
                    choice = 1;
                } else {
                    choice = -1;
                }
            } else {
                choice = -1;
            }
        } else {
            char key = (char) (42371 - MotionEvent.axisFromString(""));
            int count = 4 - Drawable.resolveOpacity(0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 991;
            Object[] decoded = new Object[1];
            decodeString(key, count, offset, decoded);
            if (s.equals(((String) decoded[0]).intern())) {
                choice = 0;
            } else {
                choice = -1;
            }
        }
        // choice is -1 whenever the hash matches but the exact text does not, which leads to the
        // null return.
        if (choice != 0) {
            if (choice != 1) {
                return null;
            }
            char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
            int count = 1 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int offset = 788 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] decoded = new Object[1];
            decodeString(key, count, offset, decoded);
            String expected = ((String) decoded[0]).intern();
            char messageKey = (char) (41868 - android.os.Process.getGidForName(""));
            int messageCount = (ViewConfiguration.getFadingEdgeLength() >> 16) + 47;
            int messageOffset = 1000 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] message = new Object[1];
            decodeString(messageKey, messageCount, messageOffset, message);
            putValue(list, expected, keyword, ((String) message[0]).intern());
            char keywordKey = (char) (47168 - KeyEvent.keyCodeFromString(""));
            int keywordCount = Gravity.getAbsoluteGravity(0, 0) + 5;
            int keywordOffset = 995 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] keywordText = new Object[1];
            decodeString(keywordKey, keywordCount, keywordOffset, keywordText);
            String keywordName = ((String) keywordText[0]).intern();
            TokenEntry entry = TokenEntry.create(name, keyword.getPosition());
            return parseSuffix(internExpression(new VariableReference(keywordName, entry)), list);
        }
        // The constant path consumes no tokens beyond the keyword itself.
        return ConstantValue.instance();
    }

    /**
     * Returns list.get(position) and advances position. At the end of the list it calls
     * reportError inside the try, and the RuntimeException thrown there is caught by the same
     * handler, so the caller sees a second reportError whose cause is the first.
     */
    private static Object nextTokenInternal(Object[] args) {
        ExpressionParser parser = (ExpressionParser) args[0];
        List list = (List) args[1];
        failed: {
            Exception failure;
            caught: {
                try {
                    if (!parser.hasNextToken(list)) {
                        char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                        int count = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 24;
                        int offset = TextUtils.getTrimmedLength("") + 1144;
                        Object[] decoded = new Object[1];
                        decodeString(key, count, offset, decoded);
                        parser.reportError(((String) decoded[0]).intern(), null);
                        break failed;
                    }
                } catch (Exception e) {
                    failure = e;
                    break caught;
                }
                int i = counterPrimary + 105;
                counterSecondary = i % 128;
                int parity = i % 2;
                try {
                    Object token;
                    if (parity != 0) {
                        int current = parser.position;
                        parser.position = current >> 1;
                        token = list.get(current);
                    } else {
                        token = list.get(parser.position++);
                    }
                    return (Item) token;
                } catch (Exception e) {
                    failure = e;
                }
            }
            // Shared error exit for both try blocks; the caught exception becomes the cause of the
            // report.
            char key = (char) (49404 - ExpandableListView.getPackedPositionType(0L));
            int count = Gravity.getAbsoluteGravity(0, 0) + 34;
            int offset = 1168 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] decoded = new Object[1];
            decodeString(key, count, offset, decoded);
            parser.reportError(((String) decoded[0]).intern(), failure);
        }
        counterPrimary = (counterSecondary + 105) % 128;
        return null;
    }

    /**
     * Builds a literal node from a consumed literal token, choosing the node type from the token's
     * own kind checks and falling back to a StringLiteral with the raw text.
     */
    private Expression parseLiteral(Item literal) {
        counterSecondary = (counterPrimary + 117) % 128;
        TokenEntry entry = TokenEntry.create(name, literal.getPosition());
        if (literal.isInteger()) {
            try {
                return internExpression(new IntegerLiteral(Integer.valueOf(Integer.parseInt(literal.getText())), entry));
            } catch (Exception e) {
                try {
                    return internExpression(new LongLiteral(Long.valueOf(Long.parseLong(literal.getText())), entry));
                } catch (Exception ignored) {
                    // Falls back to a string literal below.
                }
            }
        } else {
            if (literal.isDecimal()) {
                // NumberFormatException from Double.parseDouble is not caught here; it propagates
                // to the catch in parsePrimaryInternal, which reports it.
                return internExpression(new DoubleLiteral(Double.valueOf(Double.parseDouble(literal.getText())), entry));
            }
            if (literal.isBoolean()) {
                // Boolean.parseBoolean yields true only for the text true in any letter case, so
                // any other boolean-kind text becomes a false constant.
                Expression expression = internExpression(new BooleanConstant(Boolean.valueOf(Boolean.parseBoolean(literal.getText())), entry));
                counterPrimary = (counterSecondary + 31) % 128;
                return expression;
            }
        }
        // Reached for string-kind literals, for kinds none of the checks accepts, and for integer
        // text too large for a long.
        return internExpression(new StringLiteral(literal.getText(), entry));
    }

    /**
     * Same check as the four-argument overload with no context object in the message.
     */
    private void putValue(List<Item> list, String expected, String message) {
        int i = counterPrimary + 1;
        counterSecondary = i % 128;
        if (i % 2 != 0) {
            putValue(list, expected, null, message);
            throw null;
        }
        putValue(list, expected, null, message);
    }

    /**
     * Compares the token kind with required using equals; on a mismatch the message shows both
     * kinds by toString, and logMessage throws.
     */
    private void checkType(Item item, Item.TokenKind required, Object context, String message) {
        counterPrimary = (counterSecondary + 85) % 128;
        if (!item.getKind().equals(required)) {
            counterPrimary = (counterSecondary + 61) % 128;
            logMessage(formatMessage(required.toString(), item.getKind().toString(), context, message));
        }
    }

    /**
     * Formatted parse messages pass through here to reportError, which logs them and throws.
     */
    private void logMessage(String text) {
        counterPrimary = (counterSecondary + 47) % 128;
        reportError(text, null);
        counterSecondary = (counterPrimary + 35) % 128;
    }

    /**
     * Builds the character table once from the static initializer. Any failure, including a
     * checked exception from getBytes, is rethrown unchecked.
     */
    static void loadCharTable() {
        try {
            xorKey = 9036220725957335372L;
            char[] table = new char[1313];
            // asCharBuffer reads the bytes as big-endian UTF-16 by default, two bytes per char,
            // and get throws BufferUnderflowException unless at least 1313 chars are available, so
            // the encoded bytes must supply at least 2626 bytes.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1313);
            encodedChars = table;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Public entry: dispatch case 4 runs parseProgramInternal on this parser. Each call restarts
     * at the first token, and errors surface as a RuntimeException from reportError.
     */
    public final Block parse(List<Item> list) {
        return (Block) dispatch(new Object[]{this, list}, 1921568907, -1921568903, System.identityHashCode(this));
    }

    /**
     * Throws its argument unchanged. Type inference makes T an unchecked type at each call site,
     * so checked exceptions pass without a throws clause, and the RuntimeException return type
     * lets callers write throw rethrow(e) so the compiler treats the branch as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Callback the list reader calls once per element with the whole token list. Implementations
     * read through the parser's shared position, so each call must consume exactly the tokens of
     * one element.
     */
    interface ValueSource<T> {
        T apply(List<Item> items);
    }

    // Parses one argument and accepts only plain names or named values.
    private static final class CheckedArgumentSource implements ValueSource {
        private static int decodeCounter;
        private static int decodeSeed = 1;
        private static int callCounter = 1;
        private static int callState;
        /**
         * Static key chars for the pair rounds in decode: the shift keys are passed as the last
         * argument of the reflected step, and the mix keys are XORed with a fixed long and
         * narrowed to char before being added into the mix value.
         */
        private static char firstShiftKey = '\u9186';
        private static char secondShiftKey = '\u3d3c';
        private static char secondMixKey = '\ub4d0';
        private static char firstMixKey = '\ucecf';
        /**
         * Parser used both to parse each element and to report a rejected one.
         */
        private final ExpressionParser parser;

        CheckedArgumentSource(ExpressionParser parser) {
            this.parser = parser;
        }

        // Decodes an encoded string two characters at a time.
        private static void decode(String s, int length, Object[] out) {
            // The input's char array sets the size of result; a null input leaves source null, and
            // reading its length then throws NullPointerException.
            char[] source = (char[]) (s != null ? s.toCharArray() : s);
            PairCursor cursor = new PairCursor();
            // Each outer step writes result[index] and result[index + 1], so the input is
            // processed as consecutive pairs and must have an even length.
            char[] result = new char[source.length];
            cursor.index = 0;
            char[] pair = new char[2];
            pairs: while (true) {
                int index = cursor.index;
                if (index >= source.length) {
                    break;
                }
                int i = decodeSeed + 37;
                decodeCounter = i % 128;
                int round;
                if (i % 2 != 0) {
                    pair[1] = source[index];
                    pair[0] = source[index];
                    round = 1;
                } else {
                    pair[0] = source[index];
                    index++;
                    pair[1] = source[index];
                    round = 0;
                }
                // Each pair goes through 16 rounds. sum starts at 58224 and drops by 40503 per
                // round in int arithmetic, and each round updates pair[1] from pair[0], then
                // pair[0] from the new pair[1], through a reflected four-int method cached under
                // one key.
                int sum = 58224;
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        char high = pair[1];
                        char low = pair[0];
                        // Java precedence makes this (low + sum) ^ ((low << 4) + key), because +
                        // binds tighter than ^; the right shift by 5 is passed separately as its
                        // own argument.
                        int firstMixed = low + sum ^ (low << 4) + (char) (int) (firstMixKey ^ 0x77da463e79117018L);
                        int firstShifted = low >>> 5;
                        char firstKey = firstShiftKey;
                        Map methods;
                        char firstValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) firstKey;
                            args[2] = firstShifted;
                            args[1] = firstMixed;
                            args[0] = (int) high;
                            methods = ReflectionCache.methods;
                            Object method = methods.get(-1561272627);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass((char) (android.os.Process.getGidForName("") + 1),
                                        Color.rgb(0, 0, 0) + 16777257, View.MeasureSpec.getMode(0));
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = owner.getMethod("", types);
                                methods.put(-1561272627, method);
                            }
                            firstValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        pair[1] = firstValue;
                        char current = pair[0];
                        int secondMixed = firstValue + sum ^ (firstValue << 4) + (char) (int) (secondMixKey ^ 0x77da463e79117018L);
                        int secondShifted = firstValue >>> 5;
                        char secondKey = secondShiftKey;
                        char secondValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) secondKey;
                            args[2] = secondShifted;
                            args[1] = secondMixed;
                            args[0] = (int) current;
                            Object method = methods.get(-1561272627);
                            if (method == null) {
                                char classKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class owner = (Class) ReflectionCache.loadClass(classKey,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40,
                                        -1 - TextUtils.lastIndexOf("", '0', 0));
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = owner.getMethod("", types);
                                methods.put(-1561272627, method);
                            }
                            secondValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        pair[0] = secondValue;
                        // sum changes after both halves are updated, so both halves in one round
                        // use the same sum value.
                        sum -= 40503;
                        round++;
                        decodeCounter = (decodeSeed + 109) % 128;
                        continue;
                    }
                    // After 16 rounds the pair is written at the cursor index, and the reflected
                    // call given the cursor is the only step that can move it on to the next pair.
                    int target = cursor.index;
                    result[target] = pair[0];
                    result[target + 1] = pair[1];
                    try {
                        Object[] args = {cursor, cursor};
                        Map methods = ReflectionCache.methods;
                        Object method = methods.get(-423713681);
                        if (method == null) {
                            char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass(classKey,
                                    40 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    ViewConfiguration.getKeyRepeatTimeout() >> 16))
                                    .getMethod("", Object.class, Object.class);
                            methods.put(-423713681, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue pairs;
                    } catch (Throwable e) {
                        failure = e;
                    }
                    break;
                }
                // As in decodeString, the cause of a wrapped reflective failure is thrown when
                // present, otherwise the failure itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(failure);
            }
            // Only the first length characters are kept. length must not exceed the input length,
            // or the String constructor throws IndexOutOfBoundsException.
            out[0] = new String(result, 0, length);
        }

        /**
         * Parses one element with the owning parser and accepts it only if it is a
         * VariableReference or a NamedValue.
         */
        private Expression check(List<Item> items) {
            callState = (callCounter + 13) % 128;
            Expression argument = parser.parseExpression(items);
            if (!(argument instanceof VariableReference)) {
                int i = callState + 1;
                callCounter = i % 128;
                if (i % 2 == 0) {
                    boolean named = argument instanceof NamedValue;
                    throw null;
                }
                // Any other node is reported through logMessageFor with the node appended to the
                // message; that call throws, so a rejected element never reaches the list.
                if (!(argument instanceof NamedValue)) {
                    ExpressionParser owner = parser;
                    StringBuilder builder = new StringBuilder();
                    int length = 31 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] decoded = new Object[1];
                    decode("",
                            length, decoded);
                    ExpressionParser.logMessageFor(owner, builder.append(((String) decoded[0]).intern()).append(argument).toString());
                    return null;
                }
            }
            return argument;
        }

        /**
         * Entry used by the list reader; it returns whatever check returns for the element.
         */
        @Override
        public final Object apply(List items) {
            int i = callState + 103;
            callCounter = i % 128;
            if (i % 2 == 0) {
                check(items);
                throw null;
            }
            return check(items);
        }
    }
}
