/*
 * Request object holding a merchant's id, organisation, type, payment settings, default flag and
 * creator details; Lombok @Data generates its getters, setters, equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.Date;

@Data
public class FscLianDongDeleteFscMerchantNewBusiReqBo extends FscReqBaseBO {
    private static final long serialVersionUID = 1968334641958983110L;

    private Long merchantId;

    private Long orgIdWeb;

    private String orgNameWeb;

    private Integer merchantType;

    private Integer payType;

    /**
     * The account period is kept as free text, not parsed into a date here.
     */
    private String accountPeriodTime;

    private Integer isDefault;

    private Date createTime;

    private Long createId;

    private String createName;
}
