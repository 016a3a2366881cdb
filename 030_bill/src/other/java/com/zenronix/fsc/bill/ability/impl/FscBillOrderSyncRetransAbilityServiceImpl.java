/*
 * Retries financial-order operations that failed earlier and were logged as fail-log rows.
 * dealRetrans selects rows still waiting to be handled for three business types and marks each row
 * as in progress. It then replays the row through the matching service: invoice sign push, invoice
 * issuing, or order creation from a stored request. updateStatus writes the outcome back, with
 * getDealStatus turning a response into SUCCESS or FAIL and a thrown exception recorded as FAIL
 * with its message. Rows are handled one at a time in the order the mapper returns them.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceImplAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderSyncRetransAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceImplAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSyncRetransAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSyncRetransAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderFailLogMapper;
import com.zenronix.fsc.po.FscOrderFailLogPO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderSyncRetransAbilityService")
public class FscBillOrderSyncRetransAbilityServiceImpl implements FscBillOrderSyncRetransAbilityService {
    @Autowired
    private FscOrderFailLogMapper fscOrderFailLogMapper;
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;
    @Autowired
    private FscBillOrderInvoiceSignAbilityService fscBillOrderInvoiceSignAbilityService;
    @Autowired
    private FscBillInvoiceImplAbilityService fscBillInvoiceImplAbilityService;
    @Autowired
    private FscBillOrderCreateAbilityService fscBillOrderCreateAbilityService;

    @Override
    @PostMapping("dealRetrans")
    public FscBillOrderSyncRetransAbilityRspBO dealRetrans(@RequestBody FscBillOrderSyncRetransAbilityReqBO reqBO){
        // Copies request fields into a fail-log query object through a JSON round trip, so fields
        // with matching names become part of the object passed to getList.
        FscOrderFailLogPO fscOrderFailLogPO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderFailLogPO.class);
        // Set after the copy, so this status filter replaces any dealStatus taken from the
        // request.
        fscOrderFailLogPO.setDealStatus(FscConstants.FscOrderFailRetransDealStatus.WAIT_DEAL);
        List<Integer> busiTypes = new ArrayList<>();
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_SIGN_FAIL);
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_BILL_FAIL);
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_DOWN_TAKE_UP_FAIL);
        // Likewise replaces any busiTypes from the request; these three types are the only ones
        // the loop below dispatches.
        fscOrderFailLogPO.setBusiTypes(busiTypes);
        List<FscOrderFailLogPO> fscOrderFailLogPOS =  fscOrderFailLogMapper.getList(fscOrderFailLogPO);
        if (!CollectionUtils.isEmpty(fscOrderFailLogPOS)) {
            for (FscOrderFailLogPO fscOrderFailLog : fscOrderFailLogPOS) {
                // Marked DEALLING with a null description before the replay, so the row shows as
                // in progress while its downstream call runs.
                updateStatus(FscConstants.FscOrderFailRetransDealStatus.DEALLING,fscOrderFailLog.getId(),null);
                // Stays null when the row's busiType matches none of the three checks below.
                FscRspBaseBO fscRspBaseBO = null;
                try {
                    if (FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_SIGN_FAIL.equals(fscOrderFailLog.getBusiType())) {
                        //电子发票推验签同步
                        fscRspBaseBO = dealInvoiceSignSync(fscOrderFailLog);
                    }
                    if (FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_BILL_FAIL.equals(fscOrderFailLog.getBusiType())) {
                        //电子发票开具同步
                        fscRspBaseBO = dealInvoiceSubmitSync(fscOrderFailLog);
                    }
                    if (FscConstants.FscOrderFailRetansBusiType.FSC_DOWN_TAKE_UP_FAIL.equals(fscOrderFailLog.getBusiType())) {
                        //下账单生单
                        fscRspBaseBO = dealDownTakeUpCreate(fscOrderFailLog);
                    }
                } catch (Exception e) {
                    // Any exception from a replay, such as a stored create request that fails to
                    // parse, is recorded as FAIL with its message. The loop then moves on to the
                    // next row, so one bad row does not stop the batch.
                    updateStatus(FscConstants.FscOrderFailRetransDealStatus.FAIL,fscOrderFailLog.getId(),e.getMessage());
                    continue;
                }
                // A response is judged by getDealStatus and its respDesc is saved. The bare
                // responses returned for a missing objId or a blank busiFailDesc are judged the
                // same way.
                if (null != fscRspBaseBO ) {
                    updateStatus(getDealStatus(fscRspBaseBO),fscOrderFailLog.getId(),fscRspBaseBO.getRespDesc());
                }else{
                    // A row of no recognised type goes back to WAIT_DEAL, so it stays eligible for
                    // a later run.
                    updateStatus(FscConstants.FscOrderFailRetransDealStatus.WAIT_DEAL,fscOrderFailLog.getId(),null);
                }
            }
        }

        // Always a fresh empty response; per-row results show only in the fail-log rows.
        return new FscBillOrderSyncRetransAbilityRspBO();
    }

    /**
     * 电子发票推验签同步处理
     */
    private FscRspBaseBO dealInvoiceSignSync(FscOrderFailLogPO fscOrderFailLog) {
        // Without an object id there is no order to replay, so a bare response is returned instead
        // of calling the service.
        if (null == fscOrderFailLog.getObjId()) {
            return new FscRspBaseBO();
        }
        FscBillOrderInvoiceSignAbilityReqBO signAbilityReqBO = new FscBillOrderInvoiceSignAbilityReqBO();
        signAbilityReqBO.setOrderId(fscOrderFailLog.getObjId());
        // Re-sends the sign push for the order with the auto-sign flag set to "0".
        signAbilityReqBO.setAutoSignFlag("0");
        return fscBillOrderInvoiceSignAbilityService.dealOrderInvoiceSign(signAbilityReqBO);
    }

    /**
     * 电子发票开具同步处理
     */
    private FscRspBaseBO dealInvoiceSubmitSync(FscOrderFailLogPO fscOrderFailLog) {
        if (null == fscOrderFailLog.getObjId()) {
            return new FscRspBaseBO();
        }
        FscBillInvoiceImplAbilityReqBO fscBillInvoiceImplAbilityReqBO = new FscBillInvoiceImplAbilityReqBO();
        fscBillInvoiceImplAbilityReqBO.setOrderId(fscOrderFailLog.getObjId());
        return fscBillInvoiceImplAbilityService.dealInvoiceImpl(fscBillInvoiceImplAbilityReqBO);
    }

    /**
     * 下账单生单处理
     */
    private FscRspBaseBO dealDownTakeUpCreate(FscOrderFailLogPO fscOrderFailLog) {
        // For this type busiFailDesc holds the original create request as JSON, which is parsed
        // back and resubmitted unchanged; a blank value leaves nothing to replay.
        if (StringUtils.isBlank(fscOrderFailLog.getBusiFailDesc())) {
            return new FscRspBaseBO();
        }
        FscBillOrderCreateAbilityReqBO fscBillOrderCreateAbilityReqBO = JSON.parseObject(fscOrderFailLog.getBusiFailDesc(),FscBillOrderCreateAbilityReqBO.class);
        return fscBillOrderCreateAbilityService.dealCreate(fscBillOrderCreateAbilityReqBO);
    }

    /**
     * Updates one log row by id, passing the status and description through as given, including a
     * null description.
     */
    private void updateStatus(Integer status,Long id,String desc) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setId(id);
        fscOrderFailLogUpdateBusiReqBO.setDealStatus(status);
        fscOrderFailLogUpdateBusiReqBO.setDealResultDesc(desc);
        fscOrderFailLogUpdateBusiService.dealUpdate(fscOrderFailLogUpdateBusiReqBO);
    }

    private Integer getDealStatus(FscRspBaseBO fscRspBaseBO) {
        // Only the exact code "0000" counts as success; any other code, null included, gives FAIL.
        // For example, "0000" gives SUCCESS and "9999" gives FAIL.
        if ("0000".equals(fscRspBaseBO.getRespCode())) {
            return FscConstants.FscOrderFailRetransDealStatus.SUCCESS;
        }
        return FscConstants.FscOrderFailRetransDealStatus.FAIL;
    }
}
