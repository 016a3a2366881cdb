/*
 * Request parameters for statistics on one supplier's external orders, chosen by month or year or
 * by a creation-time range, scoped to a tenant.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscPebExtOrdStatisticReqBO implements Serializable {
    private static final long serialVersionUID = 5275336434054459648L;

    /**
     * 供应商 NO
     **/
    private String supNo;

    /**
     * 1 本月    2 本年
     **/
    private Integer searchType;


    /**
     * 创建时间 开始
     **/
    private String createTimeEff;

    /**
     * 创建时间 截止
     **/
    private String createTimeExp;
    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

}
