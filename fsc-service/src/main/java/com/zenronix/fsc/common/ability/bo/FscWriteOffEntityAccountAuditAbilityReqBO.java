/*
 * Request for auditing write-off entity account applications: an audit type, an audit remark, one
 * apply id or a list of them, and the tenant.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscWriteOffEntityAccountAuditAbilityReqBO extends FscReqBaseBO {

	/**
	 * Fixed serialization version; changing it makes instances serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 2420156495821186503L;

	private Integer auditType;
	private Long applyId;
	private List<Long> applyIdList;
	private String auditRemark;
	private Long sysTenantId;
	private String sysTenantName;
}
