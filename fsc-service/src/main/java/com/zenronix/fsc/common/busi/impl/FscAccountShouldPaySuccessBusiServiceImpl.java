package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.auth.FscAuthGetUserByRoleAndOrgExtService;
import com.zenronix.fsc.busibase.external.api.bo.FscAuthGetUserByRoleAndOrgReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscAuthGetUserByRoleAndOrgRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeReceiverBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeSendExtReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeSendExtRspBo;
import com.zenronix.fsc.busibase.external.api.notice.FscNoticeSendExtService;
import com.zenronix.fsc.common.busi.api.FscAccountShouldPaySuccessBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountShouldPaySuccessBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscAccountShouldPaySuccessBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscTodoConfigMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.FscTodoConfigPO;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 账期应付已支付后，按待办配置向付款方相关角色用户发送通知
 */
@Service
public class FscAccountShouldPaySuccessBusiServiceImpl implements FscAccountShouldPaySuccessBusiService {
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscTodoConfigMapper fscTodoConfigMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscAuthGetUserByRoleAndOrgExtService fscAuthGetUserByRoleAndOrgExtService;
    @Autowired
    private FscNoticeSendExtService fscNoticeSendExtService;

    @Value("${fsc.accountShouldPay.todoCode:9999}")
    private String todoCode;

    /**
     * Always answers "0000" when it returns normally; quiet early exits inside sendNotice give the
     * same answer, and only a thrown FscBusinessException or other exception reports failure.
     */
    @Override
    public FscAccountShouldPaySuccessBusiRspBo dealAccountShouldPaySuccess(FscAccountShouldPaySuccessBusiReqBo reqBo) {
        sendNotice(reqBo);
        FscAccountShouldPaySuccessBusiRspBo rspBo = new FscAccountShouldPaySuccessBusiRspBo();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    private void sendNotice(FscAccountShouldPaySuccessBusiReqBo reqBo) {
        FscTodoConfigPO fscTodoConfigPO = new FscTodoConfigPO();
        fscTodoConfigPO.setTodoCode(todoCode);
        // The lookup result replaces the probe object, so from here the variable holds the stored
        // config with its role list and notice code, or null.
        fscTodoConfigPO = fscTodoConfigMapper.getModelBy(fscTodoConfigPO);
        if (null == fscTodoConfigPO) {
            return;
        }

        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderIds(reqBo.getFscOrderIds());
        // Pay items link the requested settlement orders to should-pay ids; with none there is
        // nothing to notify.
        List<FscOrderPayItemPO> orderPayItemPOS = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
        if (CollectionUtils.isEmpty(orderPayItemPOS)) {
            return;
        }

        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        // One should-pay id is collected per pay item, so two items sharing a payable add the same
        // id twice to the filter list.
        fscShouldPayPO.setShouldPayIds(orderPayItemPOS.stream().map(FscOrderPayItemPO::getShouldPayId).collect(Collectors.toList()));
        fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.PAYED);
        fscShouldPayPO.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_DAY_PAY);
        // Only these three object types are requested, which is why getObjectTypeStr needs just
        // two explicit checks plus a fallback.
        fscShouldPayPO.setObjectTypes(Arrays.asList(FscConstants.ShouldObjectType.CHECK_ORDER, FscConstants.ShouldObjectType.DELIVER_ORDER, FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER));
        List<FscShouldPayPO> fscShouldPayPOS = fscShouldPayMapper.getList(fscShouldPayPO);
        if (CollectionUtils.isEmpty(fscShouldPayPOS)) {
            return;
        }

