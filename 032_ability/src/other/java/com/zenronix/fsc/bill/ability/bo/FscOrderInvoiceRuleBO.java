/*
 * One invoice upload requirement for a settlement order: which item, whether it is mandatory, and
 * whether it is uploaded.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;

@Data
public class FscOrderInvoiceRuleBO  implements Serializable{

	private static final long serialVersionUID = -3411826605298361184L;
	@DocField("结算单ID")
	private Long fscOrderId;
	@DocField("发票ID")
	private Long invoiceId;
	/**
	 * Item code: 0 is invoice electronic data, 1 the electronic invoice attachment.
	 */
	@DocField("项目名 0 发票电子数据, 1 电子发票附件")
	private Integer item;
	@DocField("项目名")
	private String itemName;
	@DocField("必传 0否1是")
	private Integer flag;
	/**
	 * Display text set separately; nothing here keeps it in step with flag.
	 */
	private String flagStr;
	@DocField(value = "状态0未上传 1已上传")
	private Integer status;
	private String statusStr;


}
