/*
 * Answers a user's request for invoice folders by querying the finance-sharing system over HTTPS
 * with a token. When that system returns no folders, it creates one for the settlement order and
 * returns it as a one-item list. The flow runs validation, the token fetch in getToken, and a GET
 * carrying the user id and an optional folder name as query parameters. It then either maps the
 * returned data array or falls back to the settlement-order lookup and the folder-create service.
 * A remote code other than "0" is passed back as 190000 with the remote message rather than
 * thrown.
 */
package com.zenronix.fsc.bill.ability.impl.finance;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceInvoiceFolderCreateAbilityService;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceInvoiceFolderQryByUserAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderCreateReqBo;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderCreateRspBo;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderQryByUserReqBo;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderQryByUserRspBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderQryByUserRspList;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.utils.EntityToMapUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceInvoiceFolderQryByUserAbilityService")
public class FscFinanceInvoiceFolderQryByUserAbilityServiceImpl implements FscFinanceInvoiceFolderQryByUserAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscFinanceInvoiceFolderQryByUserAbilityServiceImpl.class);

    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fscFinanceShareRelatedInterfacesAtomService;
    @Autowired
    private FscFinanceInvoiceFolderCreateAbilityService folderCreateAbilityService;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Base URL of the remote folder query; it is an empty string when the property is unset, and
     * the encoded parameters are appended straight onto it.
     */
    @Value("${finance.invoice.query.url:}")
    private String queryUrl;

    @Override
    @PostMapping("queryInvoiceFolderByUser")
    public FscFinanceInvoiceFolderQryByUserRspBO queryInvoiceFolderByUser(@RequestBody FscFinanceInvoiceFolderQryByUserReqBo reqBo) {
        // 数据验证
        if (StringUtils.isEmpty(reqBo.getUserName())) {
            // Both userName and fscOrderId are checked up front, although the order id is only
            // used on the create path, so even a query that finds existing folders fails without
            // it.
            throw new FscBusinessException("191000", "必传参数[userName]为空!");
        }
        if (null==reqBo.getFscOrderId()) {
            throw new FscBusinessException("191000", "必传参数[fscOrderId]为空!");
        }
        //获取token
        Map<String, String> header = new HashMap<String, String>();
        // getToken throws on an empty token, so no request is sent without an Authorization value.
        header.put("Authorization", getToken());
        HashMap<String, Object> reqParam = new HashMap<>();
        // The remote side is keyed by userId, which is filled from userName; the folder-name
        // filter is added only when it is non-empty.
        reqParam.put("userId", reqBo.getUserName());
        if (StringUtils.isNotEmpty(reqBo.getInvoiceFolderName())) {
            reqParam.put("invoiceFolderName", reqBo.getInvoiceFolderName());
        }
        log.info("财务共享用户查询票夹列表接口请求param:{},请求url:{}", reqParam, queryUrl);
        String resString = SSLClient.doGet(queryUrl + EntityToMapUtil.transferParam(reqParam), header);
        log.info("调用财务共享系统-用户查询票夹列表接口-返回报文:{}", resString);
        // An empty body is treated as a call failure and thrown, whereas a body with a code other
        // than "0" is returned as a normal response with code 190000.
        if (StringUtils.isEmpty(resString)) {
            throw new FscBusinessException("198888", "调用财务共享用户查询票夹列表接口响应报文为空！");
        }
        FscFinanceInvoiceFolderQryByUserRspBO rspBo = new FscFinanceInvoiceFolderQryByUserRspBO();
        // 响应报文转成JSONObject，做相关解析
        JSONObject jsonObject = JSONObject.parseObject(resString);
        if (!"0".equals(jsonObject.getString("code"))) {
            rspBo.setRespCode("190000");
            rspBo.setRespDesc(jsonObject.getString("msg"));
            return rspBo;
        }
        // A null or empty data array both fall through to the create path below; a non-empty one
        // is converted element by element into response items and returned.
        JSONArray array = jsonObject.getJSONArray("data");
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        if (null != array && !array.isEmpty()) {
            List<FscFinanceInvoiceFolderQryByUserRspList> date = JSONObject.parseArray(array.toJSONString(), FscFinanceInvoiceFolderQryByUserRspList.class);
            rspBo.setDate(date);
            return rspBo;
        }
        FscFinanceInvoiceFolderCreateReqBo createReqBo = new FscFinanceInvoiceFolderCreateReqBo();
        // The settlement order supplies the other party of the folder relation; a missing order
        // aborts creation with an exception.
        FscOrderPO fscOrderPO = fscOrderMapper.qryByFscOrderId(reqBo.getFscOrderId());
        if (null == fscOrderPO) {
            throw new FscBusinessException("190000", "创建票夹获取结算单信息失败");
        }
        String creater;
        String createrName;
        String relationUser = reqBo.getUserName();
        String relationUserName = reqBo.getName();
        // Isprofess "2" swaps the roles, so the caller becomes the creator and the order's
        // creating operator becomes the related user; any other value, including null, keeps the
        // caller as related user. Example: caller u1 and order created by u9 give creator u1 and
        // relation u9 with "2", otherwise creator u9 and relation u1.
        if ("2".equals(reqBo.getIsprofess())) {
            creater = reqBo.getUserName();
            createrName = reqBo.getName();
            relationUser = fscOrderPO.getCreateOperNo();
            relationUserName = fscOrderPO.getCreateOperName();
        }else {
            creater = fscOrderPO.getCreateOperNo();
            createrName = fscOrderPO.getCreateOperName();
        }
        createReqBo.setCreateUser(creater);
        createReqBo.setCreateUserName(createrName);
        createReqBo.setRelationUser(relationUser);
        createReqBo.setRelationUserName(relationUserName);
        createReqBo.setFscOrderId(reqBo.getFscOrderId());
        FscFinanceInvoiceFolderCreateRspBo invoiceFolder = folderCreateAbilityService.createInvoiceFolder(createReqBo);
        // A failed create passes its own code and description through unchanged and leaves the
        // list unset.
        if (!"0000".equals(invoiceFolder.getRespCode())) {
            rspBo.setRespCode(invoiceFolder.getRespCode());
            rspBo.setRespDesc(invoiceFolder.getRespDesc());
            return rspBo;
        }
        // The create response data is round-tripped through JSON to reshape it into the query item
        // type, so only fields whose names match are carried over.
        FscFinanceInvoiceFolderQryByUserRspList object = JSONObject.parseObject(JSONObject.toJSONString(invoiceFolder.getData()), FscFinanceInvoiceFolderQryByUserRspList.class);
        rspBo.setDate(Collections.singletonList(object));
        return rspBo;
    }

    private String getToken() {
        FscFinanceShareTokenRspBO tokenRspBO = fscFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();
        // An empty token becomes an exception that carries the token service's own description.
        if (StringUtils.isEmpty(tokenRspBO.getToken())) {
            throw new FscBusinessException("198888", "获取财务共享token失败:" + tokenRspBO.getRespDesc());
        }
        return tokenRspBO.getToken();
    }
}
