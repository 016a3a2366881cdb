/*
 * Carries the subsidiary balance list query: payee name, start and end bounds on frozen and usable
 * amounts, and the paging inherited from FscReqPageBaseBO. Lombok includes the inherited fields in
 * equals and hashCode, and isSelfOrg starts as true.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 全资子公司余额查询列表Ability服务入参
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscComBalanceListQueryAbilityReqBO extends FscReqPageBaseBO {

    /**
     * Fixed serialization version; changing it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 3212313468124931938L;
    /**
     * 收款人名称
     */
    private String payeeName;
    /**
     * 冻结金额[起始]
     */
    private BigDecimal frozenAmountStart;
    /**
     * 冻结金额[终点]
     */
    private BigDecimal frozenAmountEnd;
    /**
     * 可用金额[起始]
     */
    private BigDecimal usableAmountStart;
    /**
     * 可用金额[终点]
     */
    private BigDecimal usableAmountEnd;
    /**
     * 是否展现多个分公司账户信息[0:否,一个供应商多行展示;1是,多个供应商多行展示]
     */
    private Boolean isSelfOrg=true;
}
