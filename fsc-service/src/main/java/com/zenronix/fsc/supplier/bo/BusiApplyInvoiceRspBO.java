/*
 * Invoice application answer: a success flag with a result code and message, in addition to the
 * inherited respCode and respDesc.
 */
package com.zenronix.fsc.supplier.bo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiApplyInvoiceRspBO extends FscSupplierBaseRspBo {

    private static final long serialVersionUID = 1L;

    private Boolean success;

    private String resultMessage;

    private String resultCode;
}
