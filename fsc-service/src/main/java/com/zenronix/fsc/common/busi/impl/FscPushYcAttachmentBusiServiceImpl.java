/*
 * Pushes an object's attachment file list to an external finance interface, tracking the object's
 * push status in the attachment-external table and logging every attempt. Contract adjustment
 * objects always get a new tracking record; other types reuse the record for the same objId and
 * objType, return early when it is already SUCCESS, or create one when none exists. The file list
 * is wrapped, encrypted, pushed, and the response is decrypted from data or msg depending on the
 * result code. The record is then inserted or updated according to whether it has an id, a log row
 * is inserted, and "0000" is returned.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcAttachmentReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcAttachmentRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscPushYcAttachmentService;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.common.busi.api.FscPushYcAttachmentBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushYcAttachmentBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushYcAttachmentBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentExternalMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentExternalPO;
import com.zenronix.fsc.po.FscPushLogPO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @Description: 推送业财附件接口
 */
@Service
public class FscPushYcAttachmentBusiServiceImpl implements FscPushYcAttachmentBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPushYcAttachmentBusiServiceImpl.class);

    @Autowired
    private FscAttachmentExternalMapper fscAttachmentExternalMapper;
    @Autowired
    private FscPushYcAttachmentService fscPushYcAttachmentService;
    @Autowired
    private FscPushLogMapper fscPushLogMapper;
    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;

    @Override
    public FscPushYcAttachmentBusiRspBO dealPushYcAttachment(FscPushYcAttachmentBusiReqBO reqBO) {
        FscPushYcAttachmentBusiRspBO rspBO = new FscPushYcAttachmentBusiRspBO();
        //查询是否推送成功，防止重复推送
        FscAttachmentExternalPO externalPO = new FscAttachmentExternalPO();
        // The adjustment type skips the duplicate check, and because buildExternalPo leaves the id
        // null, every such call inserts a new record.
        if(FscConstants.FSC_YC_FILE_TYPE.PUCHASE_CONTRACT_TZ_CHANGE.equals(reqBO.getObjType())){
            //调账使用的单据都是新的
            externalPO = buildExternalPo(reqBO);
        }else{
            externalPO.setObjId(reqBO.getObjId());
            externalPO.setObjType(reqBO.getObjType());
            // The lookup result replaces the probe and is null when no record exists.
            externalPO = fscAttachmentExternalMapper.getModelBy(externalPO);
            // Only a SUCCESS record returns early, with "0000", and no log row is written; other
            // statuses fall through and the same row is updated after the retry.
            if (externalPO != null && externalPO.getPushStatus().equals(FscConstants.FscPushStatus.SUCCESS)) {
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("已推送成功,请勿重复推送！");
                return rspBO;
            }
            if (externalPO==null){
                // A new record has no id yet, which later routes it to insert instead of update.
                externalPO = buildExternalPo(reqBO);
            }
        }
        //调用新业财加密接口
        JSONArray jsonArray=new JSONArray();
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("fileList",reqBO.getFileList());
        // The payload is an array with a single object, such as [{"fileList": [...]}]; the same
        // string is stored as objData in the log.
        jsonArray.add(jsonObject);
        FscUnifySettleEncryPtionReqBO encryPtionReqBO=new FscUnifySettleEncryPtionReqBO();
        encryPtionReqBO.setData(jsonArray.toJSONString());
        FscUnifySettleEncryPtionRspBO encryPtionRspBO = fscUnifySettleRelatedInterfacesAtomService.dealArrayEncryption(encryPtionReqBO);
        // An encryption failure throws with the encryption service's code before any record or log
        // row is written.
        if(!encryPtionRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException(encryPtionRspBO.getRespCode(),"调用新业财加密接口失败："+encryPtionRspBO.getRespDesc());
        }
        //调用新业财推送接口
        FscPushYcAttachmentReqBO attachmentReqBO=new FscPushYcAttachmentReqBO();
        attachmentReqBO.setData(encryPtionRspBO.getData());
        FscPushYcAttachmentRspBO attachmentRspBO=fscPushYcAttachmentService.pushYcAttachment(attachmentReqBO);
        FscUnifySettleDecryptionReqBO decryptionReqBO = new FscUnifySettleDecryptionReqBO();
        FscUnifySettleDecryptionRspBO decryptionRspBO;
        // Only a code of exactly "200" counts as success; a null, empty or other code takes the
        // failure branch.
        if (!StringUtils.isEmpty(attachmentRspBO.getCode()) && attachmentRspBO.getCode().equals("200")) {
            //修改单据推送状态为同步成功
            externalPO.setPushStatus(FscConstants.FscPushStatus.SUCCESS);
            //调用业财解密接口
            decryptionReqBO.setData(attachmentRspBO.getData());
            // The success branch decrypts data and leaves failReason as it is on the record.
            decryptionRspBO = fscUnifySettleRelatedInterfacesAtomService.dealParamDecryption(decryptionReqBO);
        } else {
            //如果失败，调用业财解密
            externalPO.setPushStatus(FscConstants.FscPushStatus.FAIL);
            //调用业财解密接口
            decryptionReqBO.setData(attachmentRspBO.getMsg());
            decryptionRspBO = fscUnifySettleRelatedInterfacesAtomService.dealParamDecryption(decryptionReqBO);
            // The failure reason is stored even if decryption itself failed; that result is
            // checked only afterwards.
            externalPO.setFailReason(decryptionRspBO.getData());
        }
        // A decryption failure is only logged; the push status decided above is still saved and
        // the call returns "0000".
        if(!decryptionRspBO.getRespCode().equals("0000")){
            //解密失败，记录日志
            log.error("调用新业财解密接口失败："+decryptionRspBO.getRespDesc());
        }
        //新增附件查询推送日志表
        FscPushLogPO pushLogPO = this.buildPushLog(reqBO);
        // The log status mirrors the record's push status, so both show the same outcome.
        pushLogPO.setStatus(externalPO.getPushStatus());
        pushLogPO.setObjData(jsonArray.toJSONString());
        pushLogPO.setPushParseData(encryPtionRspBO.getData());
        pushLogPO.setRespData(decryptionRspBO.getData());
        pushLogPO.setRespParseData(attachmentRspBO.getRespData());
        // A null id marks a record built in this call: it gets a sequence id and is inserted,
        // while a loaded row gets a new updateTime and is updated by primary key.
        if(externalPO.getId() == null){
            externalPO.setId(Sequence.getInstance().nextId());
            fscAttachmentExternalMapper.insert(externalPO);
        } else {
            externalPO.setUpdateTime(new Date());
            fscAttachmentExternalMapper.updateByPrimaryKey(externalPO);
        }
        fscPushLogMapper.insert(pushLogPO);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Builds the common log fields, with the type fixed to ATTACHMENT; status, payloads and
     * response data are filled in by the caller.
     */
    private FscPushLogPO buildPushLog(FscPushYcAttachmentBusiReqBO reqBO) {
        FscPushLogPO pushLogPO = new FscPushLogPO();
        pushLogPO.setId(Sequence.getInstance().nextId());
        pushLogPO.setType(FscConstants.FscPushType.ATTACHMENT);
        pushLogPO.setCreateTime(new Date());
        pushLogPO.setObjectId(reqBO.getObjId());
        pushLogPO.setObjectNo(reqBO.getObjNo());
        return pushLogPO;
    }

    /**
     * Leaves id, pushStatus and failReason unset; the caller sets the status after the push, and
     * the id on insert.
     */
    private FscAttachmentExternalPO buildExternalPo(FscPushYcAttachmentBusiReqBO reqBO){
        FscAttachmentExternalPO externalPO = new FscAttachmentExternalPO();
        externalPO.setObjId(reqBO.getObjId());
        externalPO.setObjType(reqBO.getObjType());
        externalPO.setObjNo(reqBO.getObjNo());
        externalPO.setAgentAccount(reqBO.getAgentAccount());
        externalPO.setAgentName(reqBO.getAgentName());
        externalPO.setCreateTime(new Date());
        externalPO.setUpdateTime(new Date());
        return externalPO;
    }
}
