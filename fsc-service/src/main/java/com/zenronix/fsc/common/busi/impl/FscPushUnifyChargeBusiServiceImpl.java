/*
 * Pushes one account charge to an external unify-charge service, logs the attempt and stores the
 * outcome on the charge. The charge is loaded first, and a charge already marked SUCCESS returns
 * at once, so repeated calls do not push again. Otherwise the external call runs, a purchase push
 * log of type CHARGE is inserted, and the charge's unifyPushStatus becomes SUCCESS or FAIL from
 * the reply code.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyChargeBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyChargeBillRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscPushUnifyChargeBillService;
import com.zenronix.fsc.common.busi.api.FscPushUnifyChargeBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushUnifyChargeBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushUnifyChargeBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscPurchasePushLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscPurchasePushLogPo;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettleEncryptionAbilityService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscPushUnifyChargeBusiServiceImpl implements FscPushUnifyChargeBusiService {

    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;

    @Autowired
    private FscPushUnifyChargeBillService fscPushUnifyChargeBillService;

    @Autowired
    private FscPurchasePushLogMapper fscPurchasePushLogMapper;

    @Autowired
    private PebExtUnifySettleEncryptionAbilityService pebExtUnifySettleEncryptionAbilityService;

    /**
     * Requires a chargeId and an existing charge; either missing fails with error 198888.
     */
    @Override
    public FscPushUnifyChargeBusiRspBO dealPushCharge(FscPushUnifyChargeBusiReqBO reqBO) {

        if(reqBO.getChargeId()==null){
            throw new FscBusinessException("198888","入参充值单id[chargeId]不能为空！");
        }

        FscAccountChargePO chargePO = fscAccountChargeMapper.queryById(reqBO.getChargeId());
        if(chargePO==null){
            throw new FscBusinessException("198888","查询充值信息为空！");
        }

        FscPushUnifyChargeBusiRspBO rspBO = new FscPushUnifyChargeBusiRspBO();
        // 推送成功直接返回
        if(chargePO.getUnifyPushStatus()!=null&&chargePO.getUnifyPushStatus().equals(FscConstants.FscPushStatus.SUCCESS)){
            // An already pushed charge returns "0000" without calling the external service or
            // writing a log; only the description differs from a fresh success.
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("当前单据已推送成功。请勿重复推送！");
            return rspBO;
        }

        FscPurchasePushLogPo pushLogPo = new FscPurchasePushLogPo();
        FscPushUnifyChargeBillReqBO fscPushUnifyChargeBillReqBO = new FscPushUnifyChargeBillReqBO();
        fscPushUnifyChargeBillReqBO.setData(reqBO.getParseData());
        fscPushUnifyChargeBillReqBO.setToken(reqBO.getToken());

        // The external call happens before any write, so if it throws, neither the log nor the
        // charge changes.
        FscPushUnifyChargeBillRspBO  fscPushUnifyChargeBillRspBO = fscPushUnifyChargeBillService.pushUnifyCharge(fscPushUnifyChargeBillReqBO);
        pushLogPo.setObjectNo(chargePO.getAdvanceDepositNo());
        pushLogPo.setId(Sequence.getInstance().nextId());
        pushLogPo.setObjectId(reqBO.getChargeId());
        pushLogPo.setType(FscConstants.FscPurchasePushType.CHARGE);
        // respData stores the full reply as JSON, pushData keeps the raw request, and
        // pushParseData keeps the parsed one.
        pushLogPo.setRespData(JSONObject.toJSONString(fscPushUnifyChargeBillRspBO));
        pushLogPo.setPushData(reqBO.getReqData());
        pushLogPo.setCreateTime(new Date());
        // Any respCode other than "0000" marks the push as failed.
        if (!fscPushUnifyChargeBillRspBO.getRespCode().equals("0000")) {
            pushLogPo.setPushParseData(reqBO.getParseData());
            pushLogPo.setPushStatus(FscConstants.FscPushStatus.FAIL);
            fscPurchasePushLogMapper.insert(pushLogPo);
            FscAccountChargePO extPO = new FscAccountChargePO();
            extPO.setChargeId(reqBO.getChargeId());
            extPO.setUnifyPushStatus(FscConstants.FscPushStatus.FAIL);
            // The charge's fail reason comes from respDesc, while the caller gets msg as its
            // description, so the two texts can differ.
            extPO.setFailReason(fscPushUnifyChargeBillRspBO.getRespDesc());
            fscAccountChargeMapper.update(extPO);

            rspBO.setRespCode("190000");
            rspBO.setRespDesc(fscPushUnifyChargeBillRspBO.getMsg());
        } else {
            pushLogPo.setPushStatus(FscConstants.FscPushStatus.SUCCESS);
            pushLogPo.setPushParseData(reqBO.getParseData());
            fscPurchasePushLogMapper.insert(pushLogPo);
            // A fresh object carrying only the charge id and the new status, separate from
            // chargePO loaded above.
            FscAccountChargePO extPO = new FscAccountChargePO();
            extPO.setChargeId(reqBO.getChargeId());
            extPO.setUnifyPushStatus(FscConstants.FscPushStatus.SUCCESS);
            fscAccountChargeMapper.update(extPO);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }

        return rspBO;
    }
}
