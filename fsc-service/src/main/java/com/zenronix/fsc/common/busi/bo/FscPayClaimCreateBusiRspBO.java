/*
 * Response object for creating a payment claim, reporting success through a flag and returning the
 * new claim id.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode()
@ToString
public class FscPayClaimCreateBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 8121916985891789395L;

	/**
	 * 申请结果 false-失败 true-成功
	 */
	private Boolean pushFlag = false;

	/**
	 * 认领单主键id
	 */
    private Long claimId;

	public Boolean getPushFlag() {
		return pushFlag;
	}

	public Long getClaimId() {
		return claimId;
	}

	/**
	 * Accepts null as well, which overrides the false default and leaves the flag unset.
	 */
	public void setPushFlag(Boolean pushFlag) {
		this.pushFlag = pushFlag;
	}

	public void setClaimId(Long claimId) {
		this.claimId = claimId;
	}
}
