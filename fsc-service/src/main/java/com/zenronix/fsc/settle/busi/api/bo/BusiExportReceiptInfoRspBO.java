/*
 * Paged response of receipt rows from FscPageRspBo, each with untaxed amount, tax and unit price,
 * plus one receipt header.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiExportReceiptInfoRspBO extends FscPageRspBo<BusiExportRowReceiptInfoRspBO> {

    private static final long serialVersionUID = 1L;

    private BusiExportHeadReceiptInfoRspBO head;
}
