/*
 * Records a push failure reported by the caller, for either a settlement order or an account
 * charge. Each method marks its record failed with the given message and inserts a purchase push
 * log with status FAIL and the caller's push type. For an order still in the TY_PUSHING state,
 * dealPushUnifyFail also asks the status-flow atom service to move the order on, passing
 * pushResult FAIL. Both methods return "0000" once their writes are done; a failed status
 * transition is only logged.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.common.busi.api.FscPushUnifyFailBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushUnifyFailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushUnifyFailBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscPayOrderStateTyEnum;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscPurchasePushLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPurchasePushLogPo;
import com.zenronix.uoc.base.constants.UocCoreConstant;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscPushUnifyFailBusiServiceImpl implements FscPushUnifyFailBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPushUnifyFailBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;

    @Autowired
    private FscPurchasePushLogMapper fscPurchasePushLogMapper;

    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;


    /**
     * Business name and code sent with the status-flow request below.
     */
    public static final String BUSI_NAME="推送统一结算";
    public static final String BUSI_CODE="1214";

    /**
     * Requires fscOrderId, else error 198888. The order is loaded first because the log needs its
     * order number and the flow step needs its current state, so the order must exist.
     */
    @Override
    public FscPushUnifyFailBusiRspBO dealPushUnifyFail(FscPushUnifyFailBusiReqBO reqBO) {
        if(reqBO.getFscOrderId()==null){
            throw new FscBusinessException("198888","入参[fscOrderId]不能为空！");
        }

        FscOrderPO orderPO =  new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        orderPO = fscOrderMapper.getModelBy(orderPO);

        FscOrderExtPO orderExtPO = new FscOrderExtPO();
        orderExtPO.setFscOrderId(reqBO.getFscOrderId());
        orderExtPO.setFailReason(reqBO.getFailMsg());
        // The failure reason and FAIL status go to the order's ext row before logging, whatever
        // the order's state.
        orderExtPO.setUnifyPushStatus(UocCoreConstant.PUSH_STATUS.FAIL);
        fscOrderExtMapper.updateById(orderExtPO);

        FscPurchasePushLogPo pushLogPo = new FscPurchasePushLogPo();
        pushLogPo.setId(Sequence.getInstance().nextId());
        pushLogPo.setObjectId(orderPO.getFscOrderId());
        pushLogPo.setObjectNo(orderPO.getOrderNo());
        pushLogPo.setPushData(reqBO.getFailMsg());
        // The log type is taken from the caller as given, and pushData holds the failure message
        // rather than a request body.
        pushLogPo.setType(reqBO.getPushType());
        pushLogPo.setPushStatus(FscConstants.FscPushStatus.FAIL);
        pushLogPo.setCreateTime(new Date());
        fscPurchasePushLogMapper.insert(pushLogPo);

        // Only an order still in TY_PUSHING is moved on; in any other state the call ends after
        // the ext update and the log.
        if(orderPO.getOrderState().equals(FscPayOrderStateTyEnum.TY_PUSHING.getCode())){
            FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            flowAtomReqBO.setOrderId(orderPO.getFscOrderId());
            flowAtomReqBO.setCurStatus(orderPO.getOrderState());
            flowAtomReqBO.setBusiName(BUSI_NAME);
            flowAtomReqBO.setBusiCode(BUSI_CODE);
            Map<String,Object> paramMap = new HashMap<>(1);
            // The flow service receives pushResult FAIL through this map; a capacity of 1 fits the
            // single entry.
            paramMap.put("pushResult",FscConstants.UnifyPushResult.FAIL);
            flowAtomReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO flowAtomRspBO =  fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
            // A failed transition is only logged: the method still returns "0000", and the ext
            // update and log stay in place.
            if(!"0000".equals(flowAtomRspBO.getRespCode())){
                log.error("调用流程流转结算单状态失败！");
            }
        }

        FscPushUnifyFailBusiRspBO rspBO = new FscPushUnifyFailBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Follows the same pattern for an account charge: it requires chargeId (error 198888), marks
     * the charge FAIL with failMsg, then logs. The charge is read first only for its id and
     * advance deposit number in the log, so it must exist, and no status flow applies here.
     */
    @Override
    public FscPushUnifyFailBusiRspBO dealPushUnifyChargeFail(FscPushUnifyFailBusiReqBO reqBO) {
        if(reqBO.getChargeId()==null){
            throw new FscBusinessException("198888","入参[chargeId]不能为空！");
        }

        FscAccountChargePO chargePO = fscAccountChargeMapper.queryById(reqBO.getChargeId());

        FscAccountChargePO extPO = new FscAccountChargePO();
        extPO.setChargeId(reqBO.getChargeId());
        extPO.setUnifyPushStatus(FscConstants.FscPushStatus.FAIL);
        extPO.setFailReason(reqBO.getFailMsg());
        fscAccountChargeMapper.update(extPO);

        FscPurchasePushLogPo pushLogPo = new FscPurchasePushLogPo();
        pushLogPo.setId(Sequence.getInstance().nextId());
        pushLogPo.setObjectId(chargePO.getChargeId());
        pushLogPo.setObjectNo(chargePO.getAdvanceDepositNo());
        pushLogPo.setPushData(reqBO.getFailMsg());
        pushLogPo.setType(reqBO.getPushType());
        pushLogPo.setPushStatus(FscConstants.FscPushStatus.FAIL);
        pushLogPo.setCreateTime(new Date());
        fscPurchasePushLogMapper.insert(pushLogPo);

        FscPushUnifyFailBusiRspBO rspBO = new FscPushUnifyFailBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
