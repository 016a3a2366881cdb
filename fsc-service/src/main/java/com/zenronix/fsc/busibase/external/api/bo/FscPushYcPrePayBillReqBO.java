/*
 * Request payload for pushing a prepayment: one header, its line list, invoice lines to offset,
 * funding plan, invoice and file lists, plus the user id.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok derives accessors, equals, hashCode and toString from these fields.
 */
@Data
public class FscPushYcPrePayBillReqBO implements Serializable {

    private static final long serialVersionUID = -5613757654659366942L;

    private FscPurchasePrePaymentBO purchaseAdPayment;

    private List<FscPurchasePrePaymentLineBO> purchaseAdPaymentLine ;

    private Long userId;

    /**
     * 需要冲账的发票明细
     */
    private List<FscPurchaseBillDraftLineBO> purchaseAdPaymentBillLine;

    /**
     * 立项信息
     */
    private List<FundingPlanYcBo> celine;

    /**
     * 发票信息
     */
    private List<BillInfoYCBo> billInfo;

    /**
     * 文件信息
     */
    private List<FscBillTaxSendPurFscOrderToYCAnnexBO> fileList;
}
