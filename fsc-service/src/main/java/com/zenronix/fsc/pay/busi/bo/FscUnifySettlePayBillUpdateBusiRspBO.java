/*
 * Response to a unified-settlement pay bill update; it carries the affected order id on top of the
 * inherited response fields.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscUnifySettlePayBillUpdateBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2396429626162723799L;
    /**
     * 财务推送统一结算单id
     */
    private Long fscOrderId;

}
