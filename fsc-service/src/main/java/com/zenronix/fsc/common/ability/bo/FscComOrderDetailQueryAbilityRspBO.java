/*
 * Holds the result of an order detail query: order identity and state, payment, payee bank
 * details, cancellation, invoicing, settlement and finance-push data, plus nested invoice,
 * payment, related-order, attachment and mailing lists. Nothing here loads or checks values, and
 * every setter stores what it is given, null included. equals, canEqual, hashCode and toString are
 * written out and read only the fields declared before toString, through their getters. Because
 * those methods exist, Lombok's @Data does not generate them and only adds getters and setters for
 * the fields declared after toString. Lists and nested objects are held by reference and so are
 * shared with callers.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderExtFieldBo;
import com.zenronix.fsc.bo.InvoicePostBO;
import com.zenronix.fsc.bo.OrderInvoiceBO;
import com.zenronix.fsc.bo.OrderPayBO;
import com.zenronix.fsc.bo.RelOrderBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import com.zenronix.fsc.bo.FscEsAuditTaskInfoBO;
import com.zenronix.fsc.bo.FscServicePayAdjustRecodeBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import com.zenronix.fsc.bo.FscBillOrderQualityBO;
import com.zenronix.fsc.bo.FscUnifyInvoiceAccessBO;
/**
 * 财务中心订单详情查询出参
 */ 
@Data
public class FscComOrderDetailQueryAbilityRspBO extends FscRspBaseBO {

	/**
	 * Fixed serialization id: a serialized stream only reads back into a class with the same
	 * value, and a mismatch throws InvalidClassException. Keep it unchanged when adding fields,
	 * because Java serialization accepts added fields but not a changed id.
	 */
	private static final long serialVersionUID = -1574119654541237785L;

	/** 父订单ID*/
	private Long parentOrderId; 
    /** 财务订单ID*/
	private Long fscOrderId; 
    /** 制单类型*/
	private Integer makeType; 
    /** 收货状态*/
	private Integer receiveType; 
    /** 付款操作人员ID*/
	private String payOperId; 
    /** 付款操作人员*/
	private String payOperName; 
    /** 订单流向*/
	private Integer orderFlow; 
    /** 订单流向描述*/
	private String orderFlowStr;
    /** 订单流向标识*/
	private String orderFlowKey;
    /** 订单来源*/
	private String orderSource;
	/** 订单编号*/
	private String orderNo;
    /** 订单名称*/
	private String orderName;
    /** 商品数量*/
	private Integer orderNum;
    /** 主订单支付状态*/
	private Integer payState;
    /** 总计费用*/
	private BigDecimal totalCharge;
    /** 订单状态*/
	private Integer orderState;
    /** 订单状态描述*/
	private String orderStateStr;
    /** 供应商ID*/
	private Long supplierId;
    /** 供应商名称*/
	private String supplierName;
    /** 采购方名称*/
	private String purchaserName;
    /** 完结标识*/
	private Integer finishFlag;
    /** 完结时间*/
	private Date finishTime;
    /** 创建时间*/
	private Date createTime;
    /** 创建操作人ID*/
	private Long createOperId;
    /** 创建操作人名称*/
	private String createOperName;
    /** 创建操作机构ID*/
	private Long createOrgId;
    /** 创建操作机构名称*/
	private String createOrgName;
    /** 创建操作法人机构ID*/
	private Long createCompanyId;
    /** 创建操作法人机构名称*/
	private String createCompanyName;
    /** 修改时间*/
	private Date updateTime;
    /** 修改人ID*/
	private String updateOperId;
    /** 修改人名称*/
	private String updateOperName;
    /** 取消时间*/
	private Date cancelTime;
    /** 支付类型*/
	private Integer payType;
    /** 支付类型描述*/
	private String payTypeStr;
    /** 取消人ID*/
	private String cancelOperId;
    /** 取消人名称*/
	private String cancelOperName;
    /** 取消原因*/
	private String cancelReason;
    /** 取消原因备注*/
	private String cancelDesc;
    /** 订单备注*/
	private String orderDesc;
    /** 支付渠道*/
	private String payMethod;
    /** 支付渠道描述*/
	private String payMethodStr;
	/** 支付媒介*/
	private String payChannel;
	/** 支付媒介描述*/
	private String payChannelStr;
    /** 付款人ID*/
	private Long payerId;
    /** 付款人名称*/
	private String payerName;
    /** 支付时间*/
	private Date payTime;
    /** 支付业务类型*/
	private String payOrderType;
    /** 收款方ID*/
	private Long payeeId;
    /** 收款方名称*/
	private String payeeName;
    /** 收款方公户名*/
	private String payeeAccountName;
    /** 收款方公户账号*/
	private String payeeBankAccount;
    /** 收款行*/
	private String payeeBankName;
    /** 合同编号*/
	private String contractNo;
	/** 可用授信额度*/
	private BigDecimal creditAmount;
    /** 付款折扣操作人员*/
	private String discountOperName;
    /** 付款折扣操作时间*/
	private Date discountOperTime;
    /** 支付确认操作人员*/
	private String payConfirmName;
    /** 支付确认操作时间*/
	private Date payConfirmTime;
    /** 支付凭证地址*/
	private List<String> payEvidenceUrls;
    /** 实付金额*/
	private BigDecimal actualAmount;
    /** 结算确认操作人*/
	private String signOperName;
    /** 结算确认操作时间*/
	private Date signTime;

	/** 订单开票信息*/
	private List<OrderInvoiceBO> orderInvoiceInfo;
	/** 订单支付列表*/
	private List<OrderPayBO> orderPayList;
	/** 关联订单*/
	private List<RelOrderBO> relOrderList;
	/** 附件*/
	private List<AttachmentBO> attachmentList;
    /** 发票邮寄信息*/
	private List<InvoicePostBO> invoicePostList;

    /** 订单校验操作人员*/
	private String checkOperName;
    /** 账期*/
	private String billDate;
	/** 服务费收取周期**/
	private String serviceFeeCycle;
	/** 服务费计提比率**/
	private String serviceFeeRate;
    /** 任务实例id*/
	private String taskInstId; 
    /** 财务订单扩展信息*/
	private FscOrderExtFieldBo fscOrderExtFieldBo;

