/*
 * Returns one merchant record for the caller's organization, with dictionary titles filled in
 * beside its numeric codes. Each call first loads three code-to-title dictionaries, then looks up
 * a non-deleted record matching the request fields and the caller's org. When none is found,
 * member type "4" or "2" selects a default merchant by its default flag instead, and any other
 * type returns only the success code. The record found is copied into the response, its type and
 * pay type get titles, and Extend1, a bracketed list of pay channel codes, is parsed into a
 * code-to-title map.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscLianDongQryFscMerchantNewDetailAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryFscMerchantNewDetailAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryFscMerchantNewDetailAbilityRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscDicDictionaryMapper;
import com.zenronix.fsc.dao.FscMerchantNewMapper;
import com.zenronix.fsc.po.FscDicDictionaryPO;
import com.zenronix.fsc.po.FscMerchantNewPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryFscMerchantNewDetailAbilityService")
public class FscLianDongQryFscMerchantNewDetailAbilityServiceImpl  implements FscLianDongQryFscMerchantNewDetailAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscLianDongQryFscMerchantNewDetailAbilityServiceImpl.class);
    @Autowired
    private FscMerchantNewMapper fscMerchantNewMapper;
    @Autowired
    private FscDicDictionaryMapper fscDicDictionaryMapper;

    /**
     * The response starts with success code and description set, so every early return below still
     * reports success, with the merchant fields left empty.
     */
    @PostMapping("qryFscMerchantNewDetail")
    public FscLianDongQryFscMerchantNewDetailAbilityRspBo qryFscMerchantNewDetail(@RequestBody FscLianDongQryFscMerchantNewDetailAbilityReqBo abilityReqBo){
        FscLianDongQryFscMerchantNewDetailAbilityRspBo fscLianDongQryFscMerchantNewDetailAbilityRspBo = new FscLianDongQryFscMerchantNewDetailAbilityRspBo();
        fscLianDongQryFscMerchantNewDetailAbilityRspBo.setRespCode("0000");
        fscLianDongQryFscMerchantNewDetailAbilityRspBo.setRespDesc("\u6210\u529f");
        //查字典表的数据
        Map<String, Map<String, String>> dicMap = getDicMap();

        // The fastjson round trip copies every same-named request field into the query object; org
        // and delete flag are set afterwards so the request cannot override them.
        FscMerchantNewPO fscMerchantNewPo=JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo),FscMerchantNewPO.class);
        //只能查自己名下的
        fscMerchantNewPo.setOrgId(abilityReqBo.getOrgIdWeb());
        fscMerchantNewPo.setOrgName(abilityReqBo.getOrgNameWeb());
        //未删除的状态
        fscMerchantNewPo.setIsDel(FscConstants.MerchantDeleteFlag.NO);
        //查询请求主键Id的对象详情
        FscMerchantNewPO modelBy = fscMerchantNewMapper.getModelBy(fscMerchantNewPo);
        // Filled only from Extend1 below; declared here because both the fallback and the normal
        // path use it, though only one of them runs per call.
        HashMap<Integer, String> payChannelMap = new HashMap<>();
        //如果查不到数据
        if (modelBy == null){
            // The fallback query object carries only the default flag: no org or delete flag is
            // set on it.
            FscMerchantNewPO fscMerchantNewPoExt = new FscMerchantNewPO();
            //会员类型为4时查询默认入驻商
            if (!StringUtils.isEmpty(abilityReqBo.getMemUserType()) && "4".equals(abilityReqBo.getMemUserType())){
                fscMerchantNewPoExt.setIsDefault(FscConstants.MerchantDefalutFlag.YES);
            }else if (!StringUtils.isEmpty(abilityReqBo.getMemUserType()) && "2".equals(abilityReqBo.getMemUserType())) {
                //会员类型为2时查询外部默认入驻商
                fscMerchantNewPoExt.setIsDefault(FscConstants.MerchantDefalutFlag.YES_OUT);
            } else {
                // Any other member type, including a null or empty one, ends here with no merchant
                // fields set.
                return fscLianDongQryFscMerchantNewDetailAbilityRspBo;
            }
            //查询默认的入驻商
            FscMerchantNewPO modelByExt = fscMerchantNewMapper.getModelBy(fscMerchantNewPoExt);
            if (modelByExt == null){
                return fscLianDongQryFscMerchantNewDetailAbilityRspBo;
            }
            // Copies same-named properties of the default merchant onto the response; the
            // enrichment steps below mirror the normal path.
            BeanUtils.copyProperties(modelByExt,fscLianDongQryFscMerchantNewDetailAbilityRspBo);
            //矫正字段值
            if (fscLianDongQryFscMerchantNewDetailAbilityRspBo.getMerchantType() != null){
                // getDicMap always puts a MERCHANT_TYPE entry, so an unknown type code gives a
                // null title here rather than an exception.
                fscLianDongQryFscMerchantNewDetailAbilityRspBo.setMerchantTypeStr(dicMap.get("MERCHANT_TYPE").get(fscLianDongQryFscMerchantNewDetailAbilityRspBo.getMerchantType().toString()));
            }
            if (fscLianDongQryFscMerchantNewDetailAbilityRspBo.getPayType() != null){
                fscLianDongQryFscMerchantNewDetailAbilityRspBo.setPayTypeStr(dicMap.get("MERCHANT_PAY_TYPE").get(fscLianDongQryFscMerchantNewDetailAbilityRspBo.getPayType().toString()));
            }
            //处理支付方式
            if (!StringUtils.isEmpty(fscLianDongQryFscMerchantNewDetailAbilityRspBo.getExtend1())){
                if (!fscLianDongQryFscMerchantNewDetailAbilityRspBo.getExtend1().equals("[]")){
                    // Strips brackets, the word null and spaces, then splits on commas: "[1, null,
                    // 2]" becomes "1,,2" and then the tokens "1", "" and "2".
                    String[] collect = fscLianDongQryFscMerchantNewDetailAbilityRspBo.getExtend1().replaceAll("(?:\\[|null|\\]| +)","").split(",");
                    for (String payChannel : collect) {
                        if (StringUtils.isEmpty(payChannel)){
                            continue;
                        }
                        // Each remaining token must be a decimal integer; otherwise
                        // Integer.valueOf throws NumberFormatException and the request fails.
                        Integer payType = Integer.valueOf(payChannel);
                        if (dicMap.get("MERCHANT_PAY_TYPE") != null){
                            // The key is the parsed number and the value the MERCHANT_PAY_CHANNEL
                            // title for the same code text, null if the dictionary lacks it;
                            // "1,,2" yields keys 1 and 2.
                            payChannelMap.put(payType,dicMap.get("MERCHANT_PAY_CHANNEL").get(payChannel));
                        }
                    }
                }
                // Set even when Extend1 is "[]", leaving an empty map; when Extend1 is null or
                // empty the field is left untouched.
                fscLianDongQryFscMerchantNewDetailAbilityRspBo.setPayChannelMap(payChannelMap);
            }

            return fscLianDongQryFscMerchantNewDetailAbilityRspBo;
        }
        // Normal path: the caller's own record is copied onto the response and enriched the same
        // way as the default merchant above.
        BeanUtils.copyProperties(modelBy,fscLianDongQryFscMerchantNewDetailAbilityRspBo);
        //矫正字段值
        if (fscLianDongQryFscMerchantNewDetailAbilityRspBo.getMerchantType() != null){
            fscLianDongQryFscMerchantNewDetailAbilityRspBo.setMerchantTypeStr(dicMap.get("MERCHANT_TYPE").get(fscLianDongQryFscMerchantNewDetailAbilityRspBo.getMerchantType().toString()));
        }
        if (fscLianDongQryFscMerchantNewDetailAbilityRspBo.getPayType() != null){
            fscLianDongQryFscMerchantNewDetailAbilityRspBo.setPayTypeStr(dicMap.get("MERCHANT_PAY_TYPE").get(fscLianDongQryFscMerchantNewDetailAbilityRspBo.getPayType().toString()));
        }
        //处理支付方式
        if (!StringUtils.isEmpty(fscLianDongQryFscMerchantNewDetailAbilityRspBo.getExtend1())){
            if (!fscLianDongQryFscMerchantNewDetailAbilityRspBo.getExtend1().equals("[]")){
                String[] collect = fscLianDongQryFscMerchantNewDetailAbilityRspBo.getExtend1().replaceAll("(?:\\[|null|\\]| +)","").split(",");
                for (String payChannel : collect) {
                    if (StringUtils.isEmpty(payChannel)){
                        continue;
                    }
                    Integer payType = Integer.valueOf(payChannel);
                    if (dicMap.get("MERCHANT_PAY_TYPE") != null){
                        payChannelMap.put(payType,dicMap.get("MERCHANT_PAY_CHANNEL").get(payChannel));
                    }
                }
            }
            fscLianDongQryFscMerchantNewDetailAbilityRspBo.setPayChannelMap(payChannelMap);
        }

        return fscLianDongQryFscMerchantNewDetailAbilityRspBo;
    }

    /**
     * Builds, for each of three dictionary parent codes under system code FSC, a map from entry
     * code to title; it runs three queries on every call, as nothing is cached.
     */
    private Map<String, Map<String, String>> getDicMap() {
        Map<String,Map<String,String>> dicMap = new HashMap<>(16);
        //需要查询的字段
        List<String> dicPCodes = new ArrayList<>();
        dicPCodes.add("MERCHANT_PAY_TYPE");
        dicPCodes.add("MERCHANT_TYPE");
        dicPCodes.add("MERCHANT_PAY_CHANNEL");
        //构造字典表的请求
        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");

        for (String pCode : dicPCodes) {
            queryPo.setPCode(pCode);
            //查字典表
            List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
            // Collectors.toMap throws if two entries share a code or a title is null, which fails
            // the whole request.
            Map<String, String> map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, fscDicDictionaryPO -> fscDicDictionaryPO.getTitle()));
            dicMap.put(pCode,map);
        }
        return dicMap;
    }
}
