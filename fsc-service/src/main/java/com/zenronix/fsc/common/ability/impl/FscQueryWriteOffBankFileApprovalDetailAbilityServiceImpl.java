/*
 * Builds the detail view of one write-off approval order, found by approval number and tenant. A
 * business exception is thrown when it is absent. The order row is copied into the response.
 * Related order ids are then split into payment, bank-check and refund id lists by relation type,
 * and the payment-file attachment, payee name and dictionary labels for type and status are added.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscQueryWriteOffBankFileApprovalDetailAbilityService;
import com.zenronix.fsc.common.ability.bo.FscQueryWriteOffBankFileApprovalDetailReqBO;
import com.zenronix.fsc.common.ability.bo.FscQueryWriteOffBankFileApprovalDetailRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscWriteOffApprovalOrderMapper;
import com.zenronix.fsc.dao.FscWriteOffApprovalRelationMapper;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscWriteOffApprovalOrderPO;
import com.zenronix.fsc.po.FscWriteOffApprovalRelationPO;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 审批单-查看详情接口实现类
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQueryWriteOffBankFileApprovalDetailAbilityService")
public class FscQueryWriteOffBankFileApprovalDetailAbilityServiceImpl implements FscQueryWriteOffBankFileApprovalDetailAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscQueryWriteOffBankFileApprovalDetailAbilityServiceImpl.class);

    @Autowired
    private FscWriteOffApprovalOrderMapper fscWriteOffApprovalOrderMapper;
    @Autowired
    private FscWriteOffApprovalRelationMapper fscWriteOffApprovalRelationMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @PostMapping("queryWriteOffBankFileApprovalDetail")
    @Override
    public FscQueryWriteOffBankFileApprovalDetailRspBO queryWriteOffBankFileApprovalDetail(@RequestBody FscQueryWriteOffBankFileApprovalDetailReqBO reqBO) {
        FscQueryWriteOffBankFileApprovalDetailRspBO rspBO = new FscQueryWriteOffBankFileApprovalDetailRspBO();
        FscWriteOffApprovalOrderPO fscWriteOffApprovalOrderPO = new FscWriteOffApprovalOrderPO();
        fscWriteOffApprovalOrderPO.setWriteOffApprovalNo(reqBO.getWriteOffApprovalNo());
        fscWriteOffApprovalOrderPO.setSysTenantId(reqBO.getSysTenantId());
        // getModelBy returns a single row or nothing, and the variable is reassigned so later
        // steps read the loaded order rather than the filter.
        fscWriteOffApprovalOrderPO = fscWriteOffApprovalOrderMapper.getModelBy(fscWriteOffApprovalOrderPO);
        // The message says the approval detail does not exist and asks the caller to query again
        // later.
        if(ObjectUtil.isEmpty(fscWriteOffApprovalOrderPO)){
            throw new ZTBusinessException("审批详情不存在,请稍后查询");
        }
        //获取基本信息
        rspBO = JSON.parseObject(JSON.toJSONString(fscWriteOffApprovalOrderPO), FscQueryWriteOffBankFileApprovalDetailRspBO.class);
        //查询审批单关联单据信息
        FscWriteOffApprovalRelationPO fscWriteOffApprovalRelationPO = new FscWriteOffApprovalRelationPO();
        // The response has just been replaced by a JSON copy of the loaded order, so the approval
        // id used for the relation query comes from that row; the response created at the start is
        // discarded.
        fscWriteOffApprovalRelationPO.setWriteOffApprovalId(rspBO.getWriteOffApprovalId());
        fscWriteOffApprovalRelationPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscWriteOffApprovalRelationPO> fscWriteOffApprovalRelationPOList = fscWriteOffApprovalRelationMapper.getList(fscWriteOffApprovalRelationPO);
        if(!ObjectUtil.isEmpty(fscWriteOffApprovalRelationPOList)){
            // Relations are grouped by relation order type, so each type yields one list of
            // related order ids.
            Map<Integer, List<FscWriteOffApprovalRelationPO>> fscApprovalMapList = fscWriteOffApprovalRelationPOList.stream().collect(Collectors.groupingBy(FscWriteOffApprovalRelationPO::getRelationOrderType));
            // The entry is a raw type, so the value needs a cast and the key is parsed from its
            // string form before being compared with the constants.
            for(Map.Entry entry : fscApprovalMapList.entrySet()){
                List<FscWriteOffApprovalRelationPO> tempList  = (List<FscWriteOffApprovalRelationPO>)entry.getValue();
                // Payment relations fill fscOrderIds, for example relation rows with ids 5 and 7
                // give the list [5, 7].
                if(FscConstants.BANK_APPROVAL_RELAITON_TYPE.PAY.equals(Integer.parseInt(entry.getKey().toString()))){
                    List<Long> ids = tempList.stream().map(FscWriteOffApprovalRelationPO::getRelationOrderId).collect(Collectors.toList());
                    rspBO.setFscOrderIds(ids);
                }else if(FscConstants.BANK_APPROVAL_RELAITON_TYPE.BANK.equals(Integer.parseInt(entry.getKey().toString()))){
                    List<Long> ids = tempList.stream().map(FscWriteOffApprovalRelationPO::getRelationOrderId).collect(Collectors.toList());
                    rspBO.setBankCheckIds(ids);
                }else {
                    List<Long> ids = tempList.stream().map(FscWriteOffApprovalRelationPO::getRelationOrderId).collect(Collectors.toList());
                    rspBO.setRefundIds(ids);
                }
            }
        }
        //查询附件信息
        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        // The attachment lookup uses the loaded order's approval id and the payment-file type, and
        // expects a single row.
        fscAttachmentPO.setFscOrderId(fscWriteOffApprovalOrderPO.getWriteOffApprovalId());
        fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.PAY_FILE);
        fscAttachmentPO.setSysTenantId(reqBO.getSysTenantId());
        fscAttachmentPO = fscAttachmentMapper.getModelBy(fscAttachmentPO);
        // With no attachment, payUrl and payFileName stay unset in the response.
        if(!ObjectUtil.isEmpty(fscAttachmentPO)){
            rspBO.setPayUrl(fscAttachmentPO.getAttachmentUrl());
            rspBO.setPayFileName(fscAttachmentPO.getAttachmentName());
        }
        //收款方信息
        rspBO.setPayeeName(fscWriteOffApprovalOrderPO.getSupplierName());
        //核销审批类型
        Map<String, String> approvalTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BANK_WRITE_APPROVAL_TYPE", reqBO.getSysTenantId());
        // The type is looked up by its string form, so a type missing from the dictionary leaves
        // the label null.
        rspBO.setWriteOffTypeStr(approvalTypeMap.get(String.valueOf(rspBO.getWriteOffType())));
        //审批状态
        Map<String, String> approvalStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BANK_WRITE_APPROVAL_STATUE", reqBO.getSysTenantId());
        // The approval status label follows the same rule: a string-form lookup in its own tenant
        // dictionary, null when unmatched.
        rspBO.setApprvovalStatusStr(approvalStatusMap.get(String.valueOf(rspBO.getApprvovalStatus())));
        return rspBO;

    }
}
