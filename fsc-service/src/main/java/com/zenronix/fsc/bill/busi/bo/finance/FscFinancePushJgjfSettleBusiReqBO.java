/*
 * Carries one settlement push request: the settlement order's id and number, a check token, a
 * free-form JSON payload in reqData, a failure remark and a flow node.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscFinancePushJgjfSettleBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4951508518720752636L;

    /**
     * fscOrderId:结算单id
     */
    private Long fscOrderId;
    /**
     * orderNo:结算单编号
     */
    private String orderNo;
    /**
     * 校验令牌
     */
    private String token;
    /**
     * reqData:reqData信息
     */
    private JSONObject reqData;

    /**
     * 失败原因
     */
    private String failRemark;
    /**
     * 流程节点
     */
    private String flowNode;

}
