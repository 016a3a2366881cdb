/*
 * Carries an approval decision for one settlement order: its id, a result code, advice text and an
 * attachment string.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code also cover fields inherited from the base request.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderApprovalAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -2578941175498508116L;

	/**
	 * 结算单id
	 */
	private Long orderId;

	/**
	 * 审批结果
	 */
	private Integer auditResult;

	/**
	 * 审批建议
	 */
	private String auditAdvice;

	/**
	 * 附件
	 */
	private String fileAnnex;
}
