/*
 * Request for the smart order-split service. It carries the settlement order IDs to split, the
 * auto-payment rule, any earlier split results and tenant details. Lombok's @Data generates the
 * accessors, and the base class adds the shared request fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import lombok.Data;

import java.util.List;

/**
 * 智能拆单服务入参
 *
 */
@Data
public class FscSplitOrderAbilityReqBO extends FscReqBaseBO {

    /**
     * Fixed serialization version, so stored or sent instances stay readable while this number is
     * unchanged.
     */
    private static final long serialVersionUID = 4400135720869107491L;

    /**
     * A second ID list, kept separate from orderIdList and filled independently of it.
     */
    private List<Long> inspOrderIdList;

    /**
     * 结算单ID列表
     */
    private List<Long> orderIdList;

    /**
     * 自动付款规则BO
     */
    private FscAutoPaymentRuleBO autoPaymentRuleBO;

    /**
     * 入参为新生单的时候：
     * 1.有值，代表以前生成的旧拆单，校验合并时要用到
     * 2.无值，代表首次拆单
     *
     * 入参为关联生单的时候：
     * 无值，先把所有订单满足条件的全部拆出来，然后再跟进关联生单的情况做乙方处理
     */
    private List<SplitOrderBO> oldSplitOrderBOList;
    /**
     * 单据类型
     1- 正蓝物采生单
     2- 逆蓝物采生单
     3- 蓝补生单
     4- 销售退货生单
     5- 中台总线生单
     6- 经营分析生单
     */
    private Integer makeType;

    /**
     * 1:单据提交 / 2：单据接收生单
     */
    private Integer receiveType;

    /**
     * 币种
     */
    private Integer currency;

    /**
     * 订单来源
     */
    private String orderSource;

    /**
     * 租户Id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}
