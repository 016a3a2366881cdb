/*
 * Result of creating a service-fee order: the base response fields, plus the new order's ID, a
 * string flag for whether the SAP push succeeded, and the push results per item.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * @description: (服务费下单Rspbo) Rspbo
 */
@Data
public class JnFscServFeeOrderCreateRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -3137489199555274712L;
    /**
     * 服务费订单ID
     */
    private Long fscOrderId;
    /**
     * 是否推送SAP成功
     */
    private String pushSapFlag;
    /**
     * 推送结果信息列表
     */
    private List<JnFscFeePushResultItemBO> itemBOList;
}
