/*
 * Request to query bank receipt files between a begin date and an end date, held as Date values,
 * and tagged with the tenant id and name. Lombok supplies the accessors, equality and toString.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 	查询平安账户回单文件
 * </p>
 *
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FscBToBPingAnBankQueryReceiptFileReqBO implements Serializable {

    private static final long serialVersionUID = -3862893553933987615L;

    /**
     * 起始日期
     */
    private Date beginDate;

    /**
     * 终止日期
     */
    private Date endDate;

    /**
     * 租户Id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

}
