/*
 * Request to release a refund document, given by its id and number, with a release type. It
 * carries the refund's external business ids for drafts, suppliers and bank bills, and the payment
 * plan items involved, and inherits the request base fields.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscFinancePlanItemBO;
import lombok.Data;

import java.util.List;
import java.util.Set;

/**
 * @description: 释放退款单请求BO
 */
@Data
public class FscFinanceReleaseRefundInfoAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -34153538416774396L;

    /**
     * 释放类型
     */
    private Integer releaseType;

    /**
     * 退款单id
     */
    private Long refundId;

    /**
     * 退款单号
     */
    private String refundNo;

    /**
     * 本次单据汇票第三方外部业务id
     */
    private Set<String> draftExtIds;

    /**
     * 本次单据供应商外部业务id
     */
    private Set<String> supplyExtIds;

    /**
     * 本次单据银票第三方外部业务id
     */
    private List<String> bankExtIds;

    /**
     * 付款计划项列表
     */
    private List<FscFinancePlanItemBO> planList;

    /**
     * Token string sent with this release request.
     */
    private String token;
}
