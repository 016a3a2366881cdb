/*
 * Carries one refund entry against a settlement bill, linking the offsetting bill, settlement bill
 * and contract to refund and unwritten-off amounts; Lombok @Data generates accessors, equals,
 * hashCode and toString, and every field starts null.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class FscFinanceRefundPaySettleBO implements Serializable {

    /**
     * Deserialization rejects a stream whose serialVersionUID differs, so keep this constant fixed
     * while the field set stays compatible.
     */
    private static final long serialVersionUID = 100000000475954279L;

    private String guid;

    private String offsetBillGuid;

    private String offsetBillCode;

    private String settleBillGuid;

    private String settleBillCode;

    private String contractCode;

    private String contractName;

    private BigDecimal refundAmt;

    private BigDecimal refundLocalAmt;

    private BigDecimal settleUnWriteOffAmt;

    private String writeOffId;

    private String offsetBillBizTypeCode;

    private String offsetBillBizTypeName;

    private String contractId;
}
