/*
 * Lombok data holder for one payment record. It holds the relPayId and code, the apply pay id and
 * number, several apply money amounts, the pay, bill and apply states, the supplier name and audit
 * times.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscRelPayInfoPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal applyPayedTotalMoney;

    private BigDecimal applyReductionPayMoney;

    private BigDecimal applyItemReductionMoneyThis;

    private BigDecimal applyMoney;

    private Integer applyPayState;

    private Long relPayId;

    private Date updateTime;

    private Long updateOperId;

    private String updateOperName;

    private Integer billState;

    private Integer relPayState;

    private String relPayCode;

    /**
     * applyPayId is a String while relPayId is a Long, so the two ids are not interchangeable.
     */
    private String applyPayId;

    private String applyPayNo;

    private String applyType;

    private String applyState;

    private String supplierName;

    private BigDecimal applyWaitPayMoney;

    private BigDecimal applyBillMoney;

    private BigDecimal applyNotBillMoney;

    private Date createTime;
}
