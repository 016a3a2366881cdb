/*
 * Request for callback-success processing, taken by FscPayResultConfirmDealPaySuccessAtomService.
 * Its fields match FscDealPaySuccessAtomReqBO, but it is a distinct type, so neither can be passed
 * where the other is expected.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.bo.FscPayCallbackContentBO;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 异步回调后的业务处理服务
 */
@Data
public class FscDealPayResultSuccessAtomReqBO implements Serializable {
    /**
     * Changing this value stops streams written with the old value from deserializing.
     */
    private static final long serialVersionUID = 7464654140921694588L;

    /**支付成功的订单id**/
    private List<Long> payFscOrderId;

    /**回调参数中的原始传入参数**/
    private Map<String, Object> paramMap;

    /**订单信息*/
    private FscPayCallbackContentBO fscPayCallbackContentBO;

    /**是否登记付款金额与支付金额一致**/
    private String registerComfirmFlag;
    /**
     * 支付完成时间
     */
    private Date payTime;
    /**
     * 支付方式是否是下游支付
     */
    private Integer isDownFlow;
}
