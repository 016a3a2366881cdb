/*
 * Request for creating bill orders automatically from one invoice's data and a list of acceptance
 * orders, tagged with a purchase category. Equality also compares the inherited FscReqBaseBO
 * fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderAutoCreateAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -6681846530188680600L;

	@DocField(value = "发票信息")
	private FscAccountInvoiceReqBO accountInvoiceBO;

	@DocField(value = "验收单")
	private List<FscOrderInfoBO> fscOrderInfoBos;

	/**
	 * Category codes: 0 means materials and 1 means services.
	 */
	@DocField(value = "采购类别   0 物资 1 服务")
	private Integer purchaseType;


}
