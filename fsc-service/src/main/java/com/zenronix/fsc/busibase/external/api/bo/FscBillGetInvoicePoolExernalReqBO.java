/*
 * Request parameters for the invoice pool query: billing and creation date bounds sent as strings,
 * plus a token, written by fastjson under the keys that each annotation names.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * <p>描述： 发票池发票查询请求参数</p>
 */
@Data
public class FscBillGetInvoicePoolExernalReqBO  extends FscReqBaseBO {

    @JSONField(name = "BILLING_DATE")
    private String BILLING_DATE;
    @JSONField(name = "billingDateStart")
    private String BILLING_DATE_START;
    @JSONField(name = "billingDateEnd")
    private String BILLING_DATE_END;
    @JSONField(name = "creationDateStart")
    private String CREATION_DATE_START;
    @JSONField(name = "creationDateEnd")
    private String CREATION_DATE_END;
    /**
     * With no annotation, fastjson uses the property name taken from its accessor.
     */
    private String token;

}
