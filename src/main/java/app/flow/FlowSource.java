/*
 * Source contract: collect runs a two-argument block under a continuation, and getData returns an
 * F5.h_2.
 */
package app.flow;

public interface FlowSource {
    Object collect(kotlin.jvm.functions.Function2 block, l5.c_2 continuation);

    F5.h_2 getData();
}
