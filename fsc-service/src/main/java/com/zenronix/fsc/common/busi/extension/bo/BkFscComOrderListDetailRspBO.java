/*
 * Detail view of one settlement order, filled by
 * BkFscComOrderDetailQueryBusiServiceImpl.qryOrderDetailBusi. Fields whose names match
 * BkFscOrderPO are copied over through a JSON round trip. The remaining fields come from the
 * relation, invoice, attachment and item queries. Each field ending in Str holds the dictionary or
 * lookup text for the code field it pairs with. respCode and respDesc are inherited and are set to
 * 0000 on success.
 */
package com.zenronix.fsc.common.busi.extension.bo;

import java.util.Date;

import java.math.BigDecimal;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BkFscComOrderListDetailRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * True when the category code is WN or DF, otherwise false.
     */
    private Boolean isWnAndDf;

    private String fscOrderNo;

    /**
     * Set to 0 for the PAY flow and to 1 for the three service fee flows. Because it is a
     * primitive int, any other flow reads 0 unless the JSON copy filled it.
     */
    private int auditType;

    private Boolean isNcCallBackInvoice;

    private int orderNum;

    private List<String> acceptOrderNoList;

    private List<Long> orderIdList;

    private String payStageStr;

    private List<String> payStageList;

    private List<String> orderNo;

    private List<String> extOrderNoList;

    private String approvalState;

    private String categoryCode;

    private String supplierType;

    private String payChannel;

    private String payMethod;

    private Integer invoiceCategory;

    private String invoiceType;

    private BigDecimal totalChargeBill;

    /**
     * Set to 0 when the invoice amounts add up exactly to the order total and to 1 otherwise; it
     * stays unset when there are no invoice rows.
     */
    private String invoiceFlag;

    private String invoiceNo;

    private String invoiceCode;

    private String billDate;

    private String mailFlag;

    private List<String> sendInfoStr;

    private String billCycle;

    private Integer orderFlow;

    private String busiCategory;

    private String buildAction;

    private String orderState;

    private String shouldPayType;

    private String orderSource;

    private String payType;

    private List<String> attachmentList;

    private List<String> payEvidenceUrls;

    private BigDecimal totalPayCharge;

    private BigDecimal totalReturnCharge;

    /**
     * Set to 1 when at least one unpaid item is counted, otherwise 0.
     */
    private String payFlag;

    private String approvalStateStr;

    private String categoryCodeStr;

    private String supplierTypeStr;

    private String payChannelStr;

    private String payMethodStr;

    private String invoiceCategoryStr;

    private String invoiceTypeStr;

    private String billCycleStr;

    private String busiCategoryStr;

    private String buildActionStr;

    private String orderStateStr;

    private String shouldPayTypeStr;

    private String orderSourceStr;

    private String payTypeStr;

    private String orderFlowStr;

    private Long accountSetId;

    private String buyName;

    private Date signTime;

    private Date billTime;

    private String signOperName;

    private String accountSetName;
}
