/*
 * Declares no methods, so implementing it adds no obligations to a class.
 */
package com.zenronix.fsc.busibase.external.api.esb;

public interface FscClaimSendYcCancelService {
}
