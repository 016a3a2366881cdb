/*
 * Response to payment-result processing, adding a settlement order ID and the settlement IDs whose
 * payment failed to the inherited response base.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * @description 处理支付结果
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class FscFinanceDealPayResultRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 100000000894882999L;
    // 结算单ID
    private Long fscOrderId;
    // 支付失败的结算单id
    private List<String> payFailIdList;

}
