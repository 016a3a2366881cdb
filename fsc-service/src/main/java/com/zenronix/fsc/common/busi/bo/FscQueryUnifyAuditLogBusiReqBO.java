/*
 * Request carrier extending FscReqBaseBO with an order id, an instance id and an agent account
 * string.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscQueryUnifyAuditLogBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -1138000938906894400L;
	private Long fscOrderId;
	private String instanceId;

    private String agentAccount;
}
