/*
 * Lombok data holder for syncing invoice results: an order id, a list of invoice info entries, and
 * an e-invoice URL and name.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillAutoInvoiceSyncReqBO extends FscReqBaseBO {
	private Long fscOrderId;
	private List<FscInvoiceInfoBO> fscInvoiceInfoBOList;
	/**
	 * Lombok names the accessors for this field getEInvoiceUrl and setEInvoiceUrl.
	 */
	private String eInvoiceUrl;
	private String eInvoiceName;
}
