/*
 * Response that describes one sub-account and its parent, with a number, name and status text for
 * each. It also carries the purchase unit and project names, source, type, contract number and a
 * virtual flag.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QueryShopContractByAccIdRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private String source;

    private String statusDescr;

    /**
     * virtual is an Integer, so it can be null as well as holding whatever value the producer
     * sets.
     */
    private Integer virtual;

    private Long parentActId;

    private String purchaseUnitName;

    private String parentActName;

    private String purchaseProjectName;

    /**
     * Here type is a String, while QueryShopContractReqBO filters on type as an Integer.
     */
    private String type;

    private String subAcctNo;

    private String subAcctName;

    private String parentSubAcctNo;

    private String parentSubAcctName;

    private String parentStatusDescr;

    private String saleContactNo;
}
