package org.norveza.mf.ide.parser.antlr.internal;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.MismatchedTokenException;
import org.antlr.runtime.RecognitionException;
import org.eclipse.xtext.parser.antlr.Lexer;

/**
 * Splits Flux text into the tokens InternalFluxParser reads, numbered as in its tokenNames: the
 * keywords and the terminal rules ID, STRING, INT, ML_COMMENT, SL_COMMENT, WS and ANY_OTHER.
 */
public class InternalFluxLexer extends Lexer {

	/** The one-character keywords, from '=' (type 12) to '*' (type 24) in token type order. */
	private static final String KEYWORDS = "=;|{}>()+@,.*";

	@Override
	public void mTokens() throws RecognitionException {
		int c = input.LA(1);
		if (isIdStart(c) || c == '^' && isIdStart(input.LA(2))) {
			do {
				input.consume();
			} while (isIdStart(input.LA(1)) || isDigit(input.LA(1)));
			// A keyword wins over an ID of the same length; a longer ID such as `defaults` stays an ID.
			state.type = "default".equals(getText()) ? InternalFluxParser.T__11 : InternalFluxParser.RULE_ID;
		} else if (isDigit(c)) {
			while (isDigit(input.LA(1)))
				input.consume();
			state.type = InternalFluxParser.RULE_INT;
		} else if (c == '"' || c == '\'') {
			input.consume();
			while (input.LA(1) != c) {
				if (input.LA(1) == '\\')
					input.consume();
				expectMore(c);
				input.consume();
			}
			input.consume();
			state.type = InternalFluxParser.RULE_STRING;
		} else if (c == '/' && input.LA(2) == '*') {
			input.consume();
			input.consume();
			while (input.LA(1) != '*' || input.LA(2) != '/') {
				expectMore('*');
				input.consume();
			}
			input.consume();
			input.consume();
			state.type = InternalFluxParser.RULE_ML_COMMENT;
		} else if (c == '/' && input.LA(2) == '/') {
			while (input.LA(1) != '\n' && input.LA(1) != '\r' && input.LA(1) != CharStream.EOF)
				input.consume();
			if (input.LA(1) == '\r')
				input.consume();
			if (input.LA(1) == '\n')
				input.consume();
			state.type = InternalFluxParser.RULE_SL_COMMENT;
		} else if (isWhitespace(c)) {
			while (isWhitespace(input.LA(1)))
				input.consume();
			state.type = InternalFluxParser.RULE_WS;
		} else {
			input.consume();
			int keyword = KEYWORDS.indexOf(c);
			state.type = keyword < 0 ? InternalFluxParser.RULE_ANY_OTHER : InternalFluxParser.T__12 + keyword;
		}
	}

	/** An unclosed string or comment is a lexer error at the end of the input. */
	private void expectMore(int expected) throws MismatchedTokenException {
		if (input.LA(1) == CharStream.EOF)
			throw new MismatchedTokenException(expected, input);
	}

	private static boolean isIdStart(int c) {
		return c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c == '_';
	}

	private static boolean isDigit(int c) {
		return c >= '0' && c <= '9';
	}

	private static boolean isWhitespace(int c) {
		return c == ' ' || c == '\t' || c == '\r' || c == '\n';
	}
}
