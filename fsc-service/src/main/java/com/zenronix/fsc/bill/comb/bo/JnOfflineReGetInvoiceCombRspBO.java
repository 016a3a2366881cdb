/*
 * Response for re-fetching offline invoices; it adds no fields beyond the base response.
 */
package com.zenronix.fsc.bill.comb.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @description: 离线发票重新获取发票
 */
@Data
public class JnOfflineReGetInvoiceCombRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 609854209200204880L;
}
