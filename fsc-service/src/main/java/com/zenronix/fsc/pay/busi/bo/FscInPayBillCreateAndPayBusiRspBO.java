/*
 * Response of creating an in-pay bill and paying it, returning one order id and a list of sub-bill
 * ids.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 创建入账单并支付响应实体
 */
@Data
public class FscInPayBillCreateAndPayBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 7564198927512959337L;

    /**
     * 可支付订单id
     */
    private Long fscOrderId;

    /**
     * 入账单子单id
     */
    private List<Long> fscInvoiceOrerIds;

}