	/**
	 * Two responses are equal only when the base response fields and every field below match. Two
	 * nulls count as equal, and a null never equals a set value. A field added to this class must
	 * be added here, in hashCode and in toString, or equal-looking responses will compare and hash
	 * differently.
	 */
	@Override
	public boolean equals(Object o) {
		// Comparing an object with itself returns true before any getter runs, so even a response
		// with long nested lists costs nothing here.
		if (o == this)
			return true;
		// instanceof is false for null, so equals(null) returns false instead of throwing. Objects
		// of any unrelated type, such as the request BO, are also rejected here.
		if (!(o instanceof FscComOrderDetailQueryAbilityRspBO))
			return false;
		// The cast cannot fail because the instanceof test passed, but the other object may still
		// be a subclass.
		FscComOrderDetailQueryAbilityRspBO other = (FscComOrderDetailQueryAbilityRspBO) o;
		// The check runs both ways: the other object must also accept this one through canEqual. A
		// subclass that overrides canEqual therefore never equals a plain instance of this class,
		// which keeps equals symmetric.
		if (!other.canEqual(this))
			return false;
		// The base response fields are compared first, so two responses with the same order data
		// but a different base result are not equal.
		if (!super.equals(o))
			return false;
		// Each field follows the same rule: if this value is null the other must be null too;
		// otherwise the two are compared with the value's own equals.
		Object this$parentOrderId = getParentOrderId();
		// Both sides are read through getters, not fields, so a subclass that overrides a getter
		// has its own value compared. The same holds for every field below.
		Object other$parentOrderId = other.getParentOrderId();
		// Trace: if this side is null and the other is 5L, other$parentOrderId != null is true, so
		// false is returned. If both are null the test is false and the check moves on. 5L against
		// 5L reaches Long.equals and passes.
		if (this$parentOrderId == null ? other$parentOrderId != null
				: !this$parentOrderId.equals(other$parentOrderId))
			return false;
		Object this$fscOrderId = getFscOrderId();
		Object other$fscOrderId = other.getFscOrderId();
		// Long.equals compares numeric value, not identity. Two Long ids of 1000 boxed separately
		// therefore match here, even though == on them would be false, because boxing only caches
		// values from -128 to 127.
		if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
			return false;
		Object this$makeType = getMakeType();
		Object other$makeType = other.getMakeType();
		// makeType, receiveType and the other Integer codes compare by value. A code and its text
		// description, such as orderState and orderStateStr, are checked as two separate fields,
		// so a changed code left with an old description makes two responses differ.
		if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType))
			return false;
		Object this$receiveType = getReceiveType();
		Object other$receiveType = other.getReceiveType();
		if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
			return false;
		Object this$payOperId = getPayOperId();
		Object other$payOperId = other.getPayOperId();
		// payOperId is a String, while createOperId and payerId are Long. These ids therefore
		// compare as text: "007" and "7" differ, and letter case and surrounding spaces count.
		if (this$payOperId == null ? other$payOperId != null : !this$payOperId.equals(other$payOperId))
			return false;
		Object this$payOperName = getPayOperName();
		Object other$payOperName = other.getPayOperName();
		if (this$payOperName == null ? other$payOperName != null : !this$payOperName.equals(other$payOperName))
			return false;
		Object this$orderFlow = getOrderFlow();
		Object other$orderFlow = other.getOrderFlow();
		// orderFlow, orderFlowStr and orderFlowKey are independent fields. Nothing in this class
		// derives one from another, so each must match on its own.
		if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow))
			return false;
		Object this$orderFlowStr = getOrderFlowStr();
		Object other$orderFlowStr = other.getOrderFlowStr();
		// Descriptions such as orderFlowStr compare as exact strings. The same meaning worded
		// differently, or in another language, makes otherwise identical responses unequal.
		if (this$orderFlowStr == null ? other$orderFlowStr != null : !this$orderFlowStr.equals(other$orderFlowStr))
			return false;
		Object this$orderFlowKey = getOrderFlowKey();
		Object other$orderFlowKey = other.getOrderFlowKey();
		if (this$orderFlowKey == null ? other$orderFlowKey != null : !this$orderFlowKey.equals(other$orderFlowKey))
			return false;
		Object this$orderSource = getOrderSource();
		Object other$orderSource = other.getOrderSource();
		if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
			return false;
		Object this$orderNo = getOrderNo();
		Object other$orderNo = other.getOrderNo();
		// The first mismatch returns at once and later getters are not called, so the order of
		// these checks affects speed only, not the result.
		if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo))
			return false;
		Object this$orderName = getOrderName();
		Object other$orderName = other.getOrderName();
		if (this$orderName == null ? other$orderName != null : !this$orderName.equals(other$orderName))
			return false;
		Object this$orderNum = getOrderNum();
		Object other$orderNum = other.getOrderNum();
		// orderNum is compared as a boxed Integer, so a count of 0 and a null count are different
		// values here.
		if (this$orderNum == null ? other$orderNum != null : !this$orderNum.equals(other$orderNum))
			return false;
		Object this$payState = getPayState();
		Object other$payState = other.getPayState();
		// payState is compared here, but its text form payStateStr is declared after toString and
		// takes no part in equality.
		if (this$payState == null ? other$payState != null : !this$payState.equals(other$payState))
			return false;
		Object this$totalCharge = getTotalCharge();
		Object other$totalCharge = other.getTotalCharge();
		// BigDecimal.equals compares scale as well as value, so a total charge of 10.0 and one of
		// 10.00 make two responses unequal; the same holds for creditAmount and actualAmount.
		if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge))
			return false;
		Object this$orderState = getOrderState();
		Object other$orderState = other.getOrderState();
		if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState))
			return false;
		Object this$orderStateStr = getOrderStateStr();
		Object other$orderStateStr = other.getOrderStateStr();
		if (this$orderStateStr == null ? other$orderStateStr != null : !this$orderStateStr.equals(other$orderStateStr))
			return false;
		Object this$supplierId = getSupplierId();
		Object other$supplierId = other.getSupplierId();
		if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
			return false;
		Object this$supplierName = getSupplierName();
		Object other$supplierName = other.getSupplierName();
		// Names compare as text, so the same supplier written with a trailing space differs. Ids
		// and names are checked separately, so a matching supplierId does not make up for a
		// different supplierName.
		if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
			return false;
		Object this$purchaserName = getPurchaserName();
		Object other$purchaserName = other.getPurchaserName();
		// purchaserName is compared, but purchaserId and purchaserType are declared after toString
		// and are not.
		if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
			return false;
		Object this$finishFlag = getFinishFlag();
		Object other$finishFlag = other.getFinishFlag();
		// finishFlag and finishTime are separate checks. A response with the flag set and the time
		// null differs from one with both set.
		if (this$finishFlag == null ? other$finishFlag != null : !this$finishFlag.equals(other$finishFlag))
			return false;
		Object this$finishTime = getFinishTime();
		Object other$finishTime = other.getFinishTime();
		// Date values compare by millisecond instant, so two times that print the same to the
		// second can still differ.
		if (this$finishTime == null ? other$finishTime != null : !this$finishTime.equals(other$finishTime))
			return false;
		Object this$createTime = getCreateTime();
		Object other$createTime = other.getCreateTime();
		// If a time field holds a java.sql.Timestamp, note that Timestamp.equals only accepts
		// another Timestamp. A Timestamp on one side and a plain Date at the same millisecond on
		// the other can then compare equal in one direction and unequal in the other.
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
			return false;
		Object this$createOperId = getCreateOperId();
		Object other$createOperId = other.getCreateOperId();
		if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
			return false;
		Object this$createOperName = getCreateOperName();
		Object other$createOperName = other.getCreateOperName();
		if (this$createOperName == null ? other$createOperName != null
				: !this$createOperName.equals(other$createOperName))
			return false;
		Object this$createOrgId = getCreateOrgId();
		Object other$createOrgId = other.getCreateOrgId();
		if (this$createOrgId == null ? other$createOrgId != null : !this$createOrgId.equals(other$createOrgId))
			return false;
		Object this$createOrgName = getCreateOrgName();
		Object other$createOrgName = other.getCreateOrgName();
		if (this$createOrgName == null ? other$createOrgName != null : !this$createOrgName.equals(other$createOrgName))
			return false;
		Object this$createCompanyId = getCreateCompanyId();
		Object other$createCompanyId = other.getCreateCompanyId();
		if (this$createCompanyId == null ? other$createCompanyId != null
				: !this$createCompanyId.equals(other$createCompanyId))
			return false;
		Object this$createCompanyName = getCreateCompanyName();
		Object other$createCompanyName = other.getCreateCompanyName();
		if (this$createCompanyName == null ? other$createCompanyName != null
				: !this$createCompanyName.equals(other$createCompanyName))
			return false;
		Object this$updateTime = getUpdateTime();
		Object other$updateTime = other.getUpdateTime();
		if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
			return false;
		Object this$updateOperId = getUpdateOperId();
		Object other$updateOperId = other.getUpdateOperId();
		// updateOperId is a String while createOperId is a Long. The same operator id stored in
		// both places is never compared across them, and it needs a conversion when copied from
		// one to the other.
		if (this$updateOperId == null ? other$updateOperId != null : !this$updateOperId.equals(other$updateOperId))
			return false;
		Object this$updateOperName = getUpdateOperName();
		Object other$updateOperName = other.getUpdateOperName();
		if (this$updateOperName == null ? other$updateOperName != null
				: !this$updateOperName.equals(other$updateOperName))
			return false;
		Object this$cancelTime = getCancelTime();
		Object other$cancelTime = other.getCancelTime();
		// cancelTime is compared here, while cancelOrderType, cancelOrderId and cancelAmount are
		// declared after toString and are not.
		if (this$cancelTime == null ? other$cancelTime != null : !this$cancelTime.equals(other$cancelTime))
			return false;
		Object this$payType = getPayType();
		Object other$payType = other.getPayType();
		if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType))
			return false;
		Object this$payTypeStr = getPayTypeStr();
		Object other$payTypeStr = other.getPayTypeStr();
		if (this$payTypeStr == null ? other$payTypeStr != null : !this$payTypeStr.equals(other$payTypeStr))
			return false;
		Object this$cancelOperId = getCancelOperId();
		Object other$cancelOperId = other.getCancelOperId();
		if (this$cancelOperId == null ? other$cancelOperId != null : !this$cancelOperId.equals(other$cancelOperId))
			return false;
		Object this$cancelOperName = getCancelOperName();
		Object other$cancelOperName = other.getCancelOperName();
		if (this$cancelOperName == null ? other$cancelOperName != null
				: !this$cancelOperName.equals(other$cancelOperName))
			return false;
		Object this$cancelReason = getCancelReason();
		Object other$cancelReason = other.getCancelReason();
		if (this$cancelReason == null ? other$cancelReason != null : !this$cancelReason.equals(other$cancelReason))
			return false;
		Object this$cancelDesc = getCancelDesc();
		Object other$cancelDesc = other.getCancelDesc();
		if (this$cancelDesc == null ? other$cancelDesc != null : !this$cancelDesc.equals(other$cancelDesc))
			return false;
		Object this$orderDesc = getOrderDesc();
		Object other$orderDesc = other.getOrderDesc();
		if (this$orderDesc == null ? other$orderDesc != null : !this$orderDesc.equals(other$orderDesc))
			return false;
		Object this$payMethod = getPayMethod();
		Object other$payMethod = other.getPayMethod();
		// payMethod and payChannel are String codes, and their descriptions payMethodStr and
		// payChannelStr are separate fields. Each of the four is compared on its own.
		if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod))
			return false;
		Object this$payMethodStr = getPayMethodStr();
		Object other$payMethodStr = other.getPayMethodStr();
		if (this$payMethodStr == null ? other$payMethodStr != null : !this$payMethodStr.equals(other$payMethodStr))
			return false;
		Object this$payChannel = getPayChannel();
		Object other$payChannel = other.getPayChannel();
		if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel))
			return false;
		Object this$payChannelStr = getPayChannelStr();
		Object other$payChannelStr = other.getPayChannelStr();
		if (this$payChannelStr == null ? other$payChannelStr != null : !this$payChannelStr.equals(other$payChannelStr))
			return false;
		Object this$payerId = getPayerId();
		Object other$payerId = other.getPayerId();
		if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId))
			return false;
		Object this$payerName = getPayerName();
		Object other$payerName = other.getPayerName();
		if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName))
			return false;
		Object this$payTime = getPayTime();
		Object other$payTime = other.getPayTime();
		if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime))
			return false;
		Object this$payOrderType = getPayOrderType();
		Object other$payOrderType = other.getPayOrderType();
		if (this$payOrderType == null ? other$payOrderType != null : !this$payOrderType.equals(other$payOrderType))
			return false;
		Object this$payeeId = getPayeeId();
		Object other$payeeId = other.getPayeeId();
		if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId))
			return false;
		Object this$payeeName = getPayeeName();
		Object other$payeeName = other.getPayeeName();
		if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName))
			return false;
		Object this$payeeAccountName = getPayeeAccountName();
		Object other$payeeAccountName = other.getPayeeAccountName();
		if (this$payeeAccountName == null ? other$payeeAccountName != null
				: !this$payeeAccountName.equals(other$payeeAccountName))
			return false;
		Object this$payeeBankAccount = getPayeeBankAccount();
		Object other$payeeBankAccount = other.getPayeeBankAccount();
		// The payee account number is held as text, so leading zeros are kept and count: "0012"
		// and "12" do not match.
		if (this$payeeBankAccount == null ? other$payeeBankAccount != null
				: !this$payeeBankAccount.equals(other$payeeBankAccount))
			return false;
		Object this$payeeBankName = getPayeeBankName();
		Object other$payeeBankName = other.getPayeeBankName();
		if (this$payeeBankName == null ? other$payeeBankName != null : !this$payeeBankName.equals(other$payeeBankName))
			return false;
		Object this$contractNo = getContractNo();
		Object other$contractNo = other.getContractNo();
		// contractNo is compared as text. The numeric contractId is declared after toString and is
		// not compared, so responses with the same number but different contractId values are
		// equal.
		if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
			return false;
		Object this$creditAmount = getCreditAmount();
		Object other$creditAmount = other.getCreditAmount();
		// BigDecimal.ZERO and a null creditAmount are different values here. A credit of zero
		// never matches an unset credit.
		if (this$creditAmount == null ? other$creditAmount != null : !this$creditAmount.equals(other$creditAmount))
			return false;
		Object this$discountOperName = getDiscountOperName();
		Object other$discountOperName = other.getDiscountOperName();
		if (this$discountOperName == null ? other$discountOperName != null
				: !this$discountOperName.equals(other$discountOperName))
			return false;
		Object this$discountOperTime = getDiscountOperTime();
		Object other$discountOperTime = other.getDiscountOperTime();
		if (this$discountOperTime == null ? other$discountOperTime != null
				: !this$discountOperTime.equals(other$discountOperTime))
			return false;
		Object this$payConfirmName = getPayConfirmName();
		Object other$payConfirmName = other.getPayConfirmName();
		if (this$payConfirmName == null ? other$payConfirmName != null
				: !this$payConfirmName.equals(other$payConfirmName))
			return false;
		Object this$payConfirmTime = getPayConfirmTime();
		Object other$payConfirmTime = other.getPayConfirmTime();
		if (this$payConfirmTime == null ? other$payConfirmTime != null
				: !this$payConfirmTime.equals(other$payConfirmTime))
			return false;
		// Lists compare element by element in order. The same evidence links in another order make
		// the responses unequal, and an empty list does not equal a null list.
		Object this$payEvidenceUrls = getPayEvidenceUrls();
		Object other$payEvidenceUrls = other.getPayEvidenceUrls();
		if (this$payEvidenceUrls == null ? other$payEvidenceUrls != null
				: !this$payEvidenceUrls.equals(other$payEvidenceUrls))
			return false;
		Object this$actualAmount = getActualAmount();
		Object other$actualAmount = other.getActualAmount();
		if (this$actualAmount == null ? other$actualAmount != null : !this$actualAmount.equals(other$actualAmount))
			return false;
		Object this$signOperName = getSignOperName();
		Object other$signOperName = other.getSignOperName();
		if (this$signOperName == null ? other$signOperName != null : !this$signOperName.equals(other$signOperName))
			return false;
		Object this$signTime = getSignTime();
		Object other$signTime = other.getSignTime();
		if (this$signTime == null ? other$signTime != null : !this$signTime.equals(other$signTime))
			return false;
		// The nested invoice, payment, related-order, attachment and mailing lists depend on the
		// equals of their element types, so those types decide what counts as a match here.
		Object this$orderInvoiceInfo = getOrderInvoiceInfo();
		Object other$orderInvoiceInfo = other.getOrderInvoiceInfo();
		if (this$orderInvoiceInfo == null ? other$orderInvoiceInfo != null
				: !this$orderInvoiceInfo.equals(other$orderInvoiceInfo))
			return false;
		Object this$orderPayList = getOrderPayList();
		Object other$orderPayList = other.getOrderPayList();
		if (this$orderPayList == null ? other$orderPayList != null : !this$orderPayList.equals(other$orderPayList))
			return false;
		Object this$relOrderList = getRelOrderList();
		Object other$relOrderList = other.getRelOrderList();
		if (this$relOrderList == null ? other$relOrderList != null : !this$relOrderList.equals(other$relOrderList))
			return false;
		Object this$attachmentList = getAttachmentList();
		Object other$attachmentList = other.getAttachmentList();
		if (this$attachmentList == null ? other$attachmentList != null
				: !this$attachmentList.equals(other$attachmentList))
			return false;
		Object this$invoicePostList = getInvoicePostList();
		Object other$invoicePostList = other.getInvoicePostList();
		if (this$invoicePostList == null ? other$invoicePostList != null
				: !this$invoicePostList.equals(other$invoicePostList))
			return false;
		Object this$checkOperName = getCheckOperName();
		Object other$checkOperName = other.getCheckOperName();
		if (this$checkOperName == null ? other$checkOperName != null : !this$checkOperName.equals(other$checkOperName))
			return false;
		Object this$billDate = getBillDate();
		Object other$billDate = other.getBillDate();
		// billDate is a String, so two values naming the same period in different text forms are
		// unequal. The Date field period, declared after toString, is a separate field and is not
		// compared.
		if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate))
			return false;
		Object this$serviceFeeCycle = getServiceFeeCycle();
		Object other$serviceFeeCycle = other.getServiceFeeCycle();
		if (this$serviceFeeCycle == null ? other$serviceFeeCycle != null
				: !this$serviceFeeCycle.equals(other$serviceFeeCycle))
			return false;
		Object this$serviceFeeRate = getServiceFeeRate();
		Object other$serviceFeeRate = other.getServiceFeeRate();
		// serviceFeeRate and serviceFeeCycle are text, not numbers. A rate of "0.1" does not match
		// "0.10", and neither value is parsed or range-checked anywhere in this class.
		if (this$serviceFeeRate == null ? other$serviceFeeRate != null
				: !this$serviceFeeRate.equals(other$serviceFeeRate))
			return false;
		Object this$taskInstId = getTaskInstId();
		Object other$taskInstId = other.getTaskInstId();
		// taskInstId is compared as text, so an instance id copied from a numeric source must be
		// written in the same form on both sides to match.
		if (this$taskInstId == null ? other$taskInstId != null : !this$taskInstId.equals(other$taskInstId))
			return false;
		// The extension object is compared through its own equals; if that type does not override
		// equals, only the same instance matches.
		Object this$fscOrderExtFieldBo = getFscOrderExtFieldBo();
		Object other$fscOrderExtFieldBo = other.getFscOrderExtFieldBo();
		if (this$fscOrderExtFieldBo == null ? other$fscOrderExtFieldBo != null
				: !this$fscOrderExtFieldBo.equals(other$fscOrderExtFieldBo))
			return false;
		// Reaching this line means every compared field matched. Fields declared after toString,
		// from adjustAmount to materialType, are never read, so two responses that differ only
		// there, for example in invoicingState or cancelAmount, are equal.
		return true;
	}

	/**
	 * Subclasses that add fields should override this to accept only their own type, so that
	 * equals stays symmetric with this class.
	 */
	protected boolean canEqual(Object other) {
		// Returns true for this class and for any subclass that keeps this method. Only a subclass
		// that overrides it is treated as a different kind by equals.
		return other instanceof FscComOrderDetailQueryAbilityRspBO;
	}

	/**
	 * The hash is built from the base response hash and then every field, in the same order and
	 * with the same fields as equals, so equal objects always hash alike. Each step multiplies by
	 * 59 and adds the field hash, or 43 for null. Int overflow just wraps. Example: starting from
	 * base hash 1 with the first field null, the result after one step is 1 * 59 + 43 = 102.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		// The base response hash is the seed, which matches equals calling super.equals first.
		int result = super.hashCode();
		Object $parentOrderId = getParentOrderId();
		// Worked step: with a base hash of 1 and parentOrderId 7L, Long.hashCode gives 7, so
		// result becomes 1 * 59 + 7 = 66. The next field then multiplies 66 by 59.
		result = result * 59 + ($parentOrderId == null ? 43 : $parentOrderId.hashCode());
		Object $fscOrderId = getFscOrderId();
		// Long.hashCode folds the high and low 32 bits together with xor, so fscOrderId 1 and
		// 4294967296 both hash to 1. Such collisions are allowed because equals still tells the
		// two ids apart.
		result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
		Object $makeType = getMakeType();
		// Integer.hashCode is the value itself, so a makeType of 3 adds exactly 3 after the
		// multiply.
		result = result * 59 + ($makeType == null ? 43 : $makeType.hashCode());
		Object $receiveType = getReceiveType();
		result = result * 59 + ($receiveType == null ? 43 : $receiveType.hashCode());
		Object $payOperId = getPayOperId();
		result = result * 59 + ($payOperId == null ? 43 : $payOperId.hashCode());
		Object $payOperName = getPayOperName();
		result = result * 59 + ($payOperName == null ? 43 : $payOperName.hashCode());
		Object $orderFlow = getOrderFlow();
		result = result * 59 + ($orderFlow == null ? 43 : $orderFlow.hashCode());
		Object $orderFlowStr = getOrderFlowStr();
		// String.hashCode runs over the characters: for "ab" it is 97 * 31 + 98 = 3105. One
		// changed character changes this step and every step after it.
		result = result * 59 + ($orderFlowStr == null ? 43 : $orderFlowStr.hashCode());
		Object $orderFlowKey = getOrderFlowKey();
		result = result * 59 + ($orderFlowKey == null ? 43 : $orderFlowKey.hashCode());
		Object $orderSource = getOrderSource();
		result = result * 59 + ($orderSource == null ? 43 : $orderSource.hashCode());
		Object $orderNo = getOrderNo();
		result = result * 59 + ($orderNo == null ? 43 : $orderNo.hashCode());
		Object $orderName = getOrderName();
		result = result * 59 + ($orderName == null ? 43 : $orderName.hashCode());
		Object $orderNum = getOrderNum();
		// A null orderNum adds 43, and an orderNum of 43 also adds 43, so the two hash alike at
		// this step. Equals still separates them.
		result = result * 59 + ($orderNum == null ? 43 : $orderNum.hashCode());
		Object $payState = getPayState();
		result = result * 59 + ($payState == null ? 43 : $payState.hashCode());
		Object $totalCharge = getTotalCharge();
		// BigDecimal hashes by scale too, so 10.0 and 10.00 give different hashes, in line with
		// equals.
		result = result * 59 + ($totalCharge == null ? 43 : $totalCharge.hashCode());
		Object $orderState = getOrderState();
		result = result * 59 + ($orderState == null ? 43 : $orderState.hashCode());
		Object $orderStateStr = getOrderStateStr();
		result = result * 59 + ($orderStateStr == null ? 43 : $orderStateStr.hashCode());
		Object $supplierId = getSupplierId();
		result = result * 59 + ($supplierId == null ? 43 : $supplierId.hashCode());
		Object $supplierName = getSupplierName();
		result = result * 59 + ($supplierName == null ? 43 : $supplierName.hashCode());
		Object $purchaserName = getPurchaserName();
		result = result * 59 + ($purchaserName == null ? 43 : $purchaserName.hashCode());
		Object $finishFlag = getFinishFlag();
		result = result * 59 + ($finishFlag == null ? 43 : $finishFlag.hashCode());
		Object $finishTime = getFinishTime();
		// Date.hashCode folds the millisecond time the way Long.hashCode does, so two times one
		// millisecond apart usually give different hashes, in step with the millisecond check in
		// equals.
		result = result * 59 + ($finishTime == null ? 43 : $finishTime.hashCode());
		Object $createTime = getCreateTime();
		result = result * 59 + ($createTime == null ? 43 : $createTime.hashCode());
		Object $createOperId = getCreateOperId();
		result = result * 59 + ($createOperId == null ? 43 : $createOperId.hashCode());
		Object $createOperName = getCreateOperName();
		result = result * 59 + ($createOperName == null ? 43 : $createOperName.hashCode());
		Object $createOrgId = getCreateOrgId();
		result = result * 59 + ($createOrgId == null ? 43 : $createOrgId.hashCode());
		Object $createOrgName = getCreateOrgName();
		result = result * 59 + ($createOrgName == null ? 43 : $createOrgName.hashCode());
		Object $createCompanyId = getCreateCompanyId();
		result = result * 59 + ($createCompanyId == null ? 43 : $createCompanyId.hashCode());
		Object $createCompanyName = getCreateCompanyName();
		result = result * 59 + ($createCompanyName == null ? 43 : $createCompanyName.hashCode());
		Object $updateTime = getUpdateTime();
		result = result * 59 + ($updateTime == null ? 43 : $updateTime.hashCode());
		Object $updateOperId = getUpdateOperId();
		result = result * 59 + ($updateOperId == null ? 43 : $updateOperId.hashCode());
		Object $updateOperName = getUpdateOperName();
		result = result * 59 + ($updateOperName == null ? 43 : $updateOperName.hashCode());
		Object $cancelTime = getCancelTime();
		result = result * 59 + ($cancelTime == null ? 43 : $cancelTime.hashCode());
		Object $payType = getPayType();
		result = result * 59 + ($payType == null ? 43 : $payType.hashCode());
		Object $payTypeStr = getPayTypeStr();
		result = result * 59 + ($payTypeStr == null ? 43 : $payTypeStr.hashCode());
		Object $cancelOperId = getCancelOperId();
		result = result * 59 + ($cancelOperId == null ? 43 : $cancelOperId.hashCode());
		Object $cancelOperName = getCancelOperName();
		result = result * 59 + ($cancelOperName == null ? 43 : $cancelOperName.hashCode());
		Object $cancelReason = getCancelReason();
		result = result * 59 + ($cancelReason == null ? 43 : $cancelReason.hashCode());
		Object $cancelDesc = getCancelDesc();
		result = result * 59 + ($cancelDesc == null ? 43 : $cancelDesc.hashCode());
		Object $orderDesc = getOrderDesc();
		result = result * 59 + ($orderDesc == null ? 43 : $orderDesc.hashCode());
		Object $payMethod = getPayMethod();
		result = result * 59 + ($payMethod == null ? 43 : $payMethod.hashCode());
		Object $payMethodStr = getPayMethodStr();
		result = result * 59 + ($payMethodStr == null ? 43 : $payMethodStr.hashCode());
		Object $payChannel = getPayChannel();
		result = result * 59 + ($payChannel == null ? 43 : $payChannel.hashCode());
		Object $payChannelStr = getPayChannelStr();
		result = result * 59 + ($payChannelStr == null ? 43 : $payChannelStr.hashCode());
		Object $payerId = getPayerId();
		result = result * 59 + ($payerId == null ? 43 : $payerId.hashCode());
		Object $payerName = getPayerName();
		result = result * 59 + ($payerName == null ? 43 : $payerName.hashCode());
		Object $payTime = getPayTime();
		result = result * 59 + ($payTime == null ? 43 : $payTime.hashCode());
		Object $payOrderType = getPayOrderType();
		result = result * 59 + ($payOrderType == null ? 43 : $payOrderType.hashCode());
		Object $payeeId = getPayeeId();
		result = result * 59 + ($payeeId == null ? 43 : $payeeId.hashCode());
		Object $payeeName = getPayeeName();
		result = result * 59 + ($payeeName == null ? 43 : $payeeName.hashCode());
		Object $payeeAccountName = getPayeeAccountName();
		result = result * 59 + ($payeeAccountName == null ? 43 : $payeeAccountName.hashCode());
		Object $payeeBankAccount = getPayeeBankAccount();
		result = result * 59 + ($payeeBankAccount == null ? 43 : $payeeBankAccount.hashCode());
		Object $payeeBankName = getPayeeBankName();
		result = result * 59 + ($payeeBankName == null ? 43 : $payeeBankName.hashCode());
		Object $contractNo = getContractNo();
		result = result * 59 + ($contractNo == null ? 43 : $contractNo.hashCode());
		Object $creditAmount = getCreditAmount();
		// BigDecimal hashes as 31 times the unscaled value's hash plus the scale. 10.0 (unscaled
		// 100, scale 1) gives 31 * 100 + 1 = 3101, while 10.00 (unscaled 1000, scale 2) gives
		// 31002.
		result = result * 59 + ($creditAmount == null ? 43 : $creditAmount.hashCode());
		Object $discountOperName = getDiscountOperName();
		result = result * 59 + ($discountOperName == null ? 43 : $discountOperName.hashCode());
		Object $discountOperTime = getDiscountOperTime();
		result = result * 59 + ($discountOperTime == null ? 43 : $discountOperTime.hashCode());
		Object $payConfirmName = getPayConfirmName();
		result = result * 59 + ($payConfirmName == null ? 43 : $payConfirmName.hashCode());
		Object $payConfirmTime = getPayConfirmTime();
		result = result * 59 + ($payConfirmTime == null ? 43 : $payConfirmTime.hashCode());
		// A list hash depends on element order and on each element's hash, so changing a list
		// after the object is put in a hash set or map key makes it unreachable there. The same
		// applies to any setter called while the object is stored that way.
		Object $payEvidenceUrls = getPayEvidenceUrls();
		result = result * 59 + ($payEvidenceUrls == null ? 43 : $payEvidenceUrls.hashCode());
		Object $actualAmount = getActualAmount();
		result = result * 59 + ($actualAmount == null ? 43 : $actualAmount.hashCode());
		Object $signOperName = getSignOperName();
		result = result * 59 + ($signOperName == null ? 43 : $signOperName.hashCode());
		Object $signTime = getSignTime();
		result = result * 59 + ($signTime == null ? 43 : $signTime.hashCode());
		Object $orderInvoiceInfo = getOrderInvoiceInfo();
		// An empty list hashes to 1, while a null list adds 43. An empty invoice list and a null
		// one therefore give different results, in line with equals, which also treats them as
		// different.
		result = result * 59 + ($orderInvoiceInfo == null ? 43 : $orderInvoiceInfo.hashCode());
		Object $orderPayList = getOrderPayList();
		result = result * 59 + ($orderPayList == null ? 43 : $orderPayList.hashCode());
		Object $relOrderList = getRelOrderList();
		result = result * 59 + ($relOrderList == null ? 43 : $relOrderList.hashCode());
		Object $attachmentList = getAttachmentList();
		result = result * 59 + ($attachmentList == null ? 43 : $attachmentList.hashCode());
		Object $invoicePostList = getInvoicePostList();
		result = result * 59 + ($invoicePostList == null ? 43 : $invoicePostList.hashCode());
		Object $checkOperName = getCheckOperName();
		result = result * 59 + ($checkOperName == null ? 43 : $checkOperName.hashCode());
		Object $billDate = getBillDate();
		result = result * 59 + ($billDate == null ? 43 : $billDate.hashCode());
		Object $serviceFeeCycle = getServiceFeeCycle();
		result = result * 59 + ($serviceFeeCycle == null ? 43 : $serviceFeeCycle.hashCode());
		Object $serviceFeeRate = getServiceFeeRate();
		result = result * 59 + ($serviceFeeRate == null ? 43 : $serviceFeeRate.hashCode());
		Object $taskInstId = getTaskInstId();
		result = result * 59 + ($taskInstId == null ? 43 : $taskInstId.hashCode());
		Object $fscOrderExtFieldBo = getFscOrderExtFieldBo();
		// This is the last field folded in. Fields declared after toString add nothing, so setting
		// any of them leaves the hash unchanged.
		result = result * 59 + ($fscOrderExtFieldBo == null ? 43 : $fscOrderExtFieldBo.hashCode());
		// The final value can be negative once the multiplications wrap past Integer.MAX_VALUE.
		// Hash-based collections spread and mask the value themselves, so no sign adjustment is
		// needed.
		return result;
	}

	/**
	 * Plain accessors follow, one pair for each field declared before toString. They do not copy,
	 * default or validate, so a getter returns exactly what the last setter stored, null included.
	 */
	public Long getParentOrderId() {
		return parentOrderId;
	}

	/**
	 * A null parent id is accepted and simply stored. Equals and hashCode then treat it through
	 * their null branches.
	 */
	public void setParentOrderId(Long parentOrderId) {
		this.parentOrderId = parentOrderId;
	}

	public Long getFscOrderId() {
		return fscOrderId;
	}

	public void setFscOrderId(Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}

	public Integer getMakeType() {
		return makeType;
	}

	public void setMakeType(Integer makeType) {
		this.makeType = makeType;
	}

	public Integer getReceiveType() {
		return receiveType;
	}

	public void setReceiveType(Integer receiveType) {
		this.receiveType = receiveType;
	}

	public String getPayOperId() {
		return payOperId;
	}

	public void setPayOperId(String payOperId) {
		this.payOperId = payOperId;
	}

	public String getPayOperName() {
		return payOperName;
	}

	public void setPayOperName(String payOperName) {
		this.payOperName = payOperName;
	}

	public Integer getOrderFlow() {
		return orderFlow;
	}

	/**
	 * Only the numeric flow is set. orderFlowStr and orderFlowKey keep their previous values until
	 * set separately.
	 */
	public void setOrderFlow(Integer orderFlow) {
		this.orderFlow = orderFlow;
	}

	public String getOrderFlowStr() {
		return orderFlowStr;
	}

	public void setOrderFlowStr(String orderFlowStr) {
		this.orderFlowStr = orderFlowStr;
	}

	public String getOrderFlowKey() {
		return orderFlowKey;
	}

	public void setOrderFlowKey(String orderFlowKey) {
		this.orderFlowKey = orderFlowKey;
	}

	public String getOrderSource() {
		return orderSource;
	}

	public void setOrderSource(String orderSource) {
		this.orderSource = orderSource;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getOrderName() {
		return orderName;
	}

	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}

	public Integer getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}

	public Integer getPayState() {
		return payState;
	}

	public void setPayState(Integer payState) {
		this.payState = payState;
	}

	public BigDecimal getTotalCharge() {
		return totalCharge;
	}

	/**
	 * The amount is stored as given: a negative value, any scale or null is accepted. BigDecimal
	 * is immutable, so later arithmetic by a caller cannot change this field.
	 */
	public void setTotalCharge(BigDecimal totalCharge) {
		this.totalCharge = totalCharge;
	}

	public Integer getOrderState() {
		return orderState;
	}

	/**
	 * Setting the state code does not refresh orderStateStr. If only this setter is called, the
	 * code and its description can disagree.
	 */
	public void setOrderState(Integer orderState) {
		this.orderState = orderState;
	}

	public String getOrderStateStr() {
		return orderStateStr;
	}

	public void setOrderStateStr(String orderStateStr) {
		this.orderStateStr = orderStateStr;
	}

	public Long getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public String getPurchaserName() {
		return purchaserName;
	}

	public void setPurchaserName(String purchaserName) {
		this.purchaserName = purchaserName;
	}

	public Integer getFinishFlag() {
		return finishFlag;
	}

	public void setFinishFlag(Integer finishFlag) {
		this.finishFlag = finishFlag;
	}

	/**
	 * Date is mutable and is returned by reference. Calling setTime on the result changes this
	 * response, its equals result and its hash, which matters if the response sits in a HashSet or
	 * is used as a map key.
	 */
	public Date getFinishTime() {
		return finishTime;
	}

	/**
	 * finishFlag is not touched here; the flag and the time are set independently.
	 */
	public void setFinishTime(Date finishTime) {
		this.finishTime = finishTime;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Long getCreateOperId() {
		return createOperId;
	}

	public void setCreateOperId(Long createOperId) {
		this.createOperId = createOperId;
	}

	public String getCreateOperName() {
		return createOperName;
	}

	public void setCreateOperName(String createOperName) {
		this.createOperName = createOperName;
	}

	public Long getCreateOrgId() {
		return createOrgId;
	}

	public void setCreateOrgId(Long createOrgId) {
		this.createOrgId = createOrgId;
	}

	public String getCreateOrgName() {
		return createOrgName;
	}

	public void setCreateOrgName(String createOrgName) {
		this.createOrgName = createOrgName;
	}

	public Long getCreateCompanyId() {
		return createCompanyId;
	}

	public void setCreateCompanyId(Long createCompanyId) {
		this.createCompanyId = createCompanyId;
	}

	public String getCreateCompanyName() {
		return createCompanyName;
	}

	public void setCreateCompanyName(String createCompanyName) {
		this.createCompanyName = createCompanyName;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public String getUpdateOperId() {
		return updateOperId;
	}

	public void setUpdateOperId(String updateOperId) {
		this.updateOperId = updateOperId;
	}

	public String getUpdateOperName() {
		return updateOperName;
	}

	public void setUpdateOperName(String updateOperName) {
		this.updateOperName = updateOperName;
	}

	public Date getCancelTime() {
		return cancelTime;
	}

	/**
	 * Only the time is set. cancelOperId, cancelOperName, cancelReason, cancelDesc and the cancel
	 * fields declared after toString stay as they were.
	 */
	public void setCancelTime(Date cancelTime) {
		this.cancelTime = cancelTime;
	}

	public Integer getPayType() {
		return payType;
	}

	/**
	 * payTypeStr is a separate field and is not updated here.
	 */
	public void setPayType(Integer payType) {
		this.payType = payType;
	}

	public String getPayTypeStr() {
		return payTypeStr;
	}

	public void setPayTypeStr(String payTypeStr) {
		this.payTypeStr = payTypeStr;
	}

	public String getCancelOperId() {
		return cancelOperId;
	}

	public void setCancelOperId(String cancelOperId) {
		this.cancelOperId = cancelOperId;
	}

	public String getCancelOperName() {
		return cancelOperName;
	}

	public void setCancelOperName(String cancelOperName) {
		this.cancelOperName = cancelOperName;
	}

	public String getCancelReason() {
		return cancelReason;
	}

	public void setCancelReason(String cancelReason) {
		this.cancelReason = cancelReason;
	}

	public String getCancelDesc() {
		return cancelDesc;
	}

	public void setCancelDesc(String cancelDesc) {
		this.cancelDesc = cancelDesc;
	}

	public String getOrderDesc() {
		return orderDesc;
	}

	public void setOrderDesc(String orderDesc) {
		this.orderDesc = orderDesc;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	public String getPayMethodStr() {
		return payMethodStr;
	}

	public void setPayMethodStr(String payMethodStr) {
		this.payMethodStr = payMethodStr;
	}

	public String getPayChannel() {
		return payChannel;
	}

	public void setPayChannel(String payChannel) {
		this.payChannel = payChannel;
	}

	public String getPayChannelStr() {
		return payChannelStr;
	}

	public void setPayChannelStr(String payChannelStr) {
		this.payChannelStr = payChannelStr;
	}

	public Long getPayerId() {
		return payerId;
	}

	public void setPayerId(Long payerId) {
		this.payerId = payerId;
	}

	public String getPayerName() {
		return payerName;
	}

	public void setPayerName(String payerName) {
		this.payerName = payerName;
	}

	public Date getPayTime() {
		return payTime;
	}

	public void setPayTime(Date payTime) {
		this.payTime = payTime;
	}

	public String getPayOrderType() {
		return payOrderType;
	}

	public void setPayOrderType(String payOrderType) {
		this.payOrderType = payOrderType;
	}

	public Long getPayeeId() {
		return payeeId;
	}

	public void setPayeeId(Long payeeId) {
		this.payeeId = payeeId;
	}

	public String getPayeeName() {
		return payeeName;
	}

	public void setPayeeName(String payeeName) {
		this.payeeName = payeeName;
	}

	public String getPayeeAccountName() {
		return payeeAccountName;
	}

	public void setPayeeAccountName(String payeeAccountName) {
		this.payeeAccountName = payeeAccountName;
	}

	public String getPayeeBankAccount() {
		return payeeBankAccount;
	}

	/**
	 * The account text is stored without trimming or format checks, so any whitespace passed in
	 * becomes part of the value that equals compares.
	 */
	public void setPayeeBankAccount(String payeeBankAccount) {
		this.payeeBankAccount = payeeBankAccount;
	}

	public String getPayeeBankName() {
		return payeeBankName;
	}

	public void setPayeeBankName(String payeeBankName) {
		this.payeeBankName = payeeBankName;
	}

	public String getContractNo() {
		return contractNo;
	}

	public void setContractNo(String contractNo) {
		this.contractNo = contractNo;
	}

	public BigDecimal getCreditAmount() {
		return creditAmount;
	}

	public void setCreditAmount(BigDecimal creditAmount) {
		this.creditAmount = creditAmount;
	}

	public String getDiscountOperName() {
		return discountOperName;
	}

	public void setDiscountOperName(String discountOperName) {
		this.discountOperName = discountOperName;
	}

	public Date getDiscountOperTime() {
		return discountOperTime;
	}

	public void setDiscountOperTime(Date discountOperTime) {
		this.discountOperTime = discountOperTime;
	}

	public String getPayConfirmName() {
		return payConfirmName;
	}

	public void setPayConfirmName(String payConfirmName) {
		this.payConfirmName = payConfirmName;
	}

	public Date getPayConfirmTime() {
		return payConfirmTime;
	}

	public void setPayConfirmTime(Date payConfirmTime) {
		this.payConfirmTime = payConfirmTime;
	}

	/**
	 * The list is returned and stored as given, without a copy, so changes made through either
	 * reference show in this object and in its equals and hash.
	 */
	public List<String> getPayEvidenceUrls() {
		return payEvidenceUrls;
	}

	public void setPayEvidenceUrls(List<String> payEvidenceUrls) {
		this.payEvidenceUrls = payEvidenceUrls;
	}

	public BigDecimal getActualAmount() {
		return actualAmount;
	}

	public void setActualAmount(BigDecimal actualAmount) {
		this.actualAmount = actualAmount;
	}

	public String getSignOperName() {
		return signOperName;
	}

	public void setSignOperName(String signOperName) {
		this.signOperName = signOperName;
	}

	public Date getSignTime() {
		return signTime;
	}

	public void setSignTime(Date signTime) {
		this.signTime = signTime;
	}

	/**
	 * The stored list is handed out directly; callers that modify it change this response.
	 */
	public List<OrderInvoiceBO> getOrderInvoiceInfo() {
		return orderInvoiceInfo;
	}

	/**
	 * The given list is kept as the same object. Adding to it or removing from it afterwards,
	 * through either reference, changes this response.
	 */
	public void setOrderInvoiceInfo(List<OrderInvoiceBO> orderInvoiceInfo) {
		this.orderInvoiceInfo = orderInvoiceInfo;
	}

	/**
	 * Returns the stored list itself, or null if it was never set, so callers check for null
	 * before iterating.
	 */
	public List<OrderPayBO> getOrderPayList() {
		return orderPayList;
	}

	public void setOrderPayList(List<OrderPayBO> orderPayList) {
		this.orderPayList = orderPayList;
	}

	public List<RelOrderBO> getRelOrderList() {
		return relOrderList;
	}

	public void setRelOrderList(List<RelOrderBO> relOrderList) {
		this.relOrderList = relOrderList;
	}

	public List<AttachmentBO> getAttachmentList() {
		return attachmentList;
	}

	public void setAttachmentList(List<AttachmentBO> attachmentList) {
		this.attachmentList = attachmentList;
	}

	public List<InvoicePostBO> getInvoicePostList() {
		return invoicePostList;
	}

	public void setInvoicePostList(List<InvoicePostBO> invoicePostList) {
		this.invoicePostList = invoicePostList;
	}

	public String getCheckOperName() {
		return checkOperName;
	}

	public void setCheckOperName(String checkOperName) {
		this.checkOperName = checkOperName;
	}

	public String getBillDate() {
		return billDate;
	}

	/**
	 * Any text is accepted here; nothing parses it as a date or checks its format.
	 */
	public void setBillDate(String billDate) {
		this.billDate = billDate;
	}

	public String getServiceFeeCycle() {
		return serviceFeeCycle;
	}

	public void setServiceFeeCycle(String serviceFeeCycle) {
		this.serviceFeeCycle = serviceFeeCycle;
	}

	public String getServiceFeeRate() {
		return serviceFeeRate;
	}

	/**
	 * The rate is stored as text with no parsing, so a value such as "abc" is accepted and only
	 * fails later in whatever code reads it as a number.
	 */
	public void setServiceFeeRate(String serviceFeeRate) {
		this.serviceFeeRate = serviceFeeRate;
	}

	public String getTaskInstId() {
		return taskInstId;
	}

	/**
	 * The id is stored as given; nothing checks that it refers to an existing task instance.
	 */
	public void setTaskInstId(String taskInstId) {
		this.taskInstId = taskInstId;
	}

	/**
	 * Returns null when no extension data was set, so callers check before reading its fields.
	 */
	public FscOrderExtFieldBo getFscOrderExtFieldBo() {
		return fscOrderExtFieldBo;
	}

	/**
	 * Held by reference like the lists. Changes made to the passed object after this call show
	 * through this response and its equals and hash.
	 */
	public void setFscOrderExtFieldBo(FscOrderExtFieldBo fscOrderExtFieldBo) {
		this.fscOrderExtFieldBo = fscOrderExtFieldBo;
	}

	/**
	 * Every field is printed through its getter, including payee account name, bank account and
	 * bank, payer and operator names. Nested lists and the extension object print through their
	 * own toString. Null fields print as "null".
	 */
	@Override
	public String toString() {
		// The output always starts with this class's simple name, even for a subclass that does
		// not override toString. Base response fields are not included because super.toString is
		// not called. Dates print through Date.toString in the JVM's default time zone, and fields
		// declared after this method do not appear.
		return "FscComOrderDetailQueryAbilityRspBO(parentOrderId=" + getParentOrderId() + ", fscOrderId="
				+ getFscOrderId() + ", makeType=" + getMakeType() + ", receiveType=" + getReceiveType()
				+ ", payOperId=" + getPayOperId() + ", payOperName=" + getPayOperName() + ", orderFlow="
				+ getOrderFlow() + ", orderFlowStr=" + getOrderFlowStr() + ", orderFlowKey=" + getOrderFlowKey()
				+ ", orderSource=" + getOrderSource() + ", orderNo=" + getOrderNo() + ", orderName=" + getOrderName()
				+ ", orderNum=" + getOrderNum() + ", payState=" + getPayState() + ", totalCharge=" + getTotalCharge()
				+ ", orderState=" + getOrderState() + ", orderStateStr=" + getOrderStateStr() + ", supplierId="
				+ getSupplierId() + ", supplierName=" + getSupplierName() + ", purchaserName=" + getPurchaserName()
				+ ", finishFlag=" + getFinishFlag() + ", finishTime=" + getFinishTime() + ", createTime="
				+ getCreateTime() + ", createOperId=" + getCreateOperId() + ", createOperName=" + getCreateOperName()
				+ ", createOrgId=" + getCreateOrgId() + ", createOrgName=" + getCreateOrgName() + ", createCompanyId="
				+ getCreateCompanyId() + ", createCompanyName=" + getCreateCompanyName() + ", updateTime="
				+ getUpdateTime() + ", updateOperId=" + getUpdateOperId() + ", updateOperName=" + getUpdateOperName()
				+ ", cancelTime=" + getCancelTime() + ", payType=" + getPayType() + ", payTypeStr=" + getPayTypeStr()
				+ ", cancelOperId=" + getCancelOperId() + ", cancelOperName=" + getCancelOperName() + ", cancelReason="
				+ getCancelReason() + ", cancelDesc=" + getCancelDesc() + ", orderDesc=" + getOrderDesc()
				+ ", payMethod=" + getPayMethod() + ", payMethodStr=" + getPayMethodStr() + ", payChannel="
				+ getPayChannel() + ", payChannelStr=" + getPayChannelStr() + ", payerId=" + getPayerId()
				+ ", payerName=" + getPayerName() + ", payTime=" + getPayTime() + ", payOrderType=" + getPayOrderType()
				+ ", payeeId=" + getPayeeId() + ", payeeName=" + getPayeeName() + ", payeeAccountName="
				+ getPayeeAccountName() + ", payeeBankAccount=" + getPayeeBankAccount() + ", payeeBankName="
				+ getPayeeBankName() + ", contractNo=" + getContractNo() + ", creditAmount=" + getCreditAmount()
				+ ", discountOperName=" + getDiscountOperName() + ", discountOperTime=" + getDiscountOperTime()
				+ ", payConfirmName=" + getPayConfirmName() + ", payConfirmTime=" + getPayConfirmTime()
				+ ", payEvidenceUrls=" + getPayEvidenceUrls() + ", actualAmount=" + getActualAmount()
				+ ", signOperName=" + getSignOperName() + ", signTime=" + getSignTime() + ", orderInvoiceInfo="
				+ getOrderInvoiceInfo() + ", orderPayList=" + getOrderPayList() + ", relOrderList=" + getRelOrderList()
				+ ", attachmentList=" + getAttachmentList() + ", invoicePostList=" + getInvoicePostList()
				+ ", checkOperName=" + getCheckOperName() + ", billDate=" + getBillDate() + ", serviceFeeCycle="
				+ getServiceFeeCycle() + ", serviceFeeRate=" + getServiceFeeRate() + ", taskInstId=" + getTaskInstId()
				+ ", fscOrderExtFieldBo=" + getFscOrderExtFieldBo() + ")";
	}

    /** 调整余额 */
    private BigDecimal adjustAmount;

    /** 同步es01状态1同步失败0同步成功 */
    private Integer syncState;

    /** 同步es01时间 */
    private Date syncTime;

    /** 同步失败原因 */
    private String syncFailReason;

    /** FSC交易类型 */
    private String fscBusiType;

    /** FSC交易类型名称 */
    private String fscBusiTypeName;

    /**
     * 审批相关信息
     */
    private FscEsAuditTaskInfoBO fscEsAuditTaskInfoBO;

    /**
     * 发起流程或审批的状态
     */
    private String approvalStateStr;

    /**
     * FSC审批订单号
     */
    private String fscApprovalOrderNo;

    /**
     * FSC审批订单id
     */
    private Long fscApprovalOrderId;

    /**
     * 发票类型（0:普票;1: 增专）
     */
    private Integer invoiceCategory;

    /**
     * 开票失败原因
     */
    private String invoicingFailReason;

    /**
     * 开票状态 0：未开票 1：开票中 2：全部开票完成 3：部分开票完成
     */
    private Integer invoicingState;

    /**
     * 开票状态 0：未开票 1：开票中 2：全部开票完成 3：部分开票完成字符串
     */
    private String invoicingStateStr;

    /**
     * 销售单创单人
     */
    private String saleOrderCreateUserName;

    /**
     * 销售单创单人ID
     */
    private Long saleOrderCreateUserId;

    /**
     * 销售单创单人工程师号
     */
    private String saleOrderCreateUserLdap;

    /**
     * 销售单创单人手机号
     */
    private String saleOrderCreateUserPhone;

    /**
     * 取消单废止操作标记 0：三个月以内退款 1：超过三个月未开票退款 2：超过三个月已开票未入账废止收回 3：超过三个月已入账退款
     */
    private Integer cancelOrderType;

    /**
     * 取消单废止操作标记名称 0：三个月以内退款 1：超过三个月未开票退款 2：超过三个月已开票未入账废止收回 3：超过三个月已入账退款 已确权退款
     */
    private String cancelOrderTypeStr;

    /**
     * 废止生成取消单ID
     */
    private String cancelOrderId;

    /**
     * 需订单退款的金额
     */
    private BigDecimal cancelAmount;

    /**
     * 业务类型的中文名称
     */
    private String fscBusiTypeItemName;

    /**
     * 业务类型的编码
     */
    private String fscBusiTypeItem;

    /**
     * 最后一次付款时间
     */
    private Date lastPayDate;

    /**
     * 被采购方(企业)的协议信息
     */
    private String entAgreementCode;

    /**
     * 服务提供方的签署人/协议编码
     */
    private String agreementCode;

    /**
     * 供应商调整记录查询组件的出参BO
     */
    private FscServicePayAdjustRecodeBO supplierAdjustInfo;

    /**
     * 项目方调整记录查询组件的出参BO
     */
    private FscServicePayAdjustRecodeBO proAdjustInfo;

    /**
     * 币种编码
     */
    private Integer currency;

    /**
     * 跟单币种编码
     */
    private Integer orderCurrency;

    /**
     * 汇率
     */
    private BigDecimal exchangeRate;

    /**
     * 汇率更新时间
     */
    private Date exchangeRateUpdateTime;

    /**
     * 系统租户ID
     */
    private Long sysTenantId;

    /**
     * 系统租户名称
     */
    private String sysTenantName;

    /**
     * 公司简称
     */
    private String shorName;

    /**
     * 调换人id
     */
    private Long swapUserId;

    /**
     *调换人姓名
     */
    private String swapUserName;

    /**
     * 调换部门id
     */
    private Long swapOrgId;

    /**
     * 调换部门名称
     */
    private String swapOrgName;

    /**
     * 调换部门路径
     */
    private String swapOrgPath;

    /**
     * 订单自动建单状态 0-待处理，1-成功，2-失败
     */
    private Integer autoCreateState;

    /**
     * 自动建单处理失败原因
     */
    private String autoCreateFailReason;

    /**
     * 协议品种类型
     */
    private String agreementVariety;

    /**
     * 协议品种类型翻译
     */
    private String agreementVarietyStr;

    /**
     * 公司主体编码
     */
    private String corporationCode;

    /** 采购类型 */
    private Integer orderType;

    /** 采购单位类型 2001：集团类型 2002：单位类型 */
    private String purchaserType;

    /** 还款时间 */
    private Date repaymentTime;

    /** 推送NC状态提示 */
    private String pushNcStr;

    /** 推送NC时间 */
    private Date pushTime;

    /** 结算单状态 */
    private String billStateStr;

    /** 结算单审核通过时间 */
    private Date billTime;

    /** 付款状态描述 */
    private String payStateStr;

    /** 开票要求 1：可开票；0：不可开票 */
    private String invoiceRequire;

    //核销金额
    private BigDecimal writeOffAmount;

    //订单类型
    private String orderTypeStr;

    //已支付金额
    private BigDecimal paidAmount;

    //创建人账号
    private String createOperNo;

    //支付来源 0 默认中台，1：采购寻源
    private Integer paySource;

    // 合同表id
    private Long contractId;

    //收款图片凭证
    private List<AttachmentBO> payEvidenceList;

    //统一开票接入信息
    private List<FscUnifyInvoiceAccessBO> unifyInvoiceAccessList;

    //购买方单位编码
    private String buynerNo;

    //购买方单位名称
    private String buynerName;

    //购买方erp编码
    private String buynerErpNo;

    //备注(用户填写的)
    private String remark;

    //发票备注
    private String invoiceRemark;

    //操作时间
    private Date operationTime;

    //账期
    private Date period;

    //操作名称
    private String operationName;

    //操作人名称
    private String operatorName;

    //操作人部门ID
    private Long operatorDeptId;

    //操作人部门名称
    private String operatorDeptName;

    //付款方式
    private Integer paymentMethod;

    //付款方式名称
    private String paymentMethodStr;

    //含税金额
    private BigDecimal taxAmt;

    //不含税金额
    private BigDecimal untaxAmt;

    //服务费类型
    private Integer shouldPayMethod;

    //服务费类型名称
    private String shouldPayMethodStr;

    //结算方式（0账期，1货到即付，2银企直联,3 分阶段付款，4小额支付，5在线支付，8票据）
    private Integer settleType;

    //分阶段付款方式
    private List<FscPhasePayListBO> phasePayList;

    //分阶段付款类型（0按百分比，1按日期）
    private Integer orderPayType;

    //分阶段付款类型（0按百分比，1按日期）
    private String orderPayTypeStr;

    //预计结算日(天)
    private String expectSettleDay;

    // 订单号列表
    private List<Long> orderIdList;

    //编辑发票备注
    private String editInvoiceRemark;

    //推送mq结果
    private String pushResult;

    //推送mq失败原因
    private String pushResultDesc;

    //装备采购类型
    private Integer isEquipPurchase;

    //装备采购类型
    private String isEquipPurchaseStr;

    //付款单状态(0未执行，1已执行,2已经反馈)
    private Integer receivePayOrderState;

    //付款单状态
    private String receivePayOrderStateStr;

    //结算平台
    private Integer settlePlatform;

    //业务性质常见领用、非常见领用(新激励中业务性质)
    private String unifyBusinessNature;

    //业务性质常见领用、非常见领用(新激励中业务性质),名称
    private String unifyBusinessNatureStr;

    //栏目编码
    private String colmunCode;

    //栏目名称
    private String colmunName;

    //票据信息
    private List<FscDraftAbilityBO> draftList;

    //自己部门ID（订单保存在自己部门时使用）
    private Long ownDeptId;

    //自己部门名称（订单保存在自己部门时使用）
    private String ownDeptName;

    //挂靠单位Id（订单挂靠单位时使用）
    private Long ownOrgId;

    //挂靠单位名称（订单挂靠单位时使用）
    private String ownOrgName;

    //发票签收附件
    private List<AttachmentBO> invoiceSignList;

    //当前发票发送状态（0已生成待发送，1已发送待签收，2已签收待开票，3已开票待结算，4已结算待凭证 ,5已结算待付款,6已付款）
    private Integer sendState;

    //发送时间
    private Date sendOperTime;

    //交易方式
    private Integer tradeMode;

    //收单公司编码
    private String orgCodeIn;

    //实际付款日期
    private Date payDate;

    //结算单id
    private Long settleId;

    //操作流程
    private String fscType;

    //质保信息
    private List<FscBillOrderQualityBO> qualityList;

    //是否质保
    private Integer isQuality;

    //是否质保
    private String isQualityStr;

    //身份证号码
    private String idNo;

    //职能账户账号
    private String funcAccountId;

    //职能账户名称
    private String funcAccountName;

    //查验情况
    private String inspExecution;

    //退款id
    private Long refundId;

    //币种名称
    private String currencyName;

    //支付类型
    private Integer paymentType;

    //支付类型名称
    private String paymentTypeStr;

    //是否代挂
    private Integer isAgent;

    //是否代挂名称
    private String isAgentStr;

    /**
     * Business item code and name travel as a pair. Set them together so a display name never goes
     * out with a mismatched code.
     */
    private String businessItemCode;

    private String businessItemName;

    /**
     * The business department has a code, a name and an organisation id. The id is a String here,
     * while other organisation and department ids in this class, such as ownOrgId and
     * operatorDeptId, are Long. Copying between them needs an explicit conversion, and that
     * conversion fails on non-numeric text.
     */
    private String bizDeptCode;

    /**
     * Nothing fills this from bizDeptCode. The name is whatever the setter last stored, and it may
     * be null while the code is set.
     */
    private String bizDeptName;

    /**
     * Worked conversion: Long.valueOf("1024") yields 1024L for a field such as ownOrgId, and
     * Long.toString(1024L) gives "1024" for the way back into this field.
     */
    private String bizDeptOrgId;

    /**
     * segmentName pairs with segmentCode on the next lines, in name-then-code order. Other pairs
     * in this class put the code first, so match the fields by name, not by position.
     */
    private String segmentName;

    // 核算主体代码段
    private String segmentCode;

    // 减免金额
    private BigDecimal reduceAmt;

    // 自主费用
    private String independenceCostCode;

    // 自主费用
    private String independenceCostName;

    //资金项目
    private String cashItemCode;

    /**
     * This is the display name for cashItemCode just above. It is a separate field from
     * cashDetailCode and cashDetailName, so filling one pair does not fill the other.
     */
    private String cashItemName;

    //合同公司代码段（合同主体）
    private String contractSegmentName;

    //合同费用承担代码段（财务费用中心）
    private String contractSegmentCode;

    /**
     * Project segment code and name pair, in code-then-name order.
     */
    private String projectSegmentCode;

    /**
     * Name and code are separate Strings with no check between them, so a code without a name, or
     * a name without a code, is possible.
     */
    private String projectSegmentName;

    /**
     * Company segment name and code pair, in name-then-code order, like segmentName and
     * segmentCode. This pair is separate from contractSegmentName and contractSegmentCode, so
     * setting one pair leaves the other null.
     */
    private String companySegmentName;

    /**
     * Set through the Lombok setter setCompanySegmentCode; no check ties it to companySegmentName.
     */
    private String companySegmentCode;

    //客户编码（供应商）
    private Long vendorSiteId;

    //客户名称（供应商）
    private String vendorSiteName;

    //代挂公司名称
    private String agentCompanyName;

    //代挂公司编码
    private String agentCompanyCode;

    //业务发生日期(出库日期)
    private Date businessDate;

    //付款阶段
    private String paymentPhase;

    //付款阶段
    private String paymentPhaseStr;

    //业务类型编码
    private String bizTypeCode;

    //业务类型名称
    private String bizTypeName;

    /**
     * The external bill id and the finance organisation, department and user identifiers below are
     * all Strings, unlike the Long ids used elsewhere (payerId, payeeId, createOperId). Values
     * taken from Long fields must be converted before they are set here. A name field has no link
     * to its id field beyond the naming, so each id and name must be kept consistent by whoever
     * fills them.
     */
    private String extBillId;

    /**
     * Worked example: an organisation id of 1024L from a Long field is set here as "1024", for
     * instance through String.valueOf. The text is stored without any check that it names a real
     * organisation.
     */
    private String financeOrgId;

    private String financeOrgName;

    private String financeDeptId;

    /**
     * Set independently of financeDeptId; a department id with a null name, or the reverse, is
     * stored as given.
     */
    private String financeDeptName;

    /**
     * The user name comes before the user id here, while the organisation and department pairs
     * above put the id first.
     */
    private String financeUserName;

    /**
     * Filled only through setFinanceUserId. No other field in this class is derived from or kept
     * in step with it.
     */
    private String financeUserId;

    //接口推送
    private Integer pushFinanceStatus;

    //推送状态
    private String pushFinanceStatusStr;

    //推送失败原因
    private String pushFinanceRemark;

    //备注说明
    private String note;

    // 核销金额
    private BigDecimal financeWriteOffAmt;

    // 本位币核销金额
    private BigDecimal financeWriteOffAmtLocal;

    // 本位币金额
    private BigDecimal totalChargeLocal;

    // 本位币税额
    private BigDecimal taxAmtLocal;

    /** 合同信息 */
    private List<FscContractInfoBO> contractList;

    //支付单主键
    private Long payOrderId;

    //收款单位编码
    private String cashUnitCode;

    //收款单位名称
    private String cashUnitName;

    //现金流量项目编码
    private String cashDetailCode;

    //现金流量项目名称
    private String cashDetailName;

    //调账说明
    private String adjustNote;

    //合同类型
    private String contractType;

    //合同类型
    private String contractTypeStr;

    //业务类型
    private Integer businessType;

    //业务类型
    private String businessTypeStr;

    /** 工程合同类型 */
    private String engineerContractTypeStr;

    /** 合同品类 */
    private String contractCategory;

    /** 合同品类名称 */
    private String contractCategoryStr;

    // 采购员id
    private Long purchaserId;

    //合同名称
    private String contractName;

    /**
     * 签单公司单号
     */
    private String accountEntityCode;

    /**
     * 签单公司名称
     */
    private String accountEntityName;

    /**
     * 境外人员（到账时）是否开票（0，不是，1，是）
     */
    private Integer foreignInvoiceFlag;

    /**
     * 境外人员（到账时）是否开票
     */
    private String foreignInvoiceFlagStr;

    /**
     * 内部订单号(项目号)
     */
    private String ccProjectCode;

    /**
     * 内部订单名称(项目名称)
     */
    private String ccProjectName;

    /**
     * 是否紧急支付（0，不是，1，是）
     */
    private Integer emergencyPayFlag;

    /**
     * 是否紧急支付
     */
    private String emergencyPayFlagStr;

    /**
     * 成本中心名称
     */
    private String costCenterName;

    /**
     * 成本中心代码
     */
    private String costCenterCode;

    /**
     * 业务事项明细代码
     */
    private String businessItemDetailCode;

    /**
     * 业务事项明细名称
     */
    private String businessItemDetailName;

    /**
     * 费用类型code
     */
    private String expenseType;

    /**
     * 费用类型名称
     */
    private String expenseTypeName;

    /**
     * 结算平台是否变更 （0:未变更，1:已变更）
     */
    private Integer settlePlatformChangeFlag = 0;

    /**
     * A plain String with no link to invoiceRemark or editInvoiceRemark. Unlike
     * settlePlatformChangeFlag just above, which starts at 0, this and every other instance field
     * start null on a new response.
     */
    private String invoiceMemo;

    /**
     * The last field: free text with no matching code or name field, read and written through the
     * Lombok-generated getMaterialType and setMaterialType.
     */
    private String materialType;
}
