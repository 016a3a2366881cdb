/*
 * Holds one line of a payment application as a plain serializable value object: the requested and
 * registered amounts, links to the payment plan detail, settlement bills, order and contract, and
 * nested lists of finance subject items, prepayment deductions and bank serial records. It has no
 * logic of its own, since Lombok generates all accessors, so callers fill and read fields directly
 * and any field left unset stays null.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class FscOrderPayItemBO implements Serializable {

    /**
     * Kept fixed so that serialized instances still deserialize after recompiling; changing it
     * makes existing serialized data unreadable.
     */
    private static final long serialVersionUID = 1723960211229886841L;

    /**
     * id
     */
    private Long orderPayItemTempId;
    /**
     * id
     */
    private Long orderPayItemId;
    /**
     * 付款计划明细ID
     */
    private Long shouldPayId;
    /**
     * 本次申请金额
     */
    private BigDecimal payAmount;
    /**
     * 登记金额
     */
    private BigDecimal registerAmount;
    /**
     * 付款计划单编号
     */
    private String shouldPayNo;
    /**
     * 付款计划单明细编号
     */
    private String shouldPayItemNo;
    /**
     * 结算单ID集合
     */
    private List<Long> fscBillOrderIdList;
    /**
     * 订单ID
     */
    private Long orderId;
    /**
     * 付款计划
     */
    private List<FscContractPlanItemBO> planItemBOs;
    /**
     * 费用项状态类型
     */
    private String expLineType;
    /**
     * 支出类型
     */
    private String expTypeCode;
    /**
     * 交易方式
     */
    private Integer tradeMode;

    /**
     * Boxed Integer, so an unset value stays null rather than 0, and callers that unbox it must
     * check for null first.
     */
    private Integer isReduce;

    private String itemNo;

    private String paymentPhase;
    private String contractSegmentName;
    private String contractSegmentCode;
    /**
     * BigDecimal equality counts scale, so under the generated equals an amount of 1.0 is not
     * equal to 1.00.
     */
    private BigDecimal payAmountLocal;

    private Long objectId;

    /**
     * 对象编号
     */
    private String objectNo;

    /**
     * 结算单编号
     */
    private String fscBillOrderNo;


    /**
     * 结算单ID
     */
    private String fscBillOrderId;

    /**
     * 抵扣的预付款金额
     */
    private BigDecimal reduceAmt;

    /**
     * 科目信息
     */
    private List<FscFinancePayItemBO> financeItemList;

    /**
     * 抵扣预付款信息
     */
    private List<FscFinancePayReduceBO> reduceList;

    /**
     * 银行明细集合
     */
    private List<FscFinanceBankSerialBO> serialList;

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

    private Integer contractType;

    /**
     * 结算平台
     */
    private Integer settlePlatform;

    /**
     * 对象类型
     */
    private Integer objectType;

    /**
     * 协议收入单id
     */
    private Long saleVoucherId;
    /**
     * 面板节点
     */
    private String panelPointCode;
    /**
     * 面板节点
     */
    private String panelPointName;
    /**
     * 账期天数
     */
    private Integer days;
    /**
     * 比例
     */
    private BigDecimal payPercent;
    /**
     * 计划金额
     */
    private BigDecimal planAmount;
    /**
     * 应付金额
     */
    private BigDecimal shouldPayAmount;
    /**
     * 支付方式
     */
    private String paymentType;
    /**
     * 合同Id
     */
    private Long contractId;
    /**
     * 合同编号
     */
    private String contractNo;
    /**
     * 合同名称
     */
    private String contractName;
    /**
     * 备注
     */
    private String remark;
}
