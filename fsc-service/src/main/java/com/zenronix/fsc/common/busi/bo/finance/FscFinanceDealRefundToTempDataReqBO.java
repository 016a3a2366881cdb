/*
 * Holds one refund's ID, its contract ID and a temporary-record ID, plus lists of item links,
 * drafts, bank statements and attachments for copying into temporary data. Unset lists are null
 * rather than empty.
 */
package com.zenronix.fsc.common.busi.bo.finance;

import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import com.zenronix.fsc.po.FscFinanceRefundItemPO;
import lombok.Data;

import java.util.List;

/**
 * 风控-处理退款单数据到临时表中 原子bo
 **/
@Data
public class FscFinanceDealRefundToTempDataReqBO {

    private Long tempId;

    private Long refundId;

    private Long contractId;

    /**
     * 退款单明细关联关系
     */
    private List<FscFinanceRefundItemPO> refundItem;

    /**
     * 汇票表
     */
    private List<FscFinanceDraftInfoPO> draftInfo;

    /**
     * 银行流水表
     */
    private List<FscFinanceBankStatementPO> bankStatement;

    /**
     * 附件表
     */
    private List<FscAttachmentPO> attachments;

}
