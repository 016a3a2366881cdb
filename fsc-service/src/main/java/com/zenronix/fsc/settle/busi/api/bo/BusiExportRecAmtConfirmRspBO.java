/*
 * Paged response of received-amount confirmation rows from FscPageRspBo, with a single header
 * object alongside the page of rows.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiExportRecAmtConfirmRspBO extends FscPageRspBo<BusiExportRowRecAmtConfirmRspBO> {

    private static final long serialVersionUID = 1L;

    private BusiExportHeadRecAmtConfirmRspBO head;
}
