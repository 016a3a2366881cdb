/*
 * Walks every synced to-pay pay order of the requesting tenant page by page, collects each page's
 * distinct pay-request claim numbers and passes them to the busi merge write-off service. It then
 * syncs any returned bank check items to ES. Pages are handled one after another within a single
 * call, and a failure on one page is printed and skipped so later pages still run. The reply is
 * always code "0000", whatever happened to the individual pages.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.busibase.atom.api.FscBankCheckItemSyncEsAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemSyncEsAtomReqBO;
import com.zenronix.fsc.common.ability.api.FscAuditMergeWriteOffBankFileAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAuditMergeWriteOffBankFileAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAuditMergeWriteOffBankFileAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscAuditMergeWriteOffBankFileBusiService;
import com.zenronix.fsc.common.busi.bo.FscAuditMergeWriteOffBankFileBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAuditMergeWriteOffBankFileBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscRu;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 合并核销银行对账文件能力
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAuditMergeWriteOffBankFileAbilityService")
public class FscAuditMergeWriteOffBankFileAbilityServiceImpl implements FscAuditMergeWriteOffBankFileAbilityService {


    private static final Logger log = LoggerFactory.getLogger(FscAuditMergeWriteOffBankFileAbilityServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscAuditMergeWriteOffBankFileBusiService fscAuditMergeWriteOffBankFileBusiService;
    @Autowired
    private FscBankCheckItemSyncEsAtomService fscBankCheckItemSyncEsAtomService;

    @PostMapping("mergeWriteOffBankFile")
    public FscAuditMergeWriteOffBankFileAbilityRspBO mergeWriteOffBankFile(@RequestBody FscAuditMergeWriteOffBankFileAbilityReqBO reqBO) {
        FscAuditMergeWriteOffBankFileAbilityRspBO rspBO = new FscAuditMergeWriteOffBankFileAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        //查询所有待付款的付款单信息
        FscOrderPO fscOrderPO =new FscOrderPO();
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);
        fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.SUCCESS);
        fscOrderPO.setOrderState(FscConstants.FscPayOrderState.TO_PAY);
        // The tenant filter comes from the request, so each call covers only that tenant's orders.
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        // pageSize serves both as the size requested for the next page and as the row count of the
        // last page fetched; the loop goes on while the last page was full.
        int pageSize = 100;
        int pageNo=1;

        // Example with 250 matching orders: pages 1 and 2 return 100 each and keep the loop going.
        // Page 3 returns 50, is still processed, and ends the loop. With exactly 200, a third,
        // empty page is fetched before the loop stops.
        while (pageSize >= 100) {
            Page<FscOrderPO> page = new Page<>(pageNo, pageSize);
            List<FscOrderPO> fscOrderPOList = fscOrderMapper.getPayOrderListByPpmNo(fscOrderPO, page);
            // After a full page the value is back to 100, so every page requests the same size.
            // pageNo is advanced before the processing below, so a failure there does not repeat
            // the same page.
            pageSize = ObjectUtil.isEmpty(fscOrderPOList)?0:fscOrderPOList.size();
            pageNo++;
            // 根据付款单支付认领单号去重
            List<String> payRequestClaimNoList = fscOrderPOList.stream().map(FscOrderPO::getPayRequestClaimNo).distinct().collect(Collectors.toList());
            FscAuditMergeWriteOffBankFileBusiReqBO fscAuditMergeWriteOffBankFileBusiReqBO = new FscAuditMergeWriteOffBankFileBusiReqBO();
            fscAuditMergeWriteOffBankFileBusiReqBO.setPayRequestClaimNoList(payRequestClaimNoList);
            fscAuditMergeWriteOffBankFileBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
            try {
                FscAuditMergeWriteOffBankFileBusiRspBO fscAuditMergeWriteOffBankFileBusiRspBO = fscAuditMergeWriteOffBankFileBusiService.auditMergeWriteOffBankFile(fscAuditMergeWriteOffBankFileBusiReqBO);
                // ES sync runs only on "0000" with a non-empty bankCheckIdList. The sync request
                // is built by FscRu.js from the busi response, and its tenant is then set from the
                // ability request.
                if ("0000".equals(fscAuditMergeWriteOffBankFileBusiRspBO.getRespCode()) && ObjectUtil.isNotEmpty(fscAuditMergeWriteOffBankFileBusiRspBO.getBankCheckIdList())) {
                    //银行对账明细同步es
                    FscBankCheckItemSyncEsAtomReqBO syncEsAtomReqBO =FscRu.js(fscAuditMergeWriteOffBankFileBusiRspBO,FscBankCheckItemSyncEsAtomReqBO.class);
                    syncEsAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
                    fscBankCheckItemSyncEsAtomService.bankCheckItemSyncEs(syncEsAtomReqBO);
                }
            } catch (Exception e) {
                // Any exception from the busi call or the ES sync is printed and swallowed, so the
                // loop moves on to the next page.
                e.printStackTrace();
            }
        }
        return rspBO;
    }
}
