/*
 * Carries the invoicing unit, business type and order number for one tax return request, along
 * with the fields it inherits from the response base class.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillTaxReturnAbilityReqBO extends FscRspBaseBO {
    private static final long serialVersionUID = 6411536185456083782L;
    /**
     * Fastjson reads and writes this field under the key y_company_no.
     */
    @JSONField(name = "y_company_no")
    private String yCompanyNo;    /*开票单位*/
    private String busiType;       /*业务类型*/
    private String orderNo; /*订单号*/

}
