/*
 * Request to submit a write-off for entity accounts, carrying the order ids to include, a remark,
 * an attached file's URL and name, and the tenant.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscWriteOffEntityAccountSubmitAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 2420156495821186503L;

	private List<Long> fscOrderIds;
	private String writeOffRemark;
	private String writeOffFileUrl;
	private String writeOffFileName;
	private Long sysTenantId;
	private String sysTenantName;
}
