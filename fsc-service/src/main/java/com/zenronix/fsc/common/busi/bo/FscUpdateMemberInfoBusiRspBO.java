/*
 * Response for a member info update that adds only private tenant id and name fields to the
 * inherited response.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscUpdateMemberInfoBusiRspBO extends FscRspBaseBO {
	private static final long serialVersionUID = 363860921952799326L;
	private Long sysTenantId;

	private String sysTenantName;
}
