/*
 * Decides how grammar parts that carry no model value are written when a flux model is serialized.
 * init builds three aliases for token groups that the grammar leaves ambiguous: one optional group
 * and two sets of alternatives. emitUnassignedTokens compares each ambiguous syntax on a
 * transition against these aliases and passes the matching source nodes to a hook.
 * getUnassignedRuleCallToken picks text for rule calls that produce no value. It uses the original
 * node's text when there is one, and otherwise a fixed default for each rule. Each emit hook
 * replays its nodes unchanged.
 */
package org.norveza.mf.ide.serializer;

import com.google.inject.Inject;

import java.util.List;

import org.norveza.mf.ide.services.FluxGrammarAccess;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.IGrammarAccess;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.serializer.analysis.GrammarAlias.AbstractElementAlias;
import org.eclipse.xtext.serializer.analysis.GrammarAlias.AlternativeAlias;
import org.eclipse.xtext.serializer.analysis.GrammarAlias.GroupAlias;
import org.eclipse.xtext.serializer.analysis.GrammarAlias.TokenAlias;
import org.eclipse.xtext.serializer.analysis.ISyntacticSequencerPDAProvider.ISynNavigable;
import org.eclipse.xtext.serializer.analysis.ISyntacticSequencerPDAProvider.ISynTransition;
import org.eclipse.xtext.serializer.sequencer.AbstractSyntacticSequencer;

public class FluxSyntacticSequencer extends AbstractSyntacticSequencer {

	/**
	 * Set by init from the injected grammar access; every rule and alias lookup in this class
	 * depends on it.
	 */
	protected FluxGrammarAccess grammarAccess;
	/**
	 * Alias for the optional '|' Wormhole pair in the Flow rule.
	 */
	protected AbstractElementAlias match_Flow___VerticalLineKeyword_2_0_WormholeParserRuleCall_2_1__q;
	/**
	 * Alias for the Mainflow choice between Exp, StdIn and Wormhole.
	 */
	protected AbstractElementAlias match_Mainflow_ExpParserRuleCall_0_1_or_StdInParserRuleCall_0_0_or_WormholeParserRuleCall_0_2;
	/**
	 * Alias for the PipeArgs choice of Exp, VarRef, or Exp ',' VarRef; the first two sit in a
	 * nested alternative next to the group.
	 */
	protected AbstractElementAlias match_PipeArgs___ExpParserRuleCall_1_0_or_VarRefParserRuleCall_1_2___or___ExpParserRuleCall_1_1_0_CommaKeyword_1_1_1_VarRefParserRuleCall_1_1_2__;
	
	/**
	 * Injection runs this method, so the grammar access and the aliases are set before
	 * emitUnassignedTokens compares transition syntaxes against them.
	 */
	@Inject
	protected void init(IGrammarAccess access) {
		grammarAccess = (FluxGrammarAccess) access;
		// The two flags are many and optional: false, true makes the group optional, matching the
		// trailing '?', while each token alias inside it is single and required.
		match_Flow___VerticalLineKeyword_2_0_WormholeParserRuleCall_2_1__q = new GroupAlias(false, true, new TokenAlias(false, false, grammarAccess.getFlowAccess().getVerticalLineKeyword_2_0()), new TokenAlias(false, false, grammarAccess.getFlowAccess().getWormholeParserRuleCall_2_1()));
		match_Mainflow_ExpParserRuleCall_0_1_or_StdInParserRuleCall_0_0_or_WormholeParserRuleCall_0_2 = new AlternativeAlias(false, false, new TokenAlias(false, false, grammarAccess.getMainflowAccess().getExpParserRuleCall_0_1()), new TokenAlias(false, false, grammarAccess.getMainflowAccess().getStdInParserRuleCall_0_0()), new TokenAlias(false, false, grammarAccess.getMainflowAccess().getWormholeParserRuleCall_0_2()));
		match_PipeArgs___ExpParserRuleCall_1_0_or_VarRefParserRuleCall_1_2___or___ExpParserRuleCall_1_1_0_CommaKeyword_1_1_1_VarRefParserRuleCall_1_1_2__ = new AlternativeAlias(false, false, new AlternativeAlias(false, false, new TokenAlias(false, false, grammarAccess.getPipeArgsAccess().getExpParserRuleCall_1_0()), new TokenAlias(false, false, grammarAccess.getPipeArgsAccess().getVarRefParserRuleCall_1_2())), new GroupAlias(false, false, new TokenAlias(false, false, grammarAccess.getPipeArgsAccess().getExpParserRuleCall_1_1_0()), new TokenAlias(false, false, grammarAccess.getPipeArgsAccess().getCommaKeyword_1_1_1()), new TokenAlias(false, false, grammarAccess.getPipeArgsAccess().getVarRefParserRuleCall_1_1_2())));	
	}
	
