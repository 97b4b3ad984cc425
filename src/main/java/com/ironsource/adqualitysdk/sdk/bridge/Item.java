package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * One token of a script: its kind, its text and its offset in the script. The parser reads a
 * list of these.
 */
public final class Item {
    /** The kinds of token the parser tells apart. */
    public enum TokenKind {
        IDENTIFIER,
        KEYWORD,
        SYMBOL,
        PUNCTUATION,
        INTEGER,
        DECIMAL,
        BOOLEAN,
        STRING
    }

    private final TokenKind kind;
    private final String text;
    private final int position;

    public Item(TokenKind kind, String text, int position) {
        this.kind = kind;
        this.text = text;
        this.position = position;
    }

    public TokenKind getKind() {
        return kind;
    }

    public String getText() {
        return text;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Whether this token is the given piece of syntax. Literal tokens never match, so a quoted
     * string with the same text is not taken for punctuation or a keyword.
     */
    public boolean matches(String expected) {
        return !isLiteral() && text.equals(expected);
    }

    /** Whether this token is a quoted string, the only token a map literal takes as a key. */
    public boolean isEnd() {
        return kind == TokenKind.STRING;
    }

    public boolean isIdentifier() {
        return kind == TokenKind.IDENTIFIER;
    }

    public boolean isKeyword() {
        return kind == TokenKind.KEYWORD;
    }

    public boolean isSymbol() {
        return kind == TokenKind.SYMBOL;
    }

    public boolean isPunctuation() {
        return kind == TokenKind.PUNCTUATION;
    }

    /** Whether this token is a number, boolean or string literal. */
    public boolean isLiteral() {
        return kind == TokenKind.INTEGER || kind == TokenKind.DECIMAL || kind == TokenKind.BOOLEAN
                || kind == TokenKind.STRING;
    }

    public boolean isInteger() {
        return kind == TokenKind.INTEGER;
    }

    public boolean isDecimal() {
        return kind == TokenKind.DECIMAL;
    }

    public boolean isBoolean() {
        return kind == TokenKind.BOOLEAN;
    }

    @Override
    public String toString() {
        return kind + "(" + text + ")@" + position;
    }
}
