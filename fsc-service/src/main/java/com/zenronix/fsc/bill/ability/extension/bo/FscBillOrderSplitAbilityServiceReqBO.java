/*
 * Request for splitting settlement bills, carrying a split rule type, per-bill caps on order count
 * and total amount, the related documents to split, and supplier, order source and
 * purchase-or-project markers. Lombok @Data generates its accessors and value methods.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Description: 结算单拆分服务入参
 */
@Data
public class FscBillOrderSplitAbilityServiceReqBO extends FscReqBaseBO {

    /**
     * Fixed serialization version, so changing it breaks compatibility with previously serialized
     * requests.
     */
    private static final long serialVersionUID = -2169403631120835939L;
    
    /**
     * 拆分规则
     */
    private Integer ruleType;
    
    /**
     * 一张结算单至多包含订单数
     */
    private Integer maxOrderCount;
    
    /**
     * 最大金额
     */
    private BigDecimal maxCharge;
    
    /**
     * 关联单据信息
     */
    private List<BkRelOrderBO> relOrderList;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 订单来源
     */
    private String orderSource;

    /**
     * 采购，项目标志
     */
    private Integer purOrProFlag;
}
