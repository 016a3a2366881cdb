package com.zenronix.fsc.pay.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class FscFinancePayTempContractPayItemDetailQryRspBOOrderPayItemList implements Serializable {

    /**
     * Fixed serial version keeps serialized instances compatible across field changes; change it
     * only when old serialized forms must be rejected.
     */
    private static final long serialVersionUID = 100000000647283817L;
    /**
     * id
     */
    private Long orderPayItemTempId;
    /**
     * 正式应付总单id
     */
    private Long orderPayItemId;
    /**
     * 原入账流水ID
     */
    private Long shouldPayId;
    /**
     * 暂存单id
     */
    private Long tempId;
    /**
     * 支付阶段编号
     */
    private String paymentPhase;
    /**
     * 费项编号
     */
    private String itemNo;
    /**
     * 框架合同编码
     */
    private String contractNo;
    /**
     * 计划编号
     */
    private String orderNo;
    /**
     * 应付金额，单位元
     */
    private BigDecimal shouldPayAmount;
    /**
     * 应付金额，单位本币
     */
    private BigDecimal shouldPayAmountLocal;
    /**
     * 是否冲差 0-否（蓝票） 1-是（红票）
     */
    private Long isReduce;
    /**
     * 已付款金额，单位元
     */
    private BigDecimal paidAmount;
    /**
     * 已付款金额，单位本币
     */
    private BigDecimal paidAmountLocal;
    /**
     * 待付款金额，单位元
     */
    private BigDecimal toPayAmount;
    /**
     * 待付款金额，单位本币
     */
    private BigDecimal toPayAmountLocal;
    /**
     * 付款中金额，单位元
     */
    private BigDecimal payingAmount;
    /**
     * 付款中金额，单位本币
     */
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
     * 计划项
     */
    private String planItem;

    /**
     * 合同分段名称
     */
    private String contractSegmentName;

    /**
     * 合同分段编号
     */
    private String contractSegmentCode;

    /**
     * 删除标识 0：未删除，1：已删除
     */
    private Long delFlag;


    /**
     * 扩展字段1
     */
    private String ext1;

    /**
     * 扩展字段2
     */
    private String ext2;

    /**
     * 扩展字段3
     */
    private String ext3;

    /**
     * 扩展字段4
     */
    private String ext4;

    /**
     * 扩展字段5
     */
    private String ext5;

    /**
     * 申请支付金额
     */
    private BigDecimal payAmount;
    /**
     * 申请支付金额本币
     */
    private BigDecimal payAmountLocal;

    /**
     * 应付方式 收款(入账)时 可为空
     */
    private Integer shouldPayMethod;

    /**
     * 对应的应付总单编号  收款(入账)时 可为空
     */
    private String fscBillOrderNo;

    /**
     * 对应的应付总单Id  收款(入账)时 可为空
     */
    private String fscBillOrderId;

    /**
     * 收支项名称
     */
    private String cashItemName;
    /**
     * 收支项编码
     */
    private String cashItemCode;

    /**
     * 收支明细名称
     */
    private String cashDetailName;
    /**
     * 收支明细编码
     */
    private String cashDetailCode;
    /**
     * 天数
     */
    private int days;


    /**
     * 付款百分比
     */
    private BigDecimal payPercent;
    /**
     * 计划金额(不含税，单位元)
     */
    private BigDecimal planAmount;

    /**
     * 合同类型： 采销合同: 0 ，劳务外包合同: 10，租赁合同: 20 ，服务合同: 30
     */
    private Integer contractType;
    /**
     * 结算平台 ---  1：电商平台 、2：非电商平台
     */
    private Integer settlePlatform;
    /**
     * 对象(公司)类型 0预付款委托方，1采购实现方
     */
    private Integer objectType;
    /**
     * 结算贸易方式  0自采，1代销
     */
    private Integer tradeMode;
    /**
     * 对象ID 供应商ID / 自采实现方财务组织ID
     */
    private Long objectId;
    /**
     * 销售凭证ID
     */
    private Long saleVoucherId;


}
