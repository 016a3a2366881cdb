/*
 * Holds one organisation's credit balance (total, used and remaining amounts) together with
 * list-valued, date-range and ordering fields; Lombok @Data supplies accessors, equals, hashCode
 * and toString.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * The generated equals and hashCode cover every field, lists and dates included, so two instances
 * match only when all of them are equal.
 */
@Data
public class FscCreditBalancePO implements Serializable {
    /**
     * Keep this value fixed so serialized instances stay compatible after fields are added or
     * removed.
     */
    private static final long serialVersionUID = -6938638830638080359L;

    private Long merchantId;

    private List<Long> merchantIds;

    /**组织ID*/
    private Long purOrgId;

    /**组织ID集合*/
    private List<Long> purOrgIds;

    /**组织编码*/
    private String purOrgCode;

    /**信控总额度*/
    private BigDecimal creditAmount;

    /**已占用额度*/
    private BigDecimal usedAmount;

    /**剩余可用额度*/
    private BigDecimal availableAmount;

    /**最后更新人*/
    private String updateOperId;

    /**最后更新时间*/
    private Date updateTime;

    /**
     * Paired with updateTimeEnd as the two ends of a time span; nothing here checks their order.
     */
    private Date updateTimeStart;

    private Date updateTimeEnd;

    private String orderBy;

    private String payBusiness;

    private List<String> payBusinessList;

    private Integer delFlag;

    private Long balanceId;

    private Integer exceptionFlag;

    private BigDecimal totalCostAmout;

    private BigDecimal returnedAmout;

    private Long newMerchantId;

    private Long creditOrgId;

    private List<Long> creditOrgIds;
}
