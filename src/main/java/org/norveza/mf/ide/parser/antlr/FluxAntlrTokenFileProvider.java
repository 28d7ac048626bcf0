package org.norveza.mf.ide.parser.antlr;

import java.io.InputStream;

import org.eclipse.xtext.parser.antlr.IAntlrTokenFileProvider;

/**
 * Hands the token definitions of InternalFluxParser to the token def provider.
 */
public class FluxAntlrTokenFileProvider implements IAntlrTokenFileProvider {

	@Override
	public InputStream getAntlrTokenFile() {
		return getClass().getClassLoader().getResourceAsStream("org/norveza/mf/ide/parser/antlr/internal/InternalFlux.tokens");
	}
}
