package com.zenronix.fsc.busi.api.bo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderListEsSyncReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private String objJson;

    private Long supplierId;

    private Long purchaserId;

    private String purchaserName;

    private Long proOrgId;

    private Long createOperId;

    private Long createOrgId;

    private String orderNo;

    private String extOrderNo;

    private String fscOrderNo;

    private String acceptOrderNo;

    private Date createTime;

    private Date billTime;

    private Date signTime;

    private String invoiceType;

    private String invoiceNo;

    private String invoiceCategory;

    private String buyName;

    private Long accountSetId;

    private String orderSource;

    private String auditType;

    private String orderFlow;

    private Long payerId;

    private Long payeeId;

    private String orderState;

    private String totalCharge;

    private String shouldPayDateStart;

    private String shouldPayDateEnd;

    private Date payTime;

    private String shouldPayType;

    private String makeType;

    private String receiveType;

    private String buildAction;

    private String createOperName;

    private String orderConfirmName;

    private String payOperName;

    private String payConfirmName;

    private Date payConfirmTime;

    private String discountOperName;

    private Date discountOperTime;

    private String inspectionOper;

    private String purPlaceOrderName;

    private BigDecimal creditAmount;

    private String billCycle;

    private List<Object> auditedPostIdList;

    private List<Object> auditedTaskOperIdList;

    private List<Object> taskOperIdList;

    private String auditStatus;

    private Date arrivalTime;

    private Date auditTime;

    private String auditOperName;

    private String previousHandler;
}
