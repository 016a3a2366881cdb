/*
 * Request to release refund information: it names the refund by id and by application number,
 * gives a release type and token, and lists the draft, supplier settlement and bank ids involved.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;
import java.util.Set;

/**
 * 释放退款信息接口请求参数对象
 */
@Data
public class FscFinanceReleaseRefundInfoReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -1234153538416774396L;

    /**
     * 释放类型
     */
    private Integer releaseType;

    /**
     * Draft and supplier settlement ids are held in sets, so duplicates collapse, while bank ids
     * are a list that keeps order and duplicates.
     */
    private Long refundId;

    /**
     * 退款申请单号
     */
    private String refundNo;

    /**
     * 草案id集合
     */
    private Set<String> draftExtIds;

    /**
     * 供应商结算管理id集合
     */
    private Set<String> supplyExtIds;

    /**
     * 银行互联id列表
     */
    private List<String> bankExtIds;

    /**
     * token令牌
     */
    private String token;
}
