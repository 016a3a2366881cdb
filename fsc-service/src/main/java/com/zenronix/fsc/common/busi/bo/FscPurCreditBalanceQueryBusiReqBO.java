/*
 * Request for a settlement credit balance query, carrying a supplier ID, a credit organization ID
 * and code, and a payment document string.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 结算查询额度余额
 */
@Data
public class FscPurCreditBalanceQueryBusiReqBO extends FscReqBaseBO {

    /**
     * A fixed serial version keeps serialized forms compatible; changing it breaks reading older
     * payloads.
     */
    private static final long serialVersionUID = 3241553538416774396L;

    //供应商ID
    private Long supId;
    //额度组织ID
    private Long creditOrgId;
    //额度组织编码
    private String creditOrgCode;
    //付款单据
    private String payBusiness;

}
