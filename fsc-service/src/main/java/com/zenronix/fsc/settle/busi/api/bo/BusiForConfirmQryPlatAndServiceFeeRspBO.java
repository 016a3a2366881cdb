/*
 * One fee row for the confirm list. It holds an integer matchFlag, a checking result, readable
 * descriptions of payment, order, mail, fee type and company type, and the supplier and operator
 * names.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiForConfirmQryPlatAndServiceFeeRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private Integer matchFlag;

    private String checkingRst;

    private String payPassDesc;

    private String paymentStatusDesc;

    private String orderStatusDesc;

    private String mailStatusDesc;

    private String supplierName;

    private String payFeeTypeDesc;

    private String operatorName;

    private String companyTypeDesc;
}
