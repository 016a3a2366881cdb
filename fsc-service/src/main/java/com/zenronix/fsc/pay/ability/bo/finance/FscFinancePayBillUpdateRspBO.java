/*
 * Carries the result of updating a payment application: the base response fields it inherits, the
 * linked payable order id and the adjusted approval notices, with Lombok @Data generating the
 * accessors.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import lombok.Data;

import java.util.List;

/**
 * @Description: QWS付款申请更新后返回信息
 */
@Data
public class FscFinancePayBillUpdateRspBO extends FscRspBaseBO {

    /**
     * Fixed serialization version, so previously serialized instances still deserialize after
     * compatible field changes.
     */
    private static final long serialVersionUID = 5722178759546689L;

    /**
     * 关联的应付单Id
     */
    private Long fscOrderId;

    /**
     * 调整后的审批数据
     */
    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;
}
