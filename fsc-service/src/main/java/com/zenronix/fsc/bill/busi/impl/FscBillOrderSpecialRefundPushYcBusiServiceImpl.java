/*
 * Pushes a sale-settlement charge-against message for a refund to an external service and records
 * the attempt. dealPushSpecialRefund refuses a refund that was already pushed successfully.
 * Otherwise it fetches a unified-settlement token for the user stored in the refund's ext1,
 * encrypts the caller's reqData, and sends it with that token. It then decrypts the reply, writes
 * the push status to the refund row, and saves a push log through FscBillAddPushLogAbilityService.
 * dealPushSpecialFail records a failure without any remote call: it stores reqData in ext2 and
 * inserts a push log directly through FscPushLogMapper. Both paths log under the same push type.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderSpecialRefundPushYcBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSpecialRefundPushYcBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSpecialRefundPushYcBusiRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcSaleSettleChargeAgainstReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcSaleSettleChargeAgainstRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscPushNewYcSaleSettleChargeAgainstService;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscUnifySettleTokenAbilityService;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPushLogPO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FscBillOrderSpecialRefundPushYcBusiServiceImpl implements FscBillOrderSpecialRefundPushYcBusiService {
    /**
     * Used only by dealPushSpecialFail, when the push log insert does not report one row.
     */
    private static final Logger log = LoggerFactory.getLogger(FscBillOrderSpecialRefundPushYcBusiServiceImpl.class);

    @Autowired
    private FscPushNewYcSaleSettleChargeAgainstService fscPushNewYcSaleSettleChargeAgainstService;

    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;

    @Autowired
    private FscUnifySettleTokenAbilityService fscUnifySettleTokenAbilityService;

    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscPushLogMapper fscPushLogMapper;

    @Override
    public FscBillOrderSpecialRefundPushYcBusiRspBO dealPushSpecialRefund(FscBillOrderSpecialRefundPushYcBusiReqBO reqBO) {
        FscBillOrderSpecialRefundPushYcBusiRspBO rspBO = new FscBillOrderSpecialRefundPushYcBusiRspBO();
        //1.判断退票主单推送状态
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        // Only SUCCESS blocks the push, so a refund whose last push failed can be pushed again.
        if(refundPO.getPushStatus().equals(FscConstants.FscPushStatus.SUCCESS)){
            throw new FscBusinessException("198888", "当前单据已推送成功，请勿重复推送！");
        }

        //2.查询token信息
        QryUnifySettleTokenAbilityReqBO tokenQryAbilityReqBO = new QryUnifySettleTokenAbilityReqBO();
        tokenQryAbilityReqBO.setUserId(refundPO.getExt1());
        QryUnifySettleTokenAbilityRspBO tokenQryAbilityRspBO = fscUnifySettleTokenAbilityService.qryToken(tokenQryAbilityReqBO);
        // A token failure is rethrown with the token service's own code, not 198888.
        if(!tokenQryAbilityRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException(tokenQryAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败："+tokenQryAbilityRspBO.getMsg());
        }

        //3.加密
        FscUnifySettleEncryPtionReqBO encryptionAbilityReqBO = new FscUnifySettleEncryPtionReqBO();
        encryptionAbilityReqBO.setData(reqBO.getReqData());
        FscUnifySettleEncryPtionRspBO encryptionAbilityRspBO = fscUnifySettleRelatedInterfacesAtomService.dealArrayEncryption(encryptionAbilityReqBO);
        if(!encryptionAbilityRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException("198888", "调用业财加密接口失败："+encryptionAbilityRspBO.getRespDesc());
        }

        //4.处理推送日志信息
        FscBillDealPushLogAbilityReqBO logAbilityReqBO = this.buildPushLog(reqBO);
        // The encrypted payload is kept in the log as pushParseData and is also the data sent
        // below.
        logAbilityReqBO.setPushParseData(encryptionAbilityRspBO.getData());

        //5.推送业财
        FscOrderRefundPO updateVo = new FscOrderRefundPO();
        updateVo.setRefundId(reqBO.getRefundId());
        FscPushNewYcSaleSettleChargeAgainstReqBO againstReqBO = new FscPushNewYcSaleSettleChargeAgainstReqBO();
        againstReqBO.setData(encryptionAbilityRspBO.getData());
        againstReqBO.setToken(tokenQryAbilityRspBO.getData());
        FscPushNewYcSaleSettleChargeAgainstRspBO againstRspBO = fscPushNewYcSaleSettleChargeAgainstService.pushNewYcSaleSettleChargeAgainst(againstReqBO);
        // Success depends on the code field alone: "200" marks SUCCESS, and a null, empty or any
        // other code marks FAIL. The response code and description returned to the caller come
        // from the separate respCode and respDesc fields.
        if (!StringUtils.isEmpty(againstRspBO.getCode()) && "200".equals(againstRspBO.getCode())) {
            logAbilityReqBO.setStatus(FscConstants.FscPushStatus.SUCCESS);
            updateVo.setPushStatus(FscConstants.FscPushStatus.SUCCESS);
        } else {
            logAbilityReqBO.setStatus(FscConstants.FscPushStatus.FAIL);
            updateVo.setPushStatus(FscConstants.FscPushStatus.FAIL);
        }
        rspBO.setRespCode(againstRspBO.getRespCode());
        rspBO.setRespDesc(againstRspBO.getRespDesc());

        //6.解密
        FscUnifySettleDecryptionReqBO decryptionAbilityReqBO = new FscUnifySettleDecryptionReqBO();
        //响应码为0000时解密返回数据，否则解密返回信息
        decryptionAbilityReqBO.setData("0000".equals(againstRspBO.getRespCode()) ? againstRspBO.getData() : againstRspBO.getMsg());
        FscUnifySettleDecryptionRspBO decryptionAbilityRspBO = fscUnifySettleRelatedInterfacesAtomService.dealParamDecryption(decryptionAbilityReqBO);

        //7.插入推送日志信息
        logAbilityReqBO.setRespData(againstRspBO.getRspData());
        logAbilityReqBO.setRespParseData(decryptionAbilityRspBO.getData());
        // On failure the decrypted text is saved in ext2 and replaces the description copied from
        // the push reply, giving the caller the decoded reason.
        if(logAbilityReqBO.getStatus().equals(FscConstants.FscPushStatus.FAIL)){
            updateVo.setExt2(decryptionAbilityRspBO.getData());
            rspBO.setRespDesc("推送业财失败：" +decryptionAbilityRspBO.getData());
        }

        // Both writes run only after every remote call, and their results are not checked, so the
        // returned response reflects the push reply only.
        fscOrderRefundMapper.updateById(updateVo);
        fscBillAddPushLogAbilityService.savePushLog(logAbilityReqBO);

        return rspBO;
    }

    @Override
    public FscBillOrderSpecialRefundPushYcBusiRspBO dealPushSpecialFail(FscBillOrderSpecialRefundPushYcBusiReqBO reqBO) {
        // refundId is the only input that is validated.
        if(reqBO.getRefundId() == null){
            throw new FscBusinessException("198888", "入参[refundId]不能为空！");
        }
        //1.记录失败报文
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        // The failed message from the caller becomes ext2, the same field the push path fills on
        // failure.
        refundPO.setExt2(reqBO.getReqData());
        fscOrderRefundMapper.updateById(refundPO);

        //2.生成推送日志
        FscPushLogPO pushLogPO = new FscPushLogPO();
        // An id is taken from Sequence because this path inserts through the mapper itself instead
        // of the log ability service.
        pushLogPO.setId(Sequence.getInstance().nextId());
        //主单id
        pushLogPO.setObjectId(refundPO.getRefundId());
        //报文主单单号
        pushLogPO.setObjectNo(reqBO.getRefundNo());
        //报文创建时间
        pushLogPO.setCreateTime(new Date());
        //推送报文体
        pushLogPO.setObjData(reqBO.getReqData());
        pushLogPO.setType(FscConstants.FscPushType.SALE_SETTLE_CHARGE_AGAINST);
        int insertCount = fscPushLogMapper.insert(pushLogPO);
        // A failed insert is only logged, and the method still returns 0000.
        if(insertCount != 1){
            log.error("处理销售结算冲销推送记录日志失败："+JSONObject.toJSONString(pushLogPO));
        }

        FscBillOrderSpecialRefundPushYcBusiRspBO rspBO = new FscBillOrderSpecialRefundPushYcBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Fills the log fields known before the push. dealPushSpecialRefund adds status,
     * pushParseData, respData and respParseData later.
     */
    private FscBillDealPushLogAbilityReqBO buildPushLog(FscBillOrderSpecialRefundPushYcBusiReqBO reqBO){
        FscBillDealPushLogAbilityReqBO abilityReqBO = new FscBillDealPushLogAbilityReqBO();
        abilityReqBO.setObjectId(reqBO.getRefundId());
        abilityReqBO.setObjectNo(reqBO.getRefundNo());
        abilityReqBO.setObjData(reqBO.getReqData());
        abilityReqBO.setCreateTime(new Date());
        abilityReqBO.setType(FscConstants.FscPushType.SALE_SETTLE_CHARGE_AGAINST);
        return abilityReqBO;
    }
}
