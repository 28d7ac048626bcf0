/*
 * Guice module for the Flux language, picked up by Xtext from the methods whose names start with
 * bind (the class to bind the returned type to) or configure (extra bindings made directly on the
 * Binder). Parsing runs FluxParser over tokens from InternalFluxLexer, and AntlrTokenDefProvider
 * names those tokens from the file FluxAntlrTokenFileProvider opens. Scoping goes to
 * FluxScopeProvider with SimpleLocalScopeProvider as its named delegate, and Xtext's Serializer
 * writes models through the two Flux sequencers.
 */
package org.norveza.mf.ide;

import com.google.inject.Binder;
import com.google.inject.name.Names;

import org.eclipse.xtext.parser.IParser;
import org.eclipse.xtext.parser.antlr.AntlrTokenDefProvider;
import org.eclipse.xtext.parser.antlr.IAntlrTokenFileProvider;
import org.eclipse.xtext.parser.antlr.ITokenDefProvider;
import org.eclipse.xtext.parser.antlr.Lexer;
import org.eclipse.xtext.parser.antlr.LexerBindings;
import org.eclipse.xtext.scoping.IScopeProvider;
import org.eclipse.xtext.scoping.impl.AbstractDeclarativeScopeProvider;
import org.eclipse.xtext.scoping.impl.SimpleLocalScopeProvider;
import org.eclipse.xtext.serializer.ISerializer;
import org.eclipse.xtext.serializer.impl.Serializer;
import org.eclipse.xtext.serializer.sequencer.ISemanticSequencer;
import org.eclipse.xtext.serializer.sequencer.ISyntacticSequencer;
import org.norveza.mf.ide.parser.antlr.FluxAntlrTokenFileProvider;
import org.norveza.mf.ide.parser.antlr.FluxParser;
import org.norveza.mf.ide.parser.antlr.internal.InternalFluxLexer;
import org.norveza.mf.ide.scoping.FluxScopeProvider;
import org.norveza.mf.ide.serializer.FluxSemanticSequencer;
import org.norveza.mf.ide.serializer.FluxSyntacticSequencer;

/**
 * Joins the language's parser, lexer, scope provider and serializer to the generated base module.
 */
public class FluxRuntimeModule extends AbstractFluxRuntimeModule {

	public Class<? extends IParser> bindIParser() {
		return FluxParser.class;
	}

	/**
	 * The lexer bound under the RUNTIME name produces the parser's tokens, so the types
	 * InternalFluxLexer assigns must keep InternalFluxParser's numbering.
	 */
	public void configureRuntimeLexer(Binder binder) {
		binder.bind(Lexer.class).annotatedWith(Names.named(LexerBindings.RUNTIME)).to(InternalFluxLexer.class);
	}

	/**
	 * Maps token type numbers to names read from the tokens file, so those numbers must match the
	 * lexer's T__ and RULE_ constants.
	 */
	@Override
	public Class<? extends ITokenDefProvider> bindITokenDefProvider() {
		return AntlrTokenDefProvider.class;
	}

	public Class<? extends IAntlrTokenFileProvider> bindIAntlrTokenFileProvider() {
		return FluxAntlrTokenFileProvider.class;
	}

	@Override
	public Class<? extends IScopeProvider> bindIScopeProvider() {
		return FluxScopeProvider.class;
	}

	/**
	 * The delegate an AbstractDeclarativeScopeProvider looks up under NAMED_DELEGATE for
	 * references it has no method for.
	 */
	public void configureIScopeProviderDelegate(Binder binder) {
		binder.bind(IScopeProvider.class).annotatedWith(Names.named(AbstractDeclarativeScopeProvider.NAMED_DELEGATE)).to(SimpleLocalScopeProvider.class);
	}

	@Override
	public Class<? extends ISerializer> bindISerializer() {
		return Serializer.class;
	}

	/**
	 * The semantic sequencer decides which model features are written; a required feature left
	 * unset makes serialization throw, as FluxSerializerTest shows.
	 */
	@Override
	public Class<? extends ISemanticSequencer> bindISemanticSequencer() {
		return FluxSemanticSequencer.class;
	}

	public Class<? extends ISyntacticSequencer> bindISyntacticSequencer() {
		return FluxSyntacticSequencer.class;
	}
}
