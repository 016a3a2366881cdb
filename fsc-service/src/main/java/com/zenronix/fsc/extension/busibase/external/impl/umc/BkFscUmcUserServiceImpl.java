/*
 * Fetches one user's detail record from the UMC user-detail service, converting the request and
 * response between this module's types and UMC types by JSON round trips. No response code is
 * checked, so a failed UMC call is returned to the caller as whatever its converted response
 * holds.
 */
package com.zenronix.fsc.extension.busibase.external.impl.umc;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.dyc.umc.service.user.UmcQryUserInfoDetailService;
import com.zenronix.dyc.umc.service.user.bo.UmcQryUserInfoDetailReqBo;
import com.zenronix.dyc.umc.service.user.bo.UmcQryUserInfoDetailRspBo;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcUserServiceReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcUserServiceRspBO;
import com.zenronix.fsc.extension.busibase.external.api.umc.BkFscUmcUserService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户信息查询服务
 */
@Service
public class BkFscUmcUserServiceImpl implements BkFscUmcUserService {
    private final static Logger log = LoggerFactory.getLogger(BkFscUmcUserServiceImpl.class);

    @Autowired
    private UmcQryUserInfoDetailService umcQryUserInfoDetailService;

    @Override
    public BkFscUmcUserServiceRspBO qryUserInfo(BkFscUmcUserServiceReqBO reqBO) {
        // Only properties whose JSON names match in both types are copied; anything else in the
        // request is dropped before the call.
        UmcQryUserInfoDetailReqBo umcQryUserInfoDetailReqBo = JSONObject.parseObject(JSON.toJSONString(reqBO), UmcQryUserInfoDetailReqBo.class);
       if (log.isDebugEnabled()){
           log.debug("用户信息查询会员中心入参:{}",JSON.toJSONString(umcQryUserInfoDetailReqBo));
       }
        UmcQryUserInfoDetailRspBo umcQryUserInfoDetailRspBo = umcQryUserInfoDetailService.qryUserInfoDetail(umcQryUserInfoDetailReqBo);
        if (log.isDebugEnabled()){
            log.debug("用户信息查询会员中心出参:{}",JSON.toJSONString(umcQryUserInfoDetailRspBo));
        }
        // Conversion follows the same name-matching rule, so UMC fields without a same-named
        // counterpart in this module's response are lost.
        BkFscUmcUserServiceRspBO bkFscUmcOrgServiceRspBO = JSONObject.parseObject(JSON.toJSONString(umcQryUserInfoDetailRspBo), BkFscUmcUserServiceRspBO.class);
        return bkFscUmcOrgServiceRspBO;
    }
}
