/*
 * Serializable data holder whose getters, setters, equals, hashCode and toString come from
 * Lombok's @Data; it carries payee, payer, amount and acceptance-bill fields as unvalidated
 * strings and decimals.
 */
package com.zenronix.fsc.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 付款明细
 */
@Data
public class FscPushFinancePayItemBO implements Serializable {

    /**
     * A fixed serial version keeps the serialized form stable across recompiles; changing it makes
     * previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 31443691857259406L;

    private String guid;
    private String receiverCode;
    private String receiverName;
    private String receiverAccountCode;
    private String receiverAccountName;
    private String receiverBankCode;
    private String receiverBankName;
    private String receiverLinkbankCode;
    private String receiverBankAccountNum;
    private String payMethodCode;
    private String payMethodName;
    private String payerAccountCode;
    private String payerAccountName;
    private String payerBankCode;
    private String payerBankName;
    private String payerLinkbankCode;
    private String payerBankAccountNum;
    /**
     * Lombok's generated equals compares these with BigDecimal.equals, so 1.0 and 1.00 count as
     * different because their scales differ.
     */
    private BigDecimal payOriginAmt;
    private BigDecimal payLocalAmt;
    private String acceptBillTypeCode;
    private String acceptBillTypeName;
    private String acceptBillOpenCode;
    private String acceptBillOpenName;
    private String acceptBillPledgeCode;
    private String acceptBillCode;
    private BigDecimal acceptBillResidueAmt;
    private String supplyChainFinancePlatformCode;
    private String supplyChainFinancePlatformName;
    private String bankNote;
    /**
     * Held as a String rather than a boolean, so any text, including null, passes through
     * unchecked.
     */
    private String isBuyExchange;
    private String billFlowGuid;

}
