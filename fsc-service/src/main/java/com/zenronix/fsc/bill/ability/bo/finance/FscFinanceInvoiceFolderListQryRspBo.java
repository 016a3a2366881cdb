/*
 * Response for the invoice folder list query, a paged result whose rows are
 * FscFinanceInvoiceFolderListQryRspBoInvocieList items.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

import java.io.Serializable;

/**
 * 费用管理-发票夹列表查询 出参
 *
 */
@Data
public class FscFinanceInvoiceFolderListQryRspBo extends FscRspPageBaseBO<FscFinanceInvoiceFolderListQryRspBoInvocieList> implements Serializable {
    private static final long serialVersionUID = 100000000986102090L;
}
