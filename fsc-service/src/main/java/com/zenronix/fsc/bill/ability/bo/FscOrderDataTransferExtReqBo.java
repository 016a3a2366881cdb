/*
 * Request for handing one user's finance data to another user, naming the source user,
 * organization and legal entities, the target user with organization id, name and path, a reason,
 * tenant and order id.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 业务描述：
 * 数据移交 入参
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class FscOrderDataTransferExtReqBo extends FscReqBaseBO {

	/**
	 * Because callSuper is false, the Lombok equals and hashCode compare only the fields declared
	 * here, not those inherited from the base request.
	 */
	private static final long serialVersionUID = -658066615798272521L;
	/** 被移交人员ID */
	private Long transferUserId;
	/** 被移交人员所属组织机构 */
	private Long transferOrgId;

	/** 被移交人员所属法人单位*/
	private List<String> transferCompanyIdList;
	/** 移交到人员ID */
	private Long swapUserId;
	/** 移交到人员所属组织机构ID */
	private Long swapOrgId;
	/** 移交到人员所属组织机构名称 */
	private String swapOrgName;
	/** 移交到人员所属组织机构路径 */
	private String swapOrgPath;
	/** 备注 */
	private String transferReason;

	/** 被移交人租户 */
	private Long sysTenantId;

	private String sysTenantName;

	private Long fscOrderId;

}
