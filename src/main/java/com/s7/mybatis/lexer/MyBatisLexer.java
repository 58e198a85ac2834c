/*
 * Splits a range of text into tokens for an IntelliJ FlexLexer with a table-driven DFA. The static
 * initializer first fills a pool of strings, then unpacks the character-class, action, row-offset,
 * transition and attribute tables from entries of that pool. reset must be called before advance,
 * because it sets the buffer, the scanned range and the starting lexical state. Each advance call
 * runs the DFA from the start state of the current lexical state and keeps the longest accepting
 * match. It then either returns a token type, often switching lexical state, or drops the match
 * and scans again; null marks the end of the range.
 */
package com.s7.mybatis.lexer;

import com.intellij.lexer.FlexLexer;
import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IElementType;
import com.s7.mybatis.resolve.AbstractDisposable;
import com.s7.mybatis.parser.TokenTypes;

import java.io.IOException;
import java.io.Reader;

/**
 * JFlex-style table-driven lexer.
 */
public class MyBatisLexer implements FlexLexer {

    /** This character denotes the end of file */
    public static final int EOF = -1;

    private static final int BUFFER_SIZE = 16384;

    /** lexical states */
    public static final int INITIAL = 0;
    /**
     * Lexical states go up in steps of two so that each one indexes a pair of entries in
     * stateToColumn; for example IN_TAG (2) reads stateToColumn[2], which is DFA start state 1.
     */
    public static final int IN_TAG = 2;
    public static final int IN_COMMENT = 4;
    public static final int IN_STRING = 6;
    public static final int IN_VALUE = 8;

    /**
     * Maps a lexical state to the DFA state it starts in
     */
    private static final int[] stateToColumn;

    /**
     * Tables translating code points to character classes
     */
    static final char[] charClassBlock;
    /**
     * charClassIndex and charClassTable are the second and third levels of the lookup done by
     * charClass, and charClassBlock is the first.
     */
    static final char[] charClassIndex;
    static final char[] charClassTable;

    /**
     * Translates DFA states to action switch labels.
     */
    private static final int[] acceptActions;

    /**
     * Packed text form of the action table; acceptActions is filled by buildAcceptTable, not from
     * this field.
     */
    private static final String packedActions;

    /**
     * Translates a state to a row index in the transition table
     */
    private static final int[] rowOffsets;

    /**
     * Packed text form of the row offsets; rowOffsets itself is built by buildRowOffsets from a
     * pool entry.
     */
    private static final String packedRowOffsets;

    /**
     * The packed transition table of the DFA
     */
    private static final int[] transitionTable;

    /**
     * Packed text form of the transition table; the int table used by advance comes from
     * buildTransitionTable.
     */
    private static final String packedTransitions;

    /** error codes */
    private static final int FALLBACK_ERROR = 0;
    /**
     * Each error code is an index into ERROR_MESSAGES, so the codes must stay in 0..2 to match the
     * three messages built in the static block.
     */
    private static final int NO_MATCH_ERROR = 1;
    private static final int PUSHBACK_ERROR = 2;

    /**
     * Translates an error code to an error message
     */
    private static final String[] ERROR_MESSAGES;

    /**
     * Attributes of each DFA state (bit 0: accepting, bit 3: no further transitions)
     */
    private static final int[] stateAttributes;

    /**
     * Packed text form of the attributes; stateAttributes is built separately by
     * buildAttributeTable.
     */
    private static final String packedAttributes;

    /** the input device */
    private Reader reader;

    /** the current state of the DFA */
    private int currentState;

    /** the current lexical state */
    private int lexicalState = INITIAL;

    /** the text to be matched */
    private CharSequence buffer = "";

    /** the text position at the last accepting state */
    private int tokenEnd;

    /** the current text position in the buffer */
    private int currentPos;

    /** the beginning of the current token in the buffer */
    private int tokenStart;

    /** the end of the text to scan */
    private int bufferEnd;

    /** true at the beginning of a line */
    private boolean atStart = true;

    /** true once the scanner has reached the end of input */
    private boolean eofReached;

    /** true once the end of input has been handled */
    private boolean eofDone;

    /** incremented on reset while AbstractDisposable.mode is set */
    public static int traceCount;

