/*
 * Paged response with a supplier id and a BigDecimal total amount; the page rows are typed Object,
 * so readers must cast them.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.settle.bo.FscPageRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class InvoiceReturnSumUpRspBO extends FscPageRspBo<Object> {

    private static final long serialVersionUID = 1L;

    private Long supplierId;

    private BigDecimal totalAmt;
}
