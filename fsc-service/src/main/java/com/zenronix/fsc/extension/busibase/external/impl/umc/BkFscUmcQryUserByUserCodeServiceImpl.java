/*
 * Resolves a batch of user codes to user names through the UMC user service and returns them as a
 * map keyed by registration account. The codes are the only field passed to UMC, and both request
 * and response are logged at info level. A non-0000 code becomes a FscBusinessException with the
 * fixed code 190000. Otherwise the returned user list is folded into the map on the response.
 */
package com.zenronix.fsc.extension.busibase.external.impl.umc;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.umc.service.extension.api.BkUmcUserService;
import com.zenronix.dyc.umc.service.extension.bo.BkUmcBatchQueryUserInfoReqBO;
import com.zenronix.dyc.umc.service.extension.bo.BkUmcBatchQueryUserInfoRspBO;
import com.zenronix.dyc.umc.service.extension.bo.BkUmcUserSummaryInfoBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcQryUserByUserCodeReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcQryUserByUserCodeRspBO;
import com.zenronix.fsc.extension.busibase.external.api.umc.BkFscUmcQryUserByUserCodeService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 查询用户信息
 */
@Service
public class BkFscUmcQryUserByUserCodeServiceImpl implements BkFscUmcQryUserByUserCodeService {

    private final static Logger log = LoggerFactory.getLogger(BkFscUmcQryUserByUserCodeServiceImpl.class);

    @Autowired
    private BkUmcUserService bkUmcUserService;

    @Override
    public BkFscUmcQryUserByUserCodeRspBO qryUserInfo(BkFscUmcQryUserByUserCodeReqBO reqBO) {
        BkFscUmcQryUserByUserCodeRspBO rspBO = new BkFscUmcQryUserByUserCodeRspBO();
        // 根据主数据编码查询用户信息
        BkUmcBatchQueryUserInfoReqBO qryUserReqBO = new BkUmcBatchQueryUserInfoReqBO();
        // 主数据编码
        qryUserReqBO.setUserCodes(reqBO.getUserCodes());
        log.info("根据主数据编码查询用户信息入参：{}",JSON.toJSONString(qryUserReqBO));
        // 发起查询
        BkUmcBatchQueryUserInfoRspBO qryUserRspBO = bkUmcUserService.batchQueryUserInfo(qryUserReqBO);
        log.info("根据主数据编码查询用户信息出参：{}",JSON.toJSONString(qryUserRspBO));
        // 查询异常
        if(!"0000".equals(qryUserRspBO.getRespCode())){
            throw new FscBusinessException("190000", "根据主数据编码查询用户信息异常");
        }
        List<BkUmcUserSummaryInfoBO> userInfos = qryUserRspBO.getUserInfos();
        // When UMC returns no users, userMap is left unset on the response rather than set to an
        // empty map.
        if(!CollectionUtils.isEmpty(userInfos)){
            // Keys are regAccount and values are userName. If two users share a regAccount, the
            // merge function keeps the first one met, so rows (a, Ann) then (a, Bob) yield a→Ann.
            Map<String, String> userInfoMap = userInfos.stream().collect(Collectors.toMap(BkUmcUserSummaryInfoBO::getRegAccount, BkUmcUserSummaryInfoBO::getUserName, (key1, key2) -> key1));
            rspBO.setUserMap(userInfoMap);
        }
        return rspBO;
    }
}
