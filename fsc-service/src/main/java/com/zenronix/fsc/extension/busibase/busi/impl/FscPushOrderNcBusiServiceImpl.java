/*
 * Pushes one settlement order to an external interface platform by HTTPS POST and records the
 * attempt in a system log row. dealFscOrderPushToNC builds a request with a single business entry
 * holding the order id. It inserts a log row marked FAIL to get its id, posts the JSON to the
 * configured URL, then updates that same row with the outcome. When the reply is non-empty and its
 * first result reports success, the order's extension record gets the NC-success approval state
 * and 0000 is returned. An empty reply or a failed result returns 195003. insertLog must run
 * before updateLog, because the update targets the id it returns.
 */
package com.zenronix.fsc.extension.busibase.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.extension.busibase.atom.api.FscExtSysLogUpdateAtomService;
import com.zenronix.fsc.extension.busibase.atom.bo.FscExtSysLogUpdateAtomReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.FscExtSysLogUpdateAtomRspBO;
import com.zenronix.fsc.extension.busibase.busi.api.FscPushOrderNcBusiService;
import com.zenronix.fsc.extension.busibase.busi.bo.BkFscJkptBusiBO;
import com.zenronix.fsc.extension.busibase.busi.bo.BkFscJkptBusiParamBO;
import com.zenronix.fsc.extension.busibase.busi.bo.BkFscJkptBusiRspBO;
import com.zenronix.fsc.extension.busibase.busi.bo.BkFscJkptReqBO;
import com.zenronix.fsc.extension.busibase.busi.bo.BkFscJkptRspBO;
import com.zenronix.fsc.extension.busibase.busi.bo.FscPushOrderNcBusiServiceReqBO;
import com.zenronix.fsc.extension.busibase.busi.bo.FscPushOrderNcBusiServiceRspBO;
import com.zenronix.fsc.extension.constants.FscExtConstants;
import com.zenronix.fsc.extension.dao.BkFscOrderExtMapper;
import com.zenronix.fsc.extension.po.BkFscOrderExtPO;
import com.zenronix.fsc.utils.SSLClient;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 推送订单到nc service实现类
 */
