/*
 * Receipt-notification input carrying a company code, a business type and a waybill number.
 * Fastjson maps the company code to the JSON key y_company_no, while the other two keep their
 * field names.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.ToString;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.EqualsAndHashCode;
/**
 * cerp回执通知接口请求参数
 */
@Data
@ToString
public class FscBillTaxReturnAbilityReqBO extends FscRspBaseBO {
    private static final long serialVersionUID = 6411536185456083782L;
    /**
     * 公司代码
     */
    @JSONField(name = "y_company_no")
    private String yCompanyNo;
    /**
     * cerp中运单表的字段：业务类型
     */
    private String busiType;
    /**
     * 运单号
     */
    private String orderNo;

}
