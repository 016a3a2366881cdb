/*
 * Refund operation request carrying the four identifiers and the refund items, as the refund
 * request does, plus an operation type.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.busi.api.vo.ElecAllowRefundItemVO;
import java.util.List;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiElecRefundOperateReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 1L;

    private String saleOrderId;

    private String inspectionId;

    private String operUnitNo;

    private String purchaseNo;

    /**
     * A boxed Integer with no range check here, and it reads null when not sent.
     */
    private Integer oprType;

    /**
     * The same item type as in the apply request and the query response.
     */
    private List<ElecAllowRefundItemVO> refundItems;
}
