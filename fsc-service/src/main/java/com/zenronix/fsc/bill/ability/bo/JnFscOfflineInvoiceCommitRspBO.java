/*
 * Response to an offline invoice commit, returning task, supplier and order IDs plus an Integer
 * totalOrderNo, with accessors generated by Lombok.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 结算 -》入账请求提交接口出参Bo
 */
@Data
public class JnFscOfflineInvoiceCommitRspBO extends FscRspBaseBO {
	private static final long serialVersionUID = -433363123723769117L;

	private Long taskId;
	private Long supplierId;
	private Integer totalOrderNo;
	private Long fscOrderId;
}
