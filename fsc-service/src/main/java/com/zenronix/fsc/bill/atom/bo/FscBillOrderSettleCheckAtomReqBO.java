/*
 * Settle-check request adding a list of order ids plus settleType and userType integer codes to
 * the FscReqBaseBO fields.
 */
package com.zenronix.fsc.bill.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 订单结算检查 原子服务REQ入参
 */
@Data
public class FscBillOrderSettleCheckAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -1211553538416774396L;
    private List<Long> orderIds;

    private Integer settleType;
    private Integer userType;
}
