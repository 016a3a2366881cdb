/*
 * Response that adds a list of string order IDs, held in jdOrderId, to the base response fields,
 * with Lombok-generated accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 入账结果查询接口出参Bo
 */
@Data
public class JnFscOfflineInvoiceItemRspBO extends FscRspBaseBO {
	private static final long serialVersionUID = -6679899804876454811L;
	private List<String> jdOrderId;
}
