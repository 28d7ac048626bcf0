/*
 * Turns a parsed flux model back into a token sequence by choosing a sequencing approach for each
 * model class. createSequence checks the object's package, switches on its classifier ID and hands
 * the object to a per-type method. Types outside this package or outside the switch get an
 * invalid-context diagnostic instead. Most types go to the inherited generic sequencer. Mainflow
 * and NamedArg each carry one required value and are fed directly: a missing value is reported,
 * then the value is accepted against its grammar element and the sequence is finished.
 */
package org.norveza.mf.ide.serializer;

import com.google.inject.Inject;

import org.norveza.mf.ide.flux.Flow;
import org.norveza.mf.ide.flux.FluxPackage;
import org.norveza.mf.ide.flux.Mainflow;
import org.norveza.mf.ide.flux.Metaflow;
import org.norveza.mf.ide.flux.NamedArg;
import org.norveza.mf.ide.flux.Pipe;
import org.norveza.mf.ide.flux.PipeArgs;
import org.norveza.mf.ide.flux.QualifiedName;
import org.norveza.mf.ide.flux.Tee;
import org.norveza.mf.ide.flux.VarDef;
import org.norveza.mf.ide.services.FluxGrammarAccess;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.serializer.acceptor.SequenceFeeder;
import org.eclipse.xtext.serializer.sequencer.AbstractDelegatingSemanticSequencer;
import org.eclipse.xtext.serializer.sequencer.ISemanticNodeProvider.INodesForEObjectProvider;
import org.eclipse.xtext.serializer.sequencer.ITransientValueService.ValueTransient;

public class FluxSemanticSequencer extends AbstractDelegatingSemanticSequencer {

	/**
	 * Injected grammar description; sequence_Mainflow and sequence_NamedArg look up their grammar
	 * elements through it.
	 */
	@Inject
	private FluxGrammarAccess grammarAccess;
	
	@Override
	public void createSequence(EObject context, EObject semanticObject) {
		// The package check keeps classes from other packages, whose classifier IDs may collide,
		// out of the switch.
		if(semanticObject.eClass().getEPackage() == FluxPackage.eINSTANCE) switch(semanticObject.eClass().getClassifierID()) {
			case FluxPackage.FLOW:
				sequence_Flow(context, (Flow) semanticObject); 
				return; 
			case FluxPackage.MAINFLOW:
				sequence_Mainflow(context, (Mainflow) semanticObject); 
				return; 
			case FluxPackage.METAFLOW:
				sequence_Metaflow(context, (Metaflow) semanticObject); 
				return; 
			case FluxPackage.NAMED_ARG:
				sequence_NamedArg(context, (NamedArg) semanticObject); 
				return; 
			case FluxPackage.PIPE:
				sequence_Pipe(context, (Pipe) semanticObject); 
				return; 
			case FluxPackage.PIPE_ARGS:
				sequence_PipeArgs(context, (PipeArgs) semanticObject); 
				return; 
			case FluxPackage.QUALIFIED_NAME:
				sequence_QualifiedName(context, (QualifiedName) semanticObject); 
				return; 
			case FluxPackage.TEE:
				sequence_Tee(context, (Tee) semanticObject); 
				return; 
			case FluxPackage.VAR_DEF:
				sequence_VarDef(context, (VarDef) semanticObject); 
				return; 
			}
		// Reached for any object outside the flux package, or for one whose classifier is not
		// among the nine cases. The diagnostic is raised only when an error acceptor is installed;
		// otherwise the object is skipped without output.
		if (errorAcceptor != null)
			errorAcceptor.accept(diagnosticProvider.createInvalidContextOrTypeDiagnostic(semanticObject, context));
	}
	
	/**
	 * Delegates to the inherited generic sequencer, which is the same pattern used for Metaflow,
	 * PipeArgs, Pipe, QualifiedName, Tee and VarDef.
	 */
	protected void sequence_Flow(EObject context, Flow semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Mainflow(EObject context, Mainflow semanticObject) {
		if(errorAcceptor != null) {
			// A transient flow value would not be written, so this case is reported, but the
			// method still goes on to feed whatever getFlow returns.
			if(transientValues.isValueTransient(semanticObject, FluxPackage.Literals.MAINFLOW__FLOW) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, FluxPackage.Literals.MAINFLOW__FLOW));
		}
		// The node provider lets the feeder reuse text from the existing node model for the value
		// where such a node is present.
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		feeder.accept(grammarAccess.getMainflowAccess().getFlowFlowParserRuleCall_2_0(), semanticObject.getFlow());
		// finish closes this object's sequence once its only value has been accepted.
		feeder.finish();
	}
	
	
	protected void sequence_Metaflow(EObject context, Metaflow semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Has the same fixed shape as sequence_Mainflow, but checks and feeds the exp value against
	 * the Exp rule call of the NamedArg grammar.
	 */
	protected void sequence_NamedArg(EObject context, NamedArg semanticObject) {
		if(errorAcceptor != null) {
			if(transientValues.isValueTransient(semanticObject, FluxPackage.Literals.NAMED_ARG__EXP) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, FluxPackage.Literals.NAMED_ARG__EXP));
		}
		INodesForEObjectProvider nodes = createNodeProvider(semanticObject);
		SequenceFeeder feeder = createSequencerFeeder(semanticObject, nodes);
		feeder.accept(grammarAccess.getNamedArgAccess().getExpExpParserRuleCall_2_0(), semanticObject.getExp());
		feeder.finish();
	}
	
	
	protected void sequence_PipeArgs(EObject context, PipeArgs semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Pipe(EObject context, Pipe semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_QualifiedName(EObject context, QualifiedName semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Tee(EObject context, Tee semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_VarDef(EObject context, VarDef semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
}
