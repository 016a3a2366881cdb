/*
 * Reassigns the handover ("swap") user and organization on settlement orders, then re-syncs those
 * orders to the search index. orderDataTransfer first checks the request with val. It takes either
 * the single given order id or every order matched by transfer user, purchaser companies and
 * tenant. It looks up the swap user's display name, writes the swap fields to all matched orders
 * in one update and then triggers an ES sync for the same ids. Two private helpers use the same
 * collaborators: getPaymentId expands behalf-payment configuration into payer ids, and
 * syncOrderStatus1 builds payment-success callbacks for the order centre from should-pay records.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.cfc.ability.api.CrcQryPaymentBehalfReverseAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamBO;
import com.zenronix.cfc.ability.bo.CrcQryPaymentBehalfReverseAbilityReqBO;
import com.zenronix.cfc.ability.bo.CrcQryPaymentBehalfReverseAbilityRspBO;
import com.zenronix.dyc.base.exception.BaseBusinessException;
import com.zenronix.fsc.bill.ability.api.FscOrderDataTransferService;
import com.zenronix.fsc.bill.ability.bo.FscOrderDataTransferExtReqBo;
import com.zenronix.fsc.bill.ability.bo.FscOrderDataTransferExtRsqBo;
import com.zenronix.fsc.bill.busi.api.FscPayPartialVerificationBankCheckFileBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProOrderPaymentCallbackAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.umc.general.ability.api.UmcQryCorportionIdsBySbuIdsAbilityService;
import com.zenronix.umc.general.ability.api.UmcQryMemLegalOrgInfoAbilityService;
import com.zenronix.umc.general.ability.bo.SbuCorporationBO;
import com.zenronix.umc.general.ability.bo.UmcQryCorportionIdsBySbuIdsAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryCorportionIdsBySbuIdsAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcQryMemLegalOrgInfoAbilityServiceReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryMemLegalOrgInfoAbilityServiceRspBO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscOrderDataTransferService")
public class FscOrderDataTransferServiceImpl implements FscOrderDataTransferService {

    private static final Logger log = LoggerFactory.getLogger(FscOrderDataTransferServiceImpl.class);

    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private CrcQryPaymentBehalfReverseAbilityService crcQryPaymentBehalfReverseAbilityService;

    @Autowired
    private UmcQryCorportionIdsBySbuIdsAbilityService umcQryCorportionIdsBySbuIdsAbilityService;

    @Autowired
    private FscPayPartialVerificationBankCheckFileBusiService fscPayPartialVerificationBankCheckFileBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscUocProOrderPaymentCallbackAbilityService fscUocProOrderPaymentCallbackAbilityService;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Filled from the secondOrgId.zd property; the placeholder has no default, so the property
     * must be defined for the bean to be created.
     */
    @Value("${secondOrgId.zd}")
    private Long SECONDORGID_ZD;

    @Autowired
    private UmcQryMemLegalOrgInfoAbilityService umcQryMemLegalOrgInfoAbilityService;

    /**
     * Returns an empty response in every path; callers learn of success only by the absence of a
     * BaseBusinessException from val.
     */
    @PostMapping(value = "orderDataTransfer")
    public FscOrderDataTransferExtRsqBo orderDataTransfer(@RequestBody FscOrderDataTransferExtReqBo reqBO) {
        //入参校验
        val(reqBO);
        FscOrderDataTransferExtRsqBo rsqBo = new FscOrderDataTransferExtRsqBo();
        List<Long> fscOrderIdList = new ArrayList<>();
        // An empty order id switches to batch mode. Orders are found by creator (the transfer
        // user), purchaser ids and tenant, so transferCompanyIdList must be present and every
        // entry numeric, or stream/parseLong throws before any update.
        if(ObjectUtil.isEmpty(reqBO.getFscOrderId())){
            FscOrderPO fscOrderPo = new FscOrderPO();
            fscOrderPo.setCreateOperId(reqBO.getTransferUserId());//转交人id
            fscOrderPo.setPurchaserIdList(reqBO.getTransferCompanyIdList().stream().map(bo -> Long.parseLong(bo)).collect(Collectors.toList()));
            fscOrderPo.setSysTenantId(reqBO.getSysTenantId());
            fscOrderIdList = fscOrderMapper.getListBySwap(fscOrderPo);
        } else {
            // Single-order mode uses only this id; transfer user and company list are ignored.
            fscOrderIdList.add(reqBO.getFscOrderId());
        }

        // Nothing matched: return early so neither the member service nor the update or ES sync
        // runs.
        if(CollectionUtils.isEmpty(fscOrderIdList)){
            return rsqBo;
        }

        //查询被交接人名字
        UmcQryMemLegalOrgInfoAbilityServiceReqBO umcQryMemLegalOrgInfoAbilityServiceReqBO = new UmcQryMemLegalOrgInfoAbilityServiceReqBO();
        umcQryMemLegalOrgInfoAbilityServiceReqBO.setMemId(reqBO.getSwapUserId());
        umcQryMemLegalOrgInfoAbilityServiceReqBO.setSysTenantId(reqBO.getSysTenantId());
        UmcQryMemLegalOrgInfoAbilityServiceRspBO umcQryMemLegalOrgInfoAbilityServiceRspBO = umcQryMemLegalOrgInfoAbilityService.qryMemLegalOrgInfo(umcQryMemLegalOrgInfoAbilityServiceReqBO);
        // The display name is built as memName2 followed by the account in parentheses, e.g. "X"
        // and "acc01" give "X(acc01)"; memInformation must be non-null or this throws.
        String swapUserName = umcQryMemLegalOrgInfoAbilityServiceRspBO.getMemInformation().getMemName2()+"("+umcQryMemLegalOrgInfoAbilityServiceRspBO.getMemInformation().getRegAccount()+")";

        //修改交接人
        FscOrderPO set = new FscOrderPO();
        set.setSwapUserId(reqBO.getSwapUserId());
        set.setSwapUserName(swapUserName);
        set.setSwapOrgId(reqBO.getSwapOrgId());
        set.setSwapOrgName(reqBO.getSwapOrgName());
        set.setSwapOrgPath(reqBO.getSwapOrgPath());
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderIds(fscOrderIdList);
        where.setSysTenantId(reqBO.getSysTenantId());
        // The database update runs before the ES sync so the index is rebuilt from the new swap
        // values.
        fscOrderMapper.updateBy(set,where);
        //同步es
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderIdS(fscOrderIdList);
        fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        // The sync uses the same id list as the update, so index and database cover the same
        // orders.
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        return rsqBo;
    }

    /**
     * Collects the ids that may pay on behalf of the given payers. Config entries with relType "1"
     * are second-level org ids and are expanded into their corporation ids; all other entries are
     * taken as user ids directly. Example: payer 5 configured with {relType "1", relId "10"} and
     * {relType "2", relId "7"}, where org 10 has corporations 21 and 22, gives [7, 21, 22].
     * Duplicates are not removed, and relType must be non-null.
     */
    private List<Long> getPaymentId(List<Long> payerIds) {
        //转交人id
        List<Long> toPayPayerIds = new ArrayList<>();
        //二级单位id
        List<Long> toPayPayerSecondOrgIds = new ArrayList<>();
        //查询代付配置
        CrcQryPaymentBehalfReverseAbilityReqBO crcQryPaymentBehalfReverseAbilityReqBO = new CrcQryPaymentBehalfReverseAbilityReqBO();
        crcQryPaymentBehalfReverseAbilityReqBO.setPaymentIdList(payerIds);
        log.info("查下配置入参:{}",JSON.toJSONString(crcQryPaymentBehalfReverseAbilityReqBO));
        CrcQryPaymentBehalfReverseAbilityRspBO crcQryPaymentBehalfReverseAbilityRspBO = crcQryPaymentBehalfReverseAbilityService.qryPaymentBehalfReverse(crcQryPaymentBehalfReverseAbilityReqBO);
        log.info("查下配置粗惨:{}",JSON.toJSONString(crcQryPaymentBehalfReverseAbilityRspBO));
        // A missing or empty behalf map leaves both lists empty, so the method returns an empty
        // list without calling UMC.
        if(!ObjectUtil.isEmpty(crcQryPaymentBehalfReverseAbilityRspBO.getPaymentBehalfMap())){
            for(Long payerId:payerIds){
                // A payer with no entry, or with an empty list, contributes nothing.
                List<CfcUniteParamBO> cfcUniteParamBOList = ObjectUtil.isEmpty(crcQryPaymentBehalfReverseAbilityRspBO.getPaymentBehalfMap().get(payerId))?new ArrayList<>():crcQryPaymentBehalfReverseAbilityRspBO.getPaymentBehalfMap().get(payerId);
                if(!ObjectUtil.isEmpty(cfcUniteParamBOList)){
                    cfcUniteParamBOList.forEach(item ->{
                        if(item.getRelType().equals("1")){
                            //转交单位
                            toPayPayerSecondOrgIds.add(Long.valueOf(Long.parseLong(item.getRelId())));
                        }else{
                            //转交人
                           toPayPayerIds.add(Long.valueOf(Long.parseLong(item.getRelId())));
                        }
                    });
                }
            }
        }

        // UMC is called only when at least one org-type entry was found.
        if(!ObjectUtil.isEmpty(toPayPayerSecondOrgIds)){
            //查询二级单位下的法人单位id
            UmcQryCorportionIdsBySbuIdsAbilityReqBO umcQryCorportionIdsBySbuIdsAbilityReqBO = new UmcQryCorportionIdsBySbuIdsAbilityReqBO();
            umcQryCorportionIdsBySbuIdsAbilityReqBO.setOrgIds(toPayPayerSecondOrgIds);
            UmcQryCorportionIdsBySbuIdsAbilityRspBO umcQryCorportionIdsBySbuIdsAbilityRspBO = umcQryCorportionIdsBySbuIdsAbilityService.qryCorportionIdsBySbuIds(umcQryCorportionIdsBySbuIdsAbilityReqBO);
            if(!ObjectUtil.isEmpty(umcQryCorportionIdsBySbuIdsAbilityRspBO.getSbuCorporationBOS())){
                for(SbuCorporationBO sbuCorporationBO:umcQryCorportionIdsBySbuIdsAbilityRspBO.getSbuCorporationBOS()){
                    toPayPayerIds.addAll(sbuCorporationBO.getCorporationIds()) ;
                }
            }
        }
        return toPayPayerIds;
    }

    /**
     * Sends one successful-payment callback per order relation reachable from the should-pay
     * records of fscPayOrderId. The path runs: should-pay records, then the settlement orders
     * named by their objectIds, then those orders' relations, then the callbacks. It stops quietly
     * when no records or no orders are found.
     */
    private void syncOrderStatus1(Long fscPayOrderId,Long sysTenantId){
        List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getByFscOrderId(fscPayOrderId, sysTenantId);
        // Keyed by objectId; when two records share an objectId, the first one read is kept.
        Map<Long, FscShouldPayPO> fscShouldPayPOMap = fscShouldPayPOList.stream().collect(Collectors.toMap(FscShouldPayPO::getObjectId, FscShouldPayPO -> FscShouldPayPO, (first, second) -> first));
        if (CollectionUtils.isEmpty(fscShouldPayPOList)) {
            return;
        }
        // 【根据应付单关联的结算单id】查询结算单
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderIds(fscShouldPayPOList.stream().map(FscShouldPayPO::getObjectId).collect(Collectors.toList()));
        fscOrderPo.setSysTenantId(sysTenantId);
        // Settlement orders are fetched by the objectIds of the should-pay records, so each order
        // id here is also a key of fscShouldPayPOMap.
        List<FscOrderPO> orderList = fscOrderMapper.getList(fscOrderPo);
        if (CollectionUtils.isEmpty(orderList)) {
            return;
        }
        //关联订单处理
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderIds(orderList.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList()));
        fscOrderRelationPo.setSysTenantId(sysTenantId);
        // Relations are fetched by those order ids, so each relation's fscOrderId resolves in the
        // map lookup below.
        List<FscOrderRelationPO> fscOrderRelationPOs = fscOrderRelationMapper.getList(fscOrderRelationPo);

        // 通知订单中心支付结果
        if (!CollectionUtils.isEmpty(fscShouldPayPOList)) {
            FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBO = new FscUocProOrderPaymentCallbackAbilityReqBO();
            fscUocProOrderPaymentCallbackAbilityReqBO.setSysTenantId(sysTenantId);
            fscUocProOrderPaymentCallbackAbilityReqBO.setUocPaymentCallbackBOS(fscOrderRelationPOs.stream().map(fscPaySuccessCallBackOrderBO -> {
                FscUocProOrderPaymentCallbackAbilityBO fscUocProOrderPaymentCallbackAbilityBO = new FscUocProOrderPaymentCallbackAbilityBO();
                fscUocProOrderPaymentCallbackAbilityBO.setSaleOrderId(fscPaySuccessCallBackOrderBO.getOrderId());
                fscUocProOrderPaymentCallbackAbilityBO.setObjectId(fscPaySuccessCallBackOrderBO.getAcceptOrderId());
                // The payer type comes from the first order only and is applied to every callback:
                // PURCHASE gives "pur", anything else gives "pro".
                fscUocProOrderPaymentCallbackAbilityBO.setPayerType(FscConstants.FscOrderReceiveType.PURCHASE.equals(orderList.get(0).getReceiveType()) ? "pur":"pro");
                fscUocProOrderPaymentCallbackAbilityBO.setPayMod(30);
                fscUocProOrderPaymentCallbackAbilityBO.setPayResult(true);
                // The amount sent is the relation's order total charge, not an amount taken from
                // the should-pay record.
                fscUocProOrderPaymentCallbackAbilityBO.setShouldPayMoney(fscPaySuccessCallBackOrderBO.getOrderTotalCharge());
                fscUocProOrderPaymentCallbackAbilityBO.setFscShouldPayId(fscShouldPayPOMap.get(fscPaySuccessCallBackOrderBO.getFscOrderId()).getShouldPayId());
                return fscUocProOrderPaymentCallbackAbilityBO;
            }).collect(Collectors.toList()));
            fscUocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(fscUocProOrderPaymentCallbackAbilityReqBO);
        }
    }

    /**
     * Enforces the request rules, all with code 100001. The request must be non-null. Transfer
     * user id may be null only when a single order id is given. Swap user id is always required.
     */
    private void val(FscOrderDataTransferExtReqBo reqBo){

        if(null == reqBo){
            throw new BaseBusinessException("100001","入参对象不能为空");
        }
        if(null == reqBo.getTransferUserId() && ObjectUtil.isEmpty(reqBo.getFscOrderId())){
            throw new BaseBusinessException("100001","入参转交人id不能为空");
        }
        if(null == reqBo.getSwapUserId()){
            throw new BaseBusinessException("100001","入参交接人id不能为空");
        }
    }
}
