/*
 * One claim detail line inside a claim sync request. It records the bill it belongs to, the claim
 * date and amount, the settle date, the unpaid amount, the type and status codes, the handler and
 * department, the receivable detail ID and the contract number.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * claimType keeps its codes as strings ("1", "2"), while status uses integers (1, 2).
 * handlerDeptId is a String even though handlerUserId is a Long.
 */
@Data
public class FscSyncYcRecvClaimDetailBO implements Serializable {
		private static final long serialVersionUID = -6511553538416774396L;
		/**
		 * 领用明细id
		 */
		private Long claimDetailId;

		/**
		 * 领用id
		 */
		private Long billId;

		/**
		 * 领用编码
		 */
		private String billNo;

		/**
		 * 领用日期
		 */
		private Date claimDate;

		/**
		 * 本次领用金额
		 */
		private BigDecimal claimAmt;

		/**
		 * 领用结清时间
		 */
		private  Date cancelClaimDate;

		/**
		 * 未还金额
		 */
		private BigDecimal noClaimAmt;

		/**
		 * 领用类型 1=放账、2=收款放账
		 */
		private String claimType;

		/**
		 * 状态（1=已生效、2=已失效）
		 */
		private Integer status;

		/**
		 * 经办人id
		 */
		private Long handlerUserId;

		/**
		 * 经办人名称
		 */
		private String handlerUserName;

		/**
		 * 经办部门id
		 */
		private String handlerDeptId;

		/**
		 * 经办部门名称
		 */
		private String handlerDeptName;

		/**
		 * 应收单明细id
		 */
		private Long detailId;

		/**
		 * 合同号
		 */
		private String contractNo;
}