    /**
     * Pool filled once by the static block; decryptString reads its entries by index.
     */
    private static final String[] encodedStrings;
    /**
     * Cache for decryptString, one slot per pool entry, so each entry is transformed at most once
     * and the same interned string is returned afterwards.
     */
    private static final String[] decodedStrings;

    static {
        // Builds the pool from packed data made of chunks, each chunk preceded by its length
        // character; the first chunk's length is the fixed value '@' (64) instead.
        String[] encoded = new String[14];
        java.util.Arrays.fill(encoded, ""); // blank entries while the packed data is blank
        int count = 0;
        String data = "";
        int dataLength = data.length();
        // The loop pre-increments position, so starting at -1 makes the first chunk begin at
        // offset 0.
        int partLength = '@';
        int position = -1;
        boolean lastChunk = false;
        // The loop runs only while the current data segment is non-empty; after the first segment
        // ends, it switches once to a second segment, and lastChunk stops it after that.
        while (dataLength > 0) {
            position++;
            char[] chars = data.substring(position, position + partLength).toCharArray();
            int index = 0;
            do {
                int key;
                // Each character is XORed with one of seven fixed values that repeat by position
                // within the chunk (index 0, 7, 14 share the first value, and so on).
                switch (index % 7) {
                    case 0:
                        key = 94;
                        break;
                    case 1:
                        key = 92;
                        break;
                    case 2:
                        key = 63;
                        break;
                    case 3:
                        key = 76;
                        break;
                    case 4:
                        key = 107;
                        break;
                    case 5:
                        key = 61;
                        break;
                    default:
                        key = 22;
                        break;
                }
                chars[index] = (char) (chars[index] ^ key);
                index++;
            } while (index < chars.length);
            encoded[count++] = new String(chars).intern();
            position += partLength;
            // The character right after a chunk gives the next chunk's length, and the next pass's
            // position++ steps over it.
            if (position < dataLength) {
                partLength = data.charAt(position);
                continue;
            }
            if (lastChunk) {
                break;
            }
            data = "";
            dataLength = data.length();
            partLength = '\u001e';
            position = -1;
            lastChunk = true;
        }
        // The pool and cache must be assigned before any decryptString call below, since that
        // method reads both arrays.
        encodedStrings = encoded;
        decodedStrings = new String[14];
        packedRowOffsets = decryptString(-24442, 27587);
        packedTransitions = decryptString(-24437, -16162);
        packedAttributes = decryptString(-24448, 3379);
        packedActions = decryptString(-24443, 21921);
        // Each lexical state and the value one above it map to the same DFA start state; for
        // example values 8 and 9 both start in state 4.
        stateToColumn = new int[]{0, 0, 1, 1, 2, 2, 3, 3, 4, 4};
        charClassBlock = decodeChars(decryptString(-24446, -6763));
        charClassIndex = decodeChars(decryptString(-24440, -7148));
        charClassTable = decodeChars(decryptString(-24447, -25191));
        // These builders call decryptString, so they must run after the pool is ready;
        // ERROR_MESSAGES must exist before advance can report a failed match.
        acceptActions = buildAcceptTable();
        rowOffsets = buildRowOffsets();
        transitionTable = buildTransitionTable();
        ERROR_MESSAGES = new String[]{
                decryptString(-24435, 29554),
                decryptString(-24436, 11191),
                decryptString(-24441, -4692)
        };
        stateAttributes = buildAttributeTable();
    }

    /**
     * Three-level lookup of a code point's character class. Bits 12 and up pick a block, bits
     * 6..11 are ORed into that block's base to pick a row, and bits 0..5 pick the entry. For 'A'
     * (65): 65 >> 12 = 0, (65 >> 6) & 0x3f = 1, 65 & 0x3f = 1, so the result is
     * charClassTable[(charClassIndex[charClassBlock[0] | 1] << 6) | 1].
     */
    public static int charClass(int codepoint) {
        return charClassTable[charClassIndex[charClassBlock[codepoint >> 12] | ((codepoint >> 6) & 0x3f)] << 6 | (codepoint & 0x3f)];
    }

    private static int[] buildAcceptTable() {
        final int[] table = new int[21];
        unpackRunLength(decryptString(-24439, 12173), 0, table);
        return table;
    }

