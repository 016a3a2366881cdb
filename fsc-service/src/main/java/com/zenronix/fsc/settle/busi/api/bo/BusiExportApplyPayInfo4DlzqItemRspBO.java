/*
 * One item row of a payment-application export, nested in BusiExportApplyPayInfo4DlzqRspBO.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiExportApplyPayInfo4DlzqItemRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private Long purchaseOrderId;

    private String plaAgreementName;

    private String payTypeName;

    /**
     * The amounts are Strings, so they carry text as it will be shown and need parsing before any
     * arithmetic.
     */
    private String settleAmt;

    private String payableAmt;

    private String paidAmt;

    private String amt;
}
