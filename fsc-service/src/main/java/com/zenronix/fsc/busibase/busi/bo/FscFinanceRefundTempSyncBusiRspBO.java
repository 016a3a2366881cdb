/*
 * Response holder that adds attachment, relation and abnormal lists to the fields inherited from
 * FscRspBaseBO.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscFinanceRefundInvoiceTempAbnormalBO;
import com.zenronix.fsc.bo.FscFinanceRefundInvoiceTempInvoiceBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * With callSuper=false, equals and hashCode ignore every inherited base field, so two responses
 * that differ only there compare equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FscFinanceRefundTempSyncBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9067430778759546689L;

    /**
     * The lists start null until a setter runs.
     */
    private List<AttachmentBO> attachmentList;

    private List<FscFinanceRefundInvoiceTempInvoiceBO> relationList;

    private List<FscFinanceRefundInvoiceTempAbnormalBO> abnormalList;
}
