/*
 * Checks the Flux parser end to end: text is loaded into resources of one resource set, and each
 * test reads the resulting Metaflow model, its syntax error messages with their line numbers, or
 * the grammar elements of a single parsed Pipe. The static load, parse and names helpers are
 * shared with FluxSerializerTest, which reuses SAMPLE for its round trips.
 */
package org.norveza.mf.ide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.inject.Injector;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.parser.IParseResult;
import org.eclipse.xtext.parser.IParser;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.junit.Test;
import org.norveza.mf.ide.flux.Flow;
import org.norveza.mf.ide.flux.Mainflow;
import org.norveza.mf.ide.flux.Metaflow;
import org.norveza.mf.ide.flux.Pipe;
import org.norveza.mf.ide.flux.Tee;
import org.norveza.mf.ide.flux.VarDef;
import org.norveza.mf.ide.services.FluxGrammarAccess;
import org.norveza.mf.ide.services.FluxGrammarAccess.PipeArgsElements;

public class FluxParsingTest {

	/**
	 * Covers a line comment, a default and a plain definition, a flow with arguments, a tee and a
	 * trailing wormhole, a flow starting at a wormhole, and one starting at StdIn '>'.
	 */
	static final String SAMPLE = "// sample\n"
			+ "default infile = \"in.txt\";\n"
			+ "out = \"out\" + \".txt\";\n"
			+ "infile | open.file(encoding=\"UTF-8\") | decode.lines | { print } { write(out) } | @w;\n"
			+ "@w | encode(*) | write(\"x\", *);\n"
			+ "> | read | trim;\n";

	/**
	 * JUnit makes a new test instance per test method, so each test gets its own injector and
	 * resource set.
	 */
	private final Injector injector = new FluxStandaloneSetup().createInjectorAndDoEMFRegistration();
	private final XtextResourceSet resourceSet = injector.getInstance(XtextResourceSet.class);
	private final FluxGrammarAccess grammar = injector.getInstance(FluxGrammarAccess.class);

