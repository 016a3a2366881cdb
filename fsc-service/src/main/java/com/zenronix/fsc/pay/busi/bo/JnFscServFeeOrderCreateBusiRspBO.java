/*
 * Response for settlement order creation, extending FscRspBaseBO with an order ID field.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @program: fsc
 * @description: 售后服务费结算单创建
 **/
@Data
public class JnFscServFeeOrderCreateBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 15462506097757605L;

    /**
     * Stays null unless set, since nothing here initializes it.
     */
    private Long fscOrderId;

}
