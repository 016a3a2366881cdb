/*
 * Stock order update response adding the tenant id and name to its base class; Lombok generates
 * the accessors.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillStockOrderUpdateBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -8221851548445660310L;

    private Long sysTenantId;

    private String sysTenantName;

}
