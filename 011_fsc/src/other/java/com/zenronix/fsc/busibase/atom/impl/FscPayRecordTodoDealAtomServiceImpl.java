package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.atom.api.FscPayRecordTodoDealAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscPayRecordInfoBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayRecordTodoDealAtomReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscPayRecordTodoDealAtomRspBo;
import com.zenronix.fsc.busibase.external.api.auth.FscAuthGetUserByRoleAndOrgExtService;
import com.zenronix.fsc.busibase.external.api.bo.FscAuthGetUserByRoleAndOrgReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscAuthGetUserByRoleAndOrgRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeReceiverBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeSendExtReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeSendExtRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSendTodoReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSendTodoRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcTodoBo;
import com.zenronix.fsc.busibase.external.api.notice.FscNoticeSendExtService;
import com.zenronix.fsc.busibase.external.api.umc.DycUmcSendHaveDoneAtomService;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcSendTodoAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscTodoConfigMapper;
import com.zenronix.fsc.po.FscTodoConfigPO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscPayRecordTodoDealAtomServiceImpl implements FscPayRecordTodoDealAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscPayRecordTodoDealAtomServiceImpl.class);

    @Autowired
    private FscTodoConfigMapper fscTodoConfigMapper;
    @Autowired
    private FscUmcSendTodoAtomService fscUmcSendTodoAtomService;
    @Autowired
    private DycUmcSendHaveDoneAtomService dycUmcSendHaveDoneAtomService;
    @Autowired
    private FscAuthGetUserByRoleAndOrgExtService fscAuthGetUserByRoleAndOrgExtService;
    @Autowired
    private FscNoticeSendExtService fscNoticeSendExtService;

    /**
     * 是否发送过通知
     */
    public static final Integer HAVE_NOTICE = 1;

    /**
     * A comma-separated property, defaulting to "1015,1017", is split into a list. Nothing in this
     * class reads it.
     */
    @Value("#{'${send.notice.time.limit.code:1015,1017}'.split(',')}")
    public List<String> TIME_LIMIT_CODE;

    @Override
    public FscPayRecordTodoDealAtomRspBo sendPayRecordTodo(FscPayRecordTodoDealAtomReqBo reqBo) {


        // Loaded once per request, so every payer in the batch shares the same roles, URL and
        // notice settings.
        FscTodoConfigPO payTodoConfig = getTodoConfig();
        // The list is iterated directly, so the request must carry it.
        List<FscPayRecordInfoBO> fscShouldPayInfo = reqBo.getFscShouldPayInfo();
        List<FscUmcTodoBo> todoList = new ArrayList<>();
        for (FscPayRecordInfoBO fscPayRecordInfoBO : fscShouldPayInfo) {
            //获取支付的相关人员及机构
            FscAuthGetUserByRoleAndOrgReqBo fscAuthGetUserByRoleAndOrgReqBo = new FscAuthGetUserByRoleAndOrgReqBo();
            // The payer id is used as the organisation id for the role lookup.
            fscAuthGetUserByRoleAndOrgReqBo.setLvOrgId(fscPayRecordInfoBO.getPayerId());
            // The configured role string is split on ";" into role codes. This assumes a config
            // row exists, because a missing row makes getRole fail here.
            fscAuthGetUserByRoleAndOrgReqBo.setRoleCodes(Arrays.asList(payTodoConfig.getRole().split(";")));
            // The first call asks for page 1 with up to 1000 users. The same request object is
            // reused for later pages, with only the page number changed.
            fscAuthGetUserByRoleAndOrgReqBo.setPageNo(1);
            fscAuthGetUserByRoleAndOrgReqBo.setPageSize(1000);
            fscAuthGetUserByRoleAndOrgReqBo.setLevelFlag(1);
            FscAuthGetUserByRoleAndOrgRspBo userByRoleAndOrg = fscAuthGetUserByRoleAndOrgExtService.getUserByRoleAndOrg(fscAuthGetUserByRoleAndOrgReqBo);
            List<FscNoticeReceiverBO> receiverBOS = new ArrayList<>();
            if ("0000".equals(userByRoleAndOrg.getRespCode())){
                // receiverBOS collects one receiver per user across every page of this payer. It
                // is rebuilt for each payer and receives that payer's notice below.
                todoList.addAll(dealSendToto(payTodoConfig, userByRoleAndOrg, fscPayRecordInfoBO.getFscShouldPayId(), receiverBOS));
                // A total above 1 triggers extra calls. The loop runs once per reported total,
                // asking for pages 2 through total+1. With a total of 3 and a page size of 1000,
                // pages 2, 3 and 4 are requested. If a page comes back with no rows, it adds
                // nothing.
                if (userByRoleAndOrg.getTotal() > 1) {
                    for (int i = 0; i < userByRoleAndOrg.getTotal(); i++) {
                        fscAuthGetUserByRoleAndOrgReqBo.setPageNo(i+2);
                        // Later page responses are not checked for their code. Only their rows are
                        // read, and a page without rows adds nothing.
                        FscAuthGetUserByRoleAndOrgRspBo userByRoleAndOrgRspBo = fscAuthGetUserByRoleAndOrgExtService.getUserByRoleAndOrg(fscAuthGetUserByRoleAndOrgReqBo);
                        todoList.addAll(dealSendToto(payTodoConfig, userByRoleAndOrgRspBo, fscPayRecordInfoBO.getFscShouldPayId(), receiverBOS));
                    }
                }
            }
            // Integer.equals is used, so a null notice flag means no notice. The receiver check
            // skips payers whose lookup found no users.
            if (HAVE_NOTICE.equals(payTodoConfig.getHaveNotice()) && CollectionUtils.isNotEmpty(receiverBOS)) {
                sendNotice(fscPayRecordInfoBO, payTodoConfig, receiverBOS);
            }
        }
        if (CollectionUtils.isNotEmpty(todoList)) {
            FscUmcSendTodoReqBo fscUmcSendTodoReqBo = new FscUmcSendTodoReqBo();
            fscUmcSendTodoReqBo.setTodoList(todoList);
            FscUmcSendTodoRspBo fscUmcSendTodoRspBo = fscUmcSendTodoAtomService.sendTodo(fscUmcSendTodoReqBo);
            if (!"0000".equals(fscUmcSendTodoRspBo.getRespCode())) {
                log.error(fscUmcSendTodoRspBo.getRespDesc());
            }
        }
        return new FscPayRecordTodoDealAtomRspBo();
    }

    /**
     * Sends one notice to all receivers collected for a payer. It uses the config's notice code, a
     * fixed sender id "1", and JSON data holding the should-pay id and number.
     */
    private void sendNotice(FscPayRecordInfoBO fscPayRecordInfoBO, FscTodoConfigPO fscTodoConfigPO, List<FscNoticeReceiverBO> receiverBOS) {
        FscNoticeSendExtReqBo fscNoticeSendExtReqBo = new FscNoticeSendExtReqBo();
        fscNoticeSendExtReqBo.setTaskCode(fscTodoConfigPO.getNoticeCode());
        fscNoticeSendExtReqBo.setSendId("1");
        fscNoticeSendExtReqBo.setSendName("系统管理员");
        fscNoticeSendExtReqBo.setReceivers(receiverBOS);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("shouldPayId", fscPayRecordInfoBO.getFscShouldPayId());
        jsonObject.put("shouldPayNo", fscPayRecordInfoBO.getFscShouldPayNo());
        // With id 5 the data looks like {"shouldPayId":5,"shouldPayNo":...}, with whatever number
        // the record holds.
        fscNoticeSendExtReqBo.setData(jsonObject.toJSONString());
        FscNoticeSendExtRspBo fscNoticeSendExtRspBo = fscNoticeSendExtService.sendNotice(fscNoticeSendExtReqBo);
        if (!"0000".equals(fscNoticeSendExtRspBo.getRespCode())) {
            // A notice failure is logged and does not stop the remaining payers.
            log.error(fscNoticeSendExtRspBo.getRespDesc());
        }
    }

    /**
     * Returns an empty response and does nothing with the request.
     */
    @Override
    public FscPayRecordTodoDealAtomRspBo sendPayRecordTodoDone(FscPayRecordTodoDealAtomReqBo reqBo) {

        return new FscPayRecordTodoDealAtomRspBo();
    }

    private List<FscUmcTodoBo> dealSendToto(FscTodoConfigPO fscTodoConfigPO, FscAuthGetUserByRoleAndOrgRspBo userByRoleAndOrg, Long shouldPayId, List<FscNoticeReceiverBO> receiverBOS) {
        if (CollectionUtils.isNotEmpty(userByRoleAndOrg.getRows())){
            return userByRoleAndOrg.getRows().stream().map(fscAuthByRoleAndOrgQryUserInfoBo -> {
                FscUmcTodoBo fscUmcTodoBo = new FscUmcTodoBo();
                fscUmcTodoBo.setBusiId(Convert.toStr(shouldPayId));
                fscUmcTodoBo.setTodoItemCode(fscTodoConfigPO.getTodoCode());
                // If the configured URL already has a query string, the suffix starts with "&",
                // otherwise with "?". For example, "/pay?x=1" becomes "&shouldPayId=5" and "/pay"
                // becomes "?shouldPayId=5".
                if (fscTodoConfigPO.getItemUrl().contains("?")) {
                    fscUmcTodoBo.setUrlSuffix(StrUtil.format("&shouldPayId={}", shouldPayId));
                } else {
                    fscUmcTodoBo.setUrlSuffix(StrUtil.format("?shouldPayId={}", shouldPayId));
                }
                // The creator is fixed to id "1" for every item.
                fscUmcTodoBo.setCreateOperId("1");
                fscUmcTodoBo.setCreateOperName("系统管理员");
                fscUmcTodoBo.setCandidateOperId(Convert.toStr(fscAuthByRoleAndOrgQryUserInfoBo.getUserId()));
                fscUmcTodoBo.setCandidateOperName(fscAuthByRoleAndOrgQryUserInfoBo.getCustName());
                FscNoticeReceiverBO fscNoticeReceiverBO = new FscNoticeReceiverBO();
                fscNoticeReceiverBO.setReceiverId(Convert.toStr(fscAuthByRoleAndOrgQryUserInfoBo.getUserId()));
                fscNoticeReceiverBO.setReceiverName(fscAuthByRoleAndOrgQryUserInfoBo.getCustName());
                // The receiver is added inside map, so receivers are only collected when collect
                // runs the stream. Dropping the terminal operation would leave receiverBOS empty.
                receiverBOS.add(fscNoticeReceiverBO);
                return fscUmcTodoBo;
            }).collect(Collectors.toList());
        }
        // The caller only reads this list through addAll, so the immutable empty list is never
        // modified.
        return Collections.emptyList();
    }

    private FscTodoConfigPO getTodoConfig(){
        FscTodoConfigPO fscTodoConfigPO = new FscTodoConfigPO();
        fscTodoConfigPO.setTodoCode(FscConstants.MemWaitDoneType.PENDING_PAYMENT_RECORD.getCode());
        return fscTodoConfigMapper.getModelBy(fscTodoConfigPO);
    }
}
