/*
 * Response to the invoicing tag request, returning waybill data as a list of RelOrderBO entries
 * alongside the inherited response fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;
import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * CERP获取开票标识信息
 */
@Data
@ToString
public class FscGetBillTagAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -5761292258949336101L;
    /**
     * 运单信息
     */
    private List<RelOrderBO> relOrderList;
}
