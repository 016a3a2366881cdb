/*
 * Result object for the order edit; it adds a success message and the tenant id and name to the
 * response base class.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillOrderEditBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -5683647385947970902L;

    private String successMsg;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}
