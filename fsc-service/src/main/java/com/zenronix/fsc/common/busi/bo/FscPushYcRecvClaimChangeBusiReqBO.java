/*
 * Request carrier extending FscReqBaseBO with a change id and initFlag and agentAccount strings.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscPushYcRecvClaimChangeBusiReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 8059439729537542511L;

	private Long changeId;
	
	
	
	private String initFlag;

    private String agentAccount;
}
