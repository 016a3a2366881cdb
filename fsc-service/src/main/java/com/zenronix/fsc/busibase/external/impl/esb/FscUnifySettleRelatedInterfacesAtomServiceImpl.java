/*
 * Wraps outgoing HTTP calls to a remote unified settlement service behind
 * FscUnifySettleRelatedInterfacesAtomService. All endpoints and query ids come from configuration,
 * with defaults. The lookup methods (expense type, business nature, handling department, bank)
 * post a JSON body made of an sqlId and a jsonMap of filters, sending the caller's token and a
 * fresh stamp as headers, and then map the returned rows into response BOs. The funding-plan query
 * and the occupy/release push run a three-step chain: encrypt the payload through the array
 * encryption endpoint, post the resulting cipherCode, and pass the reply through the decryption
 * endpoint before reading it. Every successful path sets respCode "0000". Most failures are thrown
 * as business exceptions; only the token, encryption and occupy calls can instead return "8888" in
 * the response.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscGetBankAtomSubReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetBankAtomSubRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleBusinessNatureReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleBusinessNatureRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDeptBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDeptReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDeptRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDeptSyncBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleFundingPlanBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleFundingPlanReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleFundingPlanRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleXmlInvoiceBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleXmlInvoiceReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleXmlInvoiceRspBO;
import com.zenronix.fsc.busibase.external.api.bo.QryUnifySettleExpenseTypeReqBO;
import com.zenronix.fsc.busibase.external.api.bo.QryUnifySettleExpenseTypeRspBO;
import com.zenronix.fsc.busibase.external.api.bo.QryUnifySettleTokenReqBO;
import com.zenronix.fsc.busibase.external.api.bo.QryUnifySettleTokenRspBO;
import com.zenronix.fsc.busibase.external.api.bo.UnifySettleBusinessNatureBO;
import com.zenronix.fsc.busibase.external.api.bo.UnifySettleBusinessNatureSyncBO;
import com.zenronix.fsc.busibase.external.api.bo.UnifySettleExpenseTypeBO;
import com.zenronix.fsc.busibase.external.api.bo.UnifySettleExpenseTypeSyncBO;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.EncryptUtil;
import com.zenronix.fsc.utils.SSLClient;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uoc.base.exception.UocProBusinessException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * 功能描述：对外提供调用esb获取统一结算平台获取费用类型
 */
