/*
 * Input naming one system-generated reconciliation statement and the acceptance order IDs to check
 * against it. Equality also includes the inherited request fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 核对结果 入参
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscCheckResultReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 4358969715478236846L;
    /**
     * 系统生成的对账单id
     */
    private Long fscOrderId;

    /**
     * 验收单orderId集合
     */
    private List<Long> acceptIds;

}
