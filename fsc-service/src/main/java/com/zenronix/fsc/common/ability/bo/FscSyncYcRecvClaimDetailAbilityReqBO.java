/*
 * Request for syncing one receivable claim. It carries the sale number, the receivable ID, the
 * received and unreceived amounts, and the claim detail lines. Common request fields come from
 * FscReqBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class FscSyncYcRecvClaimDetailAbilityReqBO extends FscReqBaseBO {
		private static final long serialVersionUID = -4311553538416774396L;
		/** 销售单号 */
		private String claimNo;
		/** 应收单id */
		private Long claimId;
		/**
		 * 已收金额
		 */
		private BigDecimal recvAmt;
		/**
		 * 未收金额
		 */
		private BigDecimal noClaimAmt;
		/**
		 * 明细列表
		 */
		private List<FscSyncYcRecvClaimDetailBO> claimList;
}
