/*
 * Standalone Serializable row that extends neither base class. It holds ids, numbers, a skuName, a
 * type, a reason and tax values.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class FscCheckTempBusiBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** a check row of fsc_check_temp, copied by name */
    private Long objId;

    private String objNo;

    /**
     * A String here even though objId is a Long, so match it as text.
     */
    private String orderId;

    private String orderNo;

    private String skuName;

    private String type;

    private String reason;

    private Long taxCode;

    private BigDecimal tax;
}
