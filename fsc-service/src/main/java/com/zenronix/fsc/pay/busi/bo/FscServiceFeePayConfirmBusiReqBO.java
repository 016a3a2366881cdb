/*
 * Request for confirming service-fee payment for a batch of orders, given by their ids, within one
 * tenant identified by id and name.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @description: 服务费支付确认服务接口入参
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscServiceFeePayConfirmBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 3307511352379210085L;
    //订单id
    private List<Long> fscOrderIds;
    //租户id
    private Long sysTenantId;
    //租户名称
    private String sysTenantName;

}
