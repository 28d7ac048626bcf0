/*
 * Checks that Flux models are written back as text, both by saving a resource and by calling
 * ISerializer directly. Parsed models keep their original text, comments and spacing where nothing
 * changed; models built from FluxFactory, or copied without parse data, are written with default
 * tokens separated by single spaces. Each saved result is parsed again with FluxParsingTest.parse
 * to show the output is valid Flux.
 */
package org.norveza.mf.ide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.norveza.mf.ide.FluxParsingTest.SAMPLE;
import static org.norveza.mf.ide.FluxParsingTest.names;

import com.google.inject.Injector;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.serializer.ISerializer;
import org.junit.Test;
import org.norveza.mf.ide.flux.Flow;
import org.norveza.mf.ide.flux.FluxFactory;
import org.norveza.mf.ide.flux.Mainflow;
import org.norveza.mf.ide.flux.Metaflow;
import org.norveza.mf.ide.flux.Pipe;
import org.norveza.mf.ide.flux.QualifiedName;
import org.norveza.mf.ide.flux.Tee;
import org.norveza.mf.ide.flux.VarDef;

public class FluxSerializerTest {

	private static final FluxFactory FACTORY = FluxFactory.eINSTANCE;

	private final Injector injector = new FluxStandaloneSetup().createInjectorAndDoEMFRegistration();
	private final XtextResourceSet resourceSet = injector.getInstance(XtextResourceSet.class);
	private final ISerializer serializer = injector.getInstance(ISerializer.class);

	private Metaflow parse(String text) throws IOException {
		return FluxParsingTest.parse(resourceSet, text);
	}

	private static String save(Resource resource) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		resource.save(out, Collections.emptyMap());
		return out.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Builds a pipe whose qualified name has one id per argument, such as open and file for
	 * open.file.
	 */
	private static Pipe pipe(String... ids) {
		QualifiedName name = FACTORY.createQualifiedName();
		Collections.addAll(name.getIds(), ids);
		Pipe pipe = FACTORY.createPipe();
		pipe.setQn(name);
		return pipe;
	}

	/**
	 * Wraps a single pipe in a flow with no tees.
	 */
	private static Flow flow(Pipe pipe) {
		Flow flow = FACTORY.createFlow();
		flow.getPipes().add(pipe);
		return flow;
	}

	/** A copy in a resource of its own, with no parsed text behind it. */
	private String serializeWithoutNodes(Metaflow metaflow) {
		// EcoreUtil.copy does not carry the node model adapters over, so the serializer has no
		// parsed text to follow for the copy.
		Metaflow copy = EcoreUtil.copy(metaflow);
		// The serializer needs the copy inside a resource of the set, hence the extra resource.
		resourceSet.createResource(URI.createURI("copy.flux")).getContents().add(copy);
		return serializer.serialize(copy);
	}

	@Test
	public void savesLoadedDocumentUnchanged() throws IOException {
		// An unchanged loaded model saves to exactly the text it was parsed from, comments and
		// line breaks included.
		assertEquals(SAMPLE, save(parse(SAMPLE).eResource()));
	}

	@Test
	public void savesEditsAndKeepsTheRest() throws IOException {
		Metaflow metaflow = parse(SAMPLE);
		metaflow.getVars().get(1).setExp("\"new\"");
		// The appended pipe goes after trim, at the end of the pipes list of the StdIn flow.
		metaflow.getFlows().get(2).getFlow().getPipes().add(pipe("added", "pipe"));
		metaflow.getFlows().get(0).getFlow().getTees().get(0).getFlows().add(flow(pipe("log")));

		String saved = save(metaflow.eResource());
		// Only the text up to trim is compared; the edited expression and the third tee branch
		// show up in place while everything around them is kept.
		assertTrue(saved, saved.startsWith("// sample\ndefault infile = \"in.txt\";\nout = \"new\";\n"
				+ "infile | open.file(encoding=\"UTF-8\") | decode.lines | { print } { write(out) } { log } | @w;\n"
				+ "@w | encode(*) | write(\"x\", *);\n> | read | trim"));

		Metaflow reloaded = parse(saved);
		assertEquals("\"new\"", reloaded.getVars().get(1).getExp());
		assertEquals(List.of("read", "trim", "added.pipe"), names(reloaded.getFlows().get(2).getFlow()));
		Tee tee = reloaded.getFlows().get(0).getFlow().getTees().get(0);
		assertEquals(List.of("log"), names(tee.getFlows().get(2)));
	}

	@Test
	public void savesModelBuiltFromFactory() throws IOException {
		VarDef var = FACTORY.createVarDef();
		var.setDefault(true);
		var.setId("infile");
		var.setExp("\"in.txt\"");
		Flow flow = flow(pipe("open", "file"));
		Tee tee = FACTORY.createTee();
		tee.getFlows().add(flow(pipe("print")));
		tee.getFlows().add(flow(pipe("write")));
		flow.getTees().add(tee);
		Mainflow mainflow = FACTORY.createMainflow();
		mainflow.setFlow(flow);
		Metaflow metaflow = FACTORY.createMetaflow();
		metaflow.getVars().add(var);
		metaflow.getFlows().add(mainflow);
		Resource resource = resourceSet.createResource(URI.createURI("built.flux"));
		resource.getContents().add(metaflow);

		// With no parsed source the Mainflow is written with StdIn's default token.
		String saved = save(resource);
		// Without parse data every token is separated by one space, and the missing source becomes
		// '>', so a Mainflow's source is not held in the model.
		assertEquals("default infile = \"in.txt\" ; > | open . file | { print } { write } ;", saved);
		Metaflow reloaded = parse(saved);
		assertTrue(reloaded.getVars().get(0).isDefault());
		Flow reloadedFlow = reloaded.getFlows().get(0).getFlow();
		assertEquals(List.of("open.file"), names(reloadedFlow));
		assertEquals(2, reloadedFlow.getTees().get(0).getFlows().size());
	}

	@Test
	public void unassignedTokensComeFromParsedTextOrDefaults() throws IOException {
		Metaflow metaflow = parse("x | a(*) | b(s, *) | @out;\n@in | c;");
		// With the node model present, tokens the model does not hold, such as x, the stars and
		// the wormholes, are taken from the parsed text.
		assertEquals("x | a(*) | b(s, *) | @out;\n@in | c;", serializer.serialize(metaflow));
		// Without parsed text the source falls back to StdIn, the arguments to an empty Exp, and
		// the optional trailing wormhole is left out.
		assertEquals("> | a ( \"\" ) | b ( \"\" ) ; > | c ;", serializeWithoutNodes(metaflow));
	}

	@Test
	public void mainflowWithoutFlowIsReported() {
		Metaflow metaflow = FACTORY.createMetaflow();
		metaflow.getFlows().add(FACTORY.createMainflow());
		try {
			// A Mainflow with no flow cannot be written, so serialize must throw rather than
			// return text.
			serializer.serialize(metaflow);
			fail();
		} catch (RuntimeException e) {
			// The check is on the message prefix because the rest of the message describes the
			// failing object and grammar context.
			assertTrue(e.getMessage(), e.getMessage().startsWith("A value for feature 'flow' is missing but required."));
		}
	}
}
