/*
 * Request filter for fetching an order's invoices by category and issue-date range, with Lombok
 * @Data generating the accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscBillTaxGetnvoiceAbilityReqBO extends FscReqBaseBO {

    /**
     * fastjson serializes this field as y_company_no rather than by its Java field name.
     */
    @JSONField(name = "y_company_no")
    private String yCompanyNo;  //公司主体

    private String busiType;    //来源系统

    private String orderNo;     //订单编号

    //发票种类08-所有包含增值税PDF发票文件
    private String saleTax;

    //开始开票日期	yyyy-MM-dd
    private String invGenStartDate;

   //结束发票日期 yyyy-MM-dd
    private String invGenEndDate;


}
