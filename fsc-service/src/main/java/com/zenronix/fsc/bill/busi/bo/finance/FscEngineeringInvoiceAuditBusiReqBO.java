/*
 * Carries the input for an engineering invoice audit as a plain data holder: one or more order
 * ids, the audit result and advice, payment and finance details, payable and pay-item lines, and
 * attachments. Lombok's @Data generates its getters, setters and toString, and it inherits the
 * common request fields from FscReqBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscEngineeringInvoiceAuditBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 1689377799098460371L;
    private Long orderId;
    private Integer auditResult;
    private String auditAdvice;
    private Integer orderFlow;
    private List<Long> orderIds;

    private String bizDeptCode;
    private String bizDeptName;
    private String bizDeptOrgId;
    private String financeOrgId;
    private String financeOrgName;
    private String cashItemCode;
    private String cashItemName;
    private String cashDetailCode;
    private String cashDetailName;
    private Integer paySource;
    private BigDecimal exchangeRate;
    private Date payDate;
    private Integer paymentType;
    private Integer isAgent;
    private String agentCompanyName;
    private String agentCompanyCode;
    private BigDecimal totalAmount;

    private Long payOrderId;

    private List<FscShouldPayBO> fscShouldPayBOS;

    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    private List<AttachmentBO> attachmentList;

    private String remark;

    private BigDecimal payAmount;

    private Integer curStatus;

    private String fscOrderNo;

    private String contractSegmentCode;

    private String contractSegmentName;

    /**
     * Elements are untyped Objects, so readers must check and cast each entry themselves.
     */
    private List<Object> stationsList;
}
