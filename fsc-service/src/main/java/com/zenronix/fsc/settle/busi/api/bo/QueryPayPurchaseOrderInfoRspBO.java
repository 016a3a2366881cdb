/*
 * Response typed on FscPageRspBo with PayPurchaseOrderInfoBO elements, plus one totalAmt
 * BigDecimal.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.settle.bo.FscPageRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QueryPayPurchaseOrderInfoRspBO extends FscPageRspBo<PayPurchaseOrderInfoBO> {

    private static final long serialVersionUID = 1L;

    private BigDecimal totalAmt;
}
