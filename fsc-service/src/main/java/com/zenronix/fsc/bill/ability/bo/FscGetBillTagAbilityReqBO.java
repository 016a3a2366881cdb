/*
 * Request for invoicing tag information, giving a business order id and a list of inbound voucher
 * ids; Lombok generates the accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * CERP获取开票标识信息
 */
@Data
@ToString
public class FscGetBillTagAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -6629749855776960061L;

    /**
     * 业务单号
     */
    private Long fscOrderId;
    /**
     * 入库凭证ID列表
     */
    private List<Long> inspectionVoucherIdList;
}
