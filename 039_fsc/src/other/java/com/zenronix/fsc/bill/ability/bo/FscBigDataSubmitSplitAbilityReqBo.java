/*
 * Request payload holding a query as a JSON string, a rule type, and per-rule limits on order
 * count and total charge. Lombok builds the accessors, and equality includes the base class
 * fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBigDataSubmitSplitAbilityReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = -5650374180716163728L;
    private String qryJson;
    //规则类型
    private Integer ruleType;
    //最大的规则订单数量
    private Integer maxOrderCount;
    //最大的规则订单总金额
    private BigDecimal maxCharge;



}
