/*
 * Request for a paged search of claim records. It adds filters for customer, buyer, order, claim,
 * tab, status, payment type and a remaining-change amount range to the paging fields inherited
 * from FscReqPageBaseBO. It is a plain data holder with no logic, so any filtering or range
 * handling is done by whatever reads it.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates a getter and setter for every field below, plus equals, hashCode and toString
 * built from the fields declared in this class.
 */
@Data
public class FscClaimInfoListPageAbilityReqBO extends FscReqPageBaseBO {

    /**
     * Fixed serialization id; changing it stops instances serialized under the old id from
     * deserializing into this class.
     */
    private static final long serialVersionUID = 2750198213480010181L;
    /**
     * 客户名称
     */
    private String customerName;
    /**
     * 客户编码
     */
    private Long customerNo;
    /**
     * 买家编码
     */
    private String buyerNo;
    /**
     * 买家名称
     */
    private String buyerName;
    /**
     * 单据类型
     */
    private String claimType;
    /**
     * 认领id
     */
    private Long claimId;
    /**
     * 支付方式Id
     */
    private List<Integer> payType;
    /**
     * 订单分类
     */
    private String orderType;
    /**
     * 页签id
     */
    private String tabId;
    /**
     * 页签id集合
     */
    private List<String> tabIds;
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 客户订单号
     */
    private String orderCode;
    /**
     * 状态
     */
    private Integer status;
    /**
     * 操作内容
     */
    private String operationName;
    /**
     * 操作人
     */
    private String operatorName;
    /**
     * 认领明细id集合
     */
    private List<Long> claimDetailIds;
    /**
     * 标记
     */
    private String tag;
    /**
     * 只看事业部 1 仅 2 不看
     */
    private Integer onlyMemType;
    /**
     * 服务理赔单编号
     */
    private String fscOrderNo;
    /**
     * 业务编码
     */
    private String operationNo;
    /**
     * 来源业务系统编码
     * 若系统交互，需要对应系统编号
     */
    private Integer sysSource;
    /**
     * 采购侧订单id
     */
    private String objectNo;
    /**
     * 可变更金额开始
     */
    private BigDecimal remainingChangeAmtBegin;
    /**
     * 可变更金额结束
     */
    private BigDecimal remainingChangeAmtEnd;
    /**
     * 是否可变更 0否1是
     */
    private Integer isAbleChange;
    /**
     * 交易模式
     */
    private Integer tradeMode ;

    private String agentAccount;
}
