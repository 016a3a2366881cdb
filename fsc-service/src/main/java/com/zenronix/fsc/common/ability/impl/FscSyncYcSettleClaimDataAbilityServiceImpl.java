/*
 * Accepts a batch of settle-claim detail records and rejects the whole batch if any of its order
 * numbers is already stored. Otherwise it pushes each record to the business service one at a
 * time. Validation runs first, so every record has its order id, order number, settle amount,
 * handling department and handling user filled in before the duplicate check queries the mapper
 * with the collected order numbers. For each record, a push log is written, the record is copied
 * into a business request through JSON, its claim type code is mapped to a numeric claim type, and
 * the business service is called. Successes are collected as id pairs and failures as text.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.common.ability.api.FscSyncYcSettleClaimDataAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushClaimDetailBO;
import com.zenronix.fsc.common.ability.bo.FscSyncYcSettleClaimDataAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncYcSettleClaimDataAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscSyncYcSettleClaimDataReturnBo;
import com.zenronix.fsc.common.busi.api.FscSyncYcSettleClaimDataBusiService;
import com.zenronix.fsc.common.busi.bo.FscSyncYcSettleClaimDataBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSyncYcSettleClaimDataBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscDicDictionaryExernalMapper;
import com.zenronix.fsc.dao.FscPushClaimDetailMapper;
import com.zenronix.fsc.enums.FscClaimTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscDicDictionaryExernalPO;
import com.zenronix.fsc.po.FscPushClaimDetailPo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncYcSettleClaimDataAbilityService")
public class FscSyncYcSettleClaimDataAbilityServiceImpl implements FscSyncYcSettleClaimDataAbilityService {

    @Autowired
    private FscSyncYcSettleClaimDataBusiService fscSyncYcSettleClaimDataBusiService;
    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;
    @Autowired
    public FscPushClaimDetailMapper fscPushClaimDetailMapper;

    @Autowired
    private FscDicDictionaryExernalMapper fscDicDictionaryExernalMapper;

    @Override
    @PostMapping("pushSettleClaimData")
    public FscSyncYcSettleClaimDataAbilityRspBO pushSettleClaimData(@RequestBody FscSyncYcSettleClaimDataAbilityReqBO reqBO) {
        //入参校验
        valid(reqBO);

        //不能重复插入
        List<String> fscOrderNoList = reqBO.getFscPushClaimDetailBOS().stream().map(FscPushClaimDetailBO::getFscOrderNo).collect(Collectors.toList());
        FscPushClaimDetailPo fscPushClaimDetailPo = new FscPushClaimDetailPo();
        fscPushClaimDetailPo.setFscOrderNos(fscOrderNoList);
        // getList is queried with the whole list of order numbers, and any hit rejects the batch
        // with 198888. For example, in a batch of A, B and C where B already exists, the
        // description names B, and no record in the batch is logged or pushed.
        List<FscPushClaimDetailPo> list = fscPushClaimDetailMapper.getList(fscPushClaimDetailPo);
        if (!CollectionUtils.isEmpty(list)){
            String desc = list.stream().map(FscPushClaimDetailPo::getFscOrderNo).collect(Collectors.joining(","));
            throw new FscBusinessException("198888",desc + "已经存在不能重复推送 ");
        }

        List<FscSyncYcSettleClaimDataReturnBo> returnBos = new ArrayList<>();
        StringBuilder failDesc = new StringBuilder();

        // One log request object is created before the loop. Its fields are overwritten on each
        // iteration before each savePushLog call.
        FscBillDealPushLogAbilityReqBO logAbilityReqBO = new FscBillDealPushLogAbilityReqBO();
        for (FscPushClaimDetailBO bo : reqBO.getFscPushClaimDetailBOS()) {


            // 调用日志
            logAbilityReqBO.setCreateTime(new Date());
            logAbilityReqBO.setObjectId(bo.getFscOrderId());
            logAbilityReqBO.setObjectNo(bo.getFscOrderNo());
            logAbilityReqBO.setType(FscConstants.FscPushType.PUSH_CLAIM_CHANGE);
            logAbilityReqBO.setObjData(JSONObject.toJSONString(bo));
            fscBillAddPushLogAbilityService.savePushLog(logAbilityReqBO);

            // The business request is built by a fastjson round trip of the record, which copies
            // same-named properties; claimType is then set separately by tranType.
            FscSyncYcSettleClaimDataBusiReqBO busiReqBO = JSONObject.parseObject(JSON.toJSONString(bo), FscSyncYcSettleClaimDataBusiReqBO.class);

            tranType(bo, busiReqBO);
            FscSyncYcSettleClaimDataBusiRspBO busiRspBO = fscSyncYcSettleClaimDataBusiService.pushSettleClaimData(busiReqBO);
            // Only the exact code "0000" counts as success. Any other code, null included, is
            // recorded as a failure with the business description.
            if ("0000".equals(busiRspBO.getRespCode())) {
                FscSyncYcSettleClaimDataReturnBo returnBo = new FscSyncYcSettleClaimDataReturnBo();
                // The returned pair puts the record's fscOrderId in ycId and the ygId from the
                // business reply beside it.
                returnBo.setYcId(busiReqBO.getFscOrderId());
                returnBo.setYgId(busiRspBO.getYgId());
                returnBos.add(returnBo);
            } else {
                // Failures accumulate as "orderNo:desc;" entries. For example, two failed orders
                // give "N1:err1;N2:err2;".
                failDesc.append(bo.getFscOrderNo()).append(":").append(busiRspBO.getRespDesc()).append(";");
            }

        }
        FscSyncYcSettleClaimDataAbilityRspBO rspBO = new FscSyncYcSettleClaimDataAbilityRspBO();
        rspBO.setReturnBos(returnBos);
        // Any accumulated failure text sets the whole response code to 198888, even when some
        // records succeeded.
        if (failDesc.length() > 0) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(failDesc.toString());
        } else {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }
        return rspBO;
    }

    /**
     * Maps three known claim type codes to the numeric codes of the matching FscClaimTypeEnum
     * constants through Hutool Convert.toInt. An empty or unrecognised code leaves whatever
     * claimType the JSON copy set.
     */
    private void tranType(FscPushClaimDetailBO bo, FscSyncYcSettleClaimDataBusiReqBO busiReqBO) {
        if (!ObjectUtils.isEmpty(bo.getClaimTypeCode())){
            if (bo.getClaimTypeCode().equals("SELF_ELECTRONIC_MARKET")){
                busiReqBO.setClaimType(Convert.toInt(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_OLD_CLAIM.getCode()));
            }else if (bo.getClaimTypeCode().equals("SELF_OPERATED")){
                busiReqBO.setClaimType(Convert.toInt(FscClaimTypeEnum.PROPRIETARY_SETTLE_OLD_CLAIM.getCode()));
            }else if (bo.getClaimTypeCode().equals("SELF_ORDER_CONTRACT")){
                busiReqBO.setClaimType(Convert.toInt(FscClaimTypeEnum.PROPRIETARY_RECV_OLD_CLAIM.getCode()));
            }
        }
    }

    /**
     * Loads external dictionary entries that match the given condition and maps each external code
     * to its internal code. An empty result throws 190000, and Collectors.toMap throws
     * IllegalStateException if two entries share an external code.
     */
    private Map<String, String> getDicMap(FscDicDictionaryExernalPO eternalPo) {
        List<FscDicDictionaryExernalPO> listByCondition = fscDicDictionaryExernalMapper.getListByCondition(eternalPo);
        if (org.springframework.util.CollectionUtils.isEmpty(listByCondition)){
            throw new FscBusinessException("190000", "未查询到结算类型字典！");
        }
        return listByCondition.stream().collect(Collectors.toMap(FscDicDictionaryExernalPO::getExernalCode, FscDicDictionaryExernalPO::getCode));
    }

    /**
     * Checks the records in order and fails on the first missing field, so the error names only
     * that first gap. ObjectUtils.isEmpty treats null and empty strings alike.
     */
    private void valid(FscSyncYcSettleClaimDataAbilityReqBO reqBO) {
        if (reqBO == null){
            throw new FscBusinessException("198888","入参[reqBO]不能为空！");
        }
        if (CollectionUtils.isEmpty(reqBO.getFscPushClaimDetailBOS())){
            throw new FscBusinessException("198888","入参[FscPushClaimDetailBOS]不能为空！");
        }
        for (FscPushClaimDetailBO bo : reqBO.getFscPushClaimDetailBOS()) {
            if (ObjectUtils.isEmpty(bo.getFscOrderId())) {
                throw new FscBusinessException("198888", "入参[FscOrderId]不能为空！");
            }
            if (ObjectUtils.isEmpty(bo.getFscOrderNo())) {
                throw new FscBusinessException("198888", "入参[FscOrderNo]不能为空！");
            }
            if (ObjectUtils.isEmpty(bo.getSettleAmt())) {
                throw new FscBusinessException("198888", "入参[SettleAmt]不能为空！");
            }
            if (ObjectUtils.isEmpty(bo.getHandleDeptId())) {
                throw new FscBusinessException("198888", "入参[HandleDeptId]不能为空！");
            }
            if (ObjectUtils.isEmpty(bo.getHandleDeptName())) {
                throw new FscBusinessException("198888", "入参[HandleDeptName]不能为空！");
            }
            if (ObjectUtils.isEmpty(bo.getHandleUserId())) {
                throw new FscBusinessException("198888", "入参[HandleUserId]不能为空！");
            }
            if (ObjectUtils.isEmpty(bo.getHandleUserName())) {
                throw new FscBusinessException("198888", "入参[HandleUserName]不能为空！");
            }

        }
    }
}