@Service
public class FscUnifySettleRelatedInterfacesAtomServiceImpl implements FscUnifySettleRelatedInterfacesAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscUnifySettleRelatedInterfacesAtomServiceImpl.class);

    //FSC调用统一结算系统查询费用类型接口地址
    @Value("${CONTRACT_CAPITAL_PLAN_URL:http://203.0.113.10:30000/eip-zcht/apiHandler/getAllMsg}")
    private String getSettlePlatFormExpenseTypeUrl;

    //FSC调用统一结算系统获取token接口地址
    @Value("${UNIFY_TOKEN_URL:http://203.0.113.10:30000/eip-baseconfig/service/qmysService/GetToken}")
    private String unifyTokenUrl;

    //FSC调用统一结算系统参数加密(入参是对象)接口
    @Value("${SETTLE_OBJECT_ENCRYPTION_URL:http://203.0.113.10:30000/eip-zcht/service/converterEncryptMap}")
    private String encryptionObjectUrl;

    //FSC调用统一结算系统参数加密(入参是数组)接口
    @Value("${SETTLE_ARRAY_ENCRYPTION_URL:http://203.0.113.10:30000/eip-zcht/service/converterEncrypt}")
    private String encryptionArrayUrl;

    //FSC调用统一结算系统响应解密接口
    @Value("${SETTLE_DECRYPTION_URL:http://203.0.113.10:30000/eip-zcht/service/converterDecrypt}")
    private String decryptionUrl;

    //统一结算提供的资金计划地址
    @Value("${SETTLE_FUNDINGPLAN_URL:http://203.0.113.10:30000/eip-zcht/service/FundingPlan}")
    private String fundingPlanUrl;

    //统一结算提供的资金计划占用/释放地址
    @Value("${SETTLE_OCCUPYPLAN_URL:http://203.0.113.10:30000/eip-zcht/EabyUpdaeStaut/OccupyFunds}")
    private String occupyFundingPlanUrl;

    //统一结算查询银行与开户行
    @Value("${QRY_BANKNAME_URL:http://203.0.113.10:30000/eip-zcht/apiHandler/getAllMsg}")
    private String qryBankNameUrl;

    //统一结算查询xml路径
    @Value("${QRY_XML_INVOICE_URL:http://203.0.113.10:30000/eip-taxmanage/OMSInvoice/pullOMSInvoiceData}")
    private String qryXmlInvoiceUrl;

    //统一结算查询费用类型
    @Value("${UNIFY_SETTLE_EXPENSE_TYPE:919}")
    private String unifySettleExpenseTypeSql;

    //统一结算产品线ID
    @Value("${UNIFY_PRODUCT_ID:21}")
    private String unifyProductId;

    //统一结算业务性质接口
    @Value("${UNIFY_BUSINESS_NATURE_PRODUCT_ID:255}")
    private String unifyBusinessNatureProductId;

    //查询统一结算系统经办部门接口
    @Value("${UNIFY_DEPT_PRODUCT_ID:427}")
    private String unifyDeptProductId;


    /**
     * Looks up expense-type rows for one org. It posts sqlId unifySettleExpenseTypeSql with ORG_ID
     * and PZ_TYPE_CODE filters to getSettlePlatFormExpenseTypeUrl and returns the rows that
     * resolveRsp maps. Only orgId and token are required; pzTypeCode is not checked and goes out
     * as given.
     */
    @Override
    public QryUnifySettleExpenseTypeRspBO qryUnifySettleExpenseType(QryUnifySettleExpenseTypeReqBO reqBO) {
        // Spring's StringUtils.isEmpty treats null and "" alike, so a missing orgId or token fails
        // here before any network call is made.
        if (StringUtils.isEmpty(reqBO.getOrgId()) || StringUtils.isEmpty(reqBO.getToken())) {
            throw new BusinessException("198888", "获取统一结算系统业务性质入参缺失");
        }
        QryUnifySettleExpenseTypeRspBO rspBO = new QryUnifySettleExpenseTypeRspBO();
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", reqBO.getToken());
        // The stamp is generated anew for each request and sent next to the token. The sqlId
        // lookups, the bank query and the invoice query all build this same header pair. The
        // funding-plan and occupy calls send only Authorization.
        header.put("stamp", EncryptUtil.getStamp());
        JSONObject data = new JSONObject();
        // The body has the shape {sqlId, jsonMap}: sqlId is the configured id and jsonMap carries
        // the filters under upper-case keys.
        data.put("sqlId", unifySettleExpenseTypeSql);
        JSONObject jsonMap = new JSONObject();
        jsonMap.put("ORG_ID", reqBO.getOrgId());
        jsonMap.put("PZ_TYPE_CODE", reqBO.getPzTypeCode());
        data.put("jsonMap", jsonMap);
        String s = JSONObject.toJSONString(data);
        log.info("查询统一结算系统业务性质入参：" + s);
        String respStr = "";
        try {
            // A transport exception is rethrown with its own message. An empty body is rejected on
            // the next step, so resolveRsp always receives non-empty text.
            respStr = SSLClient.doPostWithHeadMap(getSettlePlatFormExpenseTypeUrl, s, header);
        } catch (Exception e) {
            throw new FscBusinessException("198888", "查询统一结算系统业务性质失败！[" + e.getMessage() + "]");
        }
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "查询统一结算系统业务性质返回值为空！");
        }
        log.info("查询统一结算系统业务性质出参" + respStr);
        // resolveRsp runs inside this try, so any failure there is replaced by this exception,
        // which carries the raw response text. That includes resolveRsp's own BusinessException
        // when state is false, and a missing value or rows node.
        try {
            rspBO = resolveRsp(respStr, rspBO);
        } catch (Exception e) {
            throw new FscBusinessException("198888", "解析查询统一结算系统业务性质返回报文失败！[" + respStr + "]");
        }
        // respCode and respDesc are set only after parsing succeeds; rows can still be null if the
        // service returned none.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * Reads the envelope {state, message, value:{rows}}. state must be true. rows is round-tripped
     * through JSON into UnifySettleExpenseTypeSyncBO, and each item is then copied field by field
     * into the camel-case UnifySettleExpenseTypeBO. The BO passed in is filled and returned.
     */
    private QryUnifySettleExpenseTypeRspBO resolveRsp(String respStr, QryUnifySettleExpenseTypeRspBO rspBo) {
        JSONObject jsonObject = JSONObject.parseObject(respStr);
        // state must be a JSON boolean. If it is absent, unboxing null throws
        // NullPointerException, which the caller also converts into its parse-failure exception.
        if (!(Boolean) jsonObject.get("state")) {
            throw new BusinessException("8888", (String) jsonObject.get("message"));
        }
        JSONObject value = (JSONObject) jsonObject.get("value");
        JSONArray rows = (JSONArray) value.get("rows");
        List<UnifySettleExpenseTypeSyncBO> expenseTypeEsbBos = JSONObject.parseArray(JSONObject.toJSONString(rows), UnifySettleExpenseTypeSyncBO.class);
        // When rows is empty or absent, setRows is never called, so the response keeps whatever
        // rows value it was constructed with.
        if (!CollectionUtils.isEmpty(expenseTypeEsbBos)) {
            List<UnifySettleExpenseTypeBO> list = new ArrayList<>();
            for (UnifySettleExpenseTypeSyncBO bo : expenseTypeEsbBos) {
                UnifySettleExpenseTypeBO typeBO = new UnifySettleExpenseTypeBO();
                typeBO.setOmOrgId(bo.getOM_ORG_ID());
                typeBO.setOmOrgName(bo.getOM_ORG_NAME());
                typeBO.setColmunCode(bo.getCOLMUN_CODE());
                typeBO.setColmunName(bo.getCOLMUN_NAME());
                typeBO.setCrCcCode(bo.getCR_CC_CODE());
                typeBO.setCrCcDesc(bo.getCR_CC_DESC());
                typeBO.setCrCcid(bo.getCR_CCID());
                typeBO.setDrCcCode(bo.getDR_CC_CODE());
                typeBO.setDrCcDesc(bo.getDR_CC_DESC());
                typeBO.setDrCcid(bo.getDR_CCID());
                typeBO.setIsEnable(bo.getIS_ENABLE());
                typeBO.setOrgId(bo.getORG_ID());
                typeBO.setPzTypeCode(bo.getPZ_TYPE_CODE());
                typeBO.setPzTypeName(bo.getPZ_TYPE_NAME());
                list.add(typeBO);
            }
            rspBo.setRows(list);
        }
        return rspBo;
    }

    /**
     * Requests a token for the given userId under the configured unifyProductId, with bearerbool
     * set to "true". The reply is deserialized straight into QryUnifySettleTokenRspBO, and its
     * code, message and msg fields then decide respCode.
     */
    @Override
    public QryUnifySettleTokenRspBO qryUnifyPersonToken(QryUnifySettleTokenReqBO reqBO) {
        String respStr = null;
        try {
            log.debug("调用统一结算平台获取token请求地址：" + unifyTokenUrl);
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("userId", reqBO.getUserId());
            paramMap.put("productId", unifyProductId);
            paramMap.put("bearerbool", "true");
            log.debug("调用统一结算平台获取token请求入参：" + JSONObject.toJSONString(paramMap));
            // Unlike the sqlId lookups, this call sends a parameter map with no Authorization or
            // stamp header, since it is the call that obtains the token.
            respStr = SSLClient.doPost(unifyTokenUrl, paramMap);
            log.debug("获取统一结算平台获取token下发响应报文：" + respStr);
        } catch (Exception e) {
            e.printStackTrace();
            throw new UocProBusinessException("8888", "调用统一结算平台获取token接口异常:" + e.getMessage());
        }
        if (StringUtils.isEmpty(respStr)) {
            throw new UocProBusinessException("8888", "获取统一结算平台获取token接口下发响应报文为空！");
        }
        QryUnifySettleTokenRspBO rspBO = JSONObject.parseObject(respStr, QryUnifySettleTokenRspBO.class);
        // Case table: code "200" with an empty message gives "0000"; code "200" with a message
        // gives "8888" plus that message; any other code gives "8888" plus msg. A null code throws
        // NullPointerException here, outside any catch.
        if (rspBO.getCode().equals("200")) {
            if (!StringUtils.isEmpty(rspBO.getMessage())) {
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("推送统一结算平台失败：" + rspBO.getMessage());
            } else {
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
            }
        } else {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("推送统一结算平台失败：" + rspBO.getMsg());
        }
        return rspBO;
    }

    /**
     * Posts the caller's data string unchanged to encryptionObjectUrl. A reply code of "200"
     * becomes "0000"; any other code becomes "8888" with msg as the description. The encrypted
     * text is read back from the reply BO's data field.
     */
    @Override
    public FscUnifySettleEncryPtionRspBO dealObjectEncryption(FscUnifySettleEncryPtionReqBO reqBO) {
        // ObjectUtils.isEmpty is true for null and for an empty string, so an empty payload never
        // reaches the network.
        if (ObjectUtils.isEmpty(reqBO.getData())) {
            throw new UocProBusinessException("100001", "入参加密参数[data]不能为空！");
        }
        String respStr = null;
        try {
            log.debug("获取加密接口请求地址：" + encryptionObjectUrl);
            log.debug("获取加密接口请求参数：" + reqBO.getData());
            respStr = SSLClient.doPost(encryptionObjectUrl, reqBO.getData());
            log.debug("获取加密接口下发响应报文：" + respStr);
        } catch (Exception e) {
            e.printStackTrace();
            throw new UocProBusinessException("8888", "调用加密接口异常:" + e.getMessage());
        }
        if (StringUtils.isEmpty(respStr)) {
            throw new UocProBusinessException("8888", "获取加密接口下发响应报文为空！");
        }
        // Parsing and code mapping share one try, so malformed JSON and a null code both end as
        // the same parse-failure exception.
        try {
            FscUnifySettleEncryPtionRspBO rspBO = JSONObject.parseObject(respStr, FscUnifySettleEncryPtionRspBO.class);
            if (rspBO.getCode().equals("200")) {
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
            } else {
                rspBO.setRespCode("8888");
                rspBO.setRespDesc(rspBO.getMsg());
            }
            return rspBO;
        } catch (Exception e) {
            throw new UocProBusinessException("8888", "解析加密/解密响应报文失败:" + e.getMessage());
        }
    }

    /**
     * Same flow as dealObjectEncryption but against encryptionArrayUrl. The funding-plan query and
     * the occupy/release push both call this variant and stop unless it returns "0000".
     */
    @Override
    public FscUnifySettleEncryPtionRspBO dealArrayEncryption(FscUnifySettleEncryPtionReqBO reqBO) {
        if (ObjectUtils.isEmpty(reqBO.getData())) {
            throw new UocProBusinessException("100001", "入参加密参数[data]不能为空！");
        }
        String respStr = null;
        try {
            log.debug("获取加密接口请求地址：" + encryptionArrayUrl);
            log.debug("获取加密接口请求参数：" + reqBO.getData());
            respStr = SSLClient.doPost(encryptionArrayUrl, reqBO.getData());
            log.debug("获取加密接口下发响应报文：" + respStr);
        } catch (Exception e) {
            e.printStackTrace();
            throw new UocProBusinessException("8888", "调用加密接口异常:" + e.getMessage());
        }
        if (StringUtils.isEmpty(respStr)) {
            throw new UocProBusinessException("8888", "获取加密接口下发响应报文为空！");
        }
        try {
            FscUnifySettleEncryPtionRspBO rspBO = JSONObject.parseObject(respStr, FscUnifySettleEncryPtionRspBO.class);
            if (rspBO.getCode().equals("200")) {
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
            } else {
                rspBO.setRespCode("8888");
                rspBO.setRespDesc(rspBO.getMsg());
            }
            return rspBO;
        } catch (Exception e) {
            throw new UocProBusinessException("8888", "解析加密/解密响应报文失败:" + e.getMessage());
        }
    }

    /**
     * Sends the cipher text as the cipherCode parameter, with a null header argument. It returns
     * the raw response body as the decrypted data without parsing it, so any non-empty reply
     * counts as success and respCode is always "0000" when the method returns.
     */
    @Override
    public FscUnifySettleDecryptionRspBO dealParamDecryption(FscUnifySettleDecryptionReqBO reqBO) {
        if (ObjectUtils.isEmpty(reqBO.getData())) {
            throw new UocProBusinessException("100001", "入参解密参数[data]不能为空！");
        }
        String respStr = null;
        try {
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("cipherCode", reqBO.getData());
            respStr = SSLClient.doPost(decryptionUrl, paramMap, null);
            log.debug("获取加密接口下发响应报文：" + respStr);
        } catch (Exception e) {
            e.printStackTrace();
            throw new UocProBusinessException("8888", "调用解密接口异常:" + e.getMessage());
        }
        if (StringUtils.isEmpty(respStr)) {
            throw new UocProBusinessException("8888", "获取解密接口下发响应报文为空！");
        }
        // The decrypted text is stored unchanged; callers such as qryUnifySettleFundingPlan and
        // occupyFundsEabyUpdateState parse it as JSON themselves.
        FscUnifySettleDecryptionRspBO rspBO = new FscUnifySettleDecryptionRspBO();
        rspBO.setData(respStr);

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Same request and envelope flow as qryUnifySettleExpenseType, posted to the same URL field
     * but with unifyBusinessNatureProductId as sqlId.
     */
    @Override
    public FscUnifySettleBusinessNatureRspBO qryUnifySettleBusinessNature(FscUnifySettleBusinessNatureReqBO reqBO) {
        if (StringUtils.isEmpty(reqBO.getOrgId()) || StringUtils.isEmpty(reqBO.getToken())) {
            throw new BusinessException("198888", "获取统一结算系统费用类型入参缺失");
        }
        FscUnifySettleBusinessNatureRspBO rspBO = new FscUnifySettleBusinessNatureRspBO();
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", reqBO.getToken());
        header.put("stamp", EncryptUtil.getStamp());
        JSONObject data = new JSONObject();
        data.put("sqlId", unifyBusinessNatureProductId);
        JSONObject jsonMap = new JSONObject();
        jsonMap.put("ORG_ID", reqBO.getOrgId());
        // ORG_ID and BILL_CODE_CONCAT are always put into jsonMap. EXP_LINE_TYPE and PROJECT_NAME
        // are added only when non-blank (commons-lang3 isBlank), so whitespace-only values are
        // left out.
        jsonMap.put("BILL_CODE_CONCAT", reqBO.getBillCodeConcat());
        if (!org.apache.commons.lang3.StringUtils.isBlank(reqBO.getExpLineType())) {
            jsonMap.put("EXP_LINE_TYPE", reqBO.getExpLineType());
        }
        if (!org.apache.commons.lang3.StringUtils.isBlank(reqBO.getProjectName())) {
            jsonMap.put("PROJECT_NAME", reqBO.getProjectName());
        }
        data.put("jsonMap", jsonMap);
        String s = JSONObject.toJSONString(data);
        log.info("查询统一结算系统费用类型入参：" + s);
        String respStr = "";
        try {
            respStr = SSLClient.doPostWithHeadMap(getSettlePlatFormExpenseTypeUrl, s, header);
        } catch (Exception e) {
            throw new FscBusinessException("198888", "查询统一结算系统费用类型失败！[" + e.getMessage() + "]");
        }
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "查询统一结算系统费用类型返回值为空！");
        }
        log.info("查询统一结算系统费用类型出参" + respStr);
        try {
            // As in the expense-type query, any exception inside resolveBusinessNatureRsp,
            // including a state-false BusinessException, becomes this parse-failure exception with
            // the raw response.
            rspBO = resolveBusinessNatureRsp(respStr, rspBO);
        } catch (Exception e) {
            throw new FscBusinessException("198888", "解析查询统一结算系统费用类型返回报文失败！[" + respStr + "]");
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * Same envelope handling as resolveRsp: state must be true, rows bind to
     * UnifySettleBusinessNatureSyncBO and are copied into UnifySettleBusinessNatureBO, and an
     * empty result leaves rows unset.
     */
    private FscUnifySettleBusinessNatureRspBO resolveBusinessNatureRsp(String respStr, FscUnifySettleBusinessNatureRspBO rspBo) {
        JSONObject jsonObject = JSONObject.parseObject(respStr);
        if (!(Boolean) jsonObject.get("state")) {
            throw new BusinessException("8888", (String) jsonObject.get("message"));
        }
        JSONObject value = (JSONObject) jsonObject.get("value");
        JSONArray rows = (JSONArray) value.get("rows");
        List<UnifySettleBusinessNatureSyncBO> expenseTypeEsbBos = JSONObject.parseArray(JSONObject.toJSONString(rows), UnifySettleBusinessNatureSyncBO.class);
        if (!CollectionUtils.isEmpty(expenseTypeEsbBos)) {
            List<UnifySettleBusinessNatureBO> list = new ArrayList<>();
            for (UnifySettleBusinessNatureSyncBO bo : expenseTypeEsbBos) {
                UnifySettleBusinessNatureBO typeBO = new UnifySettleBusinessNatureBO();
                typeBO.setBudgetRe(bo.getBUDGET_RE());
                typeBO.setOrgId(bo.getORG_ID());
                typeBO.setDeptName(bo.getDEPT_NAME());
                typeBO.setSegName(bo.getSEG_NAME());
                typeBO.setExpLineType(bo.getEXP_LINE_TYPE());
                typeBO.setControlRate(bo.getCONTROL_RATE());
                typeBO.setGccId(bo.getGCC_ID());
                typeBO.setExpAcctCode(bo.getEXP_ACCT_CODE());
                typeBO.setGccDesc(bo.getGCC_DESC());
                typeBO.setEnableFlag(bo.getENABLE_FLAG());
                typeBO.setExpGuikouDept(bo.getEXP_GUIKOU_DEPT());
                typeBO.setBillCodeConcat(bo.getBILL_CODE_CONCAT());
                typeBO.setBudgetZy(bo.getBUDGET_ZY());
                typeBO.setControlType(bo.getCONTROL_TYPE());
                typeBO.setProFlag(bo.getPRO_FLAG());
                typeBO.setIsPublic(bo.getIS_PUBLIC());
                typeBO.setBudgetCode(bo.getBUDGET_CODE());
                typeBO.setDeptId(bo.getDEPT_ID());
                typeBO.setGccCode(bo.getGCC_CODE());
                typeBO.setBudgetTmr(bo.getBUDGET_TMR());
                typeBO.setBudgetExe(bo.getBUDGET_EXE());
                typeBO.setPeriodYear(bo.getPERIOD_YEAR());
                typeBO.setBudget(bo.getBUDGET());
                typeBO.setBudgetVersions(bo.getBUDGET_VERSIONS());
                typeBO.setExpTypeCode(bo.getEXP_TYPE_CODE());
                typeBO.setSegId(bo.getSEG_ID());
                typeBO.setBudgetId(bo.getBUDGET_ID());
                list.add(typeBO);
            }
            rspBo.setRows(list);
        }
        return rspBo;
    }

    /**
     * Looks up handling-department rows for one USER_NAME, using unifyDeptProductId as the sqlId.
     * userName and token are required. It posts to getSettlePlatFormExpenseTypeUrl, the same
     * endpoint field as the other sqlId lookups, so only the sqlId and filters tell the queries
     * apart.
     */
    @Override
    public FscUnifySettleDeptRspBO qryUnifySettleDept(FscUnifySettleDeptReqBO reqBO) {
        if (StringUtils.isEmpty(reqBO.getUserName()) || StringUtils.isEmpty(reqBO.getToken())) {
            throw new BusinessException("198888", "获取统一结算系统经办部门入参缺失");
        }
        FscUnifySettleDeptRspBO rspBO = new FscUnifySettleDeptRspBO();
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", reqBO.getToken());
        header.put("stamp", EncryptUtil.getStamp());
        JSONObject data = new JSONObject();
        data.put("sqlId", unifyDeptProductId);
        JSONObject jsonMap = new JSONObject();
        jsonMap.put("USER_NAME", reqBO.getUserName());
        data.put("jsonMap", jsonMap);
        String s = JSONObject.toJSONString(data);
        log.info("查询统一结算系统经办部门入参：" + s);
        String respStr = "";
        try {
            respStr = SSLClient.doPostWithHeadMap(getSettlePlatFormExpenseTypeUrl, s, header);
        } catch (Exception e) {
            throw new FscBusinessException("198888", "查询统一结算系统经办部门失败！[" + e.getMessage() + "]");
        }
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "查询统一结算系统经办部门返回值为空！");
        }
        log.info("查询统一结算系统经办部门出参" + respStr);
        try {
            rspBO = resolveDept(respStr, rspBO);
        } catch (Exception e) {
            throw new FscBusinessException("198888", "解析查询统一结算系统经办部门返回报文失败！[" + respStr + "]");
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * Same envelope rules as resolveRsp. Each FscUnifySettleDeptSyncBO is copied into an
     * FscUnifySettleDeptBO; the tenant id comes from getTENANT_ID_, trailing underscore included,
     * so a change to either BO must keep that pair in step.
     */
    private FscUnifySettleDeptRspBO resolveDept(String respStr, FscUnifySettleDeptRspBO rspBo) {
        JSONObject jsonObject = JSONObject.parseObject(respStr);
        if (!(Boolean) jsonObject.get("state")) {
            throw new BusinessException("8888", (String) jsonObject.get("message"));
        }
        JSONObject value = (JSONObject) jsonObject.get("value");
        JSONArray rows = (JSONArray) value.get("rows");
        List<FscUnifySettleDeptSyncBO> expenseTypeEsbBos = JSONObject.parseArray(JSONObject.toJSONString(rows), FscUnifySettleDeptSyncBO.class);
        if (!CollectionUtils.isEmpty(expenseTypeEsbBos)) {
            List<FscUnifySettleDeptBO> list = new ArrayList<>();
            for (FscUnifySettleDeptSyncBO bo : expenseTypeEsbBos) {
                FscUnifySettleDeptBO typeBO = new FscUnifySettleDeptBO();
                typeBO.setPersonName(bo.getPERSON_NAME());
                typeBO.setDeptNum(bo.getDEPT_NUM());
                typeBO.setDeptName(bo.getDEPT_NAME());
                typeBO.setOrgId(bo.getORG_ID());
                typeBO.setSex(bo.getSEX());
                typeBO.setUserId(bo.getUSER_ID());
                typeBO.setCostCenter(bo.getCOST_CENTER());
                typeBO.setPersonNum(bo.getPERSON_NUM());
                typeBO.setTenantId(bo.getTENANT_ID_());
                typeBO.setSubOrgId(bo.getSUB_ORG_ID());
                typeBO.setIsass(bo.getISASS());
                typeBO.setAccountNumber(bo.getACCOUNT_NUMBER());
                typeBO.setDateOfBirth(bo.getDATE_OF_BIRTH());
                typeBO.setDeptId(bo.getDEPT_ID());
                typeBO.setBank(bo.getBANK());
                typeBO.setCreationDate(bo.getCREATION_DATE());
                typeBO.setUserName(bo.getUSER_NAME());
                typeBO.setComCode(bo.getCOM_CODE());
                typeBO.setTeamName(bo.getTEAM_NAME());
                typeBO.setPersonId(bo.getPERSON_ID());
                typeBO.setAssignmentId(bo.getASSIGNMENT_ID());
                typeBO.setSubOrgName(bo.getSUB_ORG_NAME());
                typeBO.setTeamId(bo.getTEAM_ID());
                typeBO.setBankName(bo.getBANK_NAME());
                list.add(typeBO);
            }
            rspBo.setRows(list);
        }
        return rspBo;
    }

    /**
     * Queries paged funding-plan rows. It builds a one-element JSON array, encrypts it through
     * dealArrayEncryption and posts the cipher text as cipherCode. It then decrypts either the
     * data field (on success) or the msg field (on failure) of the reply, and hands the decrypted
     * JSON to resolveFundingPlan.
     */
    @Override
    public FscUnifySettleFundingPlanRspBO qryUnifySettleFundingPlan(FscUnifySettleFundingPlanReqBO reqBO) {
        // buzBillType, deptId, orgId, period and token are all required. contractNum, pageNo and
        // pageSize are not checked and go out as given.
        if (StringUtils.isEmpty(reqBO.getBuzBillType()) || StringUtils.isEmpty(reqBO.getDeptId())
                || StringUtils.isEmpty(reqBO.getOrgId()) || StringUtils.isEmpty(reqBO.getPeriod())
                || StringUtils.isEmpty(reqBO.getToken())
        ) {
            throw new BusinessException("198888", "获取统一结算系统资金计划入参缺失");
        }
        FscUnifySettleFundingPlanRspBO rspBO = new FscUnifySettleFundingPlanRspBO();
        // Only Authorization is sent here, with no stamp header, unlike the sqlId lookups.
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", reqBO.getToken());
        FscUnifySettleEncryPtionReqBO encryptionAbilityReqBO = new FscUnifySettleEncryPtionReqBO();
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        Map<String,String> arrayEn=new HashMap<>();
        Map<String, Object> page = new HashMap<>();
        // The payload has the shape [{params:{contractNum, orgId, deptId, buzBillType, period,
        // egBillNum?}, pageBean:{page, pageSize, showTotal:true}}] and is serialized and encrypted
        // as one string. egBillNum is added only when non-empty.
        arrayEn.put("contractNum", reqBO.getContractNum());
        arrayEn.put("orgId", reqBO.getOrgId());
        arrayEn.put("deptId", reqBO.getDeptId());
        arrayEn.put("buzBillType", reqBO.getBuzBillType());
        arrayEn.put("period", reqBO.getPeriod());
        if (!StringUtils.isEmpty(reqBO.getEgBillNum())) {
            arrayEn.put("egBillNum", reqBO.getEgBillNum());
        }
        object.put("params", arrayEn);
        page.put("page", reqBO.getPageNo());
        page.put("pageSize", reqBO.getPageSize());
        page.put("showTotal", true);
        object.put("pageBean", page);
        array.add(object);
        encryptionAbilityReqBO.setData(array.toString());
        // Encryption must report "0000" before anything is sent; its data field becomes the
        // cipherCode form value below.
        FscUnifySettleEncryPtionRspBO fscUnifySettleEncryPtionRspBO = dealArrayEncryption(encryptionAbilityReqBO);
        if (!"0000".equals(fscUnifySettleEncryPtionRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "获取资金计划入参加密失败");
        }
        Map<String,String> map=new HashMap<>();
        map.put("cipherCode", fscUnifySettleEncryPtionRspBO.getData());
        String respStr = "";
        try {
            log.info("调用查询资金计划入参{}", JSON.toJSONString(fscUnifySettleEncryPtionRspBO.getData()));
            respStr = SSLClient.doPost(fundingPlanUrl,map, header);
        } catch (Exception e) {
            throw new FscBusinessException("198888", "查询统一结算系统资金计划失败！[" + e.getMessage() + "]");
        }
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "查询统一结算系统资金计划返回值为空！");
        }
        JSONObject jsonObject = JSONObject.parseObject(respStr);
        // code is read as a JSON number. A string code would throw ClassCastException and a
        // missing one NullPointerException, and neither is caught here. On a non-200 code the msg
        // field is treated as cipher text: it is decrypted, and its plaintext becomes the
        // BusinessException message.
        if (200 != ((Integer) jsonObject.get("code")).intValue()){
            log.info("查询统一结算系统资金计划出参" + respStr);
            FscUnifySettleDecryptionReqBO fscUnifySettleDecryptionReqBO = new FscUnifySettleDecryptionReqBO();
            fscUnifySettleDecryptionReqBO.setData(jsonObject.get("msg").toString());
            FscUnifySettleDecryptionRspBO fscUnifySettleDecryptionRspBO = dealParamDecryption(fscUnifySettleDecryptionReqBO);
            if (!"0000".equals(fscUnifySettleDecryptionRspBO.getRespCode())) {
                throw new FscBusinessException("198888", "获取资金计划入参解密失败");
            }
            throw new BusinessException("8888", fscUnifySettleDecryptionRspBO.getData());
        }
        log.info("查询统一结算系统资金计划出参" + respStr);
        // On code 200 the data field holds the encrypted result. Decrypting it yields the JSON
        // envelope {state, message, value:{rows,total}} that resolveFundingPlan reads.
        FscUnifySettleDecryptionReqBO fscUnifySettleDecryptionReqBO = new FscUnifySettleDecryptionReqBO();
        fscUnifySettleDecryptionReqBO.setData(jsonObject.get("data").toString());
        FscUnifySettleDecryptionRspBO fscUnifySettleDecryptionRspBO = dealParamDecryption(fscUnifySettleDecryptionReqBO);
        if (!"0000".equals(fscUnifySettleDecryptionRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "获取资金计划入参解密失败");
        }
        // Failures in resolveFundingPlan, including its state-false BusinessException or a zero
        // pageSize, are rethrown with the raw, still-encrypted response text rather than the
        // decrypted one.
        try {
            rspBO = resolveFundingPlan(fscUnifySettleDecryptionRspBO.getData(), rspBO, reqBO);
        } catch (Exception e) {
            throw new FscBusinessException("198888", "解析查询统一结算系统经办部门返回报文失败！[" + respStr + "]");
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Pushes a caller-built JSON object to occupyFundingPlanUrl without checking any input. The
     * object's text is encrypted via dealArrayEncryption and sent as cipherCode with the
     * Authorization header, and the entire response body is decrypted before its code is read.
     */
    @Override
    public FscUnifySettleFundingPlanRspBO occupyFundsEabyUpdateState(FscUnifySettleFundingPlanReqBO reqBO) {
        FscUnifySettleFundingPlanRspBO rspBO = new FscUnifySettleFundingPlanRspBO();
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", reqBO.getToken());
        FscUnifySettleEncryPtionReqBO encryptionAbilityReqBO = new FscUnifySettleEncryPtionReqBO();
        // getJsonObject() must be non-null, since toString is called on it directly.
        encryptionAbilityReqBO.setData(reqBO.getJsonObject().toString());
        FscUnifySettleEncryPtionRspBO fscUnifySettleEncryPtionRspBO = dealArrayEncryption(encryptionAbilityReqBO);
        if (!"0000".equals(fscUnifySettleEncryPtionRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "推送资金计划占用/释放接口入参加密失败");
        }
        Map<String,String> map=new HashMap<>();
        map.put("cipherCode", fscUnifySettleEncryPtionRspBO.getData());
        String respStr = "";
        try {
            respStr = SSLClient.doPost(occupyFundingPlanUrl,map, header);
        } catch (Exception e) {
            throw new FscBusinessException("198888", "推送资金计划占用/释放接口失败！[" + e.getMessage() + "]");
        }
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "推送资金计划占用/释放接口返回值为空！");
        }
        log.info("推送资金计划占用/释放接口出参" + respStr);
        FscUnifySettleDecryptionReqBO fscUnifySettleDecryptionReqBO = new FscUnifySettleDecryptionReqBO();
        // Unlike the funding-plan query, the whole response body is passed to decryption here, not
        // a single field.
        fscUnifySettleDecryptionReqBO.setData(respStr);
        FscUnifySettleDecryptionRspBO fscUnifySettleDecryptionRspBO = dealParamDecryption(fscUnifySettleDecryptionReqBO);
        if (!"0000".equals(fscUnifySettleDecryptionRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "推送资金计划占用/释放接口解密失败");
        }
        // The decrypted text must be JSON. getString converts a numeric 200 to "200" as well, so
        // either form gives "0000"; anything else gives "8888" with the message field as the
        // description.
        JSONObject jsonObject = JSONObject.parseObject(fscUnifySettleDecryptionRspBO.getData());
        // The response keeps all three stages of the exchange: the encrypted request in
        // pushParseData, the decrypted reply in respData and the raw reply in respParseData.
        rspBO.setPushParseData(fscUnifySettleEncryPtionRspBO.getData());
        rspBO.setRespData(fscUnifySettleDecryptionRspBO.getData());
        rspBO.setRespParseData(respStr);
        rspBO.setRespCode(!"200".equals(jsonObject.getString("code"))? "8888" :"0000");
        rspBO.setRespDesc(!"200".equals(jsonObject.getString("code"))? jsonObject.getString("message") : "成功");
        return rspBO;
    }

    /**
     * Searches banks by opening-bank name (OPBANKNAME) with the fixed sqlId "43" against
     * qryBankNameUrl. pageNo and pageSize are turned into strings with +"", so a null becomes the
     * text "null".
     */
    @Override
    public FscGetBankAtomSubRspBO getBankSub(FscGetBankAtomSubReqBO reqBO) {
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", reqBO.getToken());
        header.put("stamp", EncryptUtil.getStamp());
        JSONObject json = new JSONObject();
        json.put("sqlId", "43");
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("pageNum", reqBO.getPageNo()+"");
        paramMap.put("pageSize", reqBO.getPageSize()+"");
        paramMap.put("OPBANKNAME", reqBO.getName());
        json.put("jsonMap", paramMap);
        String respStr = "";
        try {
            log.info("查询银行开户行接口入参" + json.toJSONString());
            respStr = SSLClient.doPostWithHeadMap(qryBankNameUrl, json.toJSONString(), header);
        } catch (Exception e) {
            throw new FscBusinessException("198888", "查询银行开户行接口失败！[" + e.getMessage() + "]");
        }
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "查询银行开户行接口返回值为空！");
        }
        log.info("查询银行开户行接口出参" + respStr);
        JSONObject jsonObject = JSONObject.parseObject(respStr);
        // This endpoint signals success with code "200" instead of the state flag the other sqlId
        // lookups check. The value field is read as text and bound directly onto
        // FscGetBankAtomSubRspBO.
        if (!"200".equals(jsonObject.getString("code"))) {
            throw new FscBusinessException("198888", "调用业财失败：" + jsonObject.getString("message"));
        }
        String value = jsonObject.getString("value");
        FscGetBankAtomSubRspBO rspBO = JSON.parseObject(value, FscGetBankAtomSubRspBO.class);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * Reads the decrypted envelope and binds rows directly to FscUnifySettleFundingPlanBO, without
     * the field-by-field copy the other resolvers use. Paging fields are filled only when total,
     * pageNo and pageSize are all present; otherwise only rows is set.
     */
    private FscUnifySettleFundingPlanRspBO resolveFundingPlan(String respStr, FscUnifySettleFundingPlanRspBO rspBo, FscUnifySettleFundingPlanReqBO reqBO) {
        JSONObject jsonObject = JSONObject.parseObject(respStr);
        if (!(Boolean) jsonObject.get("state")) {
            throw new BusinessException("8888", (String) jsonObject.get("message"));
        }
        JSONObject value = (JSONObject) jsonObject.get("value");
        JSONArray rows = (JSONArray) value.get("rows");
        // total must come back as a JSON integer for this cast. A number too large for int is
        // parsed as Long by fastjson and would fail here.
        Integer total = (Integer) value.get("total");
        List<FscUnifySettleFundingPlanBO> expenseTypeEsbBos = JSONObject.parseArray(JSONObject.toJSONString(rows), FscUnifySettleFundingPlanBO.class);
        if (total != null && reqBO.getPageNo() != null && reqBO.getPageSize() != null) {
            // recordsTotal holds the record count, while the total field is reused for the page
            // count.
            rspBo.setRecordsTotal(total);
            // Worked example for the page count: total 45 with pageSize 10 gives 45 % 10 = 5 > 0,
            // so 45 / 10 + 1 = 5 pages. Total 40 gives exactly 4 and total 0 gives 0. A pageSize
            // of 0 throws ArithmeticException.
            rspBo.setPageNo(reqBO.getPageNo());
            // 总页数：有余数时向上取整
            rspBo.setTotal(total % reqBO.getPageSize() > 0 ? total / reqBO.getPageSize() + 1 : total / reqBO.getPageSize());
        }

        rspBo.setRows(expenseTypeEsbBos);
        return rspBo;
    }

    /**
     * Posts the invoice numbers as a bare JSON array body, with token and stamp headers, to
     * qryXmlInvoiceUrl. Success requires code "200", and the value array is bound to
     * FscUnifySettleXmlInvoiceBO entries.
     */
    @Override
    public FscUnifySettleXmlInvoiceRspBO qryXmlInvoiceList(FscUnifySettleXmlInvoiceReqBO reqBO) {
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", reqBO.getToken());
        header.put("stamp", EncryptUtil.getStamp());
        JSONArray array = new JSONArray();
        // The invoice list is copied into the array as-is; no check for empty or duplicate numbers
        // is made before sending.
        array.addAll(reqBO.getInvoiceNOList());
        String respStr = "";
        try {
            log.info("查询发票xml路径接口入参:" + array.toJSONString());
            respStr = SSLClient.doPostWithHeadMap(qryXmlInvoiceUrl, array.toJSONString(), header);
        } catch (Exception e) {
            throw new FscBusinessException("198888", "查询发票xml路径接口失败！[" + e.getMessage() + "]");
        }
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "查询发票xml路径接口返回值为空！");
        }
        log.info("查询发票xml路径接口出参" + respStr);
        JSONObject jsonObject = JSONObject.parseObject(respStr);
        if (!"200".equals(jsonObject.getString("code"))) {
            throw new FscBusinessException("198888", "调用业财失败：" + jsonObject.getString("message"));
        }
        // value is cast to JSONArray, so the service must return it as an array; any other shape
        // throws ClassCastException, which this method does not catch.
        JSONArray value = (JSONArray) jsonObject.get("value");
        FscUnifySettleXmlInvoiceRspBO rspBO = new FscUnifySettleXmlInvoiceRspBO();
        List<FscUnifySettleXmlInvoiceBO> expenseTypeEsbBos = JSONArray.parseArray(JSONArray.toJSONString(value), FscUnifySettleXmlInvoiceBO.class);
        rspBO.setFscUnifySettleXmlInvoiceBOList(expenseTypeEsbBos);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


}
