/*
 * Creates receivable claim records for drafts inside one transaction, then asks an external
 * service to release the drafts' occupation. The method rejects duplicate serial numbers and gets
 * one claim number per item. It maps each input item onto a claim with fixed statuses and parsed
 * numeric fields. It then batch-inserts the claims and calls the release service with their ledger
 * ids. pushYc pushes a single claim and records the outcome in its status field.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.bo.FscDraftReleaseOccReqBO;
import com.zenronix.fsc.busibase.external.api.esb.FscDraftReleaseOccService;
import com.zenronix.fsc.common.ability.api.FscPushYcRecvClaimBillAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushYcRecvClaimBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushYcRecvClaimBillAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscRecvClaimDraftCreateBO;
import com.zenronix.fsc.common.busi.api.FscClaimCreateYCDractBusiService;
import com.zenronix.fsc.common.busi.bo.FscClaimCreateYCDractBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscClaimCreateYCDractBusiRspBO;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.enums.FscClaimRecvStatusEnum;
import com.zenronix.fsc.enums.FscRecvTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.umc.general.ability.api.UmcOperationRecvBankPageListQueryAbilityService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class FscClaimCreateYCDractBusiServiceImpl implements FscClaimCreateYCDractBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscClaimCreateYCDractBusiServiceImpl.class);

    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;

    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    @Autowired
    private UmcOperationRecvBankPageListQueryAbilityService umcOperationRecvBankPageListQueryAbilityService;

    @Autowired
    private FscPushYcRecvClaimBillAbilityService fscPushYcRecvClaimBillAbilityService;

    @Autowired
    private FscDraftReleaseOccService fscDraftReleaseOccService;

    @Value("${BANK_ACCOUNT_DRAFT:1121001001001-0047}")
    private String bankAccount;

    @Value("${fsc.member.invoice.agentAccount:10000001}")
    private String agent;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscClaimCreateYCDractBusiRspBO createYcdract(FscClaimCreateYCDractBusiReqBO reqBO) {


        FscRecvClaimPO queryVo = new FscRecvClaimPO();
        queryVo.setSerialNumberList(reqBO.getInfoBos().stream().map(obj -> obj.getSerialNumber()).collect(Collectors.toList()));
        queryVo.setExcludeRecvStatus(FscClaimRecvStatusEnum.DELETE.getCode());
        List<FscRecvClaimPO> list = fscRecvClaimMapper.queryAll(queryVo);
        if (!CollectionUtils.isEmpty(list)) {
            throw new FscBusinessException("190000", list.get(0).getSerialNumber() + "银行流水号重复！");
        }

        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setEncodedRuleCode("COLLECTION_CLAIM");
        // One claim number is requested per item. The loop takes the number at the item's index,
        // so the returned list must hold at least as many numbers as there are items.
        encodedSerialGetServiceReqBO.setNum(reqBO.getInfoBos().size());
        encodedSerialGetServiceReqBO.setOrgType("-1");
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);


        List<FscRecvClaimPO> claimPOS = new ArrayList<>();
        List<FscRecvClaimDraftCreateBO> infoBos = reqBO.getInfoBos();
        Date date = new Date();
        for (int i = 0; i < reqBO.getInfoBos().size(); i++) {
            FscRecvClaimDraftCreateBO infoBo = infoBos.get(i);
            FscRecvClaimPO po = new FscRecvClaimPO();
            // copyProperties fills same-named fields of matching type. Input fields held as
            // strings that map to numeric claim fields are converted explicitly below.
            BeanUtils.copyProperties(infoBo, po);
            po.setClaimId(Sequence.getInstance().nextId());
            po.setClaimNo(encodedSerialGetServiceRspBO.getSerialNoList().get(i));
            po.setRecvType(FscRecvTypeEnum.SHOULD_RECV.getCode());
            // recvAmt, handleUserId, handledeptId and customerNo arrive as strings. A value that
            // is not a valid number throws NumberFormatException, which rolls the transaction
            // back.
            po.setRecvAmt(new BigDecimal(infoBo.getRecvAmt()));
            po.setNoClaimAmt(po.getRecvAmt());
            po.setHandleUserId(Long.parseLong(infoBo.getHandleUserId()));
            po.setHandleDeptId(Long.parseLong(infoBo.getHandledeptId()));
            po.setHandleDeptName(infoBo.getHandledeptName());
            // The maintainer fields mirror the handler fields, and the handler name comes from the
            // property copy.
            po.setMaintainUserId(po.getHandleUserId());
            po.setMaintainUserName(po.getHandleUserName());
            po.setMaintainDeptId(po.getHandleDeptId());
            po.setMaintainDeptName(po.getHandleDeptName());
            po.setCustomerNo(Long.parseLong(infoBo.getCustomerNo()));
            po.setNoClaimAmt(po.getRecvAmt());
            po.setCreateTime(date);
            po.setUpdateTime(date);
            // Receive date, create time and update time all use the same moment, captured before
            // the loop.
            po.setRecvDate(date);
            po.setRecvStatus("102");
            po.setClaimStatus("0");
            po.setStatus(0);
            po.setCurrency("CNY");
            po.setAccountBranch("票据银行");
            claimPOS.add(po);
        }
        // No item is filtered here, so every input item becomes a claim in this insert.
        fscRecvClaimMapper.insertDraftBatch(claimPOS);


        FscDraftReleaseOccReqBO releaseOccReqBO = new FscDraftReleaseOccReqBO();
        releaseOccReqBO.setDraftList(claimPOS.stream().map(x->x.getLedgerId()).collect(Collectors.toList()));
        // The release request names the first claim's handler as the user for the whole batch.
        releaseOccReqBO.setYcUserId(claimPOS.get(0).getHandleUserId() + "");
        // Ledger ids are taken from fields copied from the input; the release call runs after the
        // insert, and a non-0000 reply code throws, which rolls the insert back.
        releaseOccReqBO.setType("3");
        releaseOccReqBO.setAgentAccount(agent);
        // The reply code must be exactly 0000. Anything else fails and rolls back the inserted
        // claims.
        if (!"0000".equals(fscDraftReleaseOccService.draftReleaseOcc(releaseOccReqBO).getRespCode())) {
            throw new FscBusinessException("190000", "票据释放占用失败！");
        }

        FscClaimCreateYCDractBusiRspBO rspBO = new FscClaimCreateYCDractBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Pushes one claim and writes status 1 when the reply code is 0000, or 0 otherwise. The update
     * touches only the claim identified by claimId.
     */
    private void pushYc(Long claimId) {
        FscPushYcRecvClaimBillAbilityReqBO abilityReqBO = new FscPushYcRecvClaimBillAbilityReqBO();
        abilityReqBO.setClaimId(claimId);
        FscPushYcRecvClaimBillAbilityRspBO abilityRspBO = fscPushYcRecvClaimBillAbilityService.pushYcRecvClaimBill(abilityReqBO);
        if (!abilityRspBO.getRespCode().equals("0000")) {
            FscRecvClaimPO updateVo = new FscRecvClaimPO();
            updateVo.setClaimId(claimId);
            updateVo.setStatus(0);
            fscRecvClaimMapper.update(updateVo);
        } else {
            FscRecvClaimPO updateVo = new FscRecvClaimPO();
            updateVo.setClaimId(claimId);
            updateVo.setStatus(1);
            fscRecvClaimMapper.update(updateVo);
        }
    }


}
