/*
 * Polls for the outcome of refunds still in the initiated state and reindexes the reconciliation
 * items they touch. queryRefundStatus loads the tenant's refund records in that state and passes
 * each one to fscBillQueryRefundStatusBusiService. Whenever the answer names a bank check ID, that
 * ID goes to fscBankCheckItemSyncEsAtomService. Failures on single records are logged and skipped,
 * so the response reports success once the loop finishes.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscBankCheckItemSyncEsAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemSyncEsAtomReqBO;
import com.zenronix.fsc.common.ability.api.FscBillQueryRefundStatusAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillQueryRefundStatusAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBillQueryRefundStatusAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscBillQueryRefundStatusBusiService;
import com.zenronix.fsc.common.busi.bo.FscBillQueryRefundStatusBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillQueryRefundStatusBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBankRefundRecodeMapper;
import com.zenronix.fsc.po.FscBankRefundRecodePO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBillQueryRefundStatusAbilityService")
public class FscBillQueryRefundStatusAbilityServiceImpl implements FscBillQueryRefundStatusAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillQueryRefundStatusAbilityServiceImpl.class);
    @Autowired
    private FscBankRefundRecodeMapper fscBankRefundRecodeMapper;
    @Autowired
    private FscBillQueryRefundStatusBusiService fscBillQueryRefundStatusBusiService;
    @Autowired
    private FscBankCheckItemSyncEsAtomService fscBankCheckItemSyncEsAtomService;

    /**
     * 退款状态查询
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "queryRefundStatus")
    public FscBillQueryRefundStatusAbilityRspBO queryRefundStatus(@RequestBody FscBillQueryRefundStatusAbilityReqBO reqBO) {
        FscBillQueryRefundStatusAbilityRspBO rspBO = new FscBillQueryRefundStatusAbilityRspBO();
        // The success code is set up front and never changed by the loop, so per-record failures
        // do not alter the answer.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // 查询需要实时查询的退款记录
        FscBankRefundRecodePO fscBankRefundRecodePO = new FscBankRefundRecodePO();
        // Filtering on INITIATE limits polling to refunds that still need a status check, and the
        // tenant ID keeps it to the caller's tenant.
        fscBankRefundRecodePO.setRefundState(FscConstants.REFUND_STATE.INITIATE);
        fscBankRefundRecodePO.setSysTenantId(reqBO.getSysTenantId());
        List<FscBankRefundRecodePO> fscBankRefundRecodePOS = fscBankRefundRecodeMapper.getList(fscBankRefundRecodePO);
        // With no pending refunds, a fresh response is returned instead of rspBO, so its code and
        // description stay unset.
        if (ObjectUtil.isEmpty(fscBankRefundRecodePOS)) {
            return new FscBillQueryRefundStatusAbilityRspBO();
        }
        for (FscBankRefundRecodePO refundRecode : fscBankRefundRecodePOS) {
            FscBillQueryRefundStatusBusiReqBO fscBillQueryRefundStatusBusiReqBO = new FscBillQueryRefundStatusBusiReqBO();
            fscBillQueryRefundStatusBusiReqBO.setFscBankRefundRecodePO(refundRecode);
            fscBillQueryRefundStatusBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
            log.info("实时查询退款接口入参：{}", JSON.toJSONString(fscBillQueryRefundStatusBusiReqBO));
            FscBillQueryRefundStatusBusiRspBO fscBillQueryRefundStatusBusiRspBO = null;
            // A thrown exception is printed and leaves the response null. The checks below then
            // treat it as a failed query for that record only.
            try {
                fscBillQueryRefundStatusBusiRspBO = fscBillQueryRefundStatusBusiService.queryRefundStatus(fscBillQueryRefundStatusBusiReqBO);
            } catch (Exception e) {
                e.printStackTrace();
            }
            log.info("实时查询退款接口出参：{}", JSON.toJSONString(fscBillQueryRefundStatusBusiRspBO));
            // A failure is only logged, and the loop moves on to the next record.
            if (null == fscBillQueryRefundStatusBusiRspBO || !"0000".equals(fscBillQueryRefundStatusBusiRspBO.getRespCode())) {
                log.info("退款记录id:{},退款查询失败", refundRecode.getBankRefundId());
            }
            // The item sync depends only on a bank check ID being present, not on the response
            // code. A non-"0000" answer that still carries an ID therefore triggers it.
            if (null != fscBillQueryRefundStatusBusiRspBO && null != fscBillQueryRefundStatusBusiRspBO.getBankCheckId()) {
                // 同步对账明细至ES
                FscBankCheckItemSyncEsAtomReqBO fscBankCheckItemSyncEsAtomReqBO = new FscBankCheckItemSyncEsAtomReqBO();
                fscBankCheckItemSyncEsAtomReqBO.setBankCheckId(fscBillQueryRefundStatusBusiRspBO.getBankCheckId());
                fscBankCheckItemSyncEsAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
                // The sync is made per record, so two refunds on the same bank check ID cause two
                // sync calls for it.
                fscBankCheckItemSyncEsAtomService.bankCheckItemSyncEs(fscBankCheckItemSyncEsAtomReqBO);
            }
        }
        return rspBO;
    }
}
