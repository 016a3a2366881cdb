package com.zenronix.fsc.po;

import java.util.List;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date updateTime;

    private Date updateTimeEnd;

    private Integer orderFlow;

    private Long fscOrderId;

    private Integer orderState;

    private String orderNo;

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

    private List<Long> orderIdList;

    private String settleType;

    private Long refundId;

    private List<Long> fscOrderIds;

    private String buynerNo;

    private Integer orderType;

    private String fscBusiTypeName;

    private String proOrgName;

    private Integer orderNum;

    private BigDecimal actualAmount;

    private String currency;

    private BigDecimal creditAmount;

    private BigDecimal adjustAmount;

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

    private Integer payeeBankAccount;

    private String payeeBankName;

    private String buynerName;
}
