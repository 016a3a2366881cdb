/*
 * Holds one link between a payment order and a settlement, request or invoice order, plus extra
 * inputs: sort text, a payment-id list and tenant fields.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 付款单与(结算\请款\发票)单关联表
 */
@Data
public class FscPayRelationPO implements Serializable {
    /**
     * An explicit version keeps serialized instances readable across recompiles.
     */
    private static final long serialVersionUID = 5742338961775270283L;
    /**
     * 关联ID
     */
    private Long id;
    /**
     * 结算\请款\发票单id
     */
    private Long fscOrderId;
    /**
     * 付款申请单id
     */
    private Long payOrderId;
    //排序
    private String orderBy;
    //付款id集合
    private List<Long> payOrderIds;
    //租户ID
    private Long sysTenantId;
    //租户名称
    private String sysTenantName;
}
