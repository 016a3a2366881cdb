/*
 * Forwards one check result to an external service, records the push outcome on the matching
 * stored check-result rows, and on success notifies the order service. Push status starts as
 * PUSHED and is downgraded to PUSH_FAIL on a response code other than "0000" or on any exception,
 * and both the database update and the follow-up call depend on that one field. Exceptions from
 * the external call are caught and logged only at debug level, while failures in the update or the
 * follow-up call propagate.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.ObjectUtil;

import com.zenronix.fsc.bill.busi.api.FscIspSynsBillCheckStatusBsuiService;
import com.zenronix.fsc.bill.busi.bo.FscIspSynsBillCheckStatusBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscIspSynsBillCheckStatusBusiRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscExtIspSynsBillCheckStatusServiceReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscExtIspSynsBillCheckStatusServiceRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderSyncCheckStatusReqBO;
import com.zenronix.fsc.busibase.external.api.isp.FscExtIspSynsBillCheckStatusService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderSyncCheckStatusAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.po.FscCheckResultPO;

import java.util.Date;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @ClassName: FscIspSynsBillCheckStatusBsuiServiceImpl
 */
@Slf4j
@Service
public class FscIspSynsBillCheckStatusBsuiServiceImpl implements FscIspSynsBillCheckStatusBsuiService {

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    @Autowired
    private FscExtIspSynsBillCheckStatusService fscExtIspSynsBillCheckStatusService;

    @Autowired
    private FscUocOrderSyncCheckStatusAbilityService fscUocOrderSyncCheckStatusAbilityService;

    @Override
    public FscIspSynsBillCheckStatusBusiRspBO syncBillCheckStatus(FscIspSynsBillCheckStatusBusiReqBO reqBO) {
        // Copies every field except acceptOrderId, which is used only to select the rows to
        // update.
        FscExtIspSynsBillCheckStatusServiceReqBO fscExtIspSynsBillCheckStatusServiceReqBO = new FscExtIspSynsBillCheckStatusServiceReqBO();
        fscExtIspSynsBillCheckStatusServiceReqBO.setOrderNum(reqBO.getOrderNum());
        fscExtIspSynsBillCheckStatusServiceReqBO.setBillCheckStatus(reqBO.getBillCheckStatus());
        fscExtIspSynsBillCheckStatusServiceReqBO.setReviewer(reqBO.getReviewer());
        fscExtIspSynsBillCheckStatusServiceReqBO.setReviewTime(reqBO.getReviewTime());
        fscExtIspSynsBillCheckStatusServiceReqBO.setVBillCode(reqBO.getVBillCode());
        // A null response also ends in PUSH_FAIL, because reading its code throws inside the try.
        FscExtIspSynsBillCheckStatusServiceRspBO fscExtIspSynsBillCheckStatusServiceRspBO = null;
        FscCheckResultPO set = new FscCheckResultPO();
        // The filter keys are parsed with a null default, so a non-numeric id such as "A12"
        // becomes null instead of throwing.
        FscCheckResultPO where = new FscCheckResultPO();
        where.setAcceptOrderId(Convert.toLong(reqBO.getAcceptOrderId(), null));
        where.setOrderId(Convert.toLong(reqBO.getOrderNum(), null));
        // Time is taken before the call, so it records when the attempt started and is reused as
        // the push date sent to the order service.
        set.setPushTime(new Date());
        set.setPushStatus(FscConstants.BillCheckPushState.PUSHED);
        try {
            fscExtIspSynsBillCheckStatusServiceRspBO = fscExtIspSynsBillCheckStatusService.syncBillCheckStatus(fscExtIspSynsBillCheckStatusServiceReqBO);
            // Only the exact code "0000" counts as success; any other code, including null, marks
            // the push as failed.
            if (!"0000".equals(fscExtIspSynsBillCheckStatusServiceRspBO.getRespCode())) {
                set.setPushStatus(FscConstants.BillCheckPushState.PUSH_FAIL);
            }
        }catch (Exception e) {
            set.setPushStatus(FscConstants.BillCheckPushState.PUSH_FAIL);
            // The exception is logged only when debug logging is enabled.
            if (log.isDebugEnabled()) {
                log.debug("对账同步推送isp失败：", e);
            }
        }
        // The update is skipped when neither id could be parsed, so no update runs with both
        // filter keys null.
        if (ObjectUtil.isNotNull(where.getAcceptOrderId()) || ObjectUtil.isNotNull(where.getOrderId())) {
            fscCheckResultMapper.updateBy(set, where);
        }

        //推送成功后同步UOC对账状态
        if (FscConstants.BillCheckPushState.PUSHED.equals(set.getPushStatus())) {
            FscUocOrderSyncCheckStatusReqBO fscUocOrderSyncCheckStatusReqBO = new FscUocOrderSyncCheckStatusReqBO();
            // Both values come from the request strings, so they must be numeric to give Long ids.
            fscUocOrderSyncCheckStatusReqBO.setInspectionVoucherId(Convert.toLong(fscExtIspSynsBillCheckStatusServiceReqBO.getVBillCode()));
            fscUocOrderSyncCheckStatusReqBO.setOrderId(Convert.toLong(fscExtIspSynsBillCheckStatusServiceReqBO.getOrderNum()));
            fscUocOrderSyncCheckStatusReqBO.setPushState(FscConstants.BillCheckPushState.PUSHED);
            fscUocOrderSyncCheckStatusReqBO.setPushDate(set.getPushTime());
            // Runs after the row is already marked PUSHED, so if this call fails the stored status
            // stays PUSHED.
            fscUocOrderSyncCheckStatusAbilityService.dealSyncCheckStatus(fscUocOrderSyncCheckStatusReqBO);
        }
        // The response carries no data, so callers cannot tell from it whether the push succeeded.
        return new FscIspSynsBillCheckStatusBusiRspBO();
    }
}
