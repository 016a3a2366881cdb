/*
 * Request sent when a refund invoice is pushed to finance for payment. It names the refund by id
 * and number and carries the refund method, a token, the JSON payload and the failure reason and
 * flow node.
 */
package com.zenronix.fsc.common.busi.bo.finance;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 退票推送财务支付请求
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class FscFinancePushRefundPayBusiReqBO extends FscReqBaseBO {
    /**
     * Fixed so serialized instances stay readable; changing it breaks deserializing older data.
     */
    private static final long serialVersionUID = -42153538416774396L;
    //退货单ID
    private Long refundId;
    //退货单编号
    private String refundNo;
    //退票方式
    private String refundMethod;
    //令牌
    private String token;
    //推送数据
    private JSONObject reqData;
    //失败原因
    private String failRemark;
    //流程结点/节点
    private String flowNode;
}
