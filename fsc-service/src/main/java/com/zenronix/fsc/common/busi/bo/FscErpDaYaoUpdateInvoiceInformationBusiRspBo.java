/*
 * Declares no fields of its own, so replies carry only what FscRspBaseBO holds.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscErpDaYaoUpdateInvoiceInformationBusiRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 2658230011108210654L;

}
