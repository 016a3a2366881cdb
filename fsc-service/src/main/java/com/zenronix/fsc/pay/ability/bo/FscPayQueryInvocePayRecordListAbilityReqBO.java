/*
 * Paged request carrying a single order id; callSuper = false makes equals and hashCode ignore the
 * inherited paging fields and compare fscOrderId alone.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 根据订单查询发票付款记录列表BO
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FscPayQueryInvocePayRecordListAbilityReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = -5931822508603275882L;
    private Long fscOrderId;
}
