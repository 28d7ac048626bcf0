package org.norveza.mf.ide;

import com.google.inject.Injector;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.serializer.ISerializer;
import org.norveza.mf.ide.flux.Flow;
import org.norveza.mf.ide.flux.Mainflow;
import org.norveza.mf.ide.flux.Metaflow;
import org.norveza.mf.ide.flux.Pipe;
import org.norveza.mf.ide.flux.Tee;
import org.norveza.mf.ide.flux.VarDef;

/**
 * Loads the .flux file named on the command line as a host program would, and prints its syntax
 * errors, or its outline and the document as the serializer writes it.
 */
public class FluxExample {

	public static void main(String[] args) {
		Injector injector = new FluxStandaloneSetup().createInjectorAndDoEMFRegistration();
		XtextResourceSet resourceSet = injector.getInstance(XtextResourceSet.class);
		Resource resource = resourceSet.getResource(URI.createFileURI(args[0]), true);
		if (!resource.getErrors().isEmpty()) {
			resource.getErrors().forEach(error -> System.out.println("line " + error.getLine() + ": " + error.getMessage()));
			System.exit(1);
		}
		Metaflow metaflow = (Metaflow) resource.getContents().get(0);
		for (VarDef var : metaflow.getVars())
			System.out.println("var " + var.getId() + " = " + var.getExp() + (var.isDefault() ? " (default)" : ""));
		for (Mainflow mainflow : metaflow.getFlows())
			System.out.println("flow " + outline(mainflow.getFlow()));
		System.out.println();
		System.out.println(injector.getInstance(ISerializer.class).serialize(metaflow));
	}

	/** Pipes and tees are held in two lists; their order in the text comes from the node model. */
	private static String outline(Flow flow) {
		List<EObject> parts = new ArrayList<>(flow.eContents());
		parts.sort(Comparator.comparingInt(part -> NodeModelUtils.getNode(part).getOffset()));
		return parts.stream().map(part -> part instanceof Pipe
				? String.join(".", ((Pipe) part).getQn().getIds())
				: ((Tee) part).getFlows().stream().map(branch -> "{ " + outline(branch) + " }").collect(Collectors.joining(" ")))
				.collect(Collectors.joining(" | "));
	}
}
