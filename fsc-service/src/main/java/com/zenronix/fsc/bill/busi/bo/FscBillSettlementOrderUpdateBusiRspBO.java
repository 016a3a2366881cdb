/*
 * Settlement order update response that adds the tenant id and name to its response base class.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillSettlementOrderUpdateBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -8221851548445660310L;

    private Long sysTenantId;

    private String sysTenantName;

}
