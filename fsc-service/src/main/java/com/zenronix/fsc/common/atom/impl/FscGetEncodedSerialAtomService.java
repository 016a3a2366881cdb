/*
 * Draws one serial number for a numbering rule from the Redis-backed serial service, always under
 * center "FSC" and organisation type "-1". The request is validated before any remote call. Every
 * failure of the call itself, including an empty result list, surfaces as FscBusinessException
 * 198888 with the original exception as its cause.
 */
package com.zenronix.fsc.common.atom.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.atom.bo.FscGetEncodedSerialAtomReqBO;
import com.zenronix.fsc.common.atom.bo.FscGetEncodedSerialAtomRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.plugin.encoded.service.CfcRedisSerialService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.uoc.base.exception.UocProBusinessException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 获取编号原子服务层实现类
 *
 */
@Component
public class FscGetEncodedSerialAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscGetEncodedSerialAtomService.class);

    @Autowired
    private CfcRedisSerialService cfcRedisSerialService;

    /**
     * 获取编号原子服务接口实现
     *
     */
    public FscGetEncodedSerialAtomRspBO getEncodedSerial(FscGetEncodedSerialAtomReqBO reqBo) {
        // Preset as success; the method either returns it with a number filled in or throws.
        FscGetEncodedSerialAtomRspBO rspBo = new FscGetEncodedSerialAtomRspBO();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");

        // Runs outside the try, so its UocProBusinessException 191000 reaches the caller
        // unwrapped.
        validateArgs(reqBo);

        CfcEncodedSerialGetServiceReqBO cfcEncodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        //租户
        cfcEncodedSerialGetServiceReqBO.setCenter("FSC");
        //编码
        cfcEncodedSerialGetServiceReqBO.setEncodedRuleCode(reqBo.getEncodedRuleCode());
        //组织类型
        cfcEncodedSerialGetServiceReqBO.setOrgType("-1");
        try {
            CfcEncodedSerialGetServiceRspBO encodedSerial  = cfcRedisSerialService.getSerial(cfcEncodedSerialGetServiceReqBO);
            log.info("获取编号出参："+ JSON.toJSONString(encodedSerial));
            // Thrown inside the try, so the catch below wraps it again as a new 198888 exception
            // whose message gains the prefix.
            if (CollectionUtils.isEmpty(encodedSerial.getSerialNoList())) {
                throw new FscBusinessException("198888", "获取编号返回list为空");
            }
            // If several numbers come back, only the first is used.
            rspBo.setNumber(encodedSerial.getSerialNoList().get(0));
        } catch (Exception e) {
            log.info("获取编号异常："+ e.getMessage());
                throw new FscBusinessException("198888", "获取编号异常："+e.getMessage(), e);
        }

        return rspBo;
    }

    private void validateArgs(FscGetEncodedSerialAtomReqBO reqBo) {
        if (reqBo == null) {
            throw new UocProBusinessException("191000", "获取编号入参对象不能为空");
        }
        // isBlank rejects null, empty and whitespace-only rule codes.
        if (StringUtils.isBlank(reqBo.getEncodedRuleCode())) {
            throw new UocProBusinessException("191000", "获取编号入参对象属性[encodedRuleCode]不能为空");
        }
    }
}