    /**
     * Reads (count, value) character pairs and writes value count times from offset on, returning
     * the next free offset. A pair (3, 5) writes 5, 5, 5; because of the do-while, a count of 0
     * still writes once.
     */
    private static int unpackRunLength(final String packed, int offset, final int[] target) {
        for (int i = 0, length = packed.length(); i < length; ) {
            int count = packed.charAt(i++);
            final char value = packed.charAt(i++);
            do { target[offset++] = value; } while (--count > 0);
        }
        return offset;
    }

    private static int[] buildRowOffsets() {
        final int[] table = new int[21];
        unpackPairs(decryptString(-24444, 6475), 0, table);
        return table;
    }

    /**
     * Every two characters make one int, the first as the high 16 bits and the second as the low
     * 16; chars 0x0001 and 0x0002 give 0x00010002 (65538).
     */
    private static int unpackPairs(final String packed, int offset, final int[] target) {
        for (int i = 0, length = packed.length(); i < length; ) {
            final int high = packed.charAt(i++) << 16;
            target[offset++] = high | packed.charAt(i++);
        }
        return offset;
    }

    private static int[] buildTransitionTable() {
        final int[] table = new int[120];
        unpackTransitions(decryptString(-24445, 12895), 0, table);
        return table;
    }

    /**
     * Same run-length layout as unpackRunLength, but each value is lowered by one, so a stored 0
     * becomes -1, which advance treats as no transition; the pair (2, 0) writes -1, -1.
     */
    private static int unpackTransitions(final String packed, int offset, final int[] target) {
        for (int i = 0, length = packed.length(); i < length; ) {
            int count = packed.charAt(i++);
            int value = packed.charAt(i++);
            value--;
            do { target[offset++] = value; } while (--count > 0);
        }
        return offset;
    }

    private static int[] buildAttributeTable() {
        final int[] table = new int[21];
        unpackAttributes(decryptString(-24438, -29445), 0, table);
        return table;
    }

    /**
     * Run-length decoding identical to unpackRunLength; the resulting bits are tested in advance
     * with & 1 (accepting) and & 8 (stop after this state).
     */
    private static int unpackAttributes(final String packed, int offset, final int[] target) {
        for (int i = 0, length = packed.length(); i < length; ) {
            int count = packed.charAt(i++);
            final char value = packed.charAt(i++);
            do { target[offset++] = value; } while (--count > 0);
        }
        return offset;
    }

    /**
     * The reader is only stored; scanning reads the CharSequence given to reset.
     */
    public MyBatisLexer(Reader reader) {
        this.reader = reader;
    }

    /**
     * The first pass adds up the counts at even positions to size the result, and the second pass
     * expands each (count, char) pair into it; the pairs (2, 'a') and (1, 'b') give "aab".
     */
    private static char[] decodeChars(final String value) {
        int len = value.length();
        int count = 0;
        for (int i = 0; i < len; i += 2) {
            count += value.charAt(i);
        }

        char[] result = new char[count];
        int p = 0;
        for (int i = 0; i < value.length(); ) {
            int n = value.charAt(i++);
            final char c = value.charAt(i++);
            do { result[p++] = c; } while (--n > 0);
        }
        return result;
    }

    public final int getTokenStart() {
        return tokenStart;
    }

    /**
     * Equals tokenEnd, computed as start plus length.
     */
    public final int getTokenEnd() {
        return getTokenStart() + getTokenLength();
    }

    /**
     * Must be called before advance: positions start at start, the end is end (exclusive), and
     * scanning resumes at tokenEnd, so setting tokenEnd = start makes the first token begin there.
     */
    public void reset(CharSequence buffer, int start, int end, int initialState) {
        this.buffer = buffer;
        tokenEnd = tokenStart = start;
        currentPos = start;
        eofReached = false;
        atStart = true;
        bufferEnd = end;
        yybegin(initialState);
        if (AbstractDisposable.mode != 0) {
            traceCount++;
        }
    }

    private boolean shouldRefill() throws IOException {
        return true;
    }

    final public int yystate() {
        return lexicalState;
    }

    final public void yybegin(int newState) {
        lexicalState = newState;
    }

    /**
     * Text of the last token, from tokenStart up to but not including tokenEnd.
     */
    final public CharSequence getTokenText() {
        return buffer.subSequence(tokenStart, tokenEnd);
    }

    /**
     * relativePos counts from the token start, so 0 is the token's first char.
     */
    final public char getTokenChar(int relativePos) {
        return buffer.charAt(tokenStart + relativePos);
    }

    final public int getTokenLength() {
        return tokenEnd - tokenStart;
    }

