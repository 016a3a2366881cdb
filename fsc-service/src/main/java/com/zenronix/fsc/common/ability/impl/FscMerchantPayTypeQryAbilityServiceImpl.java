/*
 * Works out which pay types and down pay types a set of merchants all share. qryMerchantPayType
 * adds the configured merchant org ahead of the requested org ids and loads each org's merchant.
 * For each merchant it builds pay-type and down-pay-type maps with dictionary titles
 * (transMerchantInfo, getDicMap) and a list of payee channels with display text (transChannel). It
 * then prunes each merchant's types against its channels and intersects the maps merchant by
 * merchant, stopping early once a result becomes empty. The response holds the per-merchant
 * details and the two shared maps.
 */
package com.zenronix.fsc.common.ability.impl;

import com.google.common.collect.MapDifference;
import com.google.common.collect.Maps;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bo.FscMerchantPayeeChannelDataBO;
import com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeChannelAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeChannelAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeChannelAtomRspBO;
import com.zenronix.fsc.busibase.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsReqBo;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsRspBo;
import com.zenronix.fsc.common.ability.api.FscMerchantPayTypeQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMerchantPayTypeBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantPayTypeQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantPayTypeQryAbilityRspBO;
import com.zenronix.fsc.dao.FscDicDictionaryMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscDicDictionaryPO;
import com.zenronix.fsc.po.FscMerchantPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 商户公有支付方式查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantPayTypeQryAbilityService")
public class FscMerchantPayTypeQryAbilityServiceImpl implements FscMerchantPayTypeQryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscMerchantPayTypeQryAbilityServiceImpl.class);

    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private FscMerchantPayeeChannelAtomService fscMerchantPayeeChannelAtomService;
    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;
    @Autowired
    private FscDicDictionaryMapper fscDicDictionaryMapper;
    /**
     * Org id from the MERCHANT_ORG_ID property; it is always processed first, ahead of the
     * requested org ids.
     */
    @Value("${MERCHANT_ORG_ID}")
    private Long merchantOrgId;


    @PostMapping("qryMerchantPayType")
    @Override
    public FscMerchantPayTypeQryAbilityRspBO qryMerchantPayType(@RequestBody FscMerchantPayTypeQryAbilityReqBO reqBO) {
        // Builds the org list with the configured org first and the request's orgs after it, then
        // writes it back onto the request. Duplicates are kept, so a requested org equal to the
        // configured one is processed twice, which leaves the intersection unchanged.
        List<Long> longs = new ArrayList<>();
        longs.add(merchantOrgId);
        if (!CollectionUtils.isEmpty(reqBO.getOrgIdList())) {
            longs.addAll(reqBO.getOrgIdList());
        }
        reqBO.setOrgIdList(longs);
        List<FscMerchantPayTypeBO> fscMerchantPayTypeBOList = new ArrayList<>(reqBO.getOrgIdList().size());
        for (Long orgId : reqBO.getOrgIdList()) {
            FscMerchantPayTypeBO fscMerchantPayTypeBO = new FscMerchantPayTypeBO();
            FscMerchantPO merchantPo = new FscMerchantPO();
            merchantPo.setOrgId(orgId);
            merchantPo.setExceptionFlag(0);
            merchantPo.setDelFlag(0);
            // Looks up the org's merchant, limited to exceptionFlag 0 and delFlag 0; if any single
            // org has no such merchant, the whole query fails with 8888 instead of skipping that
            // org.
            merchantPo = fscMerchantMapper.getModelBy(merchantPo);
            if (null == merchantPo) {
                throw new FscBusinessException("8888", "商户公有支付方式查询 未查询到商户信息");
            }
            // 入参转换
            transMerchantInfo(fscMerchantPayTypeBO, merchantPo);
            List<FscMerchantPayeeChannelDataBO> channels = new ArrayList<>();
            FscMerchantPayeeChannelAtomReqBO channelAtomReqBo = new FscMerchantPayeeChannelAtomReqBO();
            channelAtomReqBo.setMerchantId(merchantPo.getMerchantId());
            FscMerchantPayeeChannelAtomRspBO channelAtomRetBo = fscMerchantPayeeChannelAtomService.queryPayChannel(channelAtomReqBo);

            // Channels are kept only for a 0000 response with at least one channel; otherwise the
            // merchant gets an empty list, which later strips pay types 0 and 3 from it.
            if ("0000".equals(channelAtomRetBo.getRespCode()) && !CollectionUtils.isEmpty(channelAtomRetBo.getPayChannels())) {
                channels = channelAtomRetBo.getPayChannels();
                // 转换渠道和支付方式的显示文本
                transChannel(channels);
            }
            fscMerchantPayTypeBO.setMainChannels(channels);
            fscMerchantPayTypeBOList.add(fscMerchantPayTypeBO);
        }
        // 拿到商户公有支付方式
        Map<Integer, String> payTypeMapPublic = new HashMap<>();
        Map<Integer, String> payDownTypeMapPublic = new HashMap<>();
        for (FscMerchantPayTypeBO fscMerchantPayTypeBO : fscMerchantPayTypeBOList) {
            Map<Integer, String> payTypeMap = fscMerchantPayTypeBO.getPayTypeMap();
            Map<Integer, String> payDownTypeMap = fscMerchantPayTypeBO.getPayDownTypeMap();
            List<FscMerchantPayeeChannelDataBO> mainChannels = fscMerchantPayTypeBO.getMainChannels();
            // Indexes channels by payChannel for the lookup below; two channels with the same
            // payChannel make Collectors.toMap throw IllegalStateException.
            Map<String, FscMerchantPayeeChannelDataBO> mainChannelsMap = mainChannels.stream().collect(Collectors.toMap(FscMerchantPayeeChannelDataBO::getPayChannel, Function.identity()));
            // 支付类型3 需要有渠道3, 否则去掉该类型并清空下行支付方式
            if (!payTypeMap.containsKey(3) || !mainChannelsMap.containsKey("3")) {
                payTypeMap.remove(Integer.valueOf(3));
                payDownTypeMap.clear();
            }
            // 支付类型0 需要有渠道3以外的渠道, 否则去掉
            if (!payTypeMap.containsKey(0) || !isChannelOnLine(mainChannels)) {
                payTypeMap.remove(Integer.valueOf(0));
            }
            // A merchant left with no pay types empties the shared pay types and stops the loop;
            // the shared down pay types keep whatever earlier merchants produced.
            if (CollectionUtils.isEmpty(payTypeMap)) {
                payTypeMapPublic.clear();
                break;
            }
            // The shared map can be empty here only for the first merchant, because any later
            // emptying ends the loop, so the first merchant seeds it.
            if (CollectionUtils.isEmpty(payTypeMapPublic)) {
                payTypeMapPublic.putAll(payTypeMap);
            } else {
                // entriesInCommon keeps keys that are present in both maps with equal titles:
                // {0:A, 3:B} against {3:B} leaves {3:B}.
                MapDifference<Integer, String> difference = Maps.difference(payTypeMapPublic, payTypeMap);
                payTypeMapPublic.clear();
                payTypeMapPublic.putAll(difference.entriesInCommon());
                // 公有支付类型为空，则无须继续计算
                if (CollectionUtils.isEmpty(payTypeMapPublic)) {
                    break;
                }
            }
            // 计算完了公有支付类型
            // 计算公有下行支付方式
            // 支付方式无法比较 直接清空
            if (CollectionUtils.isEmpty(payDownTypeMap)) {
                payDownTypeMapPublic.clear();
                break;
            }
            if (CollectionUtils.isEmpty(payDownTypeMapPublic)) {
                payDownTypeMapPublic.putAll(payDownTypeMap);
            } else {
                MapDifference<Integer, String> difference = Maps.difference(payDownTypeMapPublic, payDownTypeMap);
                payDownTypeMapPublic.clear();
                payDownTypeMapPublic.putAll(difference.entriesInCommon());
                if (CollectionUtils.isEmpty(payDownTypeMapPublic)) {
                    break;
                }
            }
        }
        // Reaching this point always answers 0000, including when an early stop left both shared
        // maps empty.
        FscMerchantPayTypeQryAbilityRspBO rspBO = new FscMerchantPayTypeQryAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("商户公有支付方式查询成功");
        rspBO.setFscMerchantPayTypeBOList(fscMerchantPayTypeBOList);
        rspBO.setPayTypeMap(payTypeMapPublic);
        rspBO.setPayDownTypeMap(payDownTypeMapPublic);
        return rspBO;
    }

    /**
     * True when at least one channel has a payChannel other than "3": ["3"] gives false, ["3","5"]
     * gives true, and an empty list gives false.
     */
    private boolean isChannelOnLine(List<FscMerchantPayeeChannelDataBO> channels) {
        List<FscMerchantPayeeChannelDataBO> filterList = channels.stream().filter(po -> !"3".equals(po.getPayChannel())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(filterList)) {
            return false;
        }
        return true;
    }


    // 转化为对应的文本显示
    private void transChannel(List<FscMerchantPayeeChannelDataBO> channels) {
        // 转化支付渠道和支付方式
        List<Long> paymentInsId = channels.stream().map(item -> Long.valueOf(item.getPayChannel())).collect(Collectors.toList());
        // The channel codes, parsed as Long just above (a non-numeric code throws
        // NumberFormatException), are translated in a single tranPayIns call.
        FscPayTransPayInsReqBo transReqBo = new FscPayTransPayInsReqBo();
        transReqBo.setPaymentInsId(paymentInsId);
        FscPayTransPayInsRspBo transRetBo = fscPayTransPayInsService.tranPayIns(transReqBo);
        // On a non-0000 answer the channels keep their codes with display strings unset, and the
        // caller still returns them.
        if (!"0000".equals(transRetBo.getRespCode())) {
            return;
        }
        Map<String, String> payInsMap = transRetBo.getPayInsMap();
        Map<String, String> payMethodMap = transRetBo.getPayMethodMap();
        channels.forEach(channel -> {
            channel.setPayChannelStr(payInsMap.get(channel.getPayChannel()));
            // payMethod is a comma-separated code list; each code is looked up separately and the
            // results are rejoined with commas. A code missing from the map appends the text
            // "null", so "1,2" with only "1" mapped to T yields "T,null".
            String[] payMethodStr = channel.getPayMethod().split(",");
            StringBuilder payMethodBuilder = new StringBuilder();
            for (int i = 0; i < payMethodStr.length; i++) {
                payMethodBuilder.append(payMethodMap.get(payMethodStr[i]));
                if (i != payMethodStr.length - 1) {
                    payMethodBuilder.append(",");
                }
            }
            channel.setPayMethodStr(payMethodBuilder.toString());
        });
    }

    /**
     * Sets the merchant id, then builds the maps only when payBusiSceneRange is non-empty. Within
     * that, each map is set only when its source string is non-empty, and "[]" sets an empty map.
     * The dictionary is queried again for every merchant.
     */
    private void transMerchantInfo(FscMerchantPayTypeBO fscMerchantPayTypeBO, FscMerchantPO merchantPo) {
        // 设置支付类型  代支付方式
        fscMerchantPayTypeBO.setMerchantId(merchantPo.getMerchantId());
        Map<String, Map<String, String>> dicMap = getDicMap();
        if (!StringUtils.isEmpty(merchantPo.getPayBusiSceneRange())) {
            HashMap<Integer, String> payTypeMap = new HashMap<>();
            HashMap<Integer, String> payDownTypeMap = new HashMap<>();
            if (!StringUtils.isEmpty(merchantPo.getPayType())) {
                if (!merchantPo.getPayType().equals("[]")) {
                    // Strips "[", "]", the word null and spaces, then splits on commas: "[0, 3]"
                    // becomes keys 0 and 3, each titled from MERCHANT_PAY_TYPE by its string code.
                    // A non-numeric piece throws NumberFormatException.
                    String[] collect = merchantPo.getPayType().toString().replaceAll("(?:\\[|null|\\]| +)", "").split(",");
                    for (String payTypeString : collect) {
                        Integer payType = Integer.valueOf(payTypeString);
                        // 查询支付类型
                        if (dicMap.get("MERCHANT_PAY_TYPE") != null) {
                            payTypeMap.put(payType, dicMap.get("MERCHANT_PAY_TYPE").get(payTypeString));
                        }
                    }
                }
                fscMerchantPayTypeBO.setPayTypeMap(payTypeMap);
            }
            if (!StringUtils.isEmpty(merchantPo.getPayDownType())) {
                if (!merchantPo.getPayDownType().equals("[]")) {
                    // Parses the same way as pay types, with titles from MERCHANT_PAY_DOWN_TYPE.
                    String[] collect = merchantPo.getPayDownType().replaceAll("(?:\\[|null|\\]| +)", "").split(",");
                    for (String payDownTypeString : collect) {
                        Integer payDownType = Integer.valueOf(payDownTypeString);
                        // 查询下行支付方式
                        if (dicMap.get("MERCHANT_PAY_DOWN_TYPE") != null) {
                            payDownTypeMap.put(payDownType, dicMap.get("MERCHANT_PAY_DOWN_TYPE").get(payDownTypeString));
                        }
                    }
                }
                fscMerchantPayTypeBO.setPayDownTypeMap(payDownTypeMap);
            }
        }
    }

    /**
     * Returns a code-to-title map of FSC dictionary entries for each of the two parent codes,
     * reusing one query object whose pCode is reset before each query. Duplicate codes make toMap
     * throw IllegalStateException, and a null title throws NullPointerException.
     */
    private Map<String, Map<String, String>> getDicMap() {
        List<String> codes = new ArrayList<>();
        codes.add("MERCHANT_PAY_TYPE");
        codes.add("MERCHANT_PAY_DOWN_TYPE");
        Map<String, Map<String, String>> dicMap = new HashMap<String, Map<String, String>>(16);
        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");
        for (String pCode : codes) {
            queryPo.setPCode(pCode);
            List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
            Map<String, String> map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, fscDicDictionaryPO -> fscDicDictionaryPO.getTitle()));
            dicMap.put(pCode, map);
        }
        return dicMap;
    }


    private void check(FscMerchantPayTypeQryAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new ZTBusinessException("商户公有支付方式查询 入参不能为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getOrgIdList())) {
            throw new ZTBusinessException("商户公有支付方式查询 入参[orgIdList]不能为空");
        }
    }
}
