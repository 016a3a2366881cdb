/*
 * Response for invoice verification comparison, grouped into three parts: a summary of the
 * business order, the invoice as entered beside the invoice returned by verification, then both
 * sets of line items with their comparison result, followed by paging fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.InvoiceBO;
import com.zenronix.fsc.bo.InvoiceCmpResultBO;
import com.zenronix.fsc.bo.InvoiceItemBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 发票核验比对列表查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderInvoiceCheckAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = -5627769214141133261L;

	// 第一部分
	private Long orderId; // 业务单id
	private String orderNo; // 应收单号
	private String supplierName; // 供应商名称
	private String createOperName; // 创建人名称
	private Date createTime; // 创建时间
	private Integer orderNum; // 业务单数量
	private BigDecimal orderAmt; // 业务单金额

	// 第二部分
	private InvoiceBO preInvoice; // 录票发票信息
	private InvoiceBO afterInvoice; // 校验中发票信息(验票查询发票明细信息)

	// 第三部分
	private List<InvoiceItemBO> preItems; // 录入发票内容
	private List<InvoiceItemBO> afterItems; // 校验中发票内容(验票查询发票明细)
	/**
	 * Outcome of comparing the entered invoice and its items against the verified ones held above.
	 */
	private InvoiceCmpResultBO invoiceCmpResult; // 发票比对结果

	// 分页相关字段
	private Integer pageNo;
	/**
	 * Paging counts are boxed Integers, so they stay null until set.
	 */
	private Integer recordsTotal;
	private Integer total;
}