    /**
     * Throws an unchecked Error instead of returning, so callers never continue after it; a code
     * outside ERROR_MESSAGES falls back to the first message.
     */
    private void throwInternalError(int errorCode) {
        String message;
        try {
            message = ERROR_MESSAGES[errorCode];
        }
        catch (ArrayIndexOutOfBoundsException e) {
            message = ERROR_MESSAGES[FALLBACK_ERROR];
        }
        throw new Error(message);
    }

    /**
     * Shrinks the current token by number chars; since advance starts the next token at tokenEnd,
     * those chars are scanned again. With a token of length 5, pushBack(2) leaves 3 chars and the
     * next token starts 3 chars after tokenStart; a number over 5 raises PUSHBACK_ERROR.
     */
    public void pushBack(int number) {
        if (traceCount == 0) {
            if (number <= getTokenLength())
                tokenEnd -= number;
            else
                throwInternalError(PUSHBACK_ERROR);
        }
    }

    private void markEofDone() {
        if (traceCount == 0 && eofDone) {
            return;
        }
        eofDone = true;
    }

    /**
     * The fields are copied into locals once per call, and traceCount is read only here, so a
     * change to it during the call does not affect this call.
     */
    public IElementType advance() throws IOException {
        int traceLocal = traceCount;
        int endRead = bufferEnd;
        CharSequence localBuffer = buffer;
        int[] transitions = transitionTable;
        int[] rows = rowOffsets;
        int[] attributeTable = stateAttributes;

        while (true) {
            // Each match starts where the previous token ended; markedPos later moves to just past
            // the last accepting state seen.
            int markedPos = tokenEnd;
            int action = -1;
            tokenStart = markedPos;
            currentPos = markedPos;
            int currentPosLocal = markedPos;
            // The lexical state chooses the DFA start state; tokens that switch lexical state make
            // the next call start from another row.
            currentState = stateToColumn[lexicalState];
            int attributes = attributeTable[currentState];
            // position compared with the end of the text before the next code point is read
            int checkedPos = currentPosLocal;
            // An accepting start state would allow a match of zero chars, so its action is
            // recorded before any input is read.
            if ((attributes & 1) == 1) {
                if (traceLocal != 0) {
                    checkedPos = currentState;
                } else {
                    action = currentState;
                }
            }

            int input;
            scan:
            while (true) {
                read:
                {
                    int flag;
                    if (checkedPos < endRead) {
                        // Reads a whole code point, so a surrogate pair advances the position by 2
                        // and gets one character class.
                        input = Character.codePointAt(localBuffer, currentPosLocal);
                        currentPosLocal += Character.charCount(input);
                        if (traceLocal == 0) {
                            break read;
                        }
                        flag = shouldRefill() ? 1 : 0;
                    } else {
                        // At the end of the range: if the end was already seen, EOF ends the scan
                        // at once; otherwise positions are saved to the fields and shouldRefill
                        // decides.
                        flag = eofReached ? 1 : 0;
                        if (traceLocal == 0) {
                            if (flag != 0) {
                                input = EOF;
                                break scan;
                            }
                            currentPos = currentPosLocal;
                            tokenEnd = markedPos;
                            flag = shouldRefill() ? 1 : 0;
                        }
                    }
                    // Fields are read back into the locals here so that any change made on the
                    // refill path is used for the rest of the scan.
                    int refillPos = currentPos;
                    markedPos = tokenEnd;
                    localBuffer = buffer;
                    endRead = bufferEnd;
                    if (traceLocal != 0) {
                        input = flag;
                    } else if (flag != 0) {
                        input = EOF;
                        break scan;
                    } else {
                        input = Character.codePointAt(localBuffer, refillPos);
                    }
                    currentPosLocal = refillPos + Character.charCount(input);
                }

                // The row offset of the state plus the input's class gives the next state; with a
                // row offset of 10 and class 3 the entry is transitions[13], and -1 means no
                // transition.
                int next = transitions[rows[currentState] + charClass(input)];
                if (traceLocal != 0 || next == -1) {
                    break;
                }
                currentState = next;
                attributes = attributeTable[currentState];
                if ((attributes & 1) == 1) {
                    action = currentState;
                    // Remembers the position after the char that reached an accepting state,
                    // giving longest-match behaviour: if the DFA later reads more chars and then
                    // stops without another accepting state, the token still ends here.
                    markedPos = currentPosLocal;
                    // Bit 8 marks a state with no further transitions, so the scan stops without
                    // reading another char.
                    if ((attributes & 8) == 8) {
                        break;
                    }
                }
                checkedPos = currentPosLocal;
            }

            // Chars read past the last accepting state are given back: the token ends at markedPos
            // and the next call starts there.
            tokenEnd = markedPos;
            int selected = input;
            if (traceLocal == 0) {
                // Null is returned only when the end is reached before any char of a new token was
                // read; a token that ends exactly at the range end is returned first, and the
                // following call gives null.
                if (input == EOF && tokenStart == currentPos) {
                    eofReached = true;
                    markEofDone();
                    return null;
                }
                // With no accepting state seen, action stays -1, which falls to the default case
                // and raises NO_MATCH_ERROR.
                selected = action < 0 ? action : acceptActions[action];
            }

            // Returning actions also set the lexical state for the next call: tag, string, comment
            // and value starts enter their states, while tag, string and comment ends and bad
            // characters go back to INITIAL.
            switch (selected) {
                case 1:
                    yybegin(INITIAL);
                    return TokenType.BAD_CHARACTER;
                case 2:
                    return TokenType.WHITE_SPACE;
                case 3:
                    yybegin(IN_STRING);
                    return TokenTypes.STRING_START;
                case 4:
                    yybegin(IN_COMMENT);
                    return TokenTypes.COMMENT_START;
                case 5:
                    return TokenTypes.VALUE;
                case 6:
                    yybegin(INITIAL);
                    return TokenTypes.STRING_END;
                case 7:
                    yybegin(INITIAL);
                    return TokenTypes.COMMENT_END;
                case 8:
                    return TokenTypes.TEXT;
                case 9:
                    yybegin(IN_VALUE);
                    return TokenTypes.VALUE_START;
                case 10:
                    yybegin(INITIAL);
                    return TokenTypes.TAG_END;
                case 11:
                    yybegin(IN_TAG);
                    return TokenTypes.TAG_START;
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                    // no token for this match; scan the next one
                    break;
                default:
                    throwInternalError(NO_MATCH_ERROR);
                    break;
            }
        }
    }

