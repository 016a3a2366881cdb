/*
 * Pairs an order number with its creation time and paid amount; Lombok @Data supplies accessors
 * and value equality.
 */
package com.zenronix.fsc.bo;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscForOrderStatisticalPayBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date createTime;

    private String orderNo;

    private BigDecimal paidAmount;
}
