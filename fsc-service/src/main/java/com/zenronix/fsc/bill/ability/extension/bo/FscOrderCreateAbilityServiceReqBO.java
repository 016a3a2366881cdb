/*
 * Carries the request to generate FSC orders: the parties (supplier, purchaser, project and
 * fee-bearing organisation), the order total, the split rule with its per-order count and amount
 * caps, the split orders and related orders, and the acceptance receiver. Lombok @Data supplies
 * the getters and setters. @EqualsAndHashCode(callSuper = true) makes equals and hashCode also
 * include the fields of FscReqBaseBO.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

/**
 * FSC订单创建（生成订单）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscOrderCreateAbilityServiceReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 7414639632524575113L;

    /**
     * 订单制作主体
     */
    private Integer makeType;

    /**
     * 订单接收处理类型
     */
    private Integer receiveType;

    /**
     * 订单来源
     */
    private String orderSource;

    /**
     * 订单类型
     */
    private Integer orderType;
    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 采购方id
     */
    private Long purchaserId;
    /**
     * 采购方名称
     */
    private String purchaserName;
    /**
     * 项目id
     */
    private Long proOrgId;
    /**
     * 项目名称
     */
    private String proOrgName;

    /**
     * 订单总计价
     */
    private BigDecimal totalCharge;

    /**
     * 订单拆分规则类型
     */
    private Integer ruleType;

    /**
     * 单订单条数
     */
    private Integer maxOrderCount;
    /**
     * 单订单金额上限
     */
    private BigDecimal maxCharge;

    /**
     * 创建动作
     */
    private Integer buildAction;

    /**
     * 费用承担组织
     */
    private Long feeBearId;
    /**
     * 费用承担组织名称
     */
    private String feeBearName;

    /**
     * 框架内订单标识
     */
    private String eftFlag;
    /**
     * 分阶段标识
     */
    private String stage;

    /**
     * 拆分单
     */
    private List<BkFscSplitOrderBO> splitOrderList;

    /**
     * 关联单信息
     */
    private List<BkRelOrderBO> relOrderList;

    /**
     * 订单数据来源,采购或项目
     */
    private String settleFromFlag;

    /**
     * 采购或项目
     */
    private Integer purOrProFlag;

    /**
     * 已拆单的总单数
     */
    private Integer totalPage;

    /**
     * 是否完成拆单
     */
    private boolean splitFlag;
    /**
     * 承兑接收人信息
     */
    private BkFscOrderReceiveBO receiveInfo;

    @Override
    public String toString() {
        // splitFlag is a primitive boolean, so it is read through isSplitFlag and prints false
        // when never set, while unset wrapper fields print null. The nested lists and receiveInfo
        // print through their own toString.
        return "FscOrderCreateAbilityServiceReqBO(makeType=" + getMakeType() + ", receiveType=" + getReceiveType()
                + ", orderSource=" + getOrderSource() + ", orderType=" + getOrderType() + ", supplierId="
                + getSupplierId() + ", supplierName=" + getSupplierName() + ", purchaserId=" + getPurchaserId()
                + ", purchaserName=" + getPurchaserName() + ", proOrgId=" + getProOrgId() + ", proOrgName="
                + getProOrgName() + ", totalCharge=" + getTotalCharge() + ", ruleType=" + getRuleType()
                + ", maxOrderCount=" + getMaxOrderCount() + ", maxCharge=" + getMaxCharge() + ", buildAction="
                + getBuildAction() + ", feeBearId=" + getFeeBearId() + ", feeBearName=" + getFeeBearName()
                + ", eftFlag=" + getEftFlag() + ", stage=" + getStage() + ", splitOrderList=" + getSplitOrderList()
                + ", relOrderList=" + getRelOrderList() + ", settleFromFlag=" + getSettleFromFlag() + ", purOrProFlag="
                + getPurOrProFlag() + ", totalPage=" + getTotalPage() + ", splitFlag=" + isSplitFlag()
                + ", receiveInfo=" + getReceiveInfo() + ")";
    }

    /**
     * categoryCode still gets a getter, a setter and a part in equals and hashCode from Lombok,
     * but the toString above does not print it.
     */
    private String categoryCode;
}
