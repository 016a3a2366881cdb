/*
 * Request for a logistics-information query, keyed by settlement order id, shipment order id and a
 * type code, with tenant fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

/**
 * With no explicit EqualsAndHashCode, the equals and hashCode from Data cover only the fields
 * declared in this class.
 */
@Data
public class FscQryEsLogisticsInfoAbilityServiceReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = -5340429686157050995L;

    /**
     * 结算单id
     */
    @DocField(value = "结算单id")
    private Long fscOrderId;

    /**
     * 发货单id
     */
    @DocField(value = "发货单id")
    private Long shipOrderId;

    /**
     * 类型
     */
    @DocField(value = "类型")
    private Integer type;

    private Long sysTenantId;
    private String sysTenantName;
}
