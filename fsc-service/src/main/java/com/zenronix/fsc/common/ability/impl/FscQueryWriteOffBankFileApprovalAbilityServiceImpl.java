/*
 * Returns one page of write-off approval orders, each labelled with its approval type and linked
 * to its payment-file attachment. Request fields are copied into a PO filter, and the mapper pages
 * and sorts the result while filling the shared Page counts. If the page has rows, they are
 * converted to BOs. One attachment query then covers every id on the page, and a nested loop
 * attaches the matching file to each row.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscQueryWriteOffBankFileApprovalAbilityService;
import com.zenronix.fsc.common.ability.bo.FscQueryWriteOffBankFileApprovalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQueryWriteOffBankFileApprovalAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscWriteOffBankFileApprovalBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscWriteOffApprovalOrderMapper;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscWriteOffApprovalOrderPO;

import java.util.ArrayList;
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
 * 银行核销审批单-分页查询接口实现类
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQueryWriteOffBankFileApprovalAbilityService")
public class FscQueryWriteOffBankFileApprovalAbilityServiceImpl implements FscQueryWriteOffBankFileApprovalAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscQueryWriteOffBankFileApprovalAbilityServiceImpl.class);

    @Autowired
    private FscWriteOffApprovalOrderMapper fscWriteOffApprovalOrderMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @PostMapping("queryWriteOffBankFileApprovalPageList")
    public FscQueryWriteOffBankFileApprovalAbilityRspBO queryWriteOffBankFileApprovalPageList(@RequestBody FscQueryWriteOffBankFileApprovalAbilityReqBO reqBO) {
        FscQueryWriteOffBankFileApprovalAbilityRspBO rspBO = new FscQueryWriteOffBankFileApprovalAbilityRspBO();
        Page<FscWriteOffApprovalOrderPO> page = new Page<>();
        page.setPageNo(reqBO.getPageNo());
        page.setPageSize(reqBO.getPageSize());
        // The JSON round trip copies every same-named request property into the PO, making it a
        // query condition.
        FscWriteOffApprovalOrderPO fscWriteOffApprovalOrderPO = JSON.parseObject(JSON.toJSONString(reqBO), FscWriteOffApprovalOrderPO.class);
        // Newest approval numbers come first; update and create time only break ties between equal
        // numbers.
        fscWriteOffApprovalOrderPO.setOrderBy("write_off_approval_no desc,update_time desc,create_time desc");
        // The page object is read again at the end for recordsTotal and total, so those counts
        // come from this call.
        List<FscWriteOffApprovalOrderPO> fscWriteOffApprovalOrderPOS = fscWriteOffApprovalOrderMapper.getListPage(fscWriteOffApprovalOrderPO, page);
        List<FscWriteOffBankFileApprovalBO> rows = new ArrayList<>();
        if(!ObjectUtil.isEmpty(fscWriteOffApprovalOrderPOS)){
            // The type dictionary is fetched only when there is at least one row to label.
            Map<String, String> approvalTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BANK_WRITE_APPROVAL_TYPE", reqBO.getSysTenantId());
            //查询附件信息
            rows = JSON.parseArray(JSON.toJSONString(fscWriteOffApprovalOrderPOS), FscWriteOffBankFileApprovalBO.class);
            FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
            // One attachment query covers every approval id on the page, so the id list is never
            // empty here because rows is non-empty.
            fscAttachmentPO.setFscOrderIds(rows.stream().map(FscWriteOffBankFileApprovalBO::getWriteOffApprovalId).collect(Collectors.toList()));
            fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.PAY_FILE);
            fscAttachmentPO.setSysTenantId(reqBO.getSysTenantId());
            List<FscAttachmentPO> fscAttachmentPOList = fscAttachmentMapper.getList(fscAttachmentPO);
            for(FscWriteOffBankFileApprovalBO approvalInfo : rows){
                // The write-off type is looked up by its string form, so an unmatched or null type
                // leaves the label null.
                approvalInfo.setWriteOffTypeStr(approvalTypeMap.get(String.valueOf(approvalInfo.getWriteOffType())));
                if(!ObjectUtil.isEmpty(fscAttachmentPOList)){
                    // Each row scans the attachment list and takes the first whose order id
                    // matches its approval id; rows with no match keep payUrl and payUrlName
                    // unset.
                    for(FscAttachmentPO attachmentPO: fscAttachmentPOList){
                        if(attachmentPO.getFscOrderId().equals(approvalInfo.getWriteOffApprovalId())){
                            approvalInfo.setPayUrl(attachmentPO.getAttachmentUrl());
                            approvalInfo.setPayUrlName(attachmentPO.getAttachmentName());
                            break;
                        }
                    }
                }
            }
        }
        // Rows stay an empty list when the page has no orders.
        rspBO.setRows(rows);
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