	static Resource load(XtextResourceSet resourceSet, String text) throws IOException {
		// Numbering by the set's resource count keeps each URI unique within the set: the first
		// load is test0.flux, the next test1.flux.
		Resource resource = resourceSet.createResource(URI.createURI("test" + resourceSet.getResources().size() + ".flux"));
		// Syntax errors are not thrown here but collected in the resource's getErrors, which the
		// callers then inspect.
		resource.load(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), Collections.emptyMap());
		return resource;
	}

	static Metaflow parse(XtextResourceSet resourceSet, String text) throws IOException {
		Resource resource = load(resourceSet, text);
		// The source text is the assertion message, so a failure shows which input did not parse.
		assertEquals(text, Collections.emptyList(), resource.getErrors());
		return (Metaflow) resource.getContents().get(0);
	}

	static List<String> names(Flow flow) {
		// Reads only the pipes list, so tees and the flow's source and wormhole never appear;
		// pipes keep their order among themselves.
		return flow.getPipes().stream().map(pipe -> String.join(".", pipe.getQn().getIds())).collect(Collectors.toList());
	}

	private Metaflow parse(String text) throws IOException {
		return parse(resourceSet, text);
	}

	private List<String> errors(String text) throws IOException {
		return load(resourceSet, text).getErrors().stream().map(e -> e.getLine() + ": " + e.getMessage()).collect(Collectors.toList());
	}

	private Flow flow(String text) throws IOException {
		return parse(text).getFlows().get(0).getFlow();
	}

	private List<EObject> grammarElements(String pipe) {
		// Parses from the Pipe rule instead of the default Metaflow rule, so a lone pipe such as
		// f(*) is a whole input.
		IParseResult result = injector.getInstance(IParser.class).parse(grammar.getPipeRule(), new StringReader(pipe));
		assertFalse(pipe, result.hasSyntaxErrors());
		assertTrue(result.getRootASTElement() instanceof Pipe);
		List<EObject> elements = new ArrayList<>();
		// Records the grammar element of every node in tree order, which tells which alternative
		// of PipeArgs matched.
		result.getRootNode().getAsTreeIterable().forEach(node -> elements.add(node.getGrammarElement()));
		return elements;
	}

	@Test
	public void loadsDocumentIntoModel() throws IOException {
		Metaflow metaflow = parse(SAMPLE);

		assertEquals(2, metaflow.getVars().size());
		VarDef infile = metaflow.getVars().get(0);
		VarDef out = metaflow.getVars().get(1);
		assertTrue(infile.isDefault());
		assertEquals("infile", infile.getId());
		assertEquals("\"in.txt\"", infile.getExp());
		assertFalse(out.isDefault());
		assertEquals("\"out\" + \".txt\"", out.getExp());

		// Three flows: the one from infile, the one from @w and the one from StdIn.
		assertEquals(3, metaflow.getFlows().size());
		Flow first = metaflow.getFlows().get(0).getFlow();
		// The source infile, the tee and the closing @w are not pipes, leaving open.file and
		// decode.lines.
		assertEquals(List.of("open.file", "decode.lines"), names(first));
		assertEquals("\"UTF-8\"", first.getPipes().get(0).getArgs().getArgs().get(0).getExp());
		Tee tee = first.getTees().get(0);
		assertEquals(List.of("print"), names(tee.getFlows().get(0)));
		assertEquals(List.of("write"), names(tee.getFlows().get(1)));
		assertEquals(List.of("encode", "write"), names(metaflow.getFlows().get(1).getFlow()));
		assertEquals(List.of("read", "trim"), names(metaflow.getFlows().get(2).getFlow()));
	}

	@Test
	public void idFollowedByEqualsStartsDefinition() throws IOException {
		// An ID followed by '=' starts a definition, while a string or a bare ID followed by '|'
		// starts a flow, even when the string is joined to a variable with '+'.
		Metaflow metaflow = parse("x = \"a\";\ndefault y = x;\nx | y;\n\"s\" + x | z;");
		assertEquals(List.of("x", "y"), metaflow.getVars().stream().map(VarDef::getId).collect(Collectors.toList()));
		assertEquals(2, metaflow.getFlows().size());

		assertTrue(parse("x | y;").getVars().isEmpty());
		// Definitions may only precede the flows; once the flow a | b has closed, x is read as a
		// new flow, giving one error at '=' and one at ';'.
		assertEquals(List.of("1: mismatched input '=' expecting '|'", "1: mismatched input ';' expecting '|'"),
				errors("a | b; x = \"y\";"));
	}

	@Test
	public void pipeArgumentsTakeFourShapes() throws IOException {
		PipeArgsElements args = grammar.getPipeArgsAccess();
		// Each of these four inputs must contain the grammar call for one alternative: an
		// expression, an expression followed by more arguments, a star, or a named argument.
		assertTrue(grammarElements("f(\"a\" + b)").contains(args.getExpParserRuleCall_1_0()));
		assertTrue(grammarElements("f(a + b + c, *)").contains(args.getExpParserRuleCall_1_1_0()));
		assertTrue(grammarElements("f(*)").contains(args.getVarRefParserRuleCall_1_2()));
		assertTrue(grammarElements("f(k = v)").contains(args.getArgsNamedArgParserRuleCall_1_3_0()));

		List<EObject> mixed = grammarElements("f(a, k = v, m = \"x\")");
		assertTrue(mixed.contains(args.getExpParserRuleCall_1_0()));
		// Named arguments after a first positional one match the repeated call, once for each of k
		// and m.
		assertEquals(2, Collections.frequency(mixed, args.getArgsNamedArgParserRuleCall_2_1_0()));

		Pipe pipe = flow("s | f(a + b, *, k = v + \"w\");").getPipes().get(0);
		// Only named arguments are kept in the args list: of a + b, * and k = v + "w", just the
		// last remains, with its value text.
		assertEquals(1, pipe.getArgs().getArgs().size());
		assertEquals("v + \"w\"", pipe.getArgs().getArgs().get(0).getExp());
		// Empty parentheses content still creates an args object, while a pipe without parentheses
		// leaves args null.
		assertTrue(flow("s | f(*);").getPipes().get(0).getArgs().getArgs().isEmpty());
		assertNull(flow("s | f;").getPipes().get(0).getArgs());
	}

	@Test
	public void barContinuesFlowUnlessWormholeFollows() throws IOException {
		// Pipes after the tee join the same flow, so names gives a and e, and the optional
		// wormhole may close both a branch (@x) and the flow (@w).
		Flow flow = flow("> | a | {b} {c | d | @x} | e | @w;");
		assertEquals(List.of("a", "e"), names(flow));
		Tee tee = flow.getTees().get(0);
		assertEquals(2, tee.getFlows().size());
		assertEquals(List.of("b"), names(tee.getFlows().get(0)));
		assertEquals(List.of("c", "d"), names(tee.getFlows().get(1)));

		Flow nested = flow("s | {a | {b} {c}} {d};");
		assertEquals(2, nested.getTees().get(0).getFlows().get(0).getTees().get(0).getFlows().size());

		assertEquals(List.of("1: no viable alternative at input ';'"), errors("a | ;"));
		// After a | b, a bar followed by ';' is an error expecting '@', so a trailing bar needs a
		// wormhole or another step.
		assertEquals(List.of("1: mismatched input ';' expecting '@'"), errors("a | b | ;"));
		assertFalse(errors("> | @w;").isEmpty());
		assertFalse(errors("a | {b}").isEmpty());
	}

	@Test
	public void qualifiedNamesKeepTheirParts() throws IOException {
		assertEquals(List.of("open", "file", "utf8"), flow("s | open.file.utf8;").getPipes().get(0).getQn().getIds());
		assertFalse(errors("s | open.;").isEmpty());
	}

	@Test
	public void syntaxErrorsAreReportedWithTheirLines() throws IOException {
		assertEquals(List.of("1: no viable alternative at input ';'"), errors("x = ;\na | b;"));
		assertEquals(List.of("2: mismatched input '<EOF>' expecting ';'"), errors("x = \"a\";\na | b\n"));
		assertEquals(List.of("1: no viable alternative at input ')'"), errors("a | name();"));
		Resource resource = load(resourceSet, "s | name();");
		// After the error inside the parentheses the parser still returns a Metaflow holding the
		// flow.
		assertEquals(1, ((Metaflow) resource.getContents().get(0)).getFlows().size());
		// A document of definitions alone lacks its main flow but keeps what was parsed.
		Resource onlyVars = load(resourceSet, "x = \"a\";");
		assertFalse(onlyVars.getErrors().isEmpty());
		assertEquals(1, ((Metaflow) onlyVars.getContents().get(0)).getVars().size());
	}

	@Test
	public void terminalsFollowTheCommonRules() throws IOException {
		// Exercises block and line comments, single and double quoted strings with backslash
		// escapes, ^default used as an ID, and defaults and _x1 as IDs, not keywords.
		Metaflow metaflow = parse("/* block\n comment */ s = 'a\\'b' + \"q\\\"\"; // line\n^default | defaults | _x1;");
		assertEquals("'a\\'b' + \"q\\\"\"", metaflow.getVars().get(0).getExp());
		assertEquals(List.of("defaults", "_x1"), names(metaflow.getFlows().get(0).getFlow()));
		// The unclosed string fails in the lexer, which reports the end of input where it expected
		// the closing quote.
		assertEquals(List.of("1: mismatched character '<EOF>' expecting '\"'"), errors("s = \"abc"));
		assertFalse(errors("s = \"a\"; s | a /* open").isEmpty());
		// The bare keyword default cannot start a flow.
		assertFalse(errors("default | a;").isEmpty());
	}
}
