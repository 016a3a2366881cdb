/*
 * Request for generating a write-off from bank statement details: it carries the selected bank
 * check and order IDs, the payment file reference, the write-off mode, amounts and the purchaser,
 * supplier, payer and payee parties. Lombok @Data generates accessors, equals, hashCode and
 * toString. The Boolean flags start as false, so unset ones read false rather than null.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 描述：抵销单生成业务实体
 **/
@Data
public class FscWriteOffBankFileApprovalBusiReqBO extends FscReqBaseBO {

	/**
	 * Serialization version; the response class declares the same value.
	 */
	private static final long serialVersionUID = 363860921952799326L;

	/*对账详情ID*/
	private List<Long> bankCheckIds;

	/*付款单id集合(订单表id)*/
	private List<Long> fscOrderIds;

	private String payUrl;

	private String payFileName;

	/*抵销方式*/
	private Integer writeOffType;

	/*批注*/
	private String memo;

	/*是否全部付*/
	private Integer allToPay;

	/**
	 * 银行流水总金额
	 */
	private BigDecimal bankAmount;
	/**
	 * 付款单金额
	 */
	private BigDecimal payOrderAmount;
	/**
	 * 采购方ID
	 */
	private Long purchaserId;
	/**
	 * 采购方
	 */
	private String purchaserName;
	/**
	 * 供应商ID
	 */
	private Long supplierId;
	/**
	 * 供应商名称
	 */
	private String supplierName;
	/**
	 * 付款方ID
	 */
	private Long payerId;
	/**
	 * 付款方名称
	 */
	private String payerName;
	/**
	 * 收款方ID
	 */
	private Long secondOrgId;
	/**
	 * 收款方名称
	 */
	private String secondOrgName;

	/**
	 * 是否分摊抵销
	 */
	private Boolean isShoulPayWrite = false;

	/**
	 * Nested bill-creation payload passed along with the request; it stays null unless the caller
	 * sets it.
	 */
	private FscPayBillCreateBusiBO fscPayBillCreateBO;

	private Boolean resubmit = false;

	/*抵销数据标识*/
	private Integer writeOffDataFlag;

	/**
	 * 是否是创建主体账凭证
	 */
	private Boolean isWriteOffEntityAccount = false;
}
