/*
 * Paged response whose rows are FscOrderItemTempQryListBO, with header data beside the page:
 * segment and estimate-bill identifiers, amount totals, a remark and attachments.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class FscOrderItemTempQryListAbilityRspBO extends FscRspPageBaseBO<FscOrderItemTempQryListBO> {

    private static final long serialVersionUID = -8269943330071254622L;

    private String contractSegmentName;
    private String contractSegmentCode;
    private String estimateBillGuid;
    private String estimateBillCode;
    private String estimateBizTypeCode;

    /**
     * Totals come in pairs, a plain amount and its Local counterpart, all as BigDecimal.
     */
    private BigDecimal contractLeaveInvoiceAmtCount;
    private BigDecimal contractLeaveInvoiceAmtLocalCount;
    private BigDecimal settleAmtCount;
    private BigDecimal settleAmtLocalCount;

    private String contractRemark;
    private List<AttachmentBO> attachmentList;

}
