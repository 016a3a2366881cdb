/*
 * Request for a need-pay callback apply, carrying its state, number, ID, type, amount, supplier
 * name and item list; Lombok generates accessors, and equality also covers the base request
 * fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscLianDongDealNeedPayCallBackApplyAbilityReqBo extends FscReqBaseBO{

    private Integer applyState;

    private String applyPayNo;

    private String applyPayId;

    private Integer applyType;

    private BigDecimal applyMoney;

    private String supplierName;

    private List<ApplyItemBo> applyItemList;
}
