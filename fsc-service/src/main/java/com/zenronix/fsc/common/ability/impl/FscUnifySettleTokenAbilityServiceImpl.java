/*
 * Obtains a unified-settle personal token for a user by chaining three calls to the external
 * settle interface service. It encrypts the user id wrapped in a JSON object, queries the token
 * with that ciphertext, and then decrypts the token payload. Each step must return "0000" before
 * the next one runs; the first other code is returned at once, with its description, in an
 * otherwise empty response. The decrypted result reaches the caller through a fastjson round trip
 * into the ability response.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.cache.CacheClient;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionRspBO;
import com.zenronix.fsc.busibase.external.api.bo.QryUnifySettleTokenReqBO;
import com.zenronix.fsc.busibase.external.api.bo.QryUnifySettleTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscUnifySettleTokenAbilityService;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityRspBO;
import com.zenronix.uoc.base.exception.UocProBusinessException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscUnifySettleTokenAbilityService")
public class FscUnifySettleTokenAbilityServiceImpl implements FscUnifySettleTokenAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscUnifySettleTokenAbilityServiceImpl.class);

    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;
    @Autowired
    private CacheClient cacheService;

    @Override
    @PostMapping("qryToken")
    public QryUnifySettleTokenAbilityRspBO qryToken(@RequestBody QryUnifySettleTokenAbilityReqBO reqBO) {
        // StringUtils.isEmpty rejects null and the empty string, but a string of only spaces
        // passes.
        if (StringUtils.isEmpty(reqBO.getUserId())) {
            throw new UocProBusinessException("8888", "入参userId不能为空！");
        }

        QryUnifySettleTokenAbilityRspBO rspBO = new QryUnifySettleTokenAbilityRspBO();
        FscUnifySettleEncryPtionReqBO encryptionAbilityReqBO = new FscUnifySettleEncryPtionReqBO();
        JSONObject object = new JSONObject();
        // The plaintext sent for encryption is a JSON object such as {"userId":"u1"}, not the bare
        // id.
        object.put("userId", reqBO.getUserId());
        encryptionAbilityReqBO.setData(object.toString());
        FscUnifySettleEncryPtionRspBO encryptionAbilityRspBO = fscUnifySettleRelatedInterfacesAtomService.dealObjectEncryption(encryptionAbilityReqBO);
        // On failure, the service's code and description are passed through unchanged and the
        // later steps are skipped.
        if (!encryptionAbilityRspBO.getRespCode().equals("0000")) {
            rspBO.setRespCode(encryptionAbilityRspBO.getRespCode());
            rspBO.setRespDesc(encryptionAbilityRspBO.getRespDesc());
            return rspBO;
        }
        QryUnifySettleTokenReqBO atomReqBO = new QryUnifySettleTokenReqBO();
        // The encrypted output, not the raw id, goes into the userId field of the token query.
        atomReqBO.setUserId(encryptionAbilityRspBO.getData());
        QryUnifySettleTokenRspBO atomRspBO = fscUnifySettleRelatedInterfacesAtomService.qryUnifyPersonToken(atomReqBO);
        if (!atomRspBO.getRespCode().equals("0000")) {
            rspBO.setRespCode(atomRspBO.getRespCode());
            rspBO.setRespDesc(atomRspBO.getRespDesc());
            return rspBO;
        }

        FscUnifySettleDecryptionReqBO decryptionAbilityReqBO = new FscUnifySettleDecryptionReqBO();
        // The token query's data field is decrypted as returned, with no parsing or checks in
        // between.
        decryptionAbilityReqBO.setData(atomRspBO.getData());
        FscUnifySettleDecryptionRspBO decryptionAbilityRspBO = fscUnifySettleRelatedInterfacesAtomService.dealParamDecryption(decryptionAbilityReqBO);
        if (!decryptionAbilityRspBO.getRespCode().equals("0000")) {
            rspBO.setRespCode(decryptionAbilityRspBO.getRespCode());
            rspBO.setRespDesc(decryptionAbilityRspBO.getRespDesc());
            return rspBO;
        }

        // Same-named properties of the decryption response, including its response code and
        // description, are copied into the ability response. The decrypted data reaches the caller
        // only where the property names match.
        return JSONObject.parseObject(JSONObject.toJSONString(decryptionAbilityRspBO), QryUnifySettleTokenAbilityRspBO.class);
    }
}
