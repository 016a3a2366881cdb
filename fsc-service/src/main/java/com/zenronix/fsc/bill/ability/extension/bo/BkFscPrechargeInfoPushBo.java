/*
 * Serializable data holder for a precharge record's header details, with Lombok @Data generating
 * getters, setters, equals, hashCode and toString from every field.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class BkFscPrechargeInfoPushBo implements Serializable {
    private static final long serialVersionUID = 7673328492640788640L;
    private Long fscPrechargeId;
    private String fscPrechargeNo;
    private String projectId;
    private String projectName;
    private String feeBearId;
    private String feeBearName;
    private String supplierId;
    private String supplierName;
    /**
     * BigDecimal keeps the amount's decimal digits exact, with no binary floating-point rounding.
     */
    private BigDecimal prechargeAmount;
    private Date createTime;
    private Long createOperId;
    private String createOperName;
    private String updateOperId;
    private String updateOperName;
    private String createOrgId;
    private String createOrgName;
    private String createCompanyId;
    private String createCompanyName;
    private String billMaker;
    private Long msgId;
    /**
     * Kept as a String, unlike createTime, which is held as a Date.
     */
    private String msgTime;
    private String materCode;
}
