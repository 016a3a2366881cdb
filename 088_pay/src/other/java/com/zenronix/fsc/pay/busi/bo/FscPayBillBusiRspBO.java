/*
 * Reply from dealPayBill: the base response plus a url string and a list of payable order ids.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * <p>Title: 结算中心-支付单服务-payment-fsc</p>
 * <p>Description: 结算中心-支付单服务-payment-fsc</p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayBillBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -1510766040295331081L;

    private String url;

    List<Long> resultFscOrderIds;
}
