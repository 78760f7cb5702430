/*
 * Enumerates two syntax levels, PROTO2 and PROTO3.
 */
package unnamed;

public enum ProtoSyntax {
    PROTO2,
    PROTO3
}