@Service
public class FscPushOrderNcBusiServiceImpl implements FscPushOrderNcBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscPushOrderNcBusiServiceImpl.class);
    /**
     * Endpoint read from the esb.PUSH_ORDER_NC_JKPT_URL property; it is both the POST target and
     * the url stored in the log row.
     */
    @Value("${esb.PUSH_ORDER_NC_JKPT_URL}")
    private String pushOrderNcJkptUrl;
    @Autowired
    private FscExtSysLogUpdateAtomService fscExtSysLogUpdateAtomService;
    @Autowired
    private BkFscOrderExtMapper bkFscOrderExtMapper;

    /**
     * 推送订单到NC
     *
     * @param reqBO
     * @return
     */
    @Override
    public FscPushOrderNcBusiServiceRspBO dealFscOrderPushToNC(FscPushOrderNcBusiServiceReqBO reqBO) {
        FscPushOrderNcBusiServiceRspBO rsp = new FscPushOrderNcBusiServiceRspBO();

        // 拼接入参
        BkFscJkptReqBO bkFscJkptReqBO = buildParam(reqBO);

        //先插入一条接口流水，以便拿到日志的序列
        String reqStr = JSON.toJSONString(bkFscJkptReqBO);
        // The row is written before the network call, so it exists even if the POST throws, and it
        // then keeps the FAIL status set in insertLog.
        Long logId = insertLog(reqBO.getFscOrderId(), reqStr, FscExtConstants.FscExtSysBusiType.TYPE_20, pushOrderNcJkptUrl);
        log.debug("推送结算单调接口平台请求报文：{}, 请求地址：{}", reqStr, pushOrderNcJkptUrl);

        // 调用接口
        String returnString = SSLClient.doPost(pushOrderNcJkptUrl, reqStr);
        log.debug("推送结算单调接口平台响应报文：{}", returnString);
        // isEmpty treats both a null and an empty reply as failure; no response JSON is stored
        // then, only the failure text.
        if (StringUtils.isEmpty(returnString)) {
            updateLog(logId, null, "推送结算单调接口平台响应报文为空", FscConstants.FscOrderFailRetransDealStatus.FAIL);
            log.info("结算单{}推送调接口平台响应报文为空", reqBO.getFscOrderId());
            rsp.setRespCode("195003");
            rsp.setRespDesc("推送结算单调接口平台响应报文为空");
            return rsp;
        }
        // Only the first entry of resultList is read, which matches the single business entry that
        // buildParam sends.
        BkFscJkptRspBO bkFscJkptRspBO = JSON.parseObject(returnString, BkFscJkptRspBO.class);
        // 转换响应报文
        BkFscJkptBusiRspBO bkFscJkptBusiRspBO = bkFscJkptRspBO.getResultList().get(0).getResult();
        // On failure, the platform's resultMessage becomes the log's failure description and is
        // appended to the returned description.
        if (!bkFscJkptBusiRspBO.isSuccess()) {
            updateLog(logId, bkFscJkptRspBO, bkFscJkptBusiRspBO.getResultMessage(), FscConstants.FscOrderFailRetransDealStatus.FAIL);
            log.info("结算单{}推送调接口平台失败：{}", reqBO.getFscOrderId(), bkFscJkptBusiRspBO.getResultMessage());
            rsp.setRespCode("195003");
            rsp.setRespDesc("推送结算单调接口平台失败：" + bkFscJkptBusiRspBO.getResultMessage());
        } else {
            // Success records the response, sets the order's approval state to the NC success
            // state and returns 0000.
            updateLog(logId, bkFscJkptRspBO, null, FscConstants.FscOrderFailRetransDealStatus.SUCCESS);
            // Runs after the log is set to SUCCESS, so the log shows SUCCESS even if this order
            // update then throws.
            updateInfoBySuccess(reqBO.getFscOrderId());
            rsp.setRespCode("0000");
            rsp.setRespDesc("推送结算单调接口平台成功");
        }
        return rsp;
    }

    /**
     * 推送成功修改状态
     *
     * @param fscOrderId
     */
    private void updateInfoBySuccess(Long fscOrderId) {
        // updateBy gets two separate objects: one holding only the order id as the match
        // condition, and one holding only the new approval state as the value to write.
        BkFscOrderExtPO bkFscOrderExtPoWhere = new BkFscOrderExtPO();
        bkFscOrderExtPoWhere.setFscOrderId(fscOrderId);
        BkFscOrderExtPO bkFscOrderExtPoSet = new BkFscOrderExtPO();
        bkFscOrderExtPoSet.setApprovalState(FscExtConstants.ApprovalState.NC_SUCCESS);
        bkFscOrderExtMapper.updateBy(bkFscOrderExtPoSet, bkFscOrderExtPoWhere);
    }

    /**
     * 插入日志
     *
     * @param objId
     * @param reqStr
     * @param busiType
     * @param url
     * @return
     */
    private Long insertLog(Long objId, String reqStr, Integer busiType, String url) {
        FscExtSysLogUpdateAtomReqBO fscExtSysLogUpdateAtomReqBO = new FscExtSysLogUpdateAtomReqBO();

        fscExtSysLogUpdateAtomReqBO.setReqJson(reqStr);
        fscExtSysLogUpdateAtomReqBO.setObjId(objId);
        fscExtSysLogUpdateAtomReqBO.setBusiType(busiType);
        fscExtSysLogUpdateAtomReqBO.setUrl(url);
        // The row starts as FAIL before the call and is overwritten by updateLog once the
        // outcome is known.
        fscExtSysLogUpdateAtomReqBO.setDealStatus(FscConstants.FscOrderFailRetransDealStatus.FAIL);
        // dealTime marks when the attempt started; updateLog later stamps busiFailTime when the
        // outcome is known.
        fscExtSysLogUpdateAtomReqBO.setDealTime(new Date());

        FscExtSysLogUpdateAtomRspBO fscExtSysLogUpdateAtomRspBO = fscExtSysLogUpdateAtomService.dealInsert(fscExtSysLogUpdateAtomReqBO);
        // This id is the only key updateLog uses to find the row again.
        return fscExtSysLogUpdateAtomRspBO.getId();
    }

    /**
     * 修改日志
     *
     * @param logId
     * @param bkFscJkptRspBO
     * @param rspDesc
     * @param dealStatus
     */
    private void updateLog(Long logId, BkFscJkptRspBO bkFscJkptRspBO, String rspDesc, Integer dealStatus) {
        FscExtSysLogUpdateAtomReqBO fscExtSysLogUpdateAtomReqBO = new FscExtSysLogUpdateAtomReqBO();
        fscExtSysLogUpdateAtomReqBO.setId(logId);

        // Null arguments leave their fields unset: the empty-reply case passes no response object,
        // and the success case passes no description.
        if (null != bkFscJkptRspBO) {
            fscExtSysLogUpdateAtomReqBO.setRspJson(JSON.toJSONString(bkFscJkptRspBO));
        }
        if  (null != rspDesc) {
            fscExtSysLogUpdateAtomReqBO.setBusiFailDesc(rspDesc);
        }
        fscExtSysLogUpdateAtomReqBO.setDealStatus(dealStatus);
        // busiFailTime is stamped on every update, including a successful one.
        fscExtSysLogUpdateAtomReqBO.setBusiFailTime(new Date());

        fscExtSysLogUpdateAtomService.dealUpdate(fscExtSysLogUpdateAtomReqBO);
    }

    /***
     * 拼接入参
     *
     * @param reqBO
     * @return
     */
    private BkFscJkptReqBO buildParam(FscPushOrderNcBusiServiceReqBO reqBO) {
        // 拼装集团接口平台入参
        BkFscJkptReqBO bkFscJkptReqBO = new BkFscJkptReqBO();
        // Exactly one business entry is built, with fixed center code FSC and business code
        // fscOrderSync; its data carries only the order id.
        List<BkFscJkptBusiBO> bkFscJkptBusiBOS = new ArrayList<>();
        BkFscJkptBusiBO bkFscJkptBusiBO = new BkFscJkptBusiBO();
        bkFscJkptBusiBO.setDycCenterCode("FSC");
        bkFscJkptBusiBO.setDycBusiCode("fscOrderSync");
        BkFscJkptBusiParamBO bkFscJkptBusiParamBO = new BkFscJkptBusiParamBO();
        bkFscJkptBusiParamBO.setFscOrderId(reqBO.getFscOrderId());
        bkFscJkptBusiBO.setData(bkFscJkptBusiParamBO);
        bkFscJkptBusiBOS.add(bkFscJkptBusiBO);
        bkFscJkptReqBO.setBusiList(bkFscJkptBusiBOS);
        return bkFscJkptReqBO;
    }
}
