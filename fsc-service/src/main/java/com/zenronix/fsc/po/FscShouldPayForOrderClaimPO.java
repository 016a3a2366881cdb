/*
 * A serializable Lombok data bean that only carries values: payable records, order, acceptance,
 * claim and payment fields, with no logic of its own. Several attributes come in more than one
 * form, such as single values beside lists or sets, Start/End pairs and Not variants. Each form is
 * a separate field, and the class never keeps them in sync.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field. Two beans
 * with equal field values, lists compared by content, are therefore equal.
 */
@Data
public class FscShouldPayForOrderClaimPO implements Serializable {
    /**
     * Keeping this constant fixed lets instances serialized earlier still deserialize. Changing it
     * makes Java deserialization reject them with InvalidClassException.
     */
    private static final long serialVersionUID = -6499842943585262328L;
    private Long shouldPayId;
    /**
     * Serialization succeeds only if the concrete List or Set assigned here and its elements are
     * serializable; otherwise NotSerializableException is thrown when the bean is written.
     */
    private List<Long> shouldPayIds;
    private String shouldPayNo;
    private List<String> shouldPayNoList;
    private Integer shouldPayType;
    private Integer shouldPayTypeNot;
    private List<Integer> shouldPayTypeNotList;
    private Integer objectType;
    private Long objectId;
    private List<Long> objectIds;
    private String objectNo;
    private Long orderId;
    private List<Long> orderIds;
    /**
     * The generated equals uses BigDecimal.equals, which also compares scale, so amounts of 1.0
     * and 1.00 make two beans unequal.
     */
    private java.math.BigDecimal shouldPayAmount;
    private java.math.BigDecimal paidAmount;
    private java.math.BigDecimal payingAmount;
    private java.math.BigDecimal toPayAmount;
    private java.math.BigDecimal originalAmount;
    private Integer shouldPayStatus;
    private List<Integer> shouldPayStatusList;
    private Integer shouldPayStatusNot;
    /**
     * The generated getters and setters pass Date references through uncopied, so changing a
     * returned Date changes this bean's state too.
     */
    private java.util.Date shouldPayDate;
    private java.util.Date shouldPayDateStart;
    private java.util.Date shouldPayDateEnd;
    private Long payerId;
    private String payerName;
    private Long payeeId;
    private Long payeeIdNot;
    private String payeeName;
    private Long createOrgId;
    private String createOrgName;
    private Long createCompanyId;
    private String createCompanyName;
    private Long createId;
    private String createName;
    private String createAccount;
    private java.util.Date createTime;
    private java.util.Date createTimeStart;
    private java.util.Date createTimeEnd;
    private Long contractId;
    private String contractNo;
    private String agreementId;
    private String agreementNo;
    private java.math.BigDecimal penalty;
    private java.math.BigDecimal penaltyRatio;
    private Integer payType;
    private Long saleVoucherId;
    private String orderBy;
    private List<Integer> shouldPayTypes;
    private List<Integer> objectTypes;
    private List<String> objectNos;
    /**
     * This list is separate from shouldPayStatusList, so filling one leaves the other null.
     */
    private List<Integer> shouldPayStatuss;
    private java.math.BigDecimal shouldPayAmountStart;
    private java.math.BigDecimal shouldPayAmountEnd;
    private List<Long> payeeIds;
    private Long fscOrderId;
    private Long penaltyShouldPayId;
    private java.math.BigDecimal payAmount;
    private List<Long> fscOrderIds;
    private String invoiceNo;
    private BigDecimal returnAmount;
    private String buyerNo;
    private String buyerName;
    private Integer orderType;
    private BigDecimal writeOffAmount;
    private Date payTime;
    private Date payTimeStart;
    private Date payTimeEnd;

    private BigDecimal claimAmt;
    private BigDecimal claimAmtSelf;
    private Long claimId;
    private List<String> buyerNoList;
    private Long acceptOrderId;
    private List<Long> acceptOrderIds;
    private String acceptOrderCode;
    private Integer returned;
    private BigDecimal lockAmount;
    private List<Long> inspectionIdList;

    private List<Integer> orderTypeList; // 订单类型集合
    private Integer orderSource; // 来源
    private Integer tradeMode; // 交易方式
    private Long operatorId; // 操作员ID
    private String operatorName; // 操作员名称
    private String operationNo; // 操作权限编码
    private String operationName; // 操作权限名称
    private String orderOperStr; // 可操作的合同编码
    private String orderCodeStr;
    private Set<Long> orderIdSets;
    private String orderCode;
    private String shouldPayItemNo;
    private String purPlaceOrderName;

    private Date orderCreateTime; // 订单创建时间
    private Integer payMethod; // 支付方式
    private List<Integer> payMethodList; // 支付方式集合

    private String orderNo;
    private String erpInspectionVoucherCode;

    private Integer shouldPayMethod; // 支付方式（应付）

    private Integer orderTypeNot; // 订单类型非

    /**
     * Every field is a wrapper type that defaults to null, so a caller must check for null before
     * unboxing a value such as versionId.
     */
    private Integer versionId;

    private String fscBillOrderNo;
}