    /**
     * Returns pool entry p in its transformed form, computing it only on the first request and
     * caching it in decodedStrings. p is the low 16 bits of seed XORed with a fixed mask, and salt
     * supplies the two starting keys.
     */
    private static String decryptString(int seed, int salt) {
        final int p = (seed ^ 0xffffa081) & 0xffff;
        if (decodedStrings[p] == null) {
            final char[] chars = encodedStrings[p].toCharArray();
            // The key comes from a fixed 256-entry table chosen by the low byte of the entry's
            // first char; an empty entry uses the first table slot.
            final int key = switch (chars.length == 0 ? 0 : chars[0] & 0xff) {
                case 0 -> 0xb2;
                case 1 -> 0xa6;
                case 2 -> 0x5f;
                case 3 -> 0x24;
                case 4 -> 0xca;
                case 5 -> 0x7e;
                case 6 -> 0x9d;
                case 7 -> 0xe8;
                case 8 -> 0x1a;
                case 9 -> 0x58;
                case 10 -> 0x26;
                case 11 -> 0x64;
                case 12 -> 0xbb;
                case 13 -> 0xb6;
                case 14 -> 0x49;
                case 15 -> 0x04;
                case 16 -> 0x12;
                case 17 -> 0x1e;
                case 18 -> 0x61;
                case 19 -> 0x8a;
                case 20 -> 0x40;
                case 21 -> 0x98;
                case 22 -> 0x9f;
                case 23 -> 0x1f;
                case 24 -> 0x67;
                case 25 -> 0xab;
                case 26 -> 0x82;
                case 27 -> 0xee;
                case 28 -> 0x44;
                case 29 -> 0xe5;
                case 30 -> 0xba;
                case 31 -> 0x21;
                case 32 -> 0x83;
                case 33 -> 0x14;
                case 34 -> 0xfb;
                case 35 -> 0x28;
                case 36 -> 0xbe;
                case 37 -> 0x74;
                case 38 -> 0x70;
                case 39 -> 0x2a;
                case 40 -> 0x56;
                case 41 -> 0x54;
                case 42 -> 0xe0;
                case 43 -> 0x09;
                case 44 -> 0xcf;
                case 45 -> 0x59;
                case 46 -> 0x8e;
                case 47 -> 0xa2;
                case 48 -> 0x60;
                case 49 -> 0x5c;
                case 50 -> 0x78;
                case 51 -> 0x00;
                case 52 -> 0xf3;
                case 53 -> 0x4c;
                case 54 -> 0x41;
                case 55 -> 0x0a;
                case 56 -> 0x79;
                case 57 -> 0xf5;
                case 58 -> 0x51;
                case 59 -> 0x3e;
                case 60 -> 0x3b;
                case 61 -> 0x53;
                case 62 -> 0x7a;
                case 63 -> 0x55;
                case 64 -> 0x01;
                case 65 -> 0xef;
                case 66 -> 0xb8;
                case 67 -> 0xde;
                case 68 -> 0x9c;
                case 69 -> 0xe1;
                case 70 -> 0xce;
                case 71 -> 0xad;
                case 72 -> 0xc0;
                case 73 -> 0xcc;
                case 74 -> 0xb7;
                case 75 -> 0x66;
                case 76 -> 0xec;
                case 77 -> 0x8b;
                case 78 -> 0x32;
                case 79 -> 0x8c;
                case 80 -> 0xd5;
                case 81 -> 0xd1;
                case 82 -> 0x42;
                case 83 -> 0x35;
                case 84 -> 0xc7;
                case 85 -> 0xd4;
                case 86 -> 0xc5;
                case 87 -> 0x84;
                case 88 -> 0xb1;
                case 89 -> 0xd6;
                case 90 -> 0x0d;
                case 91 -> 0x9e;
                case 92 -> 0x0b;
                case 93 -> 0x9a;
                case 94 -> 0x2f;
                case 95 -> 0x57;
                case 96 -> 0x15;
                case 97 -> 0x73;
                case 98 -> 0xaa;
                case 99 -> 0x23;
                case 100 -> 0xea;
                case 101 -> 0xfd;
                case 102 -> 0xd2;
                case 103 -> 0x3a;
                case 104 -> 0x3f;
                case 105 -> 0x72;
                case 106 -> 0x46;
                case 107 -> 0xc1;
                case 108 -> 0xf2;
                case 109 -> 0x2b;
                case 110 -> 0xbd;
                case 111 -> 0xd9;
                case 112 -> 0xf9;
                case 113 -> 0x39;
                case 114 -> 0x18;
                case 115 -> 0x7b;
                case 116 -> 0xfc;
                case 117 -> 0xeb;
                case 118 -> 0xa0;
                case 119 -> 0x36;
                case 120 -> 0x6e;
                case 121 -> 0x27;
                case 122 -> 0x10;
                case 123 -> 0x6a;
                case 124 -> 0x85;
                case 125 -> 0x96;
                case 126 -> 0x6d;
                case 127 -> 0x1d;
                case 128 -> 0xf6;
                case 129 -> 0x25;
                case 130 -> 0xe6;
                case 131 -> 0x94;
                case 132 -> 0x8f;
                case 133 -> 0x4b;
                case 134 -> 0x0f;
                case 135 -> 0x62;
                case 136 -> 0xb4;
                case 137 -> 0xb5;
                case 138 -> 0x20;
                case 139 -> 0x4d;
                case 140 -> 0x95;
                case 141 -> 0x99;
                case 142 -> 0x43;
                case 143 -> 0xa5;
                case 144 -> 0x4a;
                case 145 -> 0x90;
                case 146 -> 0xdc;
                case 147 -> 0x34;
                case 148 -> 0x65;
                case 149 -> 0x5e;
                case 150 -> 0xcb;
                case 151 -> 0x38;
                case 152 -> 0x45;
                case 153 -> 0x9b;
                case 154 -> 0x7c;
                case 155 -> 0x1b;
                case 156 -> 0x2c;
                case 157 -> 0x3d;
                case 158 -> 0xfa;
                case 159 -> 0x0e;
                case 160 -> 0x80;
                case 161 -> 0x06;
                case 162 -> 0xa4;
                case 163 -> 0xd3;
                case 164 -> 0xdd;
                case 165 -> 0x93;
                case 166 -> 0x5d;
                case 167 -> 0x88;
                case 168 -> 0xc8;
                case 169 -> 0x81;
                case 170 -> 0xa7;
                case 171 -> 0x68;
                case 172 -> 0xe4;
                case 173 -> 0x31;
                case 174 -> 0x69;
                case 175 -> 0xff;
                case 176 -> 0x6b;
                case 177 -> 0x4f;
                case 178 -> 0x47;
                case 179 -> 0x75;
                case 180 -> 0xbc;
                case 181 -> 0x7d;
                case 182 -> 0x50;
                case 183 -> 0xb0;
                case 184 -> 0xbf;
                case 185 -> 0xcd;
                case 186 -> 0x87;
                case 187 -> 0xe3;
                case 188 -> 0xa9;
                case 189 -> 0x37;
                case 190 -> 0xf0;
                case 191 -> 0xa8;
                case 192 -> 0x71;
                case 193 -> 0xb3;
                case 194 -> 0x92;
                case 195 -> 0x6f;
                case 196 -> 0x30;
                case 197 -> 0xc4;
                case 198 -> 0x8d;
                case 199 -> 0x17;
                case 200 -> 0x19;
                case 201 -> 0xd8;
                case 202 -> 0x2d;
                case 203 -> 0xac;
                case 204 -> 0xf1;
                case 205 -> 0x33;
                case 206 -> 0x5a;
                case 207 -> 0xa1;
                case 208 -> 0xc9;
                case 209 -> 0xd7;
                case 210 -> 0xc2;
                case 211 -> 0x76;
                case 212 -> 0x5b;
                case 213 -> 0x97;
                case 214 -> 0x89;
                case 215 -> 0xae;
                case 216 -> 0xf4;
                case 217 -> 0x6c;
                case 218 -> 0xda;
                case 219 -> 0x4e;
                case 220 -> 0xe7;
                case 221 -> 0x86;
                case 222 -> 0x11;
                case 223 -> 0xaf;
                case 224 -> 0x1c;
                case 225 -> 0x7f;
                case 226 -> 0x07;
                case 227 -> 0x2e;
                case 228 -> 0xdf;
                case 229 -> 0xa3;
                case 230 -> 0x13;
                case 231 -> 0x52;
                case 232 -> 0x05;
                case 233 -> 0x16;
                case 234 -> 0x29;
                case 235 -> 0x3c;
                case 236 -> 0xb9;
                case 237 -> 0xed;
                case 238 -> 0x08;
                case 239 -> 0xd0;
                case 240 -> 0x02;
                case 241 -> 0xe9;
                case 242 -> 0x77;
                case 243 -> 0xf7;
                case 244 -> 0xe2;
                case 245 -> 0x48;
                case 246 -> 0x03;
                case 247 -> 0xfe;
                case 248 -> 0xc6;
                case 249 -> 0xdb;
                case 250 -> 0x0c;
                case 251 -> 0xf8;
                case 252 -> 0x91;
                case 253 -> 0xc3;
                case 254 -> 0x63;
                default -> 0x22;
            };
            // Two starting keys are each kept in 0..255: the salt's low byte minus key and its
            // second byte minus key, wrapped by adding 256 when negative. For salt 0x1234 and key
            // 0x40, k1 = 0x34 - 0x40 + 256 = 244 and k2 = 0x12 - 0x40 + 256 = 210.
            int k1 = (salt & 0xff) - key;
            if (k1 < 0) { k1 += 256; }
            int k2 = ((salt & 0xffff) >>> 8) - key;
            if (k2 < 0) { k2 += 256; }
            // Even positions use k1 and odd positions use k2. After each char, its key is rotated
            // right by 3 within 8 bits and XORed with the char just produced, so every output char
            // depends on all earlier chars at the same parity.
            for (int i = 0; i < chars.length; i++) {
                switch (i % 2) {
                    case 0 -> {
                        chars[i] = (char) (chars[i] ^ k1);
                        k1 = ((k1 >>> 3) | (k1 << 5)) ^ chars[i];
                        k1 = k1 & 0xff;
                    }
                    default -> {
                        chars[i] = (char) (chars[i] ^ k2);
                        k2 = ((k2 >>> 3) | (k2 << 5)) ^ chars[i];
                        k2 = k2 & 0xff;
                    }
                }
            }
            // Interning makes repeated requests for the same entry return the same string
            // instance.
            decodedStrings[p] = new String(chars).intern();
        }
        return decodedStrings[p];
    }
}
