/*
 * Request carrier extending FscReqBaseBO with a claim id, a detail id list, a list of claim detail
 * objects and two strings.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import lombok.Data;

import java.util.List;

@Data
public class FscPushYcRecvClaimBillBusiReqBO extends FscReqBaseBO {

	private Long claimId;

	private List<Long> detailIdList;

	private List<FscClaimDetailBO> claimList;


	private String initFlag;

    private String agentAccount;
}
