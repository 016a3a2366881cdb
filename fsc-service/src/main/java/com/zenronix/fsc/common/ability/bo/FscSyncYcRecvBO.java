/*
 * Serializable pair of a bill ID and a detail ID, either of which may be null.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscSyncYcRecvBO implements Serializable {
	private static final long serialVersionUID = 2514430778759546689L;
	private Long billId;
	private Long detailId;
}
