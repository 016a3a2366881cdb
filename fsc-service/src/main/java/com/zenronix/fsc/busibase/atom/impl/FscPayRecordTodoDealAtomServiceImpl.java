/*
 * Raises pending-payment to-do items for payables and later marks them done. For each payable,
 * users holding the configured roles under the payer org are fetched page by page. dealSendToto
 * turns every returned user into one to-do and also appends that user to a receiver list shared
 * across all pages of that payable; this list then drives an optional notice. All to-dos from one
 * request go out in a single batch call at the end, while the done path makes one have-done call
 * per payable. Both paths read the same to-do config row first, and non-success response codes
 * from remote services are only logged.
 */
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
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSendHaveDoneReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSendHaveDoneRspBo;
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

import java.util.Map;
import java.util.function.Function;
/**
 * @description: 付款单代办实现类
 */
@Service
public class FscPayRecordTodoDealAtomServiceImpl implements FscPayRecordTodoDealAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscPayRecordTodoDealAtomServiceImpl.class);

    /**
     * Supplies the config row that decides the role codes, to-do code and name, item URL, notice
     * flag and notice code.
     */
    @Autowired
    private FscTodoConfigMapper fscTodoConfigMapper;

    /**
     * Receives the whole batch of to-dos in one call at the end of sendPayRecordTodo.
     */
    @Autowired
    private FscUmcSendTodoAtomService fscUmcSendTodoAtomService;

    /**
     * Marks to-dos done, one call per payable, matched by business id and to-do code.
     */
    @Autowired
    private DycUmcSendHaveDoneAtomService dycUmcSendHaveDoneAtomService;

    /**
     * Pages through users by role codes under an org; the caller reuses one request and changes
     * only its page number.
     */
    @Autowired
    private FscAuthGetUserByRoleAndOrgExtService fscAuthGetUserByRoleAndOrgExtService;

    @Autowired
    private FscNoticeSendExtService fscNoticeSendExtService;

    /**
     * Compared with the config's haveNotice value through equals, so only a value equal to Integer
     * 1 turns notices on.
     */
    public final static Integer HAVE_NOTICE =1;

    /**
     * Comma-split property that defaults to the two codes "1015" and "1017".
     */
    @Value(("#{'${send.notice.time.limit.code:1015,1017}'.split(',')}"))
    public List<String> TIME_LIMIT_CODE;

    /**
     * On a normal return the response is always a new empty object; callers can see remote
     * failures only in the log.
     */
    @Override
    public FscPayRecordTodoDealAtomRspBo sendPayRecordTodo(FscPayRecordTodoDealAtomReqBo reqBo) {
        //获取代办信息
        FscTodoConfigPO payTodoConfig = getTodoConfig();
        // A null list from the request would throw a NullPointerException at the loop.
        List<FscPayRecordInfoBO> fscShouldPayInfo = reqBo.getFscShouldPayInfo();
        // Gathers to-dos for every payable so they are sent in one request after the loop.
        List<FscUmcTodoBo> todoList=new ArrayList<>();
        for (FscPayRecordInfoBO fscPayRecordInfoBO : fscShouldPayInfo) {
            // One query request per payable, reused for later pages with only pageNo changed.
            FscAuthGetUserByRoleAndOrgReqBo fscAuthGetUserByRoleAndOrgReqBo = new FscAuthGetUserByRoleAndOrgReqBo();
            fscAuthGetUserByRoleAndOrgReqBo.setLvOrgId(fscPayRecordInfoBO.getPayerId());
            // The role config is a semicolon list: "A;B" yields role codes A and B. If the config
            // row or its role is null, this line throws.
            fscAuthGetUserByRoleAndOrgReqBo.setRoleCodes(Arrays.asList(payTodoConfig.getRole().split(";")));
            fscAuthGetUserByRoleAndOrgReqBo.setPageNo(1);
            // Each page holds up to 1000 users.
            fscAuthGetUserByRoleAndOrgReqBo.setPageSize(1000);
            fscAuthGetUserByRoleAndOrgReqBo.setLevelFlag(1);
            //获取用户信息
            FscAuthGetUserByRoleAndOrgRspBo userByRoleAndOrg = fscAuthGetUserByRoleAndOrgExtService.getUserByRoleAndOrg(fscAuthGetUserByRoleAndOrgReqBo);
            // Created fresh for each payable and filled by dealSendToto as a side effect, so a
            // notice names only the users found for this payable, across all of its pages.
            List<FscNoticeReceiverBO> receiverBOS = new ArrayList<>();
            // If the first page does not return "0000", this payable gets no to-dos and no
            // receivers, and with an empty receiver list no notice is sent for it.
            if ("0000".equals(userByRoleAndOrg.getRespCode())) {
                todoList.addAll(dealSendToto(payTodoConfig,userByRoleAndOrg,fscPayRecordInfoBO,receiverBOS));
                // The loop bound is the total user count, not the page count. With total=3 it
                // fetches pages 2, 3 and 4 even though page 1 already holds all three users.
                if(userByRoleAndOrg.getTotal().intValue()>1){
                    //循环后续页
                    for (int i=0;i<userByRoleAndOrg.getTotal().intValue();i++){
                        // Starts at page 2 because page 1 was fetched above.
                        fscAuthGetUserByRoleAndOrgReqBo.setPageNo(i+2);
                        // The same request object is sent again; only its page number differs.
                        FscAuthGetUserByRoleAndOrgRspBo userByRoleAndOrgRspBo = fscAuthGetUserByRoleAndOrgExtService.getUserByRoleAndOrg(fscAuthGetUserByRoleAndOrgReqBo);
                        // Later pages are used without checking their response code; dealSendToto
                        // simply yields nothing when rows are empty.
                        todoList.addAll(dealSendToto(payTodoConfig,userByRoleAndOrgRspBo,fscPayRecordInfoBO,receiverBOS));
                    }
                }
            }
            // A notice is sent only when the config enables it and at least one receiver was
            // found.
            if(HAVE_NOTICE.equals(payTodoConfig.getHaveNotice())&&CollectionUtils.isNotEmpty(receiverBOS)){
                sendNotice(fscPayRecordInfoBO,payTodoConfig,receiverBOS);
            }
        }
        // If no users were found for any payable, no send call is made.
        if(CollectionUtils.isNotEmpty(todoList)){
            FscUmcSendTodoReqBo fscUmcSendTodoReqBo = new FscUmcSendTodoReqBo();
            fscUmcSendTodoReqBo.setTodoList(todoList);
            FscUmcSendTodoRspBo fscUmcSendTodoRspBo = fscUmcSendTodoAtomService.sendTodo(fscUmcSendTodoReqBo);
            // A failed batch is logged only; the to-dos are not retried and the method still
            // returns normally.
            if (!"0000".equals(fscUmcSendTodoRspBo.getRespCode())) {
                log.error(fscUmcSendTodoRspBo.getRespDesc());
            }
        }
        return new FscPayRecordTodoDealAtomRspBo();
    }

    /**
     * The busiId sent here is the should-pay number, the same value dealSendToto writes as busiId,
     * so it pairs with the config's to-do code to match the item created earlier.
     */
    @Override
    public FscPayRecordTodoDealAtomRspBo sendPayRecordTodoDone(FscPayRecordTodoDealAtomReqBo reqBo) {
        FscTodoConfigPO payTodoConfig = getTodoConfig();
        List<FscPayRecordInfoBO> fscShouldPayInfo = reqBo.getFscShouldPayInfo();
        // A null or empty list makes the method do nothing beyond the config lookup.
        if(CollectionUtils.isNotEmpty(fscShouldPayInfo)){
            for (FscPayRecordInfoBO fscPayRecordInfoBO : fscShouldPayInfo) {
                FscUmcSendHaveDoneReqBo fscUmcSendHaveDoneReqBo=new FscUmcSendHaveDoneReqBo();
                fscUmcSendHaveDoneReqBo.setBusiId(fscPayRecordInfoBO.getFscShouldPayNo());
                fscUmcSendHaveDoneReqBo.setTodoItemCode(payTodoConfig.getTodoCode());
                // Convert.toStr turns a null user id into null rather than throwing.
                fscUmcSendHaveDoneReqBo.setOperUserId(Convert.toStr(reqBo.getUserId()));
                fscUmcSendHaveDoneReqBo.setOperUserName(reqBo.getUserName());
                // Each payable gets its own call; a failure is logged and the loop moves on to the
                // next payable.
                FscUmcSendHaveDoneRspBo fscUmcSendHaveDoneRspBo = dycUmcSendHaveDoneAtomService.sendHaveDone(fscUmcSendHaveDoneReqBo);
                if (!"0000".equals(fscUmcSendHaveDoneRspBo.getRespCode())) {
                    log.error(fscUmcSendHaveDoneRspBo.getRespDesc());
                }
            }
        }
        return new FscPayRecordTodoDealAtomRspBo();
    }


    /**
     * Sends the configured notice to the collected receivers. The payload holds the should-pay id
     * and number as JSON.
     */
    private void sendNotice(FscPayRecordInfoBO fscPayRecordInfoBO,FscTodoConfigPO fscTodoConfigPO,List<FscNoticeReceiverBO> receiverBOS){
        // The task code comes from the config's notice code.
        FscNoticeSendExtReqBo fscNoticeSendExtReqBo = new FscNoticeSendExtReqBo();
        fscNoticeSendExtReqBo.setTaskCode(fscTodoConfigPO.getNoticeCode());
        // The sender is fixed to id "1" with the system administrator name, the same identity set
        // as creator on each to-do.
        fscNoticeSendExtReqBo.setSendId("1");
        fscNoticeSendExtReqBo.setSendName("系统管理员");
        fscNoticeSendExtReqBo.setReceivers(receiverBOS);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("shouldPayId",fscPayRecordInfoBO.getFscShouldPayId());
        jsonObject.put("shouldPayNo",fscPayRecordInfoBO.getFscShouldPayNo());
        // The payload carries both keys; for example, id 5 and number N1 give shouldPayId 5 and
        // shouldPayNo "N1".
        fscNoticeSendExtReqBo.setData(jsonObject.toJSONString());
        FscNoticeSendExtRspBo fscNoticeSendExtRspBo = fscNoticeSendExtService.sendNotice(fscNoticeSendExtReqBo);
        if (!"0000".equals(fscNoticeSendExtRspBo.getRespCode())) {
            log.error(fscNoticeSendExtRspBo.getRespDesc());
        }
    }

    /**
     * Maps each user row of one page to a to-do for this payable and appends that user to
     * receiverBOS, so the caller must pass a mutable list. Null or empty rows give an empty list.
     * For example, 3 rows produce 3 to-dos and add 3 receivers.
     */
    private List<FscUmcTodoBo> dealSendToto(FscTodoConfigPO fscTodoConfigPO,FscAuthGetUserByRoleAndOrgRspBo userByRoleAndOrg,FscPayRecordInfoBO fscPayRecordInfoBO
    ,List<FscNoticeReceiverBO> receiverBOS){
        if (CollectionUtils.isNotEmpty(userByRoleAndOrg.getRows())) {
            return userByRoleAndOrg.getRows().stream().map(fscAuthByRoleAndOrgQryUserInfoBo -> {
                FscUmcTodoBo fscUmcTodoBo = new FscUmcTodoBo();
                fscUmcTodoBo.setBusiId(fscPayRecordInfoBO.getFscShouldPayNo());
                // The display name joins the config name and the should-pay number: "Pay" and
                // "P001" give "Pay-P001".
                fscUmcTodoBo.setTodoName(fscTodoConfigPO.getTodoName() + "-" + fscPayRecordInfoBO.getFscShouldPayNo());
                fscUmcTodoBo.setTodoItemCode(fscTodoConfigPO.getTodoCode());
                //根据是否带有？判定后缀信息
                if(fscTodoConfigPO.getItemUrl().contains("?")){
                    // The URL suffix carries the should-pay id, not the number used as busiId. A
                    // null item URL throws at the contains check.
                    fscUmcTodoBo.setUrlSuffix(StrUtil.format("&shouldPayId={}",fscPayRecordInfoBO.getFscShouldPayId()));
                }else{
                    fscUmcTodoBo.setUrlSuffix(StrUtil.format("?shouldPayId={}",fscPayRecordInfoBO.getFscShouldPayId()));
                }
                fscUmcTodoBo.setCreateOperId("1");
                fscUmcTodoBo.setCreateOperName("系统管理员");
                // Each to-do is assigned to exactly one user as candidate. Convert.toStr leaves a
                // null user id as null.
                fscUmcTodoBo.setCandidateOperId(Convert.toStr(fscAuthByRoleAndOrgQryUserInfoBo.getUserId()));
                fscUmcTodoBo.setCandidateOperName(fscAuthByRoleAndOrgQryUserInfoBo.getCustName());
                FscNoticeReceiverBO fscNoticeReceiverBO = new FscNoticeReceiverBO();
                fscNoticeReceiverBO.setReceiverId(Convert.toStr(fscAuthByRoleAndOrgQryUserInfoBo.getUserId()));
                fscNoticeReceiverBO.setReceiverName(fscAuthByRoleAndOrgQryUserInfoBo.getCustName());
                // This side effect inside map runs while the stream is collected, so receivers are
                // added in row order alongside their to-dos.
                receiverBOS.add(fscNoticeReceiverBO);
                return fscUmcTodoBo;
            }).collect(Collectors.toList());
        }
        return Collections.emptyList();
    }

    /**
     * @description: 查询当前代办配置
     */
    private FscTodoConfigPO getTodoConfig() {
        // Looks up the config row keyed by the pending-payment-record to-do code; both public
        // methods call this first.
        FscTodoConfigPO fscTodoConfigPO = new FscTodoConfigPO();
        fscTodoConfigPO.setTodoCode(FscConstants.MemWaitDoneType.PENDING_PAYMENT_RECORD.getCode());
        // If the mapper yields null, sendPayRecordTodo fails at the role split and the done path
        // fails at getTodoCode, but only when payables are present.
        return fscTodoConfigMapper.getModelBy(fscTodoConfigPO);
    }

    /**
     * This variant takes the numeric should-pay id. Its busiId is that id as a string, and it sets
     * no to-do name. In every other respect it builds to-dos and receivers as the overload above
     * does.
     */
    private List<FscUmcTodoBo> dealSendToto(FscTodoConfigPO fscTodoConfigPO, FscAuthGetUserByRoleAndOrgRspBo userByRoleAndOrg, Long shouldPayId, List<FscNoticeReceiverBO> receiverBOS) {
        if (CollectionUtils.isNotEmpty(userByRoleAndOrg.getRows())){
            return userByRoleAndOrg.getRows().stream().map(fscAuthByRoleAndOrgQryUserInfoBo -> {
                FscUmcTodoBo fscUmcTodoBo = new FscUmcTodoBo();
                // Convert.toStr turns id 5 into "5" and leaves null as null.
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
                fscUmcTodoBo.setCreateOperId("1");
                fscUmcTodoBo.setCreateOperName("系统管理员");
                fscUmcTodoBo.setCandidateOperId(Convert.toStr(fscAuthByRoleAndOrgQryUserInfoBo.getUserId()));
                fscUmcTodoBo.setCandidateOperName(fscAuthByRoleAndOrgQryUserInfoBo.getCustName());
                FscNoticeReceiverBO fscNoticeReceiverBO = new FscNoticeReceiverBO();
                fscNoticeReceiverBO.setReceiverId(Convert.toStr(fscAuthByRoleAndOrgQryUserInfoBo.getUserId()));
                fscNoticeReceiverBO.setReceiverName(fscAuthByRoleAndOrgQryUserInfoBo.getCustName());
                receiverBOS.add(fscNoticeReceiverBO);
                return fscUmcTodoBo;
            }).collect(Collectors.toList());
        }
        return Collections.emptyList();
    }
}
