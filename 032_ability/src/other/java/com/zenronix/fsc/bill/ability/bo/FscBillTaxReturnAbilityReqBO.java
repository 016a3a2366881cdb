/*
 * Request carrying the company code, business type and order number for a tax bill return; it
 * extends the response base type, inheriting its fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

@Data
public class FscBillTaxReturnAbilityReqBO extends FscRspBaseBO {
    private static final long serialVersionUID = 6411536185456083782L;

    @DocField("运营方公司代码")
    @JSONField(name = "y_company_no")
    private String yCompanyNo;

    private String busiType;

    @DocField("订单id")
    private String orderNo;


}
