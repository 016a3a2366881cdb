/*
 * Request for refund pay operations, carrying a refund id, an operation type and the refund record
 * itself alongside the base request fields.
 */
package com.zenronix.fsc.bill.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import lombok.Data;

@Data
public class FscBillOrderRefundPayAtomReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -733755353841676321L;
    private Long refundId;
    private Integer operationType;
    private FscOrderRefundPO refundPO;

}
