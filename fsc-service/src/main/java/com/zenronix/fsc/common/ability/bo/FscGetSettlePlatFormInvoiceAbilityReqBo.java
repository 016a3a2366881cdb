/*
 * Paging fields come from FscReqPageBaseBO. The optional filters are folder name, invoice number
 * and from/to bounds for amount and date, all kept as unparsed strings.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

@Data
public class FscGetSettlePlatFormInvoiceAbilityReqBo extends FscReqPageBaseBO {
	private static final long serialVersionUID = 6901090151381298497L;
	/**
	 * 发票夹名称
	 */
	private String invoiceFolderName;

	/**
	 * 发票号
	 */
	private String invoiceNumber;
	/**
	 * 价税合计起
	 */
	private String invoiceTotalS;
	/**
	 * 价税合计止
	 */
	private String invoiceTotalE;
	/**
	 * 开票日期起
	 */
	private String invoiceDateS;
	/**
	 * 开票日期止
	 */
	private String invoiceDateE;

    private String agentAccount;
}
