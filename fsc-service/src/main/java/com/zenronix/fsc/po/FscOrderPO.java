/*
 * Holds an fsc order as one flat serializable Lombok bean: identity, parties, amounts, payment,
 * invoicing, sync, cancel, sign and delivery data. Beside the row values it holds many list and
 * bound fields, such as fscOrderIds, orderStates, createTimeStart and createTimeEnd, limitStar and
 * limitCount, orderBy and groupByField, so one instance can serve both as a row and as query
 * criteria. @Data generates accessors, toString, and equals and hashCode over every instance
 * field. Each numeric and flag field uses a wrapper type, so an unset value is null, never zero.
 */
package com.zenronix.fsc.po;

import cn.hutool.core.util.ObjectUtil;
import java.util.ArrayList;

import java.util.List;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * updateTime and updateTimeEnd are independent Dates; nothing here checks that one precedes
     * the other. Lombok getters return the stored Date object itself, so changing it through a
     * getter changes this PO.
     */
    private Date updateTime;

    private Date updateTimeEnd;

    private Integer orderFlow;

    private Long fscOrderId;

    private Integer orderState;

    /**
     * orderNo is a single value, while orderNos, selectedOrderNos and orderNoLike are separate
     * fields of their own.
     */
    private String orderNo;

    /**
     * The generated equals compares BigDecimal fields such as totalCharge with BigDecimal.equals,
     * so 100.0 and 100.00 make two otherwise equal orders unequal.
     */
    private BigDecimal totalCharge;

    private Long supplierId;

    private String supplierName;

    private Long purchaserId;

    private String purchaserName;

    private Long createOperId;

    private String createOperName;

    private Integer orderSource;

    private Long payerId;

    private String payerName;

    private Long payeeId;

    private String payeeName;

    private Integer payType;

    private Integer shouldPayType;

    private Date payTime;

    private Date createTime;

    private Long createCompanyId;

    private String createCompanyName;

    private Long createOrgId;

    private String createOrgName;

    private String contractNo;

    private Long contractId;

    private Integer busiCategory;

    /**
     * paidAmount, payingAmount and toPayAmount are stored separately. Nothing here keeps them
     * summing to totalCharge, so the caller sets each one.
     */
    private BigDecimal paidAmount;

    private BigDecimal payingAmount;

    private BigDecimal toPayAmount;

    private String payOperId;

    private String payOperName;

    private String orderFlowKey;

    private String taskId;

    private Integer receiveType;

    private Integer tradeMode;

    private Integer makeType;

    /**
     * orderIdList, fscOrderIds, fscOrderIdList, orderIds and shouldPayIds are distinct list
     * fields; filling one does not fill any other.
     */
    private List<Long> orderIdList;

    private Integer settleType;

    private Long refundId;

    private List<Long> fscOrderIds;

    /**
     * buynerNo keeps its spelling. Lombok derives getBuynerNo and setBuynerNo from it, so renaming
     * the field renames those accessors.
     */
    private String buynerNo;

    private Integer orderType;

    private String fscBusiTypeName;

    private String proOrgName;

    private Integer orderNum;

    private BigDecimal actualAmount;

    private Integer currency;

    private BigDecimal creditAmount;

    private BigDecimal adjustAmount;

    /**
     * sysTenantId and sysTenantName are kept separately, so a name set here is not checked against
     * the id.
     */
    private Long sysTenantId;

    private String swapUserName;

    private String shorName;

    private String fscBusiTypeItemName;

    private String fscBusiTypeItem;

    private Date lastPayDate;

    private String sysTenantName;

    private String reimburseNo;

    private Date syncTime;

    private Long secondOrgId;

    private Integer invStatus;

    private Long proOrgId;

    private Long procInstId;

    private Date createTimeStart;

    private String updateOperId;

    private String updateOperName;

    private String payeeAccountName;

    private String payeeBankAccount;

    private String payeeBankName;

    private String buynerName;

    private String serviceFeeCycle;

    private String transactionId;

    private Integer payState;

    private String payMethod;

    private String payChannel;

    private String payNo;

    private String creditConfirmDueDay;

    private String extSaleOrgCode;

    private String extContractNo;

    private String extContractName;

    private String extCmContractNo;

    private Date payConfirmTime;

    private String payConfirmId;

    private String payConfirmName;

    private String discountOperId;

    private String discountOperName;

    private String creditNo;

    private BigDecimal payAmount;

    private String payOrderId;

    private Integer costPayState;

    private BigDecimal payMoney;

    private Integer financeAuditState;

    private String orderCreateSourceType;

    private Integer sendExtSystemCount;

    private Integer syncState;

    private Integer syncFailType;

    private String syncFailReason;

    private Date invoiceSyncTime;

    private Integer invoiceSyncState;

    private String invoiceSyncFailReason;

    private String purOrgPath;

    private Date lastPayDateEnd;

    private Date creditDealDueDate;

    private Date discountOperTime;

    private String remark;

    /**
     * orderStates is a list form of orderState. An empty list and a null list are different
     * values, and the class does not turn one into the other.
     */
    private List<Integer> orderStates;

    private String orderName;

    /**
     * paymentMethod is an Integer while payMethod above is a String; they are separate fields, and
     * neither is derived from the other.
     */
    private Integer paymentMethod;

    private Long parentOrderId;

    /**
     * orderBy and groupByField are raw Strings that this class passes through unchanged.
     */
    private String orderBy;

    private String ycUserId;

    private Long orderId;

    private BigDecimal refundAmt;

    private Long shouldPayId;

    private Long orderPayItemId;

    private Long operatorId;

    private String operatorName;

    private String operationNo;

    private String operationName;

    private String objectNo;

    private Integer settlePlatform;

    private BigDecimal returnAmount;

    private BigDecimal claimAmount;

    private BigDecimal writeOffAmount;

    private String createOperNo;

    private String invoiceNo;

    private String invoiceCode;

    private String ycDeptId;

    private String ycDeptName;

    private String ycUserName;

    private String buyName;

    private Integer busiType;

    private Integer userType;

    private String ycPersonId;

    private String ycPersonName;

    private List<Long> shouldPayIds;

    private String agreementVariety;

    private Long swapUserId;

    private Long swapOrgId;

    private String swapOrgName;

    private String swapOrgPath;

    private String fscBusiType;

    private String secondOrgName;

    private String appSubId;

    /**
     * writeOffAmount, leaveWriteOffAmount, purWriteOffAmount, selfWriteOffAmount and
     * writeOffAmountAdd are each set separately; the class does not subtract one from another.
     */
    private BigDecimal leaveWriteOffAmount;

    private BigDecimal purWriteOffAmount;

    private String postingStatus;

    private String payRequestClaimNo;

    private String serviceFeeRate;

    private Long notSecondOrgId;

    private Integer orderSyncState;

    private Date orderSyncTime;

    private String orderSyncFailReason;

    private List<Integer> orderSourceList;

    private String servicePurType;

    private String serviceFmsCode;

    private String serviceRelCode;

    private List<Integer> autoCreateStates;

    private BigDecimal shouldPayAmount;

    private Integer autoCreateState;

    private String autoCreateFailReason;

    private Date createTimeEnd;

    private List<Long> notPurchaserIds;

    /**
     * billDateEnd is a String, while the other end fields such as createTimeEnd and payTimeEnd are
     * Dates.
     */
    private String billDateEnd;

    private Integer billCycle;

    private Date creditConfirmDueDate;

    private Integer fscTransOrderType;

    private String orderDesc;

    private String cancelOperId;

    private Date cancelTime;

    private String cancelOperName;

    private Long outPayOrderId;

    private String cancelReason;

    private String notCancelDesc;

    private Date taskExecuteTime;

    private String cancelDesc;

    private String orderConfirmId;

    private String orderConfirmName;

    private Date orderConfirmTime;

    /**
     * Integer flags named is…, such as isDivideAccount, get the accessors getIsDivideAccount and
     * setIsDivideAccount, because Lombok strips the is prefix only for boolean fields.
     */
    private Integer isDivideAccount;

    private BigDecimal cancelAmount;

    private String cancelOrderId;

    private Integer cancelOrderType;

    private List<String> orderNos;

    private Date billTime;

    private Date billTimeEnd;

    /**
     * limitStar and limitCount are Integers with no bounds check here; null, zero or negative
     * values pass through unchanged.
     */
    private Integer limitStar;

    private Integer limitCount;

    /**
     * notPayerIds is declared as ArrayList rather than List, so the generated setter accepts only
     * an ArrayList, unlike payerIds below, which takes any List.
     */
    private ArrayList<Long> notPayerIds;

    private String groupByField;

    private Date invoiceFailNoticeTime;

    private Integer invoiceNoticeState;

    private String orderNoLike;

    private String purchaserNameLike;

    private Integer notOrderState;

    /**
     * acceptOrderIds, further down, is the list form of acceptOrderId; both can be set at once.
     */
    private Long acceptOrderId;

    private List<String> payeeBankAccountList;

    private String invoicingFailReason;

    private String invoiceRemark;

    private Integer buildAction;

    private Date postingDate;

    private List<String> payOrderIds;

    private String shouldPayNo;

    private String supplierCode;

    private Integer finishFlag;

    private String contractName;

    private BigDecimal settlePaidAmount;

    private BigDecimal settleNoPayAmount;

    private List<Long> orderIds;

    private Integer removeState;

    private String failReason;

    private BigDecimal purchaseClaimAmt;

    private BigDecimal writeOffAmountAdd;

    private String efficiencyIndicators;

    private String orderTypeStr;

    private String orderCodeStr;

    private BigDecimal selfWriteOffAmount;

    private String type;

    private Date payTimeStart;

    private Date payTimeEnd;

    /**
     * payAmountStart and payAmountEnd, like payTimeStart and payTimeEnd, are separate fields, and
     * the class enforces no ordering between them.
     */
    private BigDecimal payAmountStart;

    private BigDecimal payAmountEnd;

    private List<String> selectedOrderNos;

    private Integer queryType;

    /**
     * Lombok names this field's accessors getPayVerificationSelectedPOS and
     * setPayVerificationSelectedPOS, keeping the trailing capital S.
     */
    private List<payVerificationSelectedPO> payVerificationSelectedPOS;

    private Integer contractType;

    private String orgName;

    /**
     * createDaysDif and updateDaysDif are plain Integers; the class computes nothing from
     * createTime or updateTime to fill them.
     */
    private Integer createDaysDif;

    private Integer updateDaysDif;

    private String fscType;

    private List<Long> fscOrderIdList;

    private Integer professionalCompanyType;

    private Date finishTimeStart;

    private Date finishTimeEnd;

    private Date finishTime;

    /**
     * province, city, area, town and receiveAddr repeat address fields found on FscOrderInvoicePO,
     * but here they have no matching code fields.
     */
    private String province;

    private String city;

    private String area;

    private String town;

    private String receiveAddr;

    /**
     * Each push flag is a String paired with an Integer failure count: receivePushFlag with
     * receiveFailCount, payPushFlag with payFailCount, and applyPushFlag with applyFailCount.
     * Setting the flag does not change the count.
     */
    private String receivePushFlag;

    private Integer receiveFailCount;

    private Date repaymentTime;

    private String payPushFlag;

    private Integer payFailCount;

    private Integer billDay;

    private String applyPushFlag;

    private Integer applyFailCount;

    private String invoiceRequire;

    private String successRetransFlag;

    private Long orgIdWeb;

    private Integer sendState;

    private Date sendApplyTime;

    private Integer autoBill;

    private Integer operationArea;

    private Integer isQuality;

    private Long operatorDeptId;

    private String operatorDeptName;

    private Date operationTime;

    private BigDecimal qualityAmt;

    private List<Long> acceptOrderIds;

    private Date signApplyTime;

    private String sendStation;

    private Long sendUserId;

    private String sendUserName;

    private Date autoConfirmTime;

    private Date sendOperTime;

    private String sendOperId;

    private String sendOperName;

    private Long userId;

    private String userName;

    private String name;

    private Long companyId;

    private String companyName;

    private Long orgId;

    private String editInvoiceRemark;

    private String signStation;

    private Integer signSendState;

    private String signOperId;

    private String signOperName;

    private Date signOperTime;

    private Long busiId;

    private Date writeOffDate;

    private String userAgentAccount;

    private Integer invoicingState;

    private Long saleOrderCreateUserId;

    private String saleOrderCreateUserName;

    private String saleOrderCreateUserLdap;

    private String saleOrderCreateUserPhone;

    private String contractRelNo;

    private BigDecimal amountPaid;

    private String firstInvoiceApply;

    private String clearFailReason;

    private String checkMemo;

    private Integer configCreateOrderSource;

    private List<Long> purchaserIdList;

    private Long supOrPurId;

    /**
     * taxNo, account, bank, phone, address, invoiceCategory and invoiceType also appear on
     * FscOrderInvoicePO; values set here are not copied there.
     */
    private String taxNo;

    private String account;

    private String bank;

    private String phone;

    private String address;

    private Integer invoiceCategory;

    private String invoiceType;

    private List<Long> payerIds;

    private Integer isNeedPayOrder;

    private Integer isCallCost;

    private Integer agreementLdType;

    private Date planPayTime;

    /**
     * inspTotalBillMoney, inspTotalTransMoney, trueInvoicingSaleFee, orderMoney and the credit and
     * limit totals are independent BigDecimals; none is derived from another in this class.
     */
    private BigDecimal inspTotalBillMoney;

    private BigDecimal inspTotalTransMoney;

    private BigDecimal trueInvoicingSaleFee;

    private BigDecimal orderMoney;

    private BigDecimal totalCombinedPaymentCredit;

    private BigDecimal totalPaymentLimit;

    private List<Long> saleOrderIdList;

    private Integer alertType;

    private String purchasePath;

    private Integer dayNum;

    private String receiveName;

    private String receiveEmail;

    private Integer rejectState;

    private Integer delState;

    private BigDecimal orderAmt;

    private Integer memCycle;
}
