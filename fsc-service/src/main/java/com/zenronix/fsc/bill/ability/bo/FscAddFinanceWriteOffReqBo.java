/*
 * Carries a request to add a finance write-off on top of the shared request base: the target
 * order, write-off amounts as BigDecimal, a per-line detail list, attachments and free-text notes.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok's generated equals and hashCode use only the fields declared here, not those inherited
 * from the request base.
 */
@ToString
@EqualsAndHashCode
public class FscAddFinanceWriteOffReqBo extends FscReqBaseBO {

	private static final long serialVersionUID = 100000000646776168L;
	
	/**
	 * 1：付款单，2：调整单，3：预付款扣款单，4：售后付款单
	 */
	@Getter
	@Setter
	private Integer billType;
	
	/**
	 * 原付款冲销id，当billType为1，2时不能为空，且adjustId为空
	 */
	@Getter
	@Setter
	private Long cancelAdjustId;
	
	@Getter
	@Setter
	private Long fscOrderId;
	
	@Getter
	@Setter
	private String fscOrderNo;
	
	/**
	 * The generated equals compares BigDecimal amounts with BigDecimal.equals, so 10.0 and 10.00
	 * make two requests unequal.
	 */
	@Getter
	@Setter
	private BigDecimal writeOffAmt;
	
	@Getter
	@Setter
	private BigDecimal writeOffAmtLocal;
	
	@Getter
	@Setter
	private List<FscAddFinanceWriteOffReqBoDetails> details;
	
	@Getter
	@Setter
	private Integer curStatus;

	@Getter
	@Setter
	private BigDecimal paidAmount;

	@Getter
	@Setter
	private BigDecimal paidWriteOffAmount;

	@Getter
	@Setter
	private BigDecimal remainWriteOffAmount;

	@Getter
	@Setter
	private String note;

	@Getter
	@Setter
	private Long adjustId;

	@Getter
	@Setter
	private List<AttachmentBO> attachmentList;

	@Getter
	@Setter
	private String remark;
}
