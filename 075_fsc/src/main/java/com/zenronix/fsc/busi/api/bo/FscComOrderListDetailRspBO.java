package com.zenronix.fsc.busi.api.bo;

import java.math.BigDecimal;

import java.util.Date;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderListDetailRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String fscOrderNo;

    private Integer auditType;

    private Integer orderNum;

    private List<Object> acceptOrderNoList;

    private List<Object> extOrderNoList;

    private List<Object> orderIdList;

    private String orderNo;

    private String payChannel;

    private String payMethod;

    private String totalChargeBill;

    private String invoiceNo;

    private String invoiceCode;

    private String sendInfoStr;

    private Long accountSetId;

    private String buyName;

    private Date signTime;

    private Date billTime;

    private String signOperName;

    private String invoiceCategory;

    private String invoiceType;

    private String accountSetName;

    private String shouldPayDateStart;

    private String inspectionOper;

    private String receiverName;

    private String purPlaceOrderName;

    private String billCycle;

    private String billCycleStr;

    private String buildAction;

    private String orderState;

    private String shouldPayType;

    private String orderSource;

    private String payType;

    private List<Object> attachmentList;

    private String payEvidenceUrls;

    private Long fscOrderId;

    private Long supplierId;

    private Long purchaserId;

    private String purchaserName;

    private Long proOrgId;

    private Long createOperId;

    private Long createOrgId;

    private Date createTime;

    private String orderFlow;

    private Long payerId;

    private Long payeeId;

    private String totalCharge;

    private Date shouldPayDateEnd;

    private Date payTime;

    private String makeType;

    private String receiveType;

    private String createOperName;

    private String orderConfirmName;

    private String payOperName;

    private String payConfirmName;

    private Date payConfirmTime;

    private String discountOperName;

    private Date discountOperTime;

    private BigDecimal creditAmount;

    private String payChannelStr;

    private String payMethodStr;

    private String invoiceCategoryStr;

    private String invoiceTypeStr;

    private String buildActionStr;

    private String orderStateStr;

    private String shouldPayTypeStr;

    private String orderSourceStr;

    private String payTypeStr;
}
