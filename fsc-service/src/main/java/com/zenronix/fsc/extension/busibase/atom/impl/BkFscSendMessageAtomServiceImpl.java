/*
 * Notifies a user that a settlement they started at a given time failed and must be redone. An
 * in-site notice is sent first through the notice service, with the start time as its only data
 * field. The user's record is then queried, and its extUserCode extension values are used as the
 * DingTalk target for a text message built from a fixed template. Each failure is only logged, so
 * the method returns an empty response whatever the outcome.
 */
package com.zenronix.fsc.extension.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.dyc.umc.service.user.bo.UmcUserExtMapBo;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeReceiverBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeSendExtReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeSendExtRspBo;
import com.zenronix.fsc.busibase.external.api.notice.FscNoticeSendExtService;
import com.zenronix.fsc.extension.busibase.atom.api.BkFscSendMessageAtomService;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscSendMessageAtomReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscSendMessageAtomRspBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscSendMsgIntfReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscSendMsgIntfRspBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcUserServiceReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcUserServiceRspBO;
import com.zenronix.fsc.extension.busibase.external.api.esb.BkFscSendMsgIntfService;
import com.zenronix.fsc.extension.busibase.external.api.umc.BkFscUmcUserService;
import com.zenronix.fsc.extension.constants.FscExtConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class BkFscSendMessageAtomServiceImpl implements BkFscSendMessageAtomService {

    private final static Logger log = LoggerFactory.getLogger(BkFscSendMessageAtomServiceImpl.class);

    @Autowired
    private FscNoticeSendExtService fscNoticeSendExtService;
    @Autowired
    private BkFscSendMsgIntfService bkFscSendMsgIntfService;
    @Autowired
    private BkFscUmcUserService bkFscUmcUserService;

    /**
     * The {createTime} placeholder is replaced with the request's start time when the DingTalk
     * content is built.
     */
    private final String context = "【云采平台】您{createTime}时间发起的结算有异常，请重新结算。";

    @Override
    public BkFscSendMessageAtomRspBO dealSendMessage(BkFscSendMessageAtomReqBO reqBO) {
        FscNoticeSendExtReqBo fscNoticeSendExtReqBo = new FscNoticeSendExtReqBo();
        // The notice is identified by this task code, and its data is the JSON object
        // {"createTime": <start time>}.
        fscNoticeSendExtReqBo.setTaskCode("fsc_order_commit_fail_notify");
        JSONObject fscOrderNo = new JSONObject();
        fscOrderNo.put("createTime", reqBO.getCreateTime());
        fscNoticeSendExtReqBo.setData(JSON.toJSONString(fscOrderNo));
        List<FscNoticeReceiverBO> fscNoticeReceiverBOS = new ArrayList<>();
        FscNoticeReceiverBO fscNoticeReceiverBO = new FscNoticeReceiverBO();
        //用户/员工的id 用于个人消息的接收
        fscNoticeReceiverBO.setReceiverId(reqBO.getUserId().toString());
        //员工名称
        fscNoticeReceiverBO.setReceiverName(reqBO.getName());
        fscNoticeReceiverBOS.add(fscNoticeReceiverBO);

        fscNoticeSendExtReqBo.setReceivers(fscNoticeReceiverBOS);
        // The sender is fixed as id "1" with a system name, since no real user sends this notice.
        fscNoticeSendExtReqBo.setSendId("1");
        fscNoticeSendExtReqBo.setSendName("系统自动");
        FscNoticeSendExtRspBo fscNoticeSendExtRspBo = fscNoticeSendExtService.sendNotice(fscNoticeSendExtReqBo);
        // The result of the in-site notice does not affect the DingTalk step below; it is only
        // logged.
        if ("0000".equals(fscNoticeSendExtRspBo.getRespCode())) {
            log.info("结算单提交成功发送站内信成功，发起时间：{}", reqBO.getCreateTime());
        } else {
            log.info("结算单提交失败发送站内信失败，发起时间：{}", reqBO.getCreateTime());
        }

        //发送钉钉消息
        //查询用户信息
        BkFscUmcUserServiceReqBO bkFscUmcUserServiceReqBO = new BkFscUmcUserServiceReqBO();
        bkFscUmcUserServiceReqBO.setUserId(reqBO.getUserId());
        BkFscUmcUserServiceRspBO bkFscUmcUserServiceRspBO = bkFscUmcUserService.qryUserInfo(bkFscUmcUserServiceReqBO);
        // If the user lookup fails, the DingTalk message is skipped and only the error description
        // is logged.
        if(!"0000".equals(bkFscUmcUserServiceRspBO.getRespCode())){
            log.info("结算单提交失败发送钉钉统一消息，查询用户主数据id失败：{}", bkFscUmcUserServiceRspBO.getRespDesc());
        }else {
            //从用户扩展属性中取钉钉用户编码
            List<UmcUserExtMapBo> umcUserExtMapBos = bkFscUmcUserServiceRspBO.getUserExtMapBoList();
            if(!CollectionUtils.isEmpty(umcUserExtMapBos)){

                // Every extUserCode value is concatenated with no separator, so no matching entry
                // yields an empty string and two matches yield one joined code.
                String userCode = umcUserExtMapBos.stream().filter(o -> o.getFieldCode().equals("extUserCode")).map(o -> o.getFieldValue()).collect(Collectors.joining());
                //用户编码不存在时不发送钉钉消息
                if(!StringUtils.isEmpty(userCode)){
                    BkFscSendMsgIntfReqBO bkFscSendMsgIntfReqBO = new BkFscSendMsgIntfReqBO();
                    bkFscSendMsgIntfReqBO.setNotifyWay(FscExtConstants.NOTIFY_WAY.ORDER_NOTIFY_DD);
                    bkFscSendMsgIntfReqBO.setContent(context.replace("{createTime}", reqBO.getCreateTime()));
                    bkFscSendMsgIntfReqBO.setTarget(userCode);
                    // A non-"0000" code from the DingTalk send is logged at error level together
                    // with the start time, and no exception is thrown.
                    BkFscSendMsgIntfRspBO bkFscSendMsgIntfRspBO = bkFscSendMsgIntfService.sendBewgOutOrdUnifyMsg(bkFscSendMsgIntfReqBO);
                    if (!"0000".equals(bkFscSendMsgIntfRspBO.getRespCode())){
                        log.error("结算单提交失败发送钉钉统一消息失败，发起时间：{}，失败原因：{}", reqBO.getCreateTime(), bkFscSendMsgIntfRspBO.getRespDesc());
                    }
                }
            }

        }
        // The response object is returned with no fields set, so callers cannot tell from it
        // whether either message was delivered.
        return new BkFscSendMessageAtomRspBO();
    }
}
