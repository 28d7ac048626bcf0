package org.norveza.mf.ide.parser.antlr;

import com.google.inject.Inject;

import org.eclipse.xtext.parser.antlr.AbstractAntlrParser;
import org.eclipse.xtext.parser.antlr.XtextTokenStream;
import org.norveza.mf.ide.parser.antlr.internal.InternalFluxParser;
import org.norveza.mf.ide.services.FluxGrammarAccess;

/**
 * The language's IParser: runs InternalFluxParser over the runtime lexer's tokens, starting at
 * Metaflow unless a rule is named, with whitespace and comments hidden.
 */
public class FluxParser extends AbstractAntlrParser {

	@Inject
	private FluxGrammarAccess grammarAccess;

	@Override
	protected void setInitialHiddenTokens(XtextTokenStream tokenStream) {
		tokenStream.setInitialHiddenTokens("RULE_WS", "RULE_ML_COMMENT", "RULE_SL_COMMENT");
	}

	@Override
	protected InternalFluxParser createParser(XtextTokenStream stream) {
		return new InternalFluxParser(stream, grammarAccess);
	}

	@Override
	protected String getDefaultRuleName() {
		return "Metaflow";
	}
}
