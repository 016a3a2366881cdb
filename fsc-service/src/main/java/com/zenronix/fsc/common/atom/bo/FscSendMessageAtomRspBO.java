/*
 * Response for a send-message call that adds only tenant ID and name to the base response fields;
 * Lombok @Data supplies its accessors.
 */
package com.zenronix.fsc.common.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscSendMessageAtomRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 5247951186546013096L;

	private Long  sysTenantId;

	private String  sysTenantName;

}
