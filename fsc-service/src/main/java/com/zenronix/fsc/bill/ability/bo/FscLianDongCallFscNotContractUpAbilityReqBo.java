/*
 * Request carrying an order's id and number, a log id, supplier name, total amount and transaction
 * order type, with Lombok-generated accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class FscLianDongCallFscNotContractUpAbilityReqBo extends FscReqBaseBO {

    private Long fscOrderId;

    private String fscOrderNo;

    private Long logId;

    /**
     * 供应商名称
     */
    private String supplierName;

    private BigDecimal totalAmount;

    private Integer fscTransOrderType;

}
