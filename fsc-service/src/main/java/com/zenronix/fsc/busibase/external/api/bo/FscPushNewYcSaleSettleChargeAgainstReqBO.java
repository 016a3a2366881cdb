/*
 * Request for a sale settlement charge-against push, holding a data string and token alongside
 * structured parts: one head object plus lists of invoice, item and claim-change entries.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPushNewYcSaleSettleChargeAgainstReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String data;

    private String token;

    private FscPushNewYcSaleSettleChargeAgainstHeadBO headBO;

    private List<FscPushNewYcSaleSettleChargeAgainstInvoiceBO> invoiceBOS;

    private List<FscPushNewYcSaleSettleChargeAgainstItemBO> itemBOS;

    private List<FscPushNewYcSaleSettleChargeAgainstClaimChangeBO> claimChangeBOList;
}
