/*
 * Request naming the service-fee orders to push to SAP again, given as a list of order IDs.
 */
package com.zenronix.fsc.pay.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @description: (服务费订单重推SAP)
 */
@Data
public class JnFscServFeeRePushSapReqBO implements Serializable {

    private static final long serialVersionUID = 8778217599992042386L;
    /**
     * 服务费订单标识
     */
    private List<Long> fscOrderIds;
}
