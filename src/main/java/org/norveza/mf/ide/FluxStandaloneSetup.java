package org.norveza.mf.ide;

/**
 * Sets the language up without Equinox: registers the Flux model package and the `flux` file
 * extension, and returns the injector of FluxRuntimeModule.
 */
public class FluxStandaloneSetup extends FluxStandaloneSetupGenerated {
}
