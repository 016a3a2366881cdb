/*
 * Asks the finance sharing system to create an invoice folder named after a settlement order's
 * number, and returns the folder details to the caller. The method checks the request fields,
 * loads the order and fetches an access token. It then posts a JSON body with that token in the
 * Authorization header. A push-log row is written once a reply string has come back, even an empty
 * one. A remote "code" of "0" counts as success, and the returned folder data is then filled in
 * with the caller's user fields and the order id.
 */
package com.zenronix.fsc.bill.ability.impl.finance;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceInvoiceFolderCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderCreateReqBo;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderCreateRspBo;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscPurchasePushLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPurchasePushLogPo;
import com.zenronix.fsc.utils.SSLClient;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 财务共享创建票夹：以结算单编号为票夹名称，创建人与关联人由调用方给出
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceInvoiceFolderCreateAbilityService")
public class FscFinanceInvoiceFolderCreateAbilityServiceImpl implements FscFinanceInvoiceFolderCreateAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscFinanceInvoiceFolderCreateAbilityServiceImpl.class);

    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fscFinanceShareRelatedInterfacesAtomService;
    @Autowired
    private FscPurchasePushLogMapper fscPurchasePushLogMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Value("${finance.invoice.create.url}")
    private String createUrl;

    @Override
    @PostMapping("createInvoiceFolder")
    public FscFinanceInvoiceFolderCreateRspBo createInvoiceFolder(@RequestBody FscFinanceInvoiceFolderCreateReqBo reqBO) {
        // 数据验证
        if (StringUtils.isEmpty(reqBO.getCreateUser())) {
            // All three checks run before any database or remote call. createUserName and
            // relationUserName are not checked, so either may be sent as null.
            throw new FscBusinessException("191000", "必传参数[createUser]为空!");
        }
        if (StringUtils.isEmpty(reqBO.getRelationUser())) {
            throw new FscBusinessException("191000", "必传参数[relationUser]为空!");
        }
        if (null == reqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "必传参数[fscOrderId]为空!");
        }
        FscOrderPO fscOrderPO = fscOrderMapper.qryByFscOrderId(reqBO.getFscOrderId());
        if (null == fscOrderPO) {
            // A missing order is reported with code 190000, not the 191000 used for missing
            // request fields.
            throw new FscBusinessException("190000", "创建票夹获取结算单信息失败");
        }
        //获取token
        FscFinanceShareTokenRspBO tokenRspBO = fscFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();
        if (StringUtils.isEmpty(tokenRspBO.getToken())) {
            // No log row exists yet at this point, so a token failure leaves no trace in the push
            // log.
            throw new FscBusinessException("198888", "获取财务共享token失败:" + tokenRspBO.getRespDesc());
        }
        Map<String, String> header = new HashMap<>();
        // The token is sent as the whole header value, with no scheme prefix added.
        header.put("Authorization", tokenRspBO.getToken());
        JSONObject reqParam = new JSONObject();
        reqParam.put("folderName", fscOrderPO.getOrderNo());
        reqParam.put("createUser", reqBO.getCreateUser());
        reqParam.put("createUserName", reqBO.getCreateUserName());
        reqParam.put("relationUser", reqBO.getRelationUser());
        reqParam.put("relationUserName", reqBO.getRelationUserName());

        //日志表
        FscPurchasePushLogPo pushLogPo = new FscPurchasePushLogPo();
        pushLogPo.setCreateTime(new Date());
        pushLogPo.setId(Sequence.getInstance().nextId());
        pushLogPo.setObjectId(reqBO.getFscOrderId());
        pushLogPo.setObjectNo(fscOrderPO.getOrderNo());
        pushLogPo.setType(FscConstants.FscPurchasePushType.UPLOAD_SHARE_INVOICE);
        // The same serialized string is logged, stored as pushData and posted, so the log row
        // holds exactly what was sent.
        String reqJson = reqParam.toJSONString();
        pushLogPo.setPushData(reqJson);
        log.info("财务共享创建票夹接口请求param:{},请求url:{}", reqJson, createUrl);
        String resString = SSLClient.doPostWithHeadMap(createUrl, reqJson, header);
        log.info("调用财务共享系统-创建票夹接口-返回报文:{}", resString);
        pushLogPo.setRespData(resString);
        // The status-0 row is inserted before the throw, because the throw would skip the common
        // insert further down.
        if (StringUtils.isEmpty(resString)) {
            pushLogPo.setPushStatus(0);
            fscPurchasePushLogMapper.insert(pushLogPo);
            throw new FscBusinessException("198888", "调用财务共享创建票夹接口响应报文为空！");
        }
        FscFinanceInvoiceFolderCreateRspBo rspBo = new FscFinanceInvoiceFolderCreateRspBo();
        // 响应报文转成JSONObject，做相关解析
        JSONObject jsonObject = JSONObject.parseObject(resString);
        // Any code other than the string "0", including a missing code, counts as failure, and the
        // remote msg becomes the description.
        if (!"0".equals(jsonObject.getString("code"))) {
            pushLogPo.setPushStatus(0);
            rspBo.setRespCode("190000");
            rspBo.setRespDesc(jsonObject.getString("msg"));
        } else {
            pushLogPo.setPushStatus(1);
            // 票夹信息：补全结算单id及创建/关联人
            JSONObject folder = jsonObject.getJSONObject("data");
            if (folder == null) {
                // A missing data object is replaced with an empty one, so a success response
                // always carries the folder fields.
                folder = new JSONObject();
            }
            // A folderName from the remote side is kept, and the order number only fills the gap.
            // The user fields and fscOrderId always overwrite any remote values.
            if (!folder.containsKey("folderName")) {
                folder.put("folderName", fscOrderPO.getOrderNo());
            }
            folder.put("createUser", reqBO.getCreateUser());
            folder.put("createUserName", reqBO.getCreateUserName());
            folder.put("relationUser", reqBO.getRelationUser());
            folder.put("relationUserName", reqBO.getRelationUserName());
            folder.put("fscOrderId", reqBO.getFscOrderId());
            rspBo.setData(folder);
            rspBo.setRespCode("0000");
            rspBo.setRespDesc("成功");
        }
        // One insert covers both outcomes. If this insert throws, the caller gets the exception
        // instead of rspBo.
        fscPurchasePushLogMapper.insert(pushLogPo);
        return rspBo;
    }
}
