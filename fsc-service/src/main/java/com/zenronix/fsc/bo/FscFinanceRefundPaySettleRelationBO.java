/*
 * Records one payment tied to a settlement bill and contract, with its paid amounts and the cmRp
 * guid and code; Lombok @Data supplies accessors and value-based equality.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class FscFinanceRefundPaySettleRelationBO implements Serializable {
    private static final long serialVersionUID = 100000000444642664L;

    private String guid;

    private String settleBillGuid;

    private String settleBillCode;

    private String contractCode;

    private String contractName;

    private BigDecimal payAmt;

    private BigDecimal payLocalAmt;

    private String cmRpGuid;

    private String cmRpCode;
}