        // Each matching payable gets its own notice; a payable whose payer has no users in the
        // configured roles is skipped rather than sent an empty receiver list.
        for (FscShouldPayPO shouldPayPO : fscShouldPayPOS) {
            List<FscNoticeReceiverBO> receiverBOS = getFscNoticeReceiverBOS(fscTodoConfigPO, shouldPayPO);
            if (CollectionUtils.isNotEmpty(receiverBOS)) {
                sendNotice(shouldPayPO, fscTodoConfigPO, receiverBOS);
            }
        }
    }

    /**
     * Builds the receiver list for one payable by asking the auth service for users holding the
     * configured roles in the payer organisation.
     */
    private List<FscNoticeReceiverBO> getFscNoticeReceiverBOS(FscTodoConfigPO fscTodoConfigPO, FscShouldPayPO shouldPayPO) {
        FscAuthGetUserByRoleAndOrgReqBo fscAuthGetUserByRoleAndOrgReqBo = new FscAuthGetUserByRoleAndOrgReqBo();
        // Roles are stored as one semicolon-separated string, so "A;B" becomes the two role codes
        // A and B.
        fscAuthGetUserByRoleAndOrgReqBo.setRoleCodes(Arrays.asList(fscTodoConfigPO.getRole().split(";")));
        // The payer id is the organisation searched, so receivers belong to the paying side.
        fscAuthGetUserByRoleAndOrgReqBo.setLvOrgId(shouldPayPO.getPayerId());
        fscAuthGetUserByRoleAndOrgReqBo.setPageNo(1);
        fscAuthGetUserByRoleAndOrgReqBo.setPageSize(1000);
        fscAuthGetUserByRoleAndOrgReqBo.setLevelFlag(1);
        FscAuthGetUserByRoleAndOrgRspBo userByRoleAndOrg =
                fscAuthGetUserByRoleAndOrgExtService.getUserByRoleAndOrg(fscAuthGetUserByRoleAndOrgReqBo);
        // Each user row becomes a receiver whose id is the user id turned into a string and whose
        // name is the cust name.
        List<FscNoticeReceiverBO> receiverBOS = userByRoleAndOrg.getRows().stream().map(fscAuthByRoleAndOrgQryUserInfoBo -> {
            FscNoticeReceiverBO fscNoticeReceiverBO = new FscNoticeReceiverBO();
            fscNoticeReceiverBO.setReceiverId(Convert.toStr(fscAuthByRoleAndOrgQryUserInfoBo.getUserId()));
            fscNoticeReceiverBO.setReceiverName(fscAuthByRoleAndOrgQryUserInfoBo.getCustName());
            return fscNoticeReceiverBO;
        }).collect(Collectors.toList());

        if (userByRoleAndOrg.getTotal().intValue() > 1) {
            for (int i = 0; i < userByRoleAndOrg.getTotal(); i++) {
                fscAuthGetUserByRoleAndOrgReqBo.setPageNo(i + 2);
                FscAuthGetUserByRoleAndOrgRspBo userByRoleAndOrgRspBo =
                        fscAuthGetUserByRoleAndOrgExtService.getUserByRoleAndOrg(fscAuthGetUserByRoleAndOrgReqBo);
                receiverBOS.addAll(userByRoleAndOrgRspBo.getRows().stream().map(fscAuthByRoleAndOrgQryUserInfoBo -> {
                    FscNoticeReceiverBO fscNoticeReceiverBO = new FscNoticeReceiverBO();
                    fscNoticeReceiverBO.setReceiverId(Convert.toStr(fscAuthByRoleAndOrgQryUserInfoBo.getUserId()));
                    fscNoticeReceiverBO.setReceiverName(fscAuthByRoleAndOrgQryUserInfoBo.getCustName());
                    return fscNoticeReceiverBO;
                }).collect(Collectors.toList()));
            }
        }
        return receiverBOS;
    }

    private void sendNotice(FscShouldPayPO shouldPayPO, FscTodoConfigPO fscTodoConfigPO,
                            List<FscNoticeReceiverBO> receiverBOS) {
        FscNoticeSendExtReqBo fscNoticeSendExtReqBo = new FscNoticeSendExtReqBo();
        fscNoticeSendExtReqBo.setTaskCode(fscTodoConfigPO.getNoticeCode());
        // The sender is fixed as id "1" with a system-administrator name rather than any user from
        // the request.
        fscNoticeSendExtReqBo.setSendId("1");
        fscNoticeSendExtReqBo.setSendName("系统管理员");
        fscNoticeSendExtReqBo.setReceivers(receiverBOS);
        // The payload carries the payable's object id, number and a readable type label as a JSON
        // string for the notice template.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("objectId", shouldPayPO.getObjectId());
        jsonObject.put("objectNo", shouldPayPO.getObjectNo());
        jsonObject.put("objectTypeStr", getObjectTypeStr(shouldPayPO));
        fscNoticeSendExtReqBo.setData(jsonObject.toJSONString());
        FscNoticeSendExtRspBo fscNoticeSendExtRspBo = fscNoticeSendExtService.sendNotice(fscNoticeSendExtReqBo);
        // Any code other than "0000" throws, which stops the loop in sendNotice, so payables after
        // the failing one get no notice.
        if (!"0000".equals(fscNoticeSendExtRspBo.getRespCode())) {
            throw new FscBusinessException(fscNoticeSendExtRspBo.getRespCode(), fscNoticeSendExtRspBo.getRespDesc());
        }
    }

    /**
     * Maps the payable's object type to a label: CHECK_ORDER gives 验收单, DELIVER_ORDER gives 发货单,
     * and any other type, including SIGN_INVOICE_ORDER, gives 结算单.
     */
    private String getObjectTypeStr(FscShouldPayPO shouldPayPO) {
        if (FscConstants.ShouldObjectType.CHECK_ORDER.equals(shouldPayPO.getObjectType())) {
            return "验收单";
        } else if (FscConstants.ShouldObjectType.DELIVER_ORDER.equals(shouldPayPO.getObjectType())) {
            return "发货单";
        } else {
            return "结算单";
        }
    }
}
