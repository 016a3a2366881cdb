/*
 * Request carrying a payment date range as two plain Strings, which are not parsed or checked
 * here, plus the tenant's ID and name.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscSendSmartAccountPayBillOrderAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4949350869444100350L;
    //付款日期起始
    private String bankReceiptFileDateStar;
    //付款日期结束
    private String bankReceiptFileDateEnd;
    //租户ID
    private Long sysTenantId;
    //租户账户名称
    private String sysTenantName;
}
