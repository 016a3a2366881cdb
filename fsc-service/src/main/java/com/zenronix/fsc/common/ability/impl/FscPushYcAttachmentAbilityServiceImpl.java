/*
 * Exposes a POST endpoint that gathers attachments for a business object, uploads each one through
 * the unified file upload service and hands the resulting descriptors to
 * FscPushYcAttachmentBusiService for pushing. dealPushYcAttachment validates the request and maps
 * objType to a document type through the FSC_YC_FILE_TYPE dictionary. It then picks the file
 * source: contract ledger types use the files supplied in the request, and all other types read
 * the attachment table. dealFileUpload turns each file into an FscYcAttachmentBO. An empty result
 * ends the call with "0000" without calling the business service. The business response is
 * converted back to the ability response by a JSON round trip.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscPushYcAttachmentAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushYcAttachmentAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushYcAttachmentAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscYcAttachmentBO;
import com.zenronix.fsc.common.busi.api.FscPushYcAttachmentBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushYcAttachmentBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushYcAttachmentBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscPushNewYcPayRefundQueryPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.uoc.common.ability.api.PebExtUnifyFileUploadAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifyFileUploadAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifyFileUploadAbilityRspBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 推送新业财附件服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushYcAttachmentAbilityService")
public class FscPushYcAttachmentAbilityServiceImpl implements FscPushYcAttachmentAbilityService {

    @Autowired
    private FscAttachmentMapper                 fscAttachmentMapper;

    @Autowired
    private FscOrderRefundMapper                fscOrderRefundMapper;

    @Autowired
    private FscDictionaryBusiService            fscDictionaryBusiService;

    @Autowired
    private PebExtUnifyFileUploadAbilityService pebExtUnifyFileUploadAbilityService;

    /**
     * The bill source is written into every descriptor; it is read from configuration, with a
     * default when the property is absent.
     */
    @Value("${fsc.yc.file.bill.source:EBAY2}")
    private String                              billSource;

    @Autowired
    private FscPushYcAttachmentBusiService      fscPushYcAttachmentBusiService;

    /**
     * Validation runs first, so objType is non-null before the dictionary lookup and the type
     * comparisons that follow.
     */
    @PostMapping("dealPushYcAttachment")
    @Override
    public FscPushYcAttachmentAbilityRspBO dealPushYcAttachment(@RequestBody FscPushYcAttachmentAbilityReqBO reqBO) {
        // 0.校验入参
        valid(reqBO);

        // 1.转换附件类型
        Map<String, String> typeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_YC_FILE_TYPE");

        // objType becomes a string key by appending "", so objType 12 looks up "12". A missing or
        // empty mapping throws 198888 and asks for the dictionary to be maintained.
        String type = typeMap.get(reqBO.getObjType() + "");

        if (StringUtils.isEmpty(type)) {
            throw new FscBusinessException("198888", "通过字典[FSC_YC_FILE_TYPE]获取新业财附件类型为空,请先维护字典！");
        }

        // 2.查询附件
        List<FscYcAttachmentBO> fileList = new ArrayList<>();

        // PUCHASE_CONTRACT_TZ and its change type take files from the request's fileList; every
        // other objType reads stored attachments by objId.
        if (reqBO.getObjType().equals(FscConstants.FSC_YC_FILE_TYPE.PUCHASE_CONTRACT_TZ) || reqBO.getObjType().equals(FscConstants.FSC_YC_FILE_TYPE.PUCHASE_CONTRACT_TZ_CHANGE)) {
            fileList = dealLedgerFile(reqBO, type);
        } else {
            fileList = dealFile(reqBO, type);
        }

        // This covers both null and empty lists, since dealFile and dealLedgerFile return null
        // when there is nothing to push.
        if (CollectionUtils.isEmpty(fileList)) {
            FscPushYcAttachmentAbilityRspBO rspBO = new FscPushYcAttachmentAbilityRspBO();
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("查询附件信息为空,无需推送新业财。");
            return rspBO;
        }

        // 3.调用业务服务
        FscPushYcAttachmentBusiReqBO busiReqBO = new FscPushYcAttachmentBusiReqBO();
        // copyProperties copies same-named properties from the request. setFileList then replaces
        // the list with the uploaded descriptors.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        busiReqBO.setFileList(fileList);

        FscPushYcAttachmentBusiRspBO busiRspBO = fscPushYcAttachmentBusiService.dealPushYcAttachment(busiReqBO);

        // 4.类型转换返回
        return JSONObject.parseObject(JSONObject.toJSONString(busiRspBO), FscPushYcAttachmentAbilityRspBO.class);
    }

    /**
     * 查询附件信息-非采购合同台账类型
     * @param reqBO
     * @return
     */
    private List<FscYcAttachmentBO> dealFile(FscPushYcAttachmentAbilityReqBO reqBO, String type) {
        // 1.查询附件信息
        FscAttachmentPO attachmentPO = new FscAttachmentPO();
        // All attachments stored under objId are read first. The two charge-against types below
        // then extend or replace this list.
        attachmentPO.setObjId(reqBO.getObjId());
        List<FscAttachmentPO> list = fscAttachmentMapper.getList(attachmentPO);

        if(FscConstants.FSC_YC_FILE_TYPE.PUR_SETTLE_CHARGE_AGAINST.equals(reqBO.getObjType())){
            // For PUR_SETTLE_CHARGE_AGAINST, the refund query by objId yields egBillId values,
            // parsed as Long. The attachments of those bills are appended to the objId ones, so
            // one push can carry files of several objects.
            List<FscPushNewYcPayRefundQueryPO> refundList = fscOrderRefundMapper.getPushBOByRefundId(reqBO.getObjId());
            List<Long> objectIds =new ArrayList<>();
            for (FscPushNewYcPayRefundQueryPO fscPushNewYcPayRefundQueryPO : refundList) {
                objectIds.add(Long.valueOf(fscPushNewYcPayRefundQueryPO.getEgBillId()));
            }
            if(!CollectionUtils.isEmpty(objectIds)){
                FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
                fscAttachmentPO.setObjIds(objectIds);
                List<FscAttachmentPO> attachmentPOList = fscAttachmentMapper.getList(fscAttachmentPO);
                list.addAll(attachmentPOList);
            }
        }

        if(FscConstants.FSC_YC_FILE_TYPE.SALE_SETTLE_CHARGE_AGAINST.equals(reqBO.getObjType())){
            // For SALE_SETTLE_CHARGE_AGAINST the objId query result is discarded. Only attachments
            // whose objType and attachmentType are both REFUND_INVOICE are used.
            list = new ArrayList<>();
            FscAttachmentPO searchAttachmentPO = new FscAttachmentPO();
            searchAttachmentPO.setObjId(reqBO.getObjId());
            searchAttachmentPO.setObjType(FscConstants.AttachmentObjType.REFUND_INVOICE);
            searchAttachmentPO.setAttachmentType(FscConstants.AttachmentType.REFUND_INVOICE);
            List<FscAttachmentPO> attachmentPOS = fscAttachmentMapper.getList(searchAttachmentPO);
            if(!CollectionUtils.isEmpty(attachmentPOS)){
                list.addAll(attachmentPOS);
            }
        }
        // 2.转换返回参数
        if (!CollectionUtils.isEmpty(list)) {
            // Returns null rather than an empty list when no attachment is found, which the caller
            // treats as nothing to push.
            return dealFileUpload(list, reqBO, type);
        }
        return null;
    }

    /**
     * 查询附件信息-采购合同台账类型
     * @param reqBO
     * @return
     */
    private List<FscYcAttachmentBO> dealLedgerFile(FscPushYcAttachmentAbilityReqBO reqBO, String type){

        // The supplied file list is serialized and parsed back as FscAttachmentPO, so fields are
        // matched by JSON name. dealFileUpload then reads attachmentName and attachmentUrl from
        // each entry.
        if (!CollectionUtils.isEmpty(reqBO.getFileList())) {
            String fileStr = JSONObject.toJSONString(reqBO.getFileList());
            List<FscAttachmentPO> fscAttachmentPOS = JSONObject.parseArray(fileStr, FscAttachmentPO.class);
            return dealFileUpload(fscAttachmentPOS, reqBO, type);
        }
        return null;
    }

    /**
     * 附件处理
     * @param list
     * @param reqBO
     * @param type
     * @return
     */
    private List<FscYcAttachmentBO> dealFileUpload(List<FscAttachmentPO> list, FscPushYcAttachmentAbilityReqBO reqBO, String type){
        List<FscYcAttachmentBO> fileList = new ArrayList<>();
        for (FscAttachmentPO attachmentPO : list) {
            PebExtUnifyFileUploadAbilityReqBO abilityReqBO = new PebExtUnifyFileUploadAbilityReqBO();
            abilityReqBO.setFileName(attachmentPO.getAttachmentName());
            abilityReqBO.setFileUrl(attachmentPO.getAttachmentUrl());
            // Each file is uploaded before its descriptor is built. The first reply other than
            // "0000" throws 198888 with the upload's respDesc, so the request fails and nothing
            // reaches the business service.
            PebExtUnifyFileUploadAbilityRspBO uploadAbilityRspBO = pebExtUnifyFileUploadAbilityService.dealUnifyUpload(abilityReqBO);
            if (!uploadAbilityRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException("198888", "处理附件上传失败：" + uploadAbilityRspBO.getRespDesc());
            }

            FscYcAttachmentBO fscYcAttachmentBO = new FscYcAttachmentBO();
            fscYcAttachmentBO.setBILL_SOURCE(billSource);
            // The format is the text after the last dot: "contract.v2.pdf" gives "pdf". A name
            // without a dot gives the whole name, because lastIndexOf returns -1 and the substring
            // starts at 0.
            fscYcAttachmentBO.setDOC_FORMAT(attachmentPO.getAttachmentName().substring(attachmentPO.getAttachmentName().lastIndexOf(".") + 1));
            fscYcAttachmentBO.setDOC_NAME(attachmentPO.getAttachmentName());
            fscYcAttachmentBO.setDOC_TYPE(type);
            // Size and URL come from the upload reply, not from the stored attachment row.
            fscYcAttachmentBO.setDOC_SIZE(uploadAbilityRspBO.getSize());
            fscYcAttachmentBO.setFILE_URL(uploadAbilityRspBO.getUrl());
            // UUID is objId as a string, so every descriptor from one request shares it. Both time
            // fields are formatted by DateUtil.dateToStr from separate new Date() calls.
            fscYcAttachmentBO.setUUID(reqBO.getObjId() + "");
            fscYcAttachmentBO.setUSER_NAME(reqBO.getAgentName());
            fscYcAttachmentBO.setUPLOAD_TIME(com.zenronix.fsc.util.DateUtil.dateToStr(new Date()));
            fscYcAttachmentBO.setLAST_UPDATE_DATE(com.zenronix.fsc.util.DateUtil.dateToStr(new Date()));

            // 附件上传成功后加入列表
            fileList.add(fscYcAttachmentBO);
        }
        return fileList;
    }

    /**
     * 入参校验
     * @param reqBO
     */
    private void valid(FscPushYcAttachmentAbilityReqBO reqBO) {
        // Only presence is checked: agentName and objNo must be non-empty strings, and objId and
        // objType must be non-null. Each miss throws 198888 naming the field. agentName later
        // becomes USER_NAME in each descriptor.
        if (StringUtils.isEmpty(reqBO.getAgentName())) {
            throw new FscBusinessException("198888", "入参[agentName]不能为空！");
        }

        if (StringUtils.isEmpty(reqBO.getObjNo())) {
            throw new FscBusinessException("198888", "入参[objNo]不能为空！");
        }

        if (reqBO.getObjId() == null) {
            throw new FscBusinessException("198888", "入参[objId]不能为空！");
        }

        if (reqBO.getObjType() == null) {
            throw new FscBusinessException("198888", "入参[objType]不能为空！");
        }
    }
}
