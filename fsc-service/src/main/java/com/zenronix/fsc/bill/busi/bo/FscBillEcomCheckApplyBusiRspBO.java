/*
 * Response data carrying ids of orders that need an MQ notification; equality includes base
 * response fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillEcomCheckApplyBusiRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = -4706126901523031242L;
    /**
     * 需要进行MQ通知的订单列表
     */
    private List<Long> sendMqOrderIds;

    private Long sysTenantId;
    private String sysTenantName;

}
