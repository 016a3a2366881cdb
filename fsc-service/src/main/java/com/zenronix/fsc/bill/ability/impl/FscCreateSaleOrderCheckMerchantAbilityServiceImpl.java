/*
 * Builds the list of merchants a sale order may choose from and adds readable titles to each one.
 * Each request runs two merchant queries and joins the results in order. The first finds a default
 * set chosen by memUserType, and the second finds the merchants of the requesting organizations.
 * Each row is copied into a MerchantNewBo, which gets type and pay-type titles from the FSC
 * dictionary and a pay-channel map parsed from extend1. For memUserType "2", a user-center call
 * then decides which pay type replaces the pay type of OPER-configured merchants.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.dyc.umc.service.purchaselimit.UmcGetIsExtCustomerOrderService;
import com.zenronix.dyc.umc.service.purchaselimit.bo.UmcGetIsExtCustomerOrderReqBo;
import com.zenronix.dyc.umc.service.purchaselimit.bo.UmcGetIsExtCustomerOrderRspBo;
import com.zenronix.fsc.bill.ability.api.FscCreateSaleOrderCheckMerchantAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscCreateSaleOrderCheckMerchantAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscCreateSaleOrderCheckMerchantAbilityRspBo;
import com.zenronix.fsc.bill.ability.bo.MerchantNewBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscDicDictionaryMapper;
import com.zenronix.fsc.dao.FscMerchantNewMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscDicDictionaryPO;
import com.zenronix.fsc.po.FscMerchantNewPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscCreateSaleOrderCheckMerchantAbilityService")
public class FscCreateSaleOrderCheckMerchantAbilityServiceImpl implements FscCreateSaleOrderCheckMerchantAbilityService {

    @Autowired
    private FscMerchantNewMapper fscMerchantNewMapper;

    @Autowired
    private FscDicDictionaryMapper fscDicDictionaryMapper;

    @Autowired
    private UmcGetIsExtCustomerOrderService umcGetIsExtCustomerOrderService;

    @Override
    @PostMapping(value = "qryCreateSaleOrderCheckMerchant")
    public FscCreateSaleOrderCheckMerchantAbilityRspBo qryCreateSaleOrderCheckMerchant(@RequestBody FscCreateSaleOrderCheckMerchantAbilityReqBo abilityReqBo){

        FscCreateSaleOrderCheckMerchantAbilityRspBo fscCreateSaleOrderCheckMerchantAbilityRspBo = new FscCreateSaleOrderCheckMerchantAbilityRspBo();

        // The response keeps "0000" on every normal return; failures leave the method as
        // exceptions instead of changing this code.
        fscCreateSaleOrderCheckMerchantAbilityRspBo.setRespCode("0000");
        fscCreateSaleOrderCheckMerchantAbilityRspBo.setRespDesc("成功");

        // 商家缺省
        List<FscMerchantNewPO> fscMerchantNewList = new ArrayList<>();
        FscMerchantNewPO fscMerchantNewPoDetail = new FscMerchantNewPO();
        fscMerchantNewPoDetail.setIsDel(FscConstants.MerchantDeleteFlag.NO);
        fscMerchantNewPoDetail.setOrderBy("create_time DESC");
        // A type of "4" filters on isDefault YES and "2" on YES_OUT. Any other or empty type
        // leaves isDefault unset in this filter. Both queries exclude deleted rows and sort newest
        // first.
        if(!StringUtils.isEmpty(abilityReqBo.getMemUserType()) && "4".equals(abilityReqBo.getMemUserType())){
            fscMerchantNewPoDetail.setIsDefault(FscConstants.MerchantDefalutFlag.YES);
        } else if(!StringUtils.isEmpty(abilityReqBo.getMemUserType()) && "2".equals(abilityReqBo.getMemUserType())){
            fscMerchantNewPoDetail.setIsDefault(FscConstants.MerchantDefalutFlag.YES_OUT);
        }
        List<FscMerchantNewPO> fscMerchantNewMapperDetails = fscMerchantNewMapper.getList(fscMerchantNewPoDetail);
        // Default merchants are added before the organization merchants, so they lead the response
        // list. The two lists are not deduplicated, so a merchant returned by both queries appears
        // twice.
        if(!CollectionUtils.isEmpty(fscMerchantNewMapperDetails)){
            fscMerchantNewList.addAll(fscMerchantNewMapperDetails);
        }
        // 商家配置
        Map<String, Map<String, String>> dicMap = getDicMap();

        FscMerchantNewPO fscMerchantNewPo = new FscMerchantNewPO();
        fscMerchantNewPo.setIsDel(FscConstants.MerchantDeleteFlag.NO);
        fscMerchantNewPo.setOrgIds(abilityReqBo.getOrgIdWebList());
        fscMerchantNewPo.setOrderBy("create_time DESC");
        List<FscMerchantNewPO> fscMerchantNewMapperList = fscMerchantNewMapper.getList(fscMerchantNewPo);
        if(!CollectionUtils.isEmpty(fscMerchantNewMapperList)){
            fscMerchantNewList.addAll(fscMerchantNewMapperList);
        }
        // 构建返回商家
        ArrayList<MerchantNewBo> merchantNewBos = new ArrayList<>();
        fscMerchantNewList.forEach(fscMerchantNewPoModel -> {
            HashMap<Integer, String> payChannelMap = new HashMap<>();
            MerchantNewBo merchantNewBo = new MerchantNewBo();
            BeanUtils.copyProperties(fscMerchantNewPoModel, merchantNewBo);
            if (merchantNewBo.getMerchantType() != null){
                // Titles are looked up by the numeric code as a string, for example merchantType 1
                // looks up key "1". A code missing from the dictionary gives a null title.
                merchantNewBo.setMerchantTypeStr(dicMap.get("MERCHANT_TYPE").get(merchantNewBo.getMerchantType().toString()));
            }
            if (merchantNewBo.getPayType() != null){
                merchantNewBo.setPayTypeStr(dicMap.get("MERCHANT_PAY_TYPE").get(merchantNewBo.getPayType().toString()));
            }
            if(!StringUtils.isEmpty(merchantNewBo.getExtend1())){
                // 获取支付渠道
                if (!merchantNewBo.getExtend1().equals("[]")){
                    String colaborations = merchantNewBo.getExtend1();
                    // The regex strips brackets, literal "null" and runs of spaces. For example,
                    // "[1, 3]" becomes "1,3" and splits into "1" and "3".
                    String payChannelStr = colaborations.replaceAll("(?:\\[|null|\\]| +)", "");
                    String[] collect = payChannelStr.split(",");
                    for (String payChannel : collect) {
                        // Any token that is not numeric makes Integer.valueOf throw
                        // NumberFormatException, which fails the whole request. An empty token
                        // left in front or between, as with "[null, 1]", is skipped.
                        if (payChannel.isEmpty()) {
                            continue;
                        }
                        Integer payType = Integer.valueOf(payChannel);
                        // 根据支付渠道查询字典
                        if (dicMap.get("MERCHANT_PAY_TYPE") != null) {
                            // The map key is the parsed integer, and the title is looked up under
                            // the raw token. A channel code missing from MERCHANT_PAY_CHANNEL is
                            // stored with a null title.
                            payChannelMap.put(payType, dicMap.get("MERCHANT_PAY_CHANNEL").get(payChannel));
                        }
                    }
                }
                // The map is set only when extend1 is non-empty, and "[]" yields an empty map. A
                // null or empty extend1 leaves payChannelMap unset.
                merchantNewBo.setPayChannelMap(payChannelMap);
            }
            merchantNewBos.add(merchantNewBo);
        });
        //外部用户的数据支付方式处理
        if("2".equals(abilityReqBo.getMemUserType())){
            UmcGetIsExtCustomerOrderReqBo umcGetIsExtCustomerOrderReqBo = new UmcGetIsExtCustomerOrderReqBo();
            // The company id is the first entry of orgIdWebList, so this branch needs a non-empty
            // list; an empty one throws IndexOutOfBoundsException.
            umcGetIsExtCustomerOrderReqBo.setCompanyId(abilityReqBo.getOrgIdWebList().get(0));
            UmcGetIsExtCustomerOrderRspBo isExtCustomerOrder = umcGetIsExtCustomerOrderService.getIsExtCustomerOrder(umcGetIsExtCustomerOrderReqBo);
            // Any response code other than "0000" aborts the whole request with code 190000, and
            // no merchant list is returned.
            if(!"0000".equals(isExtCustomerOrder.getRespCode())){
                throw new FscBusinessException("190000", "外部用户查询贸易模式支付方式查询失败");
            }else {
                // If the flag is false, the pay type becomes PREP; if true, it becomes PERIOD. A
                // null flag throws NullPointerException when it is unboxed.
                if(!isExtCustomerOrder.getIsExtCustomerOrder()){
                    //预存款
                    merchantNewBos.forEach(merchantNewBo -> {
                        // Only merchants whose configurationType equals OPER are changed. Their
                        // payTypeStr still holds the title of the pay type copied from the
                        // database.
                        if (FscConstants.ConfigurationType.OPER.equals(merchantNewBo.getConfigurationType())){
                            merchantNewBo.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PREP);
                        }
                    });
                }else{
                    //账期
                    merchantNewBos.forEach(merchantNewBo -> {
                        if (FscConstants.ConfigurationType.OPER.equals(merchantNewBo.getConfigurationType())){
                            merchantNewBo.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);
                        }
                    });
                }
            }
        }
        fscCreateSaleOrderCheckMerchantAbilityRspBo.setMerchantNewBoList(merchantNewBos);
        return fscCreateSaleOrderCheckMerchantAbilityRspBo;

    }

    /**
     * Loads three dictionary groups of system FSC into a map from group code to a map of code to
     * title. Every group is present in the result, possibly as an empty map, so callers can chain
     * get on it.
     */
    private Map<String, Map<String,String>> getDicMap(){

        Map<String, Map<String,String>> dicMap = new HashMap<>(16);
        List<String> dicPCodes = new ArrayList<>();
        dicPCodes.add("MERCHANT_PAY_TYPE");
        dicPCodes.add("MERCHANT_TYPE");
        dicPCodes.add("MERCHANT_PAY_CHANNEL");
        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");

        for (String pCode:dicPCodes){
            queryPo.setPCode(pCode);
            List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
            // Collectors.toMap throws IllegalStateException if two entries share a code. It throws
            // NullPointerException if an entry has a null title.
            Map<String, String> map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, fscDicDictionaryPO -> fscDicDictionaryPO.getTitle()));
            dicMap.put(pCode, map);
        }
        return dicMap;

    }
}
