/*
 * Request to query receipt files for one account between two dates. Unlike the Date-based receipt
 * query request, its dates are strings, so the caller supplies their format. It also carries the
 * tenant id and name.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 查询平安账户回单文件
 * </p>
 *
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FscBtoBPingAnBankQueryReceiptOrderFileReqBO implements Serializable {

    private static final long serialVersionUID = -3862893553933987615L;

    /**
     * 账号
     */
    private String account;

    /**
     * 起始日期
     */
    private String beginDate;

    /**
     * 终止日期
     */
    private String endDate;

    /**
     * 租户Id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

}
