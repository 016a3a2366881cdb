/*
 * Lombok data holder linking a receivableId and a payId with thisPayMoney. payTime is a String,
 * while createTime is a Date.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscReceivablePayPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long receivableId;

    private Long payId;

    private Long receivablePayId;

    private BigDecimal thisPayMoney;

    private String payTime;

    private Date createTime;
}
