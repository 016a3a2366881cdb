/*
 * Response of the split service. resultList holds the split orders as groups, one inner list per
 * group, alongside the invoicing mode and tenant details.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import lombok.Data;

import java.util.List;

/**
 * 智能拆单服务出参
 *
 */
@Data
public class FscSplitOrderAbilityRspBO extends FscRspBaseBO {

    /**
     * The print-preview BOs use the same number, but Java checks it per class, so sharing it does
     * not tie the types together.
     */
    private static final long serialVersionUID = 852144001565926581L;

    /**
     * 入参传入的结算单ID没有关联生单时必须重新拆单，接口做一个先拆单后关联的处理。
     * 入参传入的结算单ID为关联生单时，存在部分结算单ID关联生单且这笔结算单生成的结算单有存在引用赋值给其他结算单生单了，出参就需要剔除这部分能关联生单的结算单。
     */
    private List<List<SplitOrderBO>> resultList;

    /**
     * 开票方式
     */
    private String financialType;

    /**
     * 租户Id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

}