	/**
	 * Rules are matched by identity against the grammar access; a rule call to any other rule
	 * yields an empty string.
	 */
	@Override
	protected String getUnassignedRuleCallToken(EObject semanticObject, RuleCall ruleCall, INode node) {
		if(ruleCall.getRule() == grammarAccess.getExpRule())
			return getExpToken(semanticObject, ruleCall, node);
		else if(ruleCall.getRule() == grammarAccess.getIDRule())
			return getIDToken(semanticObject, ruleCall, node);
		else if(ruleCall.getRule() == grammarAccess.getStdInRule())
			return getStdInToken(semanticObject, ruleCall, node);
		else if(ruleCall.getRule() == grammarAccess.getVarRefRule())
			return getVarRefToken(semanticObject, ruleCall, node);
		else if(ruleCall.getRule() == grammarAccess.getWormholeRule())
			return getWormholeToken(semanticObject, ruleCall, node);
		return "";
	}
	
	protected String getExpToken(EObject semanticObject, RuleCall ruleCall, INode node) {
		if (node != null)
			return getTokenText(node);
		// With no source node, an Exp is written as two double-quote characters.
		return "\"\"";
	}
	
	protected String getIDToken(EObject semanticObject, RuleCall ruleCall, INode node) {
		if (node != null)
			return getTokenText(node);
		// An ID with no source node contributes no text.
		return "";
	}
	
	protected String getStdInToken(EObject semanticObject, RuleCall ruleCall, INode node) {
		if (node != null)
			return getTokenText(node);
		// StdIn, VarRef and Wormhole each fall back to one fixed symbol when no source node
		// exists.
		return ">";
	}
	
	protected String getVarRefToken(EObject semanticObject, RuleCall ruleCall, INode node) {
		if (node != null)
			return getTokenText(node);
		return "*";
	}
	
	protected String getWormholeToken(EObject semanticObject, RuleCall ruleCall, INode node) {
		if (node != null)
			return getTokenText(node);
		return "@";
	}
	
	/**
	 * Only transitions with ambiguous syntaxes need handling. For each such syntax, the nodes
	 * between fromNode and toNode that belong to it are picked out and sent to the matching emit
	 * hook, or accepted directly when no alias matches.
	 */
	@Override
	protected void emitUnassignedTokens(EObject semanticObject, ISynTransition transition, INode fromNode, INode toNode) {
		if (transition.getAmbiguousSyntaxes().isEmpty()) return;
		List<INode> transitionNodes = collectNodes(fromNode, toNode);
		for (AbstractElementAlias syntax : transition.getAmbiguousSyntaxes()) {
			List<INode> syntaxNodes = getNodesFor(transitionNodes, syntax);
			if(match_Flow___VerticalLineKeyword_2_0_WormholeParserRuleCall_2_1__q.equals(syntax))
				emit_Flow___VerticalLineKeyword_2_0_WormholeParserRuleCall_2_1__q(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_Mainflow_ExpParserRuleCall_0_1_or_StdInParserRuleCall_0_0_or_WormholeParserRuleCall_0_2.equals(syntax))
				emit_Mainflow_ExpParserRuleCall_0_1_or_StdInParserRuleCall_0_0_or_WormholeParserRuleCall_0_2(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_PipeArgs___ExpParserRuleCall_1_0_or_VarRefParserRuleCall_1_2___or___ExpParserRuleCall_1_1_0_CommaKeyword_1_1_1_VarRefParserRuleCall_1_1_2__.equals(syntax))
				emit_PipeArgs___ExpParserRuleCall_1_0_or_VarRefParserRuleCall_1_2___or___ExpParserRuleCall_1_1_0_CommaKeyword_1_1_1_VarRefParserRuleCall_1_1_2__(semanticObject, getLastNavigableState(), syntaxNodes);
			else acceptNodes(getLastNavigableState(), syntaxNodes);
		}
	}

	/**
	 * Syntax:
	 *     ('|' Wormhole)?
	 */
	protected void emit_Flow___VerticalLineKeyword_2_0_WormholeParserRuleCall_2_1__q(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		// Passes the source nodes collected for this syntax straight to acceptNodes, just as the
		// fallback branch does.
		acceptNodes(transition, nodes);
	}
	
	
	/**
	 * Syntax:
	 *     (Exp | StdIn | Wormhole)
	 */
	protected void emit_Mainflow_ExpParserRuleCall_0_1_or_StdInParserRuleCall_0_0_or_WormholeParserRuleCall_0_2(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		// Also replays the collected nodes unchanged.
		acceptNodes(transition, nodes);
	}
	
	
	/**
	 * Syntax:
	 *     Exp | VarRef | (Exp ',' VarRef)
	 */
	protected void emit_PipeArgs___ExpParserRuleCall_1_0_or_VarRefParserRuleCall_1_2___or___ExpParserRuleCall_1_1_0_CommaKeyword_1_1_1_VarRefParserRuleCall_1_1_2__(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		// Also replays the collected nodes unchanged.
		acceptNodes(transition, nodes);
	}
	
	
}
