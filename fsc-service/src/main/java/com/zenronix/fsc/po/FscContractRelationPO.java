/*
 * Holds one record linking a settlement order to a contract, with its amounts, cash-flow and
 * business classification, plus start and end bounds, an id list and a sort string kept beside the
 * record's own columns; Lombok @Data generates accessors, equals, hashCode and toString over every
 * field.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 合同对象po
 */
@Data
public class FscContractRelationPO implements Serializable {
    /**
     * Keeping this value fixed keeps serialized instances readable after the class is rebuilt, as
     * long as the field layout stays compatible.
     */
    private static final long serialVersionUID = 7558895400778446452L;
    private Long relationId;

    private Long fscOrderId;

    private String fscOrderNo;

    private Long contractId;

    private String contractNo;

    private String contractName;

    private Integer contractType;

    /**
     * The generated equals compares BigDecimal fields with BigDecimal.equals, which counts scale,
     * so amounts of 1.0 and 1.00 make two otherwise equal objects unequal.
     */
    private BigDecimal settleAmt;

    private BigDecimal reducedAmt;

    /**
     * The generated getters and setters pass the stored Date reference through, so changing a
     * returned Date also changes this object.
     */
    private Date createTime;

    /**
     * 创建时间start
     */
    private Date createTimeStart;

    /**
     * 创建时间end
     */
    private Date createTimeEnd;

    private String ext1;

    private String ext2;

    private String ext3;

    /**
     * 已支付金额
     */
    private BigDecimal paidAmount;
    /*
    支付中金额
     */
    private BigDecimal payingAmount;
    /*
    待请款金额
     */
    private BigDecimal toPayAmount;
    /**
     * 入账本币已支付金额
     */
    private BigDecimal paidAmountLocal;
    /*
     * 入账本币支付中金额
     */
    private BigDecimal payingAmountLocal;
    /**
     * 排序规则
     */
    private String orderBy;
    /**
     * fscOrderId集合
     */
    private List<Long> fscOrderIds;
    /**
     * 订单id
     */
    private Long orderId;
    /**
     * 收款方名称
     */
    private String payeeName;
    /**
     * 可请款金额start
     */
    private BigDecimal toPayAmountStart;
    /**
     * 可请款金额end
     */
    private BigDecimal toPayAmountEnd;
    /**
     * 入账本币可请款金额
     */
    private BigDecimal toPayAmountLocal;
    /**
     * 入账本币结算金额
     */
    private BigDecimal settleAmtLocal;
    /**
     * 现金流量大类code
     */
    private String cashItemCode;

    /**
     * 现金流量大类name
     */
    private String cashItemName;

    /**
     * 现金流量小类code
     */
    private String cashDetailCode;

    /**
     * 现金流量小类name
     */
    private String cashDetailName;

    /*  业务子项编码 */
    private String businessItemCode;

    /* 业务子项名称 */
    private String businessItemName;

    /*  单据业务类型编码 */
    private String bizTypeCode;

    /* 单据业务类型名称 */
    private String bizTypeName;
    private Long supplierId;
    private String supplierName;
    private Long payeeId;
    private BigDecimal inPayPaidAmount;
    /**
     * Each Local field pairs with the field of the same name without the suffix, given in booking
     * local currency as the comments above describe.
     */
    private BigDecimal inPayPaidAmountLocal;
    private BigDecimal havePayPaidAmount;
    private BigDecimal havePayPaidAmountLocal;
    private BigDecimal residualPayAmount;
    private BigDecimal residualPayAmountLocal;

}
