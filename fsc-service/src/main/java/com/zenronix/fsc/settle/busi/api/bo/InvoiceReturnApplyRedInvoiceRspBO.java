/*
 * Response adding one msg string to the base response for the red-invoice request.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class InvoiceReturnApplyRedInvoiceRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private String msg;
}
