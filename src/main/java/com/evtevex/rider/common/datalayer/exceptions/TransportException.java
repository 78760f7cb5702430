/*
 * Unchecked exception with no message or fields of its own.
 */
package com.evtevex.rider.common.datalayer.exceptions;

public final class TransportException extends RuntimeException {
}
