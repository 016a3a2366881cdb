/*
 * Carries merchant settings per organization as a serializable Lombok bean: pay and merchant
 * types, account period, supplier and agreement. orgIds is a list form of orgId, and orderBy is a
 * plain String.
 */
package com.zenronix.fsc.po;

import java.util.List;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscMerchantNewPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orgId;

    /**
     * isDel and isDefault are Integer, so Lombok generates getIsDel and getIsDefault, and unset
     * values are null.
     */
    private Integer isDel;

    private Integer payType;

    private Integer merchantType;

    private String accountPeriodTime;

    private Integer isDefault;

    private String extend1;

    private List<Long> orgIds;

    private String extend2;

    private Long merchantId;

    private String orgName;

    private Date createTime;

    private Long createId;

    private String createName;

    private Integer configurationType;

    private Long supplierId;

    private String agreementNo;

    private String orderBy;
}
