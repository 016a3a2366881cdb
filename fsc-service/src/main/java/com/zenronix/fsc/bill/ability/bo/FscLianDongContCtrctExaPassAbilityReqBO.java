/*
 * Request data for a contract: its code and name, the linked purchase order ID, the numbers and
 * names of party A and party B, its creation, effective and expiry times, and a link to the PDF
 * contract.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * Equality and hash code cover the inherited base request fields as well as the fields declared
 * here.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscLianDongContCtrctExaPassAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 5341686922208361365L;
	@DocField(value = "合同编码")
	private String ctrctCode;
	@DocField(value = "采购订单ID")
	private String purchaseOrderId;
	@DocField(value = "合同名称")
	private String ctrctName;
	@DocField(value = "合同甲方编号")
	private String ctrctFrgsCode;
	@DocField(value = "合同乙方编号")
	private String ctrctKsdaCode;
	@DocField(value = "合同甲方名称")
	private String ctrctFrgsName;
	@DocField(value = "合同乙方名称")
	private String ctrctKsdaName;
	@DocField(value = "合同创建时间")
	private Date ctrctCreateTime;
	@DocField(value = "合同生效时间")
	private Date ctrctStartTime;
	@DocField(value = "合同失效时间")
	private Date ctrctEndTime;
	@DocField(value = "PDF合同的链接")
	private String ctrctPdfUrl;
}
