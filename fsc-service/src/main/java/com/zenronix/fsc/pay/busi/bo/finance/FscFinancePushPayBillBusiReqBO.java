/*
 * Request to push one payment bill to finance; the order is named by id and number, while a token
 * string and a fastjson object carry the dynamic parameters.
 */
package com.zenronix.fsc.pay.busi.bo.finance;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscFinancePushPayBillBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7351338416774396L;
    /**
     * 付款单的id
     */
    private Long fscOrderId;
    /**
     * 付款单的编码
     */
    private String orderNo;
    /**
     * 成功币种，0，cny人民币，1，ves人民币
     */
    private Integer shouldPayMethod;
    /**
     * 支持token，vouNum、debit、credit、{fileUrl}....
     */
    private String token;
    /**
     * 支持的动态参数{}
     */
    private JSONObject reqData;
    /**
     * 失败原因
     */
    private String failRemark;

    /**
     * A plain string with no fixed set of values defined here.
     */
    private String flowNode;
}
