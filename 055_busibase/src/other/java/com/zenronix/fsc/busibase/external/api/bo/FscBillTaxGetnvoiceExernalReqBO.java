/*
 * Request fields for an external invoice query: a company code serialized as y_company_no, a
 * business type, an order number, a tax rate code and an invoice date range.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates the accessors, and equals and hashCode also include the base request's fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillTaxGetnvoiceExernalReqBO extends FscReqBaseBO{


    /**
     * 公司主体代码
     */
    @JSONField(name = "y_company_no")
    private String yCompanyNo;

    private String busiType;

    /**
     * 勾选系统传入订单编号
     */
    private String orderNo;


    /**
     * 期初发票时传 发票税率（0：17%/1：18%/2：16%/
     */
    private String saleTax;



    /**
     * 2 获取销方传入发票信息接口 获取发票开票时间
     */

    /**
     * 开具日期开始时间
     */
    private String invGenStartDate;

    /**
     * 开票日期结束时间
     */
    private String invGenEndDate;



}
