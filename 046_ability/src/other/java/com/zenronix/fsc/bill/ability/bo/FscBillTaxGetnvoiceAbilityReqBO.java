/*
 * Request body for fetching invoices, filtered by company, business type, document number,
 * counterparty tax id and a date range, and tagged with a tenant. Lombok builds accessors, and
 * equals and hashCode also cover the base class fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillTaxGetnvoiceAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -8667364507726184352L;
    /**
     * fastjson reads and writes this field under the key y_company_no, not the Java property name.
     */
    @JSONField(name = "y_company_no")
    private String yCompanyNo;

    /**
     * 业务类型 1-订单类型,2-采购服务类型
     */
    private String busiType;

    /**
     * 单据号
     */
    private String orderNo;


    /**
     * 对方纳税人识别号
     */
    private String saleTax;

    /**
     * 开票开始时间 yyyy-MM-dd
     */
    private String invGenStartDate;

    /**
     * 开票结束时间 yyyy-MM-dd
     */
    private String invGenEndDate;

    private Long sysTenantId;

    private String sysTenantName;

}
