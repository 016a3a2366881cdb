/*
 * Request object carrying a sale order id and its amount, with accessors generated by Lombok's
 * @Data.
 */
package com.zenronix.fsc.pay.ability.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscDealApplyLedgerAbilityReqBO extends FscReqBaseBO {

	private Long saleOrderId;

    private BigDecimal saleOrderAmount;
}
