/*
 * Response returned after a settlement bill is created, adding an approval flag and audit-notice
 * data to the shared base response.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 *@description:生成结算单业务处理-出参
 **/
@Data
public class FscCreateFinanceBillOrderBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 5734855801083655514L;

    /**
     * Starts as false rather than null, so a caller that reads it before it is set gets false.
     */
    @Getter
    @Setter
    private Boolean approvalFlag=false;


    @Getter
    @Setter
    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;

    /**
     * 通知单order集合
     */
    @Getter
    @Setter
    private List<Long> noticeOrderIds;
}
