/*
 * Holds the check result for one acceptance order: its order, supplier, operation serial, source
 * and checked amounts, status code, check time, operator and item-level results. Lombok @Data
 * generates the getters, setters, equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 核对结果实体
 */
@Data
public class FscCheckResultBO implements Serializable {

    /**
     * Keep this ID unchanged so serialized instances still deserialize after fields are added.
     */
    private static final long serialVersionUID = -201088827620482709L;

    /**
     * 验收单ID
     */
    private Long acceptOrderId;

    /**
     * 订单ID
     */
    private Long orderId;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 操作流水号
     */
    private Long operSn;

    /**
     * 源单编号
     */
    private String otherNo;

    /**
     * 源单金额
     */
    private java.math.BigDecimal otherAmount;

    /**
     * 核对金额
     */
    private java.math.BigDecimal saleAmount;

    /**
     * 化简前采购金额
     */
    private java.math.BigDecimal amount;

    /**
     * 0	未核对，1	已核对,2	核对不匹配
     */
    private Integer status;

    /**
     * 核对时间
     */
    private java.util.Date checkTime;

    /**
     * 操作人id
     */
    private Long operId;

    /**
     * 操作人name
     */
    private String operName;


    /**
     * Item-level results for this check. Lombok generates no defensive copy, so the getter returns
     * the stored list itself.
     */
    private List<FscCheckResultItemRspBO> fscCheckResultItemRspBos;
}
