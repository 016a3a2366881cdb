/*
 * Carries a batch budget adjustment: a list of budget items, one operation type (0 increase, 1
 * decrease) and amount shared by the whole request, a remark, attachment details and tenant
 * fields. Lombok @Data generates the accessors, equals and hashCode.
 */
package com.zenronix.fsc.budget.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetItemBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 预算批量调整服务
 */
@Data
public class FscBudgetAdjustBatchSaveBusiReqBO extends FscReqBaseBO {

    /**
     * A fixed serial version keeps serialized forms compatible across recompiles, and the edit
     * request and response use the same value.
     */
    private static final long serialVersionUID = 2468353358937831552L;

    //预算科目信息
    private List<FscBudgetItemBO> budgeItemList;
    //操作类型 0 增加预算 1 减少预算
    private Integer operType;
    //操作数量
    private BigDecimal operNum;
    //操作备注
    private String remark;
    //操作附件地址
    private String annexUrl;
    //操作附件名称
    private String annexName;

    private Long sysTenantId;

    private String sysTenantName;

}
