/*
 * Request object that names by id the one payment claim whose details are to be queried.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode()
@ToString
public class FscPayClaimDetailsQueryBusiReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -6325553538416774396L;

	/**
	 * 认领单Id
	 */
	private Long claimId;

	public Long getClaimId() {
		return claimId;
	}

	/**
	 * A null id is stored as given.
	 */
	public void setClaimId(Long claimId) {
		this.claimId = claimId;
	}
}
