package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.cfc.ability.api.CfcUniteParamQryAutoBillEnableDetailAbilityService;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListDetailForFscAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryAutoBillEnableDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryAutoBillEnableDetailAbilityRspBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityRspBO;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscCfcUniteParamQryListDetailRspBO;
import com.zenronix.fsc.bill.ability.bo.FscCheckUnAdvanceReceiptsAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscCheckUnAdvanceReceiptsAbilityRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscRecvClaimChangeMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscClaimTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.uoc.common.ability.api.PebExtInspectionDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtInspectionCheckBO;
import com.zenronix.uoc.common.ability.bo.PebExtInspectionDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtInspectionDetailsListQueryRspBo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService")
public class FscBillOrderCreateAbilityServiceImpl implements FscBillOrderCreateAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillOrderCreateAbilityServiceImpl.class);

    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private CfcUniteParamQryAutoBillEnableDetailAbilityService cfcUniteParamQryAutoBillEnableDetailAbilityService; //会员中心是否带动上游

    @Autowired
    private CfcUniteParamQryListDetailForFscAbilityService cfcUniteParamQryListDetailAbilityService;//配置中心服务

    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    @Autowired
    private FscRecvClaimChangeMapper fscRecvClaimChangeMapper;

    @Autowired
    private PebExtInspectionDetailsListQueryAbilityService pebExtInspectionDetailsListQueryAbilityService;

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    private FscCfcUniteParamQryListDetailRspBO queryConfig(String buynerNo, String cfcParamCodes){

            //按买受人查询配置中心
            log.info("查询配置中心入参买受人:" + buynerNo);
            CfcUniteParamQryListDetailAbilityReqBO cfcUniteParamQryListDetailAbilityReqBO = new CfcUniteParamQryListDetailAbilityReqBO();
            cfcUniteParamQryListDetailAbilityReqBO.setParamCode(cfcParamCodes);
            cfcUniteParamQryListDetailAbilityReqBO.setRelId(String.valueOf(buynerNo));//买受人
            cfcUniteParamQryListDetailAbilityReqBO.setCenter("FSC");
            CfcUniteParamQryListDetailAbilityRspBO cfcUniteParamQryListDetailAbilityRspBO = cfcUniteParamQryListDetailAbilityService.qryListDetail(cfcUniteParamQryListDetailAbilityReqBO);
            log.info("查询配置中心出参:" + JSONObject.toJSONString(cfcUniteParamQryListDetailAbilityRspBO));
            // Returns null when the config center gives no response or an empty JSON object.
            // Callers must handle null.
            if (null != cfcUniteParamQryListDetailAbilityRspBO && null != cfcUniteParamQryListDetailAbilityRspBO.getJsonObject() && ! cfcUniteParamQryListDetailAbilityRspBO.getJsonObject().isEmpty()) {
                return JSON.parseObject(cfcUniteParamQryListDetailAbilityRspBO.getJsonObject().toJSONString(),FscCfcUniteParamQryListDetailRspBO.class);
            }
        return null;
    }

    public Boolean queryAutoBillEnableConfig(Integer orderType,Long orgId,String orderSource) {
        CfcUniteParamQryAutoBillEnableDetailAbilityReqBO abilityReqBO = new CfcUniteParamQryAutoBillEnableDetailAbilityReqBO();
        abilityReqBO.setCenter("FSC");
        abilityReqBO.setBusiType(orderType.toString());
        // Order source "1" selects the apply group and sends the source itself as the business
        // type, replacing the order type set above. A null orderSource throws
        // NullPointerException.
        if(orderSource.equals("1")) {
            abilityReqBO.setGroupCode("AOTU_BILL_APPLY");
            abilityReqBO.setBusiType(orderSource);
        }else{
            abilityReqBO.setGroupCode("AOTU_BILL_ENABLE");
        }
        abilityReqBO.setOrgIgWeb(orgId);
        log.debug("调用会员中心查询是否带动上游配置入参：" + JSONObject.toJSONString(abilityReqBO));
        CfcUniteParamQryAutoBillEnableDetailAbilityRspBO abilityRspBO = cfcUniteParamQryAutoBillEnableDetailAbilityService.qryAutoBillEnableDetail(abilityReqBO);
        log.debug("调用会员中心查询是否带动上游配置出参：" + JSONObject.toJSONString(abilityRspBO));
        // Any response code other than "0000" is raised as a business error, with the remote
        // description appended to the message.
        if (!abilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("190000", "查询配置中心是否带动上游失败！" + abilityRspBO.getRespDesc());
        }
        return abilityRspBO.getAutoBillEnable();
    }

    /**
     * Returns the payable rows that should be frozen for these inspections. It returns an empty
     * list when no inspection ids are given.
     */
    public List<FscShouldPayPO> checkPrePayBill(List<Long> inspectionIdList){
        List<FscShouldPayPO> updateList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inspectionIdList)) {
            FscShouldPayPO queryVo = new FscShouldPayPO();
            queryVo.setInspectionIdList(inspectionIdList);
            //查询全部预付款单据
            List<Integer> shouldPayTypes = new ArrayList<>(2);
            shouldPayTypes.add(FscConstants.ShouldPayType.ACCEPT_SHOULD_PAY);
            shouldPayTypes.add(FscConstants.ShouldPayType.DEPOSIT_SHOULD_PAY);
            shouldPayTypes.add(FscConstants.ShouldPayType.ARRIVAL_SHOULD_PAY);
            queryVo.setPayeeId(operationOrgId);
            queryVo.setShouldPayTypes(shouldPayTypes);

            List<FscShouldPayPO> list = fscShouldPayMapper.getList(queryVo);
            // Any row with a positive in-transit amount aborts the whole check. Rows already
            // collected for freezing are discarded with the exception.
            for (FscShouldPayPO fscShouldPayPO : list) {
                //校验预付款在途金额，如果大于0，则表示此次发起结算的订单存在在途金额，不允许调用
                if (fscShouldPayPO.getPayingAmount().compareTo(BigDecimal.ZERO) > 0) {
                    throw new FscBusinessException("190000", "预付款单据[" + fscShouldPayPO.getShouldPayNo() + "]正在付款中,不能发起对账申请！");
                }else if(fscShouldPayPO.getPayingAmount().compareTo(BigDecimal.ZERO)==0 &&
                        fscShouldPayPO.getShouldPayStatus().equals(FscConstants.ShouldPayStatus.TO_PAY)){//预付款冻结校验
                    fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_FREEZE);// 冻结
                    updateList.add(fscShouldPayPO);
                }
            }
        }
        return updateList;
    }

    public String valTaxRate(List<Long> inspectionVoucherIdList,Map<Long,FscOrderInfoBO> fscOrderInfoBoMap) {
        // With one voucher, all of its items must share the first item's tax rate. An empty item
        // list throws IndexOutOfBoundsException at get(0).
        if(inspectionVoucherIdList.size() == 1){
            FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(inspectionVoucherIdList.get(0));
            if(fscOrderInfoBO == null){
                throw new FscBusinessException("193008","获取订单对象为空");
            }
            //判断明细税率是否相等问题
            BigDecimal firstTaxRate = fscOrderInfoBO.getFscOrderItemBOS().get(0).getTaxRate();
            for(FscOrderItemBO item : fscOrderInfoBO.getFscOrderItemBOS()){
                if(!item.getTaxRate().equals(firstTaxRate)){
                    throw new FscBusinessException("198888","该订单存在明细中税率不同的商品");
                }
            }
        }else{
            // With several vouchers, all items across all vouchers must share a single rate. The
            // check fails as soon as a second distinct rate appears. BigDecimal equality is
            // scale-sensitive, so 0.13 and 0.130 count as different rates.
            Set<BigDecimal> taxRateSet = new HashSet<>();
            for(Long inspectionVoucherId : inspectionVoucherIdList){
                FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(inspectionVoucherId);
                if(fscOrderInfoBO == null){
                    throw new FscBusinessException("193008","获取订单对象为空");
                }
                for(FscOrderItemBO item : fscOrderInfoBO.getFscOrderItemBOS()){
                    taxRateSet.add(item.getTaxRate());
                    if(taxRateSet.size() > 1){
                        throw new FscBusinessException("193008","多个验收单的明细税率不一致，不允许开票");
                    }
                }
            }
        }
        // Every failure is reported by exception. The returned empty string carries no result.
        return "";
    }

    /**
     * 发起结算时，判断是否需要关联预收款，如果需要则判断对应的预收款是否已认领，已认领则通过
     *
     * @param orderIdList 订单主表id列表
     * @param payeeId     收款方
     * @param payType     付款方式
     */
    public void checkPrePayBill(List<Long> orderIdList, Long payeeId, Integer payType) {
        if (!CollectionUtils.isEmpty(orderIdList)) {
            if (FscConstants.FscPayType.FSC_PAY_TYPE_PREP.equals(payType) || FscConstants.FscPayType.FSC_PAY_TYPE_STAGE.equals(payType)
                    || FscConstants.FscPayType.FSC_PAY_TYPE_PERIOD.equals(payType)) {
                FscShouldPayPO queryVo = new FscShouldPayPO();
                queryVo.setOrderIds(orderIdList);
                //查询预收款是否认领
                List<FscShouldPayPO> list =  fscShouldPayMapper.getAdvanceListSum(queryVo);
                if (!CollectionUtils.isEmpty(list)) {
                    //判断订单应付金额是否等于预收款认领金额
                    list.forEach(x -> {
                        // Uses compareTo, so amounts that differ only in scale, such as 100 and
                        // 100.00, still count as equal.
                        if (x.getShouldPayAmount().compareTo(x.getClaimAmt()) != 0) {// 订单应付金额 <> 预收款认领金额总和
                            throw new FscBusinessException("190000", "订单号：" + x.getOrderCodeStr() + "需要完成预收认领才可以发起结算！");
                        }
                    });
                }
            }
        }
    }

    /**
     * 校验订单的验收单是否都存在
     * @param inspectionVoucherBos
     */
    private void checkAcceptOrder(List<PebExtInspectionCheckBO> inspectionVoucherBos) {
        PebExtInspectionDetailsListQueryReqBO queryReqBO = new PebExtInspectionDetailsListQueryReqBO();
        queryReqBO.setInspectionVoucherBos(inspectionVoucherBos);
        PebExtInspectionDetailsListQueryRspBo queryRspBo = pebExtInspectionDetailsListQueryAbilityService.getInspectionList(queryReqBO);
        if(!"0000".equals(queryRspBo.getRespCode())){
            throw new FscBusinessException("198888","查询订单验收单校验接口失败："+queryRspBo.getRespDesc());
        }
        // A non-empty sales voucher number in the response means some order lacks an inspection
        // voucher, and the check fails.
        if(!StringUtils.isEmpty(queryRspBo.getSaleVoucherNo())){
            throw new FscBusinessException("190000", "订单号："+queryRspBo.getSaleVoucherNo()+"存在验收单不存在的情况，请运维处理后再发起结算。");
        }
    }

    @Override
    @PostMapping("checkUnAdvanceReceipts")
    public FscCheckUnAdvanceReceiptsAbilityRspBO checkUnAdvanceReceipts(@RequestBody FscCheckUnAdvanceReceiptsAbilityReqBO reqBO) {
        // Rejects a null request or an empty voucher list before any remote call is made.
        if(reqBO==null|| CollectionUtils.isEmpty(reqBO.getInspectionVoucherIdList())){
            throw new FscBusinessException("191014","校验订单预付是否存在未完成入参不可为空");
        }
        FscCheckUnAdvanceReceiptsAbilityRspBO rspBO=new FscCheckUnAdvanceReceiptsAbilityRspBO();
        // Defaults to 1. This value is returned whenever no advance check applies, or when none of
        // the stricter outcomes below matches.
        rspBO.setCheckType(1);
        //通过验收单查询订单信息
        FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
        fscAcceptOrderListQueryAtomReqBO.setInspectionVoucherIdList(reqBO.getInspectionVoucherIdList());
        fscAcceptOrderListQueryAtomReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
        fscAcceptOrderListQueryAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
        log.debug("主单开票查询验收单信息入参：{}", JSON.toJSONString(fscAcceptOrderListQueryAtomReqBO));
        FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
        log.debug("主单开票查询验收单信息出参：{}", JSON.toJSONString(fscAcceptOrderListQueryAtomRspBO));
        // Fails unless every requested inspection voucher maps to one order. For example, three
        // ids with only two orders returned is rejected. Duplicate ids in the request also make
        // the sizes differ.
        if(null == fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap() || fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().size() != reqBO.getInspectionVoucherIdList().size()){
            throw new FscBusinessException("191014","调用订单中心查询订单信息为空");
        }
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
        Map<Long, String> map=new HashMap<>();
        List<Integer> payTypeList=new ArrayList<>();
        // Keys on order id, so several inspection vouchers of the same order collapse into one
        // entry. The pay type list, however, keeps one element per voucher.
        fscOrderInfoBoMap.forEach((key,value)->{
            map.put(value.getOrderId(),value.getOrderNo());
            payTypeList.add(value.getPayType());
        });
        List<String> oneOrderNoList=new ArrayList<>();
        List<String> twoOrderNoList=new ArrayList<>();
        List<String> threeOrderNoList=new ArrayList<>();
        List<FscShouldPayPO> list=new ArrayList<>();
        // Only the first order's pay type decides whether the advance checks run. The code assumes
        // all selected orders share one pay type, and orders with a different type are not
        // examined separately.
        if (FscConstants.FscPayType.FSC_PAY_TYPE_PREP.equals(payTypeList.get(0)) || FscConstants.FscPayType.FSC_PAY_TYPE_STAGE.equals(payTypeList.get(0))
                || FscConstants.FscPayType.FSC_PAY_TYPE_PERIOD.equals(payTypeList.get(0))) {
            FscShouldPayPO queryVo = new FscShouldPayPO();
            queryVo.setOrderIds(new ArrayList<>(map.keySet()));
            queryVo.setPayeeId(operationOrgId);
            list = fscShouldPayMapper.getAdvanceListSumOther(queryVo);
            if(!CollectionUtils.isEmpty(list)){
                //查询订单的认领明细金额
                FscClaimDetailPO fscClaimDetailPO=new FscClaimDetailPO();
                fscClaimDetailPO.setOrderIds(map.keySet());
                fscClaimDetailPO.setClaimType(FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCode());
                List<FscClaimDetailPO> fscClaimDetailPOS = fscClaimDetailMapper.selectClaimDetailListByOrderIds(fscClaimDetailPO);
                Map<String, BigDecimal> claimOrderCodeAndAmtMap=null;
                if(!CollectionUtils.isEmpty(fscClaimDetailPOS)){
                    // Collectors.toMap throws IllegalStateException if two claim-detail rows share
                    // an order code. The query is therefore expected to return at most one row per
                    // order code.
                    claimOrderCodeAndAmtMap = fscClaimDetailPOS.stream().collect(Collectors.toMap(FscClaimDetailPO::getOrderCode, FscClaimDetailPO::getClaimAmt));
                }
                // The lambda below needs an effectively final reference. A null map means no claim
                // details were found, and every order then falls back to zero.
                Map<String, BigDecimal> finalClaimOrderCodeAndAmtMap = claimOrderCodeAndAmtMap;
                list.forEach(x->{
                    BigDecimal bigDecimal=BigDecimal.ZERO;
                    if(finalClaimOrderCodeAndAmtMap != null){
                        bigDecimal = finalClaimOrderCodeAndAmtMap.getOrDefault(x.getOrderCodeStr(), BigDecimal.ZERO);
                    }
                    //应付金额已全部认领且已全部付款
                    if(x.getShouldPayAmount().compareTo(x.getClaimAmt())==0 && x.getShouldPayAmount().compareTo(x.getPaidAmount())==0){
                        oneOrderNoList.add(x.getOrderCodeStr());
                    }
                    //未认领任何金额
                    if(x.getClaimAmt().compareTo(BigDecimal.ZERO) == 0 && bigDecimal.compareTo(BigDecimal.ZERO) == 0){
                        twoOrderNoList.add(x.getOrderCodeStr());
                    }
                    //应付金额与认领金额不一致
                    if(x.getShouldPayAmount().compareTo(x.getClaimAmt())!=0){
                        threeOrderNoList.add(x.getOrderCodeStr());
                    }
                });
            }
            //判断所选订单号是否有二次确认订单
            List<String> orderCodeList = fscRecvClaimChangeMapper.selectChangOrderIdByChangOrderCode(new ArrayList<>(map.keySet()));
            if(!CollectionUtils.isEmpty(orderCodeList)){
                rspBO.setCheckType(2);
                rspBO.setOrderNoList(orderCodeList);
                return rspBO;
            }
        }
        // Only one outcome applies, checked in this order. Code 1 means every advance row is fully
        // claimed and paid. Code 3 means none is claimed in either source. Code 2 means every
        // row's claim differs from its payable amount. Mixed results leave the default 1. When the
        // advance query returns nothing, all three tests fail and code 1 stands.
        if(!CollectionUtils.isEmpty(oneOrderNoList) && !CollectionUtils.isEmpty(list) && oneOrderNoList.size() == list.size()){
            rspBO.setCheckType(1);
        }else if(!CollectionUtils.isEmpty(twoOrderNoList) && !CollectionUtils.isEmpty(list) && twoOrderNoList.size() == list.size()){
            rspBO.setCheckType(3);
            rspBO.setOrderNoList(twoOrderNoList);
        }else if(!CollectionUtils.isEmpty(threeOrderNoList) && !CollectionUtils.isEmpty(list) && threeOrderNoList.size() == list.size()){
            rspBO.setCheckType(2);
            rspBO.setOrderNoList(threeOrderNoList);
        }
        return rspBO;
    }
}
