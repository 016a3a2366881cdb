/*
 * Creates unclaimed receipt claim records, with their attachments, from incoming bank flow items.
 * It first rejects the batch if any serial number already exists on a non-deleted claim. Claim
 * numbers are requested in one call for the whole batch and handed out by item position. Each item
 * is copied into a claim record through a JSON round trip, and items that match the configured
 * account and customer filters are skipped. The remaining claims and their attachments are then
 * written in two batch inserts.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.AttachmentExtensionBO;
import com.zenronix.fsc.common.ability.bo.FscAttachmentExtensionBO;
import com.zenronix.fsc.common.ability.bo.FscClaimCreateNewYCCashAbilityBO;
import com.zenronix.fsc.common.ability.bo.FscClaimCreateNewYCCashAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimCreateNewYCCashAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscClaimCreateNewYCCashBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.enums.FscClaimRecvStatusEnum;
import com.zenronix.fsc.enums.FscClaimStatusEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscClaimCreateNewYCCashBusiServiceImpl implements FscClaimCreateNewYCCashBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscClaimCreateNewYCCashBusiServiceImpl.class);

    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;

    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    /**
     * When true, the three account and customer rules in createNewYCCash drop matching items. Each
     * value below has a default that a property with the same key overrides.
     */
    @Value("${receive.yc.cash.filter.enable:true}")
    private Boolean flag;

    @Value("${receive.yc.cash.bankA:0200004219200044858}")
    private String filterBankA;

    @Value("${receive.yc.cash.customerA:财付通支付科技有限公司}")
    private String filterCustomerA;

    @Value("${receive.yc.cash.bankB:110060224018010044276}")
    private String filterBankB;

    @Value("${receive.yc.cash.customerB1:银联商务股份有限公司}")
    private String filterCustomerB1;

    @Value("${receive.yc.cash.customerB2:上海银联电子支付服务有限公司}")
    private String filterCustomerB2;

    @Value("${receive.yc.cash.bankC1:344156031822}")
    private String filterBankC1;

    @Value("${receive.yc.cash.bankC2:336356031826}")
    private String filterBankC2;

    @Value("${receive.yc.cash.customerC1:示例控股总部}")
    private String filterCustomerC1;

    @Value("${receive.yc.cash.customerC2:示例实业总部}")
    private String filterCustomerC2;

    @Override
    @FscDuplicateCommitLimit
    public FscClaimCreateNewYCCashAbilityRspBO createNewYCCash(FscClaimCreateNewYCCashAbilityReqBO reqBO) {

        FscRecvClaimPO queryVo = new FscRecvClaimPO();
        // Serial numbers from the whole request are checked together. The first match found is
        // named in the error, and nothing is inserted.
        queryVo.setSerialNumberList(reqBO.getInfoBos().stream().map(obj -> obj.getSerialNumber()).collect(Collectors.toList()));
        queryVo.setExcludeRecvStatus(FscClaimRecvStatusEnum.DELETE.getCode());
        List<FscRecvClaimPO> list = fscRecvClaimMapper.queryAll(queryVo);
        if (!CollectionUtils.isEmpty(list)) {
            throw new FscBusinessException("190000", list.get(0).getSerialNumber() + "银行流水号重复！");
        }

        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setEncodedRuleCode("COLLECTION_CLAIM");
        // Numbers are requested for every item, filtered or not, because the loop takes the number
        // at the item's own index. A skipped item leaves its number unused.
        encodedSerialGetServiceReqBO.setNum(reqBO.getInfoBos().size());
        encodedSerialGetServiceReqBO.setOrgType("-1");
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);

        List<AttachmentExtensionBO> extensionAddList = new LinkedList<>();
        List<FscRecvClaimPO> claimPOS = new ArrayList<>();
        List<FscClaimCreateNewYCCashAbilityBO> infoBos = reqBO.getInfoBos();
        Date date = new Date();
        for (int i = 0; i < reqBO.getInfoBos().size(); i++) {
            FscClaimCreateNewYCCashAbilityBO infoBo = infoBos.get(i);
            // Serializing the item to JSON and parsing it as FscRecvClaimPO copies the fields
            // whose JSON names match. The fields set below override or add to them.
            FscRecvClaimPO po = JSONObject.parseObject(JSONObject.toJSONString(infoBo), FscRecvClaimPO.class);
            // The rules compare trimmed values: account A with customer A, account B with customer
            // B1 or B2, or account C1 or C2 with any customer other than C1 and C2. For example,
            // account C1 with customer C2 is kept, while account C1 with any other customer is
            // skipped.
            if (flag && ((po.getBankAccount().trim().equals(filterBankA) && po.getCustomerName().trim().equals(filterCustomerA))
                    || (po.getBankAccount().trim().equals(filterBankB) && (po.getCustomerName().trim().equals(filterCustomerB1)|| po.getCustomerName().trim().equals(filterCustomerB2)))
                    || ((po.getBankAccount().trim().equals(filterBankC1) || po.getBankAccount().trim().equals(filterBankC2)) && !(po.getCustomerName().trim().equals(filterCustomerC1) || po.getCustomerName().trim().equals(filterCustomerC2))))) {
                continue;
            }
            // The claim id is set before attachments are built, because each attachment uses it as
            // its owning object id.
            po.setClaimId(Sequence.getInstance().nextId());
            po.setClaimNo(encodedSerialGetServiceRspBO.getSerialNoList().get(i));
            // A new claim starts with its full received amount still unclaimed.
            po.setNoClaimAmt(po.getRecvAmt());
            po.setCreateTime(date);
            po.setUpdateTime(date);
            po.setRecvStatus(FscClaimRecvStatusEnum.EFFECTIVE.getCode());
            po.setClaimStatus(FscClaimStatusEnum.NOT_CLAIM.getCode());
            po.setStatus(FscConstants.pushState.NO_PUSH);
            // Currency defaults to CNY only when the input currency is null or empty.
            if (StringUtils.isEmpty(infoBo.getCurrency())) {
                po.setCurrency("CNY");
            }
            po.setSerialNumberId(infoBo.getHeaderId());
            claimPOS.add(po);
            if(!CollectionUtils.isEmpty(infoBo.getAttachmentExtensionBOS())){
                for (FscAttachmentExtensionBO attachmentExtensionBO : infoBo.getAttachmentExtensionBOS()) {
                    AttachmentExtensionBO bo = new AttachmentExtensionBO();
                    // Each attachment gets its own id and is typed as a claim attachment.
                    bo.setAttachmentId(Sequence.getInstance().nextId());
                    bo.setObjId(po.getClaimId());
                    bo.setAttachmentType(FscConstants.AttachmentType.CLAIM);
                    bo.setCreateTime(date);
                    bo.setCreateUser(attachmentExtensionBO.getCreateUser());
                    bo.setFormatType(attachmentExtensionBO.getFormatType());
                    bo.setFileSize(attachmentExtensionBO.getFileSize());
                    bo.setAttachmentName(attachmentExtensionBO.getAttachmentName());
                    bo.setAttachmentUrl(attachmentExtensionBO.getAttachmentUrl());
                    extensionAddList.add(bo);
                }
            }
        }

        // The insert is skipped when every item was filtered out, yet the call still returns
        // success.
        if (!CollectionUtils.isEmpty(claimPOS)) {
            fscRecvClaimMapper.insertDraftBatch(claimPOS);
        }
        if(!CollectionUtils.isEmpty(extensionAddList)){
            int count = fscAttachmentMapper.insertExtensionByBatch(extensionAddList);
            // Only a count of zero is treated as failure; a partial insert count is not checked.
            if(count==0){
                throw new FscBusinessException("190000", "添加附件信息失败！");
            }
        }
        FscClaimCreateNewYCCashAbilityRspBO rspBO = new FscClaimCreateNewYCCashAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
