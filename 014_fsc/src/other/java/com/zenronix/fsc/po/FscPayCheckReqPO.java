/*
 * Carries the filters for a reconciliation query: payment channel, status code, a billing-date
 * range held as Long values, payer and payee ids and the platform order number.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;

import lombok.Data;

/**
 * 项目名称：服务共享中心平台
 * 功能说明：财务管理-对账请求PO
 */
@Data
public class FscPayCheckReqPO implements Serializable {
    /**
     * A fixed serialization version lets serialized copies stay readable while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -1162183821143440405L;
    // 支付渠道
    private String payChannel;
    // 对账状态
    private Integer payCheckStatus;
    // 账单开始时间
    private Long billDateStart;
    // 账单结束时间
    private Long billDateEnd;
    // 付方id
    private Long payerId;
    // 收方id
    private Long payeeId;
    // 服务共享中心平台订单号
    private String fscOrderNo;
}
