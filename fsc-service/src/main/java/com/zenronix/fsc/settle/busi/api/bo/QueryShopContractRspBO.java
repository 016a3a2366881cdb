/*
 * Response row for a sub-account list: sub-account number and name, contract number, source,
 * status text, and the names of the purchase unit, project and parent account.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QueryShopContractRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private String purchaseUnitName;

    private String purchaseProjectName;

    private String parentActName;

    private String statusDescr;

    private String source;

    private String saleContactNo;

    private String subAcctNo;

    private String subAcctName;
}
