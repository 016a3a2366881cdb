/*
 * Returns one page of non-deleted merchant records for the caller's organization, newest first,
 * with dictionary titles added. Request fields are copied into a query object, the org and delete
 * flag are forced, and the mapper runs the paged query. Each record is then copied into a
 * MerchantNewBo, given titles for its type and pay type, and has its Extend1 pay channel list
 * parsed into a code-to-title map. getDicMap loads the three dictionaries once per call before the
 * query, and the paging figures are read from the Page object after it.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.api.FscLianDongQryFscMerchantNewListAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryFscMerchantNewListAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryFscMerchantNewListAbilityRspBo;
import com.zenronix.fsc.bill.ability.bo.MerchantNewBo;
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

import org.apache.commons.collections.CollectionUtils;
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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryFscMerchantNewListAbilityService")
public class FscLianDongQryFscMerchantNewListAbilityServiceImpl  implements FscLianDongQryFscMerchantNewListAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscLianDongQryFscMerchantNewListAbilityServiceImpl.class);
    @Autowired
    private FscMerchantNewMapper fscMerchantNewMapper;
    @Autowired
    private FscDicDictionaryMapper fscDicDictionaryMapper;

    @PostMapping("qryFscMerchantNewList")
    public FscLianDongQryFscMerchantNewListAbilityRspBo qryFscMerchantNewList(@RequestBody FscLianDongQryFscMerchantNewListAbilityReqBo abilityReqBo){
        FscLianDongQryFscMerchantNewListAbilityRspBo fscLianDongQryFscMerchantNewListAbilityRspBo = new FscLianDongQryFscMerchantNewListAbilityRspBo();
        fscLianDongQryFscMerchantNewListAbilityRspBo.setRespCode("0000");
        fscLianDongQryFscMerchantNewListAbilityRspBo.setRespDesc("\u6210\u529f");
        //查字典表的数据
        Map<String, Map<String, String>> dicMap = getDicMap();
        //构建分页对象
        Page<FscMerchantNewPO> page = new Page<>(abilityReqBo.getPageNo(),abilityReqBo.getPageSize());

        // Same-named request fields are copied into the query; the delete flag and org set next
        // replace whatever the request carried for them.
        FscMerchantNewPO fscMerchantNewPo=JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo),FscMerchantNewPO.class);
        //未删除的状态
        fscMerchantNewPo.setIsDel(FscConstants.MerchantDeleteFlag.NO);

        //机构信息
        fscMerchantNewPo.setOrgId(abilityReqBo.getOrgIdWeb());
        fscMerchantNewPo.setOrgName(abilityReqBo.getOrgNameWeb());

        //创建时间按照降序排序
        fscMerchantNewPo.setOrderBy("create_time DESC");
        List<FscMerchantNewPO> listPage = fscMerchantNewMapper.getListPage(fscMerchantNewPo,page);

        // An empty page reports page number 0 and zero totals instead of the Page figures.
        if (CollectionUtils.isEmpty(listPage)){
            fscLianDongQryFscMerchantNewListAbilityRspBo.setRows(new ArrayList<>());
            fscLianDongQryFscMerchantNewListAbilityRspBo.setPageNo(0);
            fscLianDongQryFscMerchantNewListAbilityRspBo.setTotal(0);
            fscLianDongQryFscMerchantNewListAbilityRspBo.setRecordsTotal(0);

            return fscLianDongQryFscMerchantNewListAbilityRspBo;
        }
        ArrayList<MerchantNewBo> merchantNewBos = new ArrayList<>();
        listPage.forEach( fscMerchantNewPoModel ->{
            // A new map for each record, so the channels of one merchant never leak into the next.
            HashMap<Integer,String> payChannelMap = new HashMap<>();
            MerchantNewBo merchantNewBo = new MerchantNewBo();
            BeanUtils.copyProperties(fscMerchantNewPoModel,merchantNewBo);
            //矫正字段值
            if (merchantNewBo.getMerchantType() != null){
                merchantNewBo.setMerchantTypeStr(dicMap.get("MERCHANT_TYPE").get(merchantNewBo.getMerchantType().toString()));
            }
            if (merchantNewBo.getPayType() != null){
                merchantNewBo.setPayTypeStr(dicMap.get("MERCHANT_PAY_TYPE").get(merchantNewBo.getPayType().toString()));
            }
            //处理字符串变成map [1,2] String[] extend1 = {"1","2"}
            if (!StringUtils.isEmpty(merchantNewBo.getExtend1())){
                if (!merchantNewBo.getExtend1().equals("[]")){
                    // Same parsing as the detail service: "[3, 5]" becomes "3,5", giving keys 3
                    // and 5 with the MERCHANT_PAY_CHANNEL titles for "3" and "5".
                    String[] collect = merchantNewBo.getExtend1().replaceAll("(?:\\[|null|\\]| +)","").split(",");
                    for (String payChannel : collect) {
                        // Empty tokens come from a removed null or from doubled commas and are
                        // skipped.
                        if (payChannel.isEmpty()) {
                            continue;
                        }
                        // A token that is not a decimal integer makes Integer.valueOf throw,
                        // failing the whole page.
                        Integer payType = Integer.valueOf(payChannel);
                        if (dicMap.get("MERCHANT_PAY_TYPE") != null){
                            payChannelMap.put(payType,dicMap.get("MERCHANT_PAY_CHANNEL").get(payChannel));
                        }
                    }
                }
                // Only records with non-empty Extend1 get a map; "[]" gives an empty one.
                merchantNewBo.setPayChannelMap(payChannelMap);
            }
            merchantNewBos.add(merchantNewBo);
        } );

        fscLianDongQryFscMerchantNewListAbilityRspBo.setRows(merchantNewBos);
        // recordsTotal receives the total row count and total the number of pages, both taken from
        // page.
        fscLianDongQryFscMerchantNewListAbilityRspBo.setPageNo(page.getPageNo());
        fscLianDongQryFscMerchantNewListAbilityRspBo.setRecordsTotal(page.getTotalCount());
        fscLianDongQryFscMerchantNewListAbilityRspBo.setTotal(page.getTotalPages());
        return fscLianDongQryFscMerchantNewListAbilityRspBo;
    }

    /**
     * Same lookup as in the detail service: three queries, one per parent code, each turned into a
     * code-to-title map; duplicate codes or null titles make Collectors.toMap throw.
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
            Map<String, String> map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, fscDicDictionaryPO -> fscDicDictionaryPO.getTitle()));
            dicMap.put(pCode,map);
        }
        return dicMap;
    }
}
