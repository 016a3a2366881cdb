/*
 * Finds who should get a to-do when an FSC order moves to a new status. The order is loaded, and
 * the non-approval to-do config is matched by flow, new status and extra keys that depend on the
 * flow. The receiving org is chosen from the flow or the config's receiver org. Users holding the
 * configured roles in that org are fetched with level expansion, 1000 per page, and dealSendToto
 * turns each user into a UMC to-do item and a notice receiver. sendNotice builds a notice request
 * for those receivers and adds a time limit from getConfig when the to-do code is listed in
 * TIME_LIMIT_CODE. Every path returns an empty response.
 */
package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.atom.api.FscTodoSendAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscTodoSendAtomServiceReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscTodoSendAtomServiceRspBo;
import com.zenronix.fsc.busibase.external.api.auth.FscAuthGetUserByRoleAndOrgExtService;
import com.zenronix.fsc.busibase.external.api.bo.FscAuthGetUserByRoleAndOrgReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscAuthGetUserByRoleAndOrgRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeReceiverBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeSendExtReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcTodoBo;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.busibase.external.api.notice.FscNoticeSendExtService;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcSendTodoAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscTodoConfigMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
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

/**
 * FSC 发送待办的原子服务
 */
@Service
public class FscTodoSendAtomServiceImpl implements FscTodoSendAtomService {
    private static final Logger log = LoggerFactory.getLogger(FscTodoSendAtomServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscTodoConfigMapper fscTodoConfigMapper;
    @Autowired
    private FscAuthGetUserByRoleAndOrgExtService fscAuthGetUserByRoleAndOrgExtService;
    @Autowired
    private FscUmcSendTodoAtomService fscUmcSendTodoAtomService;
    @Autowired
    private FscNoticeSendExtService fscNoticeSendExtService;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    public static final Integer HAVE_NOTICE = 1;

    /**
     * Comma-split property with the default "1015,1017", giving ["1015", "1017"]. Items are not
     * trimmed, so "1015, 1017" would yield " 1017", which never equals a to-do code.
     */
    @Value("#{'${send.notice.time.limit.code:1015,1017}'.split(',')}")
    public List<String> TIME_LIMIT_CODE;
    /**
     * FSC 发送待办的原子服务
     */
    @Override
    public FscTodoSendAtomServiceRspBo sendTodo(FscTodoSendAtomServiceReqBo reqBo) {
        val(reqBo);
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBo.getFscOrderId());
        FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPO);
        if (null == fscOrder) {
            return new FscTodoSendAtomServiceRspBo();
        }
        FscTodoConfigPO fscTodoConfigPO = new FscTodoConfigPO();
        fscTodoConfigPO.setOrderFlow(fscOrder.getOrderFlow());
        // Unlike the done service, the config is keyed by the status the order is moving to.
        fscTodoConfigPO.setOrderState(reqBo.getNewStatus());
        fscTodoConfigPO.setIsApproval(0);
        if (!FscConstants.OrderFlow.PAY.equals(fscOrder.getOrderFlow())) {
            fscTodoConfigPO.setMakeType(fscOrder.getMakeType());
            fscTodoConfigPO.setReceiveType(fscOrder.getReceiveType());
            if (FscConstants.OrderFlow.INVOICE.equals(fscOrder.getOrderFlow())) {
                fscTodoConfigPO.setOrderSource(Convert.toInt(fscOrder.getOrderSource()));
            }
        }
        FscTodoConfigPO todoConfigPO = fscTodoConfigMapper.getModelBy(fscTodoConfigPO);
        if (null == todoConfigPO) {
            return new FscTodoSendAtomServiceRspBo();
        }
        FscAuthGetUserByRoleAndOrgReqBo fscAuthGetUserByRoleAndOrgReqBo = new FscAuthGetUserByRoleAndOrgReqBo();
        // Roles are stored as one semicolon-separated string; for example "R1;R2" becomes [R1,
        // R2].
        fscAuthGetUserByRoleAndOrgReqBo.setRoleCodes(Arrays.asList(todoConfigPO.getRole().split(";")));
        // The pay flow always targets the payer org, whatever receiverOrg says. Other flows pick
        // the org from receiverOrg, and an unmatched value leaves lvOrgId unset.
        if (FscConstants.OrderFlow.PAY.equals(fscOrder.getOrderFlow())) {
            fscAuthGetUserByRoleAndOrgReqBo.setLvOrgId(fscOrder.getPayerId());
        } else if (FscConstants.FscOrderReceiveType.OPERATION.equals(todoConfigPO.getReceiverOrg())) {
            fscAuthGetUserByRoleAndOrgReqBo.setLvOrgId(fscOrder.getProOrgId());
        } else if (FscConstants.FscOrderReceiveType.SUPPLIER.equals(todoConfigPO.getReceiverOrg())) {
            fscAuthGetUserByRoleAndOrgReqBo.setLvOrgId(fscOrder.getSupplierId());
        } else if (FscConstants.FscOrderReceiveType.PURCHASE.equals(todoConfigPO.getReceiverOrg())) {
            fscAuthGetUserByRoleAndOrgReqBo.setLvOrgId(fscOrder.getPurchaserId());
        }
        fscAuthGetUserByRoleAndOrgReqBo.setPageNo(1);
        fscAuthGetUserByRoleAndOrgReqBo.setPageSize(1000);
        // 需要展开
        fscAuthGetUserByRoleAndOrgReqBo.setLevelFlag(1);
        FscAuthGetUserByRoleAndOrgRspBo userByRoleAndOrg = fscAuthGetUserByRoleAndOrgExtService.getUserByRoleAndOrg(fscAuthGetUserByRoleAndOrgReqBo);
        // Any code other than 0000 skips user handling without an exception, and the caller still
        // gets the empty response.
        if ("0000".equals(userByRoleAndOrg.getRespCode())) {
            List<FscNoticeReceiverBO> receiverBOS = new ArrayList<>();
            // receiverBOS is filled inside dealSendToto as a side effect, so it collects receivers
            // across every page fetched below.
            List<FscUmcTodoBo> sendTodoList = dealSendToto(todoConfigPO, userByRoleAndOrg, fscOrder, receiverBOS);
            // When getTotal() is above 1, the loop requests page i + 2 for each i from 0 to total
            // - 1; for example, a total of 3 asks for pages 2, 3 and 4.
            if (userByRoleAndOrg.getTotal() > 1) {
                // 存在第二页，直接处理
                for (int i = 0; i < userByRoleAndOrg.getTotal(); i++) {
                    // The same request object is reused, so only the page number changes between
                    // calls.
                    fscAuthGetUserByRoleAndOrgReqBo.setPageNo(i + 2);
                    FscAuthGetUserByRoleAndOrgRspBo userByRoleAndOrgRspBo = fscAuthGetUserByRoleAndOrgExtService.getUserByRoleAndOrg(fscAuthGetUserByRoleAndOrgReqBo);
                    sendTodoList.addAll(dealSendToto(todoConfigPO, userByRoleAndOrgRspBo, fscOrder, receiverBOS));
                }
            }
        }
        return new FscTodoSendAtomServiceRspBo();
    }

    /**
     * 发送通知
     */
    private void sendNotice(FscOrderPO fscOrderPO, FscTodoConfigPO fscTodoConfigPO, List<FscNoticeReceiverBO> receiverBOS) {
        FscNoticeSendExtReqBo fscNoticeSendExtReqBo = new FscNoticeSendExtReqBo();
        fscNoticeSendExtReqBo.setTaskCode(fscTodoConfigPO.getNoticeCode());
        fscNoticeSendExtReqBo.setSendId("1");
        fscNoticeSendExtReqBo.setSendName("系统管理员");
        fscNoticeSendExtReqBo.setReceivers(receiverBOS);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fscOrderId", fscOrderPO.getFscOrderId());
        jsonObject.put("fscOrderNo", fscOrderPO.getOrderNo());
        //配置的待办编码需要加入超时期限
        if (TIME_LIMIT_CODE.contains(fscTodoConfigPO.getTodoCode())) {
            //需要调用公共字段
            FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = getConfig(fscOrderPO, fscTodoConfigPO);
            // maxDealTime comes from the parameter lookup that getConfig scopes to the order's
            // supplier.
            jsonObject.put("timeLimit", fscCfcUniteParamQryListDetailExternalRspBO.getMaxDealTime());
        }
    }

    /**
     * The service-fee settlement to-do type reads the transaction_service_fee_rules parameter, and
     * every other code reads platform_usage. relId is the supplier id as a string.
     */
    private FscCfcUniteParamQryListDetailExternalRspBO getConfig(FscOrderPO fscOrderPO, FscTodoConfigPO fscTodoConfigPO) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        if (FscConstants.MemWaitDoneType.PENDING_TRANSACTION_SERVICE_FEE_SETTLEMENT_STATEMENT.getCode().equals(fscTodoConfigPO.getTodoCode())) {
            fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("transaction_service_fee_rules");
        } else {
            fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("platform_usage");
        }
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(Convert.toStr(fscOrderPO.getSupplierId()));
        return fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
    }

    /**
     * Builds one to-do per user row and appends one receiver per user to the caller's shared list
     * inside the map step. Null or empty rows give an immutable empty list.
     */
    private List<FscUmcTodoBo> dealSendToto(FscTodoConfigPO fscTodoConfigPO, FscAuthGetUserByRoleAndOrgRspBo userByRoleAndOrg, FscOrderPO fscOrder, List<FscNoticeReceiverBO> receiverBOS) {
        if (CollectionUtils.isNotEmpty(userByRoleAndOrg.getRows())) {
            return userByRoleAndOrg.getRows().stream().map(fscAuthByRoleAndOrgQryUserInfoBo -> {
                FscUmcTodoBo fscUmcTodoBo = new FscUmcTodoBo();
                fscUmcTodoBo.setBusiId(Convert.toStr(fscOrder.getFscOrderId()));
                fscUmcTodoBo.setTodoItemCode(fscTodoConfigPO.getTodoCode());
                // The order id is appended with the right separator: "/detail" gets
                // "?fscOrderId=5", while "/detail?tab=1" gets "&fscOrderId=5".
                if (fscTodoConfigPO.getItemUrl().contains("?")) {
                    fscUmcTodoBo.setUrlSuffix(StrUtil.format("&fscOrderId={}", fscOrder.getFscOrderId()));
                } else {
                    fscUmcTodoBo.setUrlSuffix(StrUtil.format("?fscOrderId={}", fscOrder.getFscOrderId()));
                }
                fscUmcTodoBo.setCreateOperId("1");
                fscUmcTodoBo.setCreateOperName("系统管理员");
                // The to-do is assigned to the user returned by the role-and-org query. The
                // creator is the fixed system account set just above.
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

    /**
     * Only the new status and the order id are required. Both errors use code 191000, and the
     * message names the missing field.
     */
    private void val(FscTodoSendAtomServiceReqBo reqBo) {
        if (null == reqBo.getNewStatus()) {
            throw new FscBusinessException("191000", "入参newStatus不能为空");
        }
        if (null == reqBo.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参fscOrderId不能为空");
        }
    }

}
