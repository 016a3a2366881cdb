/*
 * Request for the pre-apply step of an invoice return, identified by one application number
 * string.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DzcsInvoiceReturnPreApplyReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 1L;

    /** 要退票的开票申请单号 */
    private String applyNo;
}
