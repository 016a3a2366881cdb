/*
 * Carries one merchant's total, used and available credit amounts with the last updater and update
 * time, plus two dates bounding an update-time window and a sort string.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok's generated equals and hashCode cover every instance field, so the window and sort fields
 * take part in equality too.
 */
@Data
public class FscCreditBalancePO implements Serializable {

    private static final long serialVersionUID = -6938638830638080359L;

    /**
     * 商户id
     */
    private Long merchantId;

    /**
     * 额度总金额
     */
    private BigDecimal creditAmount;

    /**
     * 已使用金额
     */
    private BigDecimal usedAmount;

    /**
     * 可用金额
     */
    private BigDecimal availableAmount;

    /**
     * 修改人id
     */
    private String updateOperId;

    /**
     * 修改时间
     */
    private Date updateTime;

    /**
     * 修改时间起始时间
     */
    private Date updateTimeStart;

    /**
     * 修改时间结束
     */
    private Date updateTimeEnd;

    /**
     * 排序
     */
    private String orderBy;
}
