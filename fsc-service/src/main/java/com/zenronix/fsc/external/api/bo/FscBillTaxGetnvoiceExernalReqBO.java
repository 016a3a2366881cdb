/*
 * Request carrying a company number, business type, order number, sales tax and an
 * invoice-generation date range, on top of FscReqBaseBO.
 */
package com.zenronix.fsc.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Same data as FscBillTaxGetnvoiceExernalReqBO of com.zenronix.fsc.busibase.external.api.bo, for the external adapters.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillTaxGetnvoiceExernalReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * fastjson reads and writes this field under the key y_company_no.
     */
    @JSONField(name = "y_company_no")
    private String yCompanyNo;

    private String busiType;

    private String orderNo;

    private String saleTax;

    private String invGenStartDate;

    private String invGenEndDate;
}
