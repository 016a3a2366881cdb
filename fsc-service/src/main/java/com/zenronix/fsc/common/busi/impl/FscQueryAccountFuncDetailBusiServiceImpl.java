/*
 * Loads one account's detail record and turns it into a response with display text added.
 * queryAccountFuncDetail copies the record's same-named properties into the response. It then
 * fills yes/no labels through the two describe helpers and maps both certificate types to names
 * from the same tenant dictionary code. It also attaches the account's attachment records built by
 * queryAttachmentInfo. A missing record ends the call early with code 0100; otherwise it ends with
 * code 0000 and a description naming the id.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.bo.FscAccountAttachmentBO;
import com.zenronix.fsc.common.busi.api.FscQueryAccountFuncDetailBusiService;
import com.zenronix.fsc.common.busi.bo.FscQueryAccountFuncDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQueryAccountFuncDetailBusiRspBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscMemberAttachmentMapper;
import com.zenronix.fsc.po.FscAccountDetailsPO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscMemberAttachmentPO;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscQueryAccountFuncDetailBusiServiceImpl implements FscQueryAccountFuncDetailBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscQueryAccountFuncDetailBusiServiceImpl.class);

    private static final String TO_BE_OPENED = "待开通";

    private static final String OPENING = "开通中";

    private static final String OPENED_FAIL = "开通失败";

    private static final String ALREADY_OPENED = "已开通";

    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Autowired
    private FscMemberAttachmentMapper fscMemberAttachmentMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Override

    public FscQueryAccountFuncDetailBusiRspBO queryAccountFuncDetail(FscQueryAccountFuncDetailBusiReqBO reqBO) {
        // The request id is the account key for the detail lookup and also the account id for the
        // attachment query, so both reads address the same account.
        Long id = reqBO.getId();
        FscAccountPO fscAccountPO = new FscAccountPO();
        fscAccountPO.setId(id);
        fscAccountPO.setOrgId(reqBO.getAccountOrgId());
        fscAccountPO.setSysTenantId(reqBO.getSysTenantId());
        FscQueryAccountFuncDetailBusiRspBO busiRspBO = new FscQueryAccountFuncDetailBusiRspBO();
        // Id, organisation and tenant go to the mapper together in one probe object; a null result
        // is the only case treated as not found.
        FscAccountDetailsPO fscAccountDetailsPO = fscAccountMapper.geDetailsById(fscAccountPO);

        if (fscAccountDetailsPO == null) {
            busiRspBO.setRespCode("0100");
            busiRspBO.setRespDesc("未找到该账户信息");
            log.info("未查询到账户id为{}的信息",id);
            return busiRspBO;
        }
        // BeanUtils copies every property whose name matches in both classes; the fixed labels
        // below are set after the copy, so they take precedence over any copied value of the same
        // name.
        BeanUtils.copyProperties(fscAccountDetailsPO, busiRspBO);
        //是否法人或授权委托人
        busiRspBO.setIsLegalPerson("是");
        //法人证件类型
        busiRspBO.setLegalCertType("统一社会信用代码");

        // Both flags are read back from the response, so they only have values if the copy above
        // filled them.
        busiRspBO.setIsPabcDesc(getIsPabcDesc(busiRspBO.getIsPabc()));
        busiRspBO.setIsTransactorDesc(getIsTransactorDesc(busiRspBO.getIsTransactor()));
        Map<String,String> transactorCertType = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BANK_REPR_GLOBAL_TYPE",reqBO.getSysTenantId());
        Map<String,String> legalPersonCertType = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BANK_REPR_GLOBAL_TYPE",reqBO.getSysTenantId());
        // Concatenating with an empty string turns the code into a dictionary key, e.g. 2 becomes
        // "2"; a null code becomes the key "null", and any key absent from the map leaves the
        // description null.
        busiRspBO.setTransactorCertTypeDesc(transactorCertType.getOrDefault(busiRspBO.getTransactorCertType()+"",null));
        busiRspBO.setLegalPersonCertTypeDesc(legalPersonCertType.getOrDefault(busiRspBO.getLegalPersonCertType()+"",null));
        // Attachments are looked up by account id and tenant only, not by organisation.
        List<FscAccountAttachmentBO> attachmentBOS = queryAttachmentInfo(id,reqBO.getSysTenantId());
        busiRspBO.setAttachmentList(attachmentBOS);
        if (fscAccountDetailsPO.getAccountBtobStatus() != null) {
            if (fscAccountDetailsPO.getAccountBtobStatus()==1){
                busiRspBO.setRespDesc("待开通");
            }
            if (fscAccountDetailsPO.getAccountBtobStatus()==2){
                busiRspBO.setRespDesc("开通中");
            }
            if (fscAccountDetailsPO.getAccountBtobStatus()==3){
                busiRspBO.setRespDesc("开通失败");
            }
            if (fscAccountDetailsPO.getAccountBtobStatus()==4){
                busiRspBO.setRespDesc("已开通");
            }
        }
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("查询到账户id为["+id+"]的信息");
        log.debug("查询到账户id为{}的信息",id);
        return busiRspBO;
    }

    /**
     * Maps 1 to 是, any other number to 否 and null to an empty string, so this label is never null.
     */
    private String getIsPabcDesc(Integer isPabc){
        if (isPabc == null){
            return "";
        }
        if (isPabc == 1){
            return "是";
        }
        return "否";
    }

    /**
     * Same mapping as getIsPabcDesc, applied to the transactor flag.
     */
    private String getIsTransactorDesc(Integer isTransactor){
        if (isTransactor == null){
            return "";
        }
        if (isTransactor == 1){
            return "是";
        }
        return "否";
    }




    private List<FscAccountAttachmentBO> queryAttachmentInfo(Long accountId,Long sysTenantId) {
        // The result is streamed directly, so the mapper must return a list rather than null; an
        // empty list gives an empty attachment list.
        List<FscMemberAttachmentPO> attachmentPOS = fscMemberAttachmentMapper.getList(accountId,sysTenantId);

        List<FscAccountAttachmentBO> attachmentBOS = attachmentPOS.stream().map(fscMemberAttachmentPO -> {
            FscAccountAttachmentBO attachmentBO = new FscAccountAttachmentBO();
            // Concatenation turns the id into text, so a null attachment id becomes the string
            // "null"; copyProperties then copies the other same-named properties.
            attachmentBO.setAttachmentId(fscMemberAttachmentPO.getAttachmentId() + "");
            BeanUtils.copyProperties(fscMemberAttachmentPO, attachmentBO);
            return attachmentBO;
        }).collect(Collectors.toList());
        return attachmentBOS;
    }
}
