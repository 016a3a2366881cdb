/*
 * Holds one payment-item row of a finance payment-item query response as a plain serializable data
 * object with no logic of its own. Callers fill it through setters and read it through getters.
 * Most amounts come in pairs: a plain field and a "Local" twin, which the file's own comments mark
 * as the base-currency figure.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field. Nothing
 * validates the values, so any object field may be null. The one exception is the primitive int
 * days, which reads 0 when never set.
 */
@Data
public class FscFinancePayItemTempAllQryRspBOOrderPayItemList implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across rebuilds; changing it
     * makes previously serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 100000000903111607L;
    /**
     * 支付项编号
     */

    private Long orderPayItemTempId;

    /**
     * 支付项目ID
     */

    private Long orderPayItemId;

    /**
     * 应付单ID
     */

    private Long shouldPayId;

    /**
     * 销售单ID
     */

    private Long tempId;

    /**
     * 付款期数
     */

    private String paymentPhase;

    /**
     * 付款项编号
     */

    private String itemNo;

    /**
     * 合同编号
     */

    private String contractNo;

    /**
     * 单号
     */

    private String orderNo;

    /**
     * Amount due for this item; shouldPayAmountLocal below carries the same figure in the local
     * form.
     */
    private BigDecimal shouldPayAmount;

    private BigDecimal shouldPayAmountLocal;

    /**
     * 是否减免（1是,0否）
     */

    private Long isReduce;

    /**
     * Already paid amount, paired with paidAmountLocal; no arithmetic ties it to the due or to-pay
     * amounts in this class.
     */
    private BigDecimal paidAmount;

    private BigDecimal paidAmountLocal;

    /**
     * Remaining amount, paired with toPayAmountLocal; it is set independently rather than derived
     * here.
     */
    private BigDecimal toPayAmount;

    private BigDecimal toPayAmountLocal;

    /**
     * Amount currently in payment, paired with payingAmountLocal.
     */
    private BigDecimal payingAmount;

    private BigDecimal payingAmountLocal;

    /**
     * 合同ID
     */

    private Long contractId;

    /**
     * 合同名称
     */

    private String contractName;

    /**
     * 采购资源清单明细号
     */

    private String planItem;

    /**
     * 合同段名称
     */

    private String contractSegmentName;

    /**
     * 合同段编码
     */

    private String contractSegmentCode;

    /**
     * 0 未删，1 删除
     */

    private Long delFlag;

    /**
     * 支付节点编号
     */
    private String ext1;

    /**
     * 支付计划ID
     */
    private String ext2;

    /**
     * 支付比例
     */
    private String ext3;

    /**
     * 状态
     */
    private String ext4;

    /**
     * 采购清单编号
     */
    private String ext5;

    /**
     * 应付账期
     */
    private Integer shouldPayMethod;

     /**
     * 应付账期字段名称
     */
    private String shouldPayMethodStr;

    /**
     * 账期金额
     */
    private BigDecimal payAmount;

    /**
     * 账期金额（本位币）
     */
    private BigDecimal payAmountLocal;

    /**
     * 发票销售单编号
     */
    private String fscBillOrderNo;

    /**
     * 发票销售单ID
     */
    private String fscBillOrderId;

    /**
     * 现金流项目
     */
    private String cashItemName;

    /**
     * 现金流项目编码
     */
    private String cashItemCode;

    /**
     * 现金流明细
     */
    private String cashDetailName;

    /**
     * 现金流明细编码
     */
    private String cashDetailCode;

    /**
     * 帐期天数
     */
    private int days;

    /**
     * 回款比例
     */
    private BigDecimal payPercent;

    /**
     * 帐期金额
     */
    private BigDecimal planAmount;

    /**
     * 购销类型(1、 采购 2、 销售)
     */
    private Integer contractType;

    /**
     * 1资采 2医械购
     */
    private Integer settlePlatform;

    /**
     * 0 null协议 1增值 2专项 采购渠道
     */
    private Integer objectType;

    /**
     * 1产品化2定制化 协议形态
     */
    private Integer tradeMode;

    /**
     * 采购单位ID
     */
    private Long objectId;

    /**
     * 销售单id
     */
    private Long saleVoucherId;

    /**
     * 履约单ID
     */
    private Long orderId;

    /**
     * Free-text note with no length or format rule enforced here.
     */
    private String remark;

    //应付账期编号
    private String shouldPayItemNo;



}
