/*
 * Creates one account row from a request and returns its new id. The request is copied into the
 * persistent object through JSON. Id, organisation, creation time, status and creator are then
 * overwritten, the row is inserted, and a missing insert becomes a business exception.
 */
package com.zenronix.fsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.busi.api.FscAccountCreateBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountCreateBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.Date;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscAccountCreateBusiServiceImpl implements FscAccountCreateBusiService {

    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Override
    public FscAccountCreateBusiRspBO dealCreate(FscAccountCreateBusiReqBO reqBO) {

        String jsonString = JSON.toJSONString(reqBO);
        // The JSON round-trip copies same-named properties only, which is why the organisation
        // fields are set by hand from the mechanism fields below.
        FscAccountPO fscAccountPO = JSON.parseObject(jsonString, FscAccountPO.class);
        // The id is generated before the insert so it can be returned without reading the row
        // back.
        fscAccountPO.setId(Sequence.getInstance().nextId());
        fscAccountPO.setOrgId(reqBO.getMechanismOrgId());
        fscAccountPO.setOrgName(reqBO.getMechanismOrgName());
        fscAccountPO.setCreateTime(new Date());
        // 账户状态默认为可用
        fscAccountPO.setStatus(FscConstants.AccountStatus.VALID);
        // The creator field is filled from the requesting user's id; with no user it stays empty.
        fscAccountPO.setCreateOperId(Objects.toString(reqBO.getUserId(), null));
        int insert = fscAccountMapper.insert(fscAccountPO);
        // An insert count below one throws, so the caller never gets a response for an unsaved
        // account.
        if (insert < 1) {
            throw new FscBusinessException("188683", "账户信息入表失败");
        }
        // 返回ID
        FscAccountCreateBusiRspBO fscAccountCreateBusiRspBO = new FscAccountCreateBusiRspBO();
        fscAccountCreateBusiRspBO.setId(fscAccountPO.getId());
        // The success code is set only here, after the row is stored.
        fscAccountCreateBusiRspBO.setRespCode("0000");

        return fscAccountCreateBusiRspBO;
    }
}
