/*
 * Request payload for pushing a pay bill: one purchase payment header, its settle and line lists,
 * invoice lines to offset, funding plan, file and invoice lists, and the user id.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates accessors, equals, hashCode and toString.
 */
@Data
public class FscPushYcPayBillReqBO implements Serializable {

    private static final long serialVersionUID = -6548112188375414691L;

    private FscPurchasePaymentBO purchasePayment;

    private List<FscPurchasePaymentSettleBO> purchasePaymentInfo ;

    private List<FscPurchasePaymentLineBO> purchasePaymentSettlementInfo;

    private Long userId;

    /**
     * 需要冲账的发票明细
     */
    private List<FscPurchaseBillDraftLineBO> paymentBillLine;

    /**
     * 立项信息
     */
    private List<FundingPlanYcBo> celine;

    /**
     * 文件信息
     */
    private List<FscBillTaxSendPurFscOrderToYCAnnexBO> fileList;

    /**
     * 发票信息
     */
    private List<BillInfoYCBo> billInfo;

}
