/*
 * Holds one flat record of order, contract, refund, inspection, supplier and operator values as a
 * serializable bean. Lombok's @Data generates accessors, equals, hashCode and toString over every
 * field, and no field has a default or validation.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Because equals and hashCode cover all fields, changing any value changes the hash, so instances
 * must not be mutated while held in hash sets or as map keys.
 */
@Data
public class FscFinanceRefundInvoiceTempAbnormalBO implements Serializable {
	/**
	 * Kept fixed so streams written before compatible field additions still deserialize; changing
	 * it raises InvalidClassException on older data.
	 */
	private static final long serialVersionUID = 100000000413794890L;
	private Long id;
	private BigDecimal amount;
	private Long orderId;
	private Long acceptOrderId;
	private Long fscOrderId;
	private String orderNo;
	private String extOrderNo;
	private String acceptOrderNo;
	private Long erpOrderId;
	private String contractNo;
	private Long contractId;
	private String contractName;
	private String vrContractNo;
	private String unifyContractType;
	private BigDecimal settleAmt;
	private Long refundId;
	private Long abnormalVoucherId;
	private String abnormalVoucherNo;
	/**
	 * Boxed Long, so it is null until set, and unboxing it then throws NullPointerException.
	 */
	private Long refundFlag;
	private String expType;
	private String expTypeId;
	private Long changeOccupyState;
	private Long unifyOrderId;
	private String unifyOrderNo;
	private String proContractNo;
	private Long proContractId;
	private String proContractName;
	private String proContractType;
	private String inspExecution;
	private Date inspectionTime;
	private String proContractSource;
	private BigDecimal qualityAmt;
	private Date qualityDate;
	/**
	 * A separate field from refundAmount with its own accessors, so setting one leaves the other
	 * unchanged.
	 */
	private BigDecimal refundAmt;
	private BigDecimal refundAmount;
	private String contractSegmentCode;
	private String contractSegmentName;
	private String estimateBillGuid;
	private String estimateBillCode;
	private String estimateBizTypeCode;
	private String contractRemark;
	private String contractType;
	private String tempId;
	private String supNo;
	private String supName;
	private BigDecimal changeFeeMoney;
	private String inspectionVoucherId;
	private String inspectionVoucherCode;
	private String createOperId;
	private String createOperName;
	private Date abnormalTime;
}
