/*
 * Builds the detail view of one refund order for a single POST endpoint and returns it as one
 * response object. dealPayRefundDetail loads the refund record and its detail rows, then the
 * should-refund record that the first detail row points to, and passes that record to the private
 * helpers. The helpers add bank data, pay orders, contracts, capital plans and finance fields to
 * the response. Persistence objects become business objects through fastjson serialize-then-parse
 * round trips, and display text comes from dictionary code-to-text maps. The injected mappers and
 * services are the only state the methods share, so calls do not affect each other.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.zenronix.contract.ability.FscFinanceSelectContractAmountAbilityService;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountReqBO;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBo;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBoList;
import com.zenronix.fsc.bill.ability.api.FscBillPayRefundDetailAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillPayOrderBO;
import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundDetailAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundDetailAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderRefundBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscContractPlanItemBO;
import com.zenronix.fsc.bo.FscPayClaimRefundBO;
import com.zenronix.fsc.bo.FscPayRefundDetailBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscComRefundDetailAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComRefundDetailAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundDetailAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscContractInfoBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceCapitalPlanQryRefundDetailRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanTempMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscFinanceRefundItemMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPayClaimRefundDetailMapper;
import com.zenronix.fsc.dao.FscPayClaimRefundMapper;
import com.zenronix.fsc.dao.FscPayRefundDetailMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.dao.FscPlanPayItemMapper;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.enums.FscClaimTypeEnum;
import com.zenronix.fsc.enums.FscPayTypeEnum;
import com.zenronix.fsc.enums.FscPostingStatusEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanTempPO;
import com.zenronix.fsc.po.FscFinancePayItemPO;
import com.zenronix.fsc.po.FscFinanceRefundItemPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPayClaimRefundDetailPO;
import com.zenronix.fsc.po.FscPayClaimRefundPO;
import com.zenronix.fsc.po.FscPayRefundDetailPO;
import com.zenronix.fsc.po.FscPayShouldRefundPO;
import com.zenronix.fsc.po.FscPlanPayItemPo;
import com.zenronix.fsc.po.FscRefundFinancePO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 付单退款收款单能力中心实现
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillPayRefundDetailAbilityService")
public class FscBillPayRefundDetailAbilityServiceImpl implements FscBillPayRefundDetailAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillPayRefundDetailAbilityServiceImpl.class);

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscPayRefundDetailMapper fscPayRefundDetailMapper;
    @Autowired
    private FscPayClaimRefundMapper fscPayClaimRefundMapper;
    @Autowired
    private FscPayClaimRefundDetailMapper fscPayClaimRefundDetailMapper;

    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    /**
     * Common refund-detail service; its response is attached to the result only when its code is
     * "0000".
     */
    @Autowired
    private FscComRefundDetailAbilityService fscComRefundDetailAbilityService;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    /**
     * Returns a map from code to display text for one dictionary group code. It fills every *Str
     * field in this class, so lookups are keyed by strings.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscPlanPayItemMapper fscPlanPayItemMapper;

    @Autowired
    private FscRefundFinanceMapper fscRefundFinanceMapper;

    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Contract amount service used by queryContractInfo; any response code other than "0000"
     * becomes a business exception with code 198888.
     */
    @Autowired
    private FscFinanceSelectContractAmountAbilityService fscFinanceSelectContractAmountAbilityService;

    @Autowired
    private FscFinanceRefundItemMapper fscFinanceRefundItemMapper;

    @Autowired
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;
    /**
     * Reads the temporary capital plan rows, which queryCapitalPlan uses only when the refund
     * method is "2".
     */
    @Autowired
    private FscFinanceCapitalPlanTempMapper fscFinanceCapitalPlanTempMapper;

    /**
     * 提供统一收付单退单详情查询服务
     *
     * @param reqBO
     * @return
     */
    @PostMapping("dealPayRefundDetail")
    public FscBillPayRefundDetailAbilityRspBO dealPayRefundDetail(@RequestBody FscBillPayRefundDetailAbilityReqBO reqBO) {
        // The response is filled step by step, and the success code is set only at the end. Any
        // exception thrown on the way therefore escapes without a partial response.
        FscBillPayRefundDetailAbilityRspBO rspBO = new FscBillPayRefundDetailAbilityRspBO();

        // A refund id is required; without one, error 190000 is thrown before any query runs.
        if (reqBO.getRefundId() == null) {
            throw new FscBusinessException("190000", "入参[refundId]不能为空");
        }
        FscOrderRefundPO fscOrderRefundPO = fscOrderRefundMapper.queryById(reqBO.getRefundId());
        if (fscOrderRefundPO == null) {
            throw new FscBusinessException("190000", "未查询到退款单");
        }

        //退款明细
        List<FscPayRefundDetailPO> fscPayRefundDetailList = fscPayRefundDetailMapper.queryByRefundId(reqBO.getRefundId());
        // The should-refund id comes from the first detail row alone, so a refund needs at least
        // one detail row. That one record then supplies the refund total for every row in the loop
        // below.
        Long refundShouldPayId = fscPayRefundDetailList.get(0).getRefundShouldPayId();

        //查询应退单
        FscPayShouldRefundPO fscPayShouldRefundPO = fscPayShouldRefundMapper.queryById(refundShouldPayId);

        // Enriches each detail row in place: the total refund amount from the should-refund
        // record, the claim type text, and the plan items.
        for (FscPayRefundDetailPO fscPayRefundDetailPO : fscPayRefundDetailList) {
            fscPayRefundDetailPO.setTotalRefundAmt(fscPayShouldRefundPO.getRefundAmount());

            //索赔类型转换
            if (fscPayRefundDetailPO.getClaimType() != null) {
                fscPayRefundDetailPO.setClaimTypeStr(FscClaimTypeEnum.getInstanceValue(fscPayRefundDetailPO.getClaimType()));
            }

            //查询退款明细计划信息
            FscPlanPayItemPo fscPlanPayItemPo = new FscPlanPayItemPo();
            // Plan items are matched by the row's should-pay id together with the refund id, which
            // is passed as the order id.
            fscPlanPayItemPo.setShouldPayId(fscPayRefundDetailPO.getRefundShouldPayId());
            fscPlanPayItemPo.setFscOrderId(reqBO.getRefundId());
            List<FscPlanPayItemPo> planPayItemList = new ArrayList<>();
            planPayItemList = fscPlanPayItemMapper.getOperatePlanPayList(fscPlanPayItemPo);
            if (!CollectionUtils.isEmpty(planPayItemList)) {
                // The plan item rows are converted to contract plan BOs by a JSON round trip, so
                // only properties with matching names carry over.
                fscPayRefundDetailPO.setPlanItemBOs(JSON.parseArray(JSONObject.toJSONString(planPayItemList), FscContractPlanItemBO.class));
            }
        }

        // The conversion runs after the loop, so the values set on each row above are serialized
        // along with it.
        List<FscPayRefundDetailBO> refundDetailBOList = JSON.parseArray(JSONObject.toJSONString(fscPayRefundDetailList), FscPayRefundDetailBO.class);

        // Only engineering-service refunds get bank details, and the refund method of the
        // should-refund record decides which lookup buildBankInfoForEng uses.
        if(FscConstants.OrderFlow.ENGINEERING_SERVICE_REFUND.equals(fscOrderRefundPO.getOrderFlow())){
            //工程-付单退款
            buildBankInfoForEng(refundDetailBOList, fscPayShouldRefundPO.getRefundMethod());
        }
        rspBO.setFscRefundShouldPayBOS(refundDetailBOList);

        //索赔费用
        fscOrderRefundPO.setClaimAmt(fscPayRefundDetailList.get(0).getClaimAmt());

        //查询付单信息
        if (fscPayShouldRefundPO.getPayOrderId() != null) {
            // Fills the pay order list from the single pay order on the should-refund record. The
            // claim branch below may replace this list.
            rspBO.setPayOrderInfo(queryPayOrderInfo(Collections.singletonList(fscPayShouldRefundPO.getPayOrderId())));
        }


        // When the should-refund record carries its own refund id, the common refund detail for
        // that id is fetched. A response code other than "0000" leaves refundOrderInfo unset, and
        // nothing is thrown.
        if (fscPayShouldRefundPO.getRefundId() != null) {
            //查退款信息
            FscComRefundDetailAbilityReqBO fscComRefundDetailAbilityReqBO = new FscComRefundDetailAbilityReqBO();
            fscComRefundDetailAbilityReqBO.setRefundId(fscPayShouldRefundPO.getRefundId());
            //调用公共

            FscComRefundDetailAbilityRspBO fscComRefundDetailAbilityRspBO = fscComRefundDetailAbilityService.qryRefundDetail(fscComRefundDetailAbilityReqBO);
            if ("0000".equals(fscComRefundDetailAbilityRspBO.getRespCode())) {
                rspBO.setRefundOrderInfo(fscComRefundDetailAbilityRspBO);
            }
        }

        //索赔明细
        List<FscPayClaimRefundPO> fscPayClaimRefundList = fscPayClaimRefundMapper.queryByRefundId(reqBO.getRefundId());
        // Claim rows are returned as BOs whether or not the claim-number merge below runs.
        rspBO.setFscClaimDetailBOS(JSON.parseArray(JSONObject.toJSONString(fscPayClaimRefundList), FscPayClaimRefundBO.class));



        // Claim numbers and claim pay orders are gathered only when claim rows exist and the
        // refund's user type is 1.
        if(!CollectionUtils.isEmpty(fscPayClaimRefundList) && fscOrderRefundPO.getUserType()==1){
            // Merges the comma-separated claim numbers from all claim rows into one string,
            // skipping any number already contained in it. For example, "A1,B2" then "B2,C3" build
            // "A1,B2,C3,".
            StringBuilder claimNo = new StringBuilder();
            for(FscPayClaimRefundPO fscPayClaimRefundPO:fscPayClaimRefundList){
                if(!StringUtils.isEmpty(fscPayClaimRefundPO.getClaimNo())){
                    String[] claimNos = fscPayClaimRefundPO.getClaimNo().split(",");
                    for(String s: claimNos){
                        if(!claimNo.toString().contains(s)){
                            claimNo.append(s).append(",");
                        }
                    }
                }
            }
            // Strips the single trailing comma, so "A1,B2,C3," becomes "A1,B2,C3". When no row has
            // a claim number, the builder stays empty and claimNo is left unchanged.
            if(!StringUtils.isEmpty(claimNo.toString()) && claimNo.toString().endsWith(",")){
                fscOrderRefundPO.setClaimNo(claimNo.substring(0,claimNo.length()-1));
            }
            FscPayClaimRefundDetailPO fscPayClaimRefundDetailPO = new FscPayClaimRefundDetailPO();
            fscPayClaimRefundDetailPO.setRefundId(reqBO.getRefundId());
            List<FscPayClaimRefundDetailPO> claimRefundDetailPOList = fscPayClaimRefundDetailMapper.getClaimInfoByRefundId(fscPayClaimRefundDetailPO);
            // Collects the distinct, non-null pay order ids from the claim details of this refund.
            List<Long> payOrderIdList = claimRefundDetailPOList.stream().filter(e -> e.getPayOrderId() != null).map(FscPayClaimRefundDetailPO::getPayOrderId).distinct().collect(Collectors.toList());

            // When claim details name pay orders, their list replaces the single pay order set
            // from the should-refund record.
            if(!CollectionUtils.isEmpty(payOrderIdList)){
                rspBO.setPayOrderInfo(this.queryPayOrderInfo(payOrderIdList));
            }
        }

        //查询来源附件
        FscAttachmentPO attachmentPO = new FscAttachmentPO();
        attachmentPO.setObjId(fscOrderRefundPO.getRefundId());
        attachmentPO.setObjType(FscConstants.AttachmentObjType.REFUND_PAY);
        List<FscAttachmentPO> list = fscAttachmentMapper.getList(attachmentPO);

        // When no source attachment matches, an empty list is returned instead of null.
        List<AttachmentBO> fileList = new ArrayList<>(list.size());
        if (!CollectionUtils.isEmpty(list)) {
            fileList = JSON.parseArray(JSONObject.toJSONString(list), AttachmentBO.class);
        }
        rspBO.setAttachmentList(fileList);

        // A new list is created so the voucher list never shares the instance already placed in
        // attachmentList.
        fileList = new ArrayList<>();
        //查询回执附件
        attachmentPO.setObjType(FscConstants.AttachmentObjType.REFUND_PAY_CREDENTIALS);
        list = fscAttachmentMapper.getList(attachmentPO);
        if (!CollectionUtils.isEmpty(list)) {
            fileList = JSON.parseArray(JSONObject.toJSONString(list), AttachmentBO.class);
        }
        rspBO.setVoucherList(fileList);

        /*----------填充中文描述信息begin-----------*/
        Map<String, String> refundTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_REFUND_TYPE");
        Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
        fscOrderRefundPO.setRefundReasonTypeStr(refundTypeMap.get(fscOrderRefundPO.getRefundReasonType() + ""));
        fscOrderRefundPO.setOrderTypeStr(orderTypeMap.get(fscOrderRefundPO.getOrderType() + ""));
        /*----------填充中文描述信息end-----------*/

        FscOrderRefundBO fscOrderRefundBO = JSON.parseObject(JSON.toJSONString(fscOrderRefundPO), FscOrderRefundBO.class);
        fscOrderRefundBO.setRefundMethod(fscPayShouldRefundPO.getRefundMethod());
        //合同信息
        if (!org.springframework.util.StringUtils.isEmpty(fscPayShouldRefundPO.getContractType())) {
            Map<String, String> engContractTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FINANCE_ENGINEERING_CONTRACT_TYPE");
            fscOrderRefundBO.setContractType(fscPayShouldRefundPO.getContractType());
            fscOrderRefundBO.setContractTypeStr(engContractTypeMap.get(fscPayShouldRefundPO.getContractType()));
        }
        if (!org.springframework.util.StringUtils.isEmpty(fscPayShouldRefundPO.getBusinessType())) {
            Map<String, String> businessTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FINANCE_ENGINEERING_BUSINESS_TYPE");
            fscOrderRefundBO.setBusinessType(fscPayShouldRefundPO.getBusinessType());
            // The business type is converted with toString because the dictionary map is keyed by
            // strings.
            fscOrderRefundBO.setBusinessTypeStr(businessTypeMap.get(fscPayShouldRefundPO.getBusinessType().toString()));
        }
        // Finance fields must be set on fscOrderRefundBO before it is placed in the response
        // below.
        buildFinanceOrder(reqBO.getRefundId(), fscOrderRefundBO, fscPayShouldRefundPO);

        //填充多个合同信息
        List<FscContractInfoBO> contractList = queryContractInfo(fscPayShouldRefundPO,reqBO);
        rspBO.setContractList(contractList);

        //填充项目资金计划信息
        List<FscFinanceCapitalPlanQryRefundDetailRspBO> capitalPlanQryRefundDetailRsp = queryCapitalPlan(fscPayShouldRefundPO,reqBO);
        rspBO.setCapitalPlanList(capitalPlanQryRefundDetailRsp);

        //填充项目编码信息
        FscFinanceRefundItemPO fscFinanceRefundItemPO = fscFinanceRefundItemMapper.getTjzProjectCodeByRefundId(reqBO.getRefundId());
        if (fscFinanceRefundItemPO != null) {
            fscOrderRefundBO.setCcProjectCode(fscFinanceRefundItemPO.getCcProjectCode());
            fscOrderRefundBO.setCcProjectName(fscFinanceRefundItemPO.getCcProjectName());
        }

        rspBO.setRefundInfo(fscOrderRefundBO);
        // The success code is set only after every lookup above has finished without an exception.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * The type argument is the refund method. For pre-pay, finance pay items are fetched by each
     * row's order id and grouped by order id; for should-pay, they are fetched by should-pay id
     * and grouped by it. Any other method leaves the map null, so the method returns early and the
     * rows keep no bank data.
     */
    private void buildBankInfoForEng(List<FscPayRefundDetailBO> refundDetailBOList, String type) {
        Map<Long, List<FscFinancePayItemPO>> fscOrderIdMap=null;
        if(FscConstants.PaymentMethod.PRE_PAY.toString().equals(type)){
            FscFinancePayItemPO itemPO = new FscFinancePayItemPO();
            itemPO.setFscOrderIds(refundDetailBOList.stream().map(FscPayRefundDetailBO::getFscOrderId).collect(Collectors.toList()));
            fscOrderIdMap = fscFinancePayItemMapper.getList(itemPO).stream()
                    .collect(Collectors.groupingBy(FscFinancePayItemPO::getFscOrderId));
        }else if(FscConstants.PaymentMethod.SHOULD_PAY.toString().equals(type)){
            Set<Long> ids = refundDetailBOList.stream().map(FscPayRefundDetailBO::getRefundShouldPayId).collect(Collectors.toSet());
            fscOrderIdMap = fscFinancePayItemMapper.getBankInfoByRefundShouldPayId(ids).stream()
                    .collect(Collectors.groupingBy(FscFinancePayItemPO::getRefundShouldPayId));
        }
        // An empty or null grouping means there is nothing to copy, so the dictionary is not
        // queried.
        if(CollectionUtils.isEmpty(fscOrderIdMap)){
            return ;
        }
        Map<String, String> financePayMethodMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_PAY_METHOD");
        for(FscPayRefundDetailBO detailBO:refundDetailBOList){
            // The lookup key must match the grouping chosen above: the should-pay id for
            // should-pay, otherwise the order id.
            List<FscFinancePayItemPO> itemPOList = fscOrderIdMap.get(FscConstants.PaymentMethod.SHOULD_PAY.toString().equals(type)?detailBO.getRefundShouldPayId():detailBO.getFscOrderId());
            if(CollectionUtils.isEmpty(itemPOList)){
                continue;
            }
            // When several finance pay items match a row, only the first supplies its bank fields
            // and pay method text.
            FscFinancePayItemPO po = itemPOList.get(0);
            detailBO.setBankRemark(po.getBankRemark());
            detailBO.setPayerBankAccountNum(po.getPayerBankAccountNum());
            detailBO.setPayerBankCode(po.getPayerBankCode());
            detailBO.setPayerBankName(po.getPayerBankName());
            detailBO.setRecvBankAccount(po.getRecvBankAccount());
            detailBO.setRecvBankAccountCode(po.getRecvBankAccountCode());
            detailBO.setRecvBankAccountName(po.getRecvBankAccountName());
            detailBO.setPayerLinkBankCode(po.getPayerLinkBankCode());
            detailBO.setRecvBankName(po.getRecvBankName());
            detailBO.setRecvBankCode(po.getRecvBankCode());
            detailBO.setFinancePayMethodStr(financePayMethodMap.get(po.getFinancePayMethod()));
        }
    }

    /**
     * 填充项目资金计划信息
     * @param fscPayShouldRefundPO
     * @param reqBO
     */
    private List<FscFinanceCapitalPlanQryRefundDetailRspBO> queryCapitalPlan(FscPayShouldRefundPO fscPayShouldRefundPO,
                                                                             FscBillPayRefundDetailAbilityReqBO reqBO) {
        // Refund method "0" reads the capital plans by refund id, and method "2" reads the
        // temporary plans by refund id and the request's temp id. Any other method returns an
        // empty list.
        List<FscFinanceCapitalPlanQryRefundDetailRspBO> capitalPlanQryRsp = new ArrayList<>();
        Long refundId = reqBO.getRefundId();
        String refundMethod = fscPayShouldRefundPO.getRefundMethod();
        if("0".equals(refundMethod)){
            FscFinanceCapitalPlanPO fscFinanceCapitalPlanPO = new FscFinanceCapitalPlanPO();
            fscFinanceCapitalPlanPO.setRefundId(refundId);
            List<FscFinanceCapitalPlanPO> list = fscFinanceCapitalPlanMapper.getList(fscFinanceCapitalPlanPO);
            // For method "0", an empty result returns the empty list directly, without a JSON
            // round trip.
            if (CollUtil.isEmpty(list)) {
                return capitalPlanQryRsp;
            }
            capitalPlanQryRsp = JSON.parseArray(JSON.toJSONString(list),FscFinanceCapitalPlanQryRefundDetailRspBO.class);
        }else if ("2".equals(refundMethod)){
            FscFinanceCapitalPlanTempPO capitalPlanTempPO = new FscFinanceCapitalPlanTempPO();
            capitalPlanTempPO.setRefundId(refundId);
            capitalPlanTempPO.setTempId(reqBO.getTempId());
            List<FscFinanceCapitalPlanTempPO> list = fscFinanceCapitalPlanTempMapper.getList(capitalPlanTempPO);
            // For method "2", an empty result serializes to an empty array, which also parses to
            // an empty list.
            capitalPlanQryRsp = JSON.parseArray(JSON.toJSONString(list),FscFinanceCapitalPlanQryRefundDetailRspBO.class);
        }
        return capitalPlanQryRsp;
    }

    /**
     * 查询多合同信息
     * @param fscPayShouldRefundPO
     * @param reqBO
     * @return
     */
    private List<FscContractInfoBO> queryContractInfo(FscPayShouldRefundPO fscPayShouldRefundPO,FscBillPayRefundDetailAbilityReqBO reqBO) {
        // A null should-refund record yields an empty contract list.
        List<FscContractInfoBO> contractList = new ArrayList<>();
        if (fscPayShouldRefundPO == null) {
            return contractList;
        }

        // Without its own refund id, the should-refund record itself describes one contract. Its
        // contract segment comes from the order finance row, its amount from the contract service,
        // and its order count is fixed at 1.
        if(fscPayShouldRefundPO.getRefundId() == null){
            //查询合同信息
            FscContractInfoBO fscContractInfoBO = new FscContractInfoBO();
            fscContractInfoBO.setContractId(fscPayShouldRefundPO.getContractId());
            fscContractInfoBO.setContractCode(fscPayShouldRefundPO.getContractNo());
            fscContractInfoBO.setContractName(fscPayShouldRefundPO.getContractName());

            FscOrderFinancePO fscOrderFinanceReq = new FscOrderFinancePO();
            fscOrderFinanceReq.setFscOrderId(fscPayShouldRefundPO.getFscOrderId());
            FscOrderFinancePO fscOrderFinance = fscOrderFinanceMapper.getModelBy(fscOrderFinanceReq);
            if (fscOrderFinance != null) {
                //合同段
                fscContractInfoBO.setContractSegmentCode(fscOrderFinance.getContractSegmentCode());
                fscContractInfoBO.setContractSegmentName(fscOrderFinance.getContractSegmentName());
            }

            //查询合同金额
            FscFinanceSelectContractAmountReqBO selectContractAmountReqBO = new FscFinanceSelectContractAmountReqBO();
            selectContractAmountReqBO.setContractIds(Lists.newArrayList(fscPayShouldRefundPO.getContractId()));
            FscFinanceSelectContractAmountRspBo contractAmountRspBo = fscFinanceSelectContractAmountAbilityService.selectContractAmount(selectContractAmountReqBO);
            if (!contractAmountRspBo.getRespCode().equals("0000")) {
                throw new FscBusinessException("198888", contractAmountRspBo.getRespDesc());
            }
            List<FscFinanceSelectContractAmountRspBoList> rows = contractAmountRspBo.getRows();
            // Keeps the amount only from the service row whose contract id equals the record's
            // contract id. If no row matches, the amount stays unset.
            Optional<FscFinanceSelectContractAmountRspBoList> first = rows.stream().filter(e -> ObjectUtil.equal(e.getContractId(),fscPayShouldRefundPO.getContractId())).findFirst();
            first.ifPresent(e -> {
                fscContractInfoBO.setContractAmount(e.getContractAmount());
            });
            //订单数量
            fscContractInfoBO.setOrderNum(1);
            contractList.add(fscContractInfoBO);
        }else {
            // Otherwise, contracts come from the finance refund items of the requested refund id.
            FscFinanceRefundItemPO fscFinanceRefundItemPO = new FscFinanceRefundItemPO();
            fscFinanceRefundItemPO.setRefundId(reqBO.getRefundId());
            List<FscFinanceRefundItemPO> list = fscFinanceRefundItemMapper.getList(fscFinanceRefundItemPO);
            if (!CollectionUtils.isEmpty(list)) {
                //去除null数据、去除重复数据
                List<FscFinanceRefundItemPO> contractInfoList = list.stream()
                        .filter(e -> ObjectUtil.isNotNull(e.getContractId()))
                        .collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(FscFinanceRefundItemPO::getContractId))), ArrayList::new));
                // Refund detail ids are taken only from the kept items, so the details of dropped
                // duplicates are not looked up.
                List<Long> refundDetailIds = contractInfoList.stream().map(FscFinanceRefundItemPO::getRefundDetailId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
                List<Long> contractIds = contractInfoList.stream().map(FscFinanceRefundItemPO::getContractId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
                // After the null filter, contractIds is empty only when no item had a contract id,
                // and then no contract is returned.
                if(CollUtil.isEmpty(contractIds)){
                    return contractList;
                }
                //查询退款明细
                Map<Long,FscOrderRelationPO> orderRelationMap = new HashMap<>();
                if (CollUtil.isNotEmpty(refundDetailIds)) {
                    FscPayRefundDetailPO fscPayRefundDetailPO = new FscPayRefundDetailPO();
                    fscPayRefundDetailPO.setRefundDetailIds(refundDetailIds);
                    List<FscPayRefundDetailPO> detailMapperList = fscPayRefundDetailMapper.getList(fscPayRefundDetailPO);
                    List<Long> fscOrderIds = detailMapperList.stream().map(FscPayRefundDetailPO::getFscOrderId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
                    if (CollUtil.isNotEmpty(fscOrderIds)) {

                        //关联关系
                        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                        fscOrderRelationPO.setFscOrderIds(fscOrderIds);
                        fscOrderRelationPO.setContractIds(contractIds);
                        List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelationPO);
                        // Relation rows are keyed by contract id. When several rows share a
                        // contract id, the merge function keeps the later one.
                        orderRelationMap = fscOrderRelationPOS.stream()
                                .collect(Collectors.toMap(FscOrderRelationPO::getContractId, Function.identity(), (existing, replacement) -> replacement));
                    }
                }

                //根据合同ids 查询 合同金额
                List<FscFinanceSelectContractAmountRspBoList> contractAmountList = new ArrayList<>();
                if (!CollectionUtils.isEmpty(contractIds)) {
                    FscFinanceSelectContractAmountReqBO selectContractAmountReqBO = new FscFinanceSelectContractAmountReqBO();
                    selectContractAmountReqBO.setContractIds(contractIds);

                    FscFinanceSelectContractAmountRspBo contractAmountRspBo = fscFinanceSelectContractAmountAbilityService.selectContractAmount(selectContractAmountReqBO);
                    if (!contractAmountRspBo.getRespCode().equals("0000")) {
                        throw new FscBusinessException("198888", contractAmountRspBo.getRespDesc());
                    }
                    contractAmountList = contractAmountRspBo.getRows();
                }
                // Amount rows are keyed by contract id with no merge function, so Collectors.toMap
                // throws IllegalStateException if two rows share a contract id.
                Map<Long, FscFinanceSelectContractAmountRspBoList> contractAmountMap = contractAmountList.stream().collect(Collectors.toMap(FscFinanceSelectContractAmountRspBoList::getContractId, Function.identity()));

                //根据 refundId 查询 订单数量
                List<FscOrderRelationPO> countOrderIdByRefundIdList = fscOrderRelationMapper.findCountOrderIdByRefundId(fscPayShouldRefundPO.getRefundId(), contractIds);

                // Builds one contract entry per deduplicated item, in contract id order. Segment,
                // bill, amount and order count are each filled only when a matching row exists.
                for (FscFinanceRefundItemPO financeRefundItemPO : contractInfoList) {
                    FscContractInfoBO fscContractInfoBO = new FscContractInfoBO();
                    fscContractInfoBO.setContractId(financeRefundItemPO.getContractId());
                    fscContractInfoBO.setContractCode(financeRefundItemPO.getContractNo());
                    fscContractInfoBO.setContractName(financeRefundItemPO.getContractName());
                    //合同号/标段号、工程计量单、付款申请单
                    FscOrderRelationPO fscOrderRelationPO = orderRelationMap.get(financeRefundItemPO.getContractId());
                    if (fscOrderRelationPO != null) {
                        //合同段
                        fscContractInfoBO.setContractSegmentCode(fscOrderRelationPO.getContractSegmentCode());
                        fscContractInfoBO.setContractSegmentName(fscOrderRelationPO.getContractSegmentName());

                        fscContractInfoBO.setEstimateBillCode(fscOrderRelationPO.getEstimateBillCode());
                        fscContractInfoBO.setEstimateBillGuid(fscOrderRelationPO.getEstimateBillGuid());
                    }
                    //合同金额
                    FscFinanceSelectContractAmountRspBoList contractAmountRspBoList = contractAmountMap.get(financeRefundItemPO.getContractId());
                    if (contractAmountRspBoList != null) {
                        fscContractInfoBO.setContractAmount(contractAmountRspBoList.getContractAmount());
                    }
                    //订单数量
                    FscOrderRelationPO orderNumObj = countOrderIdByRefundIdList.stream().filter(e -> ObjectUtil.equal(e.getContractId(),financeRefundItemPO.getContractId())).findFirst().orElse(new FscOrderRelationPO());
                    fscContractInfoBO.setOrderNum(orderNumObj.getOrderNum());
                    contractList.add(fscContractInfoBO);
                }
            }
        }
        return contractList;
    }

    /**
     * 构建财务信息
     *
     * @param refundId
     * @param fscOrderRefundBO
     * @param fscPayShouldRefundPO
     */
    private void buildFinanceOrder(Long refundId, FscOrderRefundBO fscOrderRefundBO, FscPayShouldRefundPO fscPayShouldRefundPO) {
        // Finance fields are filled from up to three sources in order. First the refund's finance
        // row, then the order finance row of the should-refund order, then, for engineering
        // refunds only, the order finance row of the pay order. Later sources overwrite the same
        // fields.
        FscRefundFinancePO fscRefundFinanceReq = new FscRefundFinancePO();
        fscRefundFinanceReq.setRefundId(refundId);
        FscRefundFinancePO fscRefundFinancePO = fscRefundFinanceMapper.getModelBy(fscRefundFinanceReq);
        if (fscRefundFinancePO != null) {
            fscOrderRefundBO.setAccountEntityCode(fscRefundFinancePO.getAccountEntityCode());
            fscOrderRefundBO.setAccountEntityName(fscRefundFinancePO.getAccountEntityName());
            fscOrderRefundBO.setAgentCompanyCode(fscRefundFinancePO.getAgentCompanyCode());
            fscOrderRefundBO.setAgentCompanyName(fscRefundFinancePO.getAgentCompanyName());
            fscOrderRefundBO.setCashDetailCode(fscRefundFinancePO.getCashDetailCode());
            fscOrderRefundBO.setCashDetailName(fscRefundFinancePO.getCashDetailName());
            fscOrderRefundBO.setCashItemCode(fscRefundFinancePO.getCashItemCode());
            fscOrderRefundBO.setCashItemName(fscRefundFinancePO.getCashItemName());
            fscOrderRefundBO.setCashUnitCode(fscRefundFinancePO.getCashUnitCode());
            fscOrderRefundBO.setCashUnitName(fscRefundFinancePO.getCashUnitName());
            fscOrderRefundBO.setCompanyCode(fscRefundFinancePO.getCompanyCode());
            fscOrderRefundBO.setCompanySegmentCode(fscRefundFinancePO.getCompanySegmentCode());
            fscOrderRefundBO.setCompanySegmentName(fscRefundFinancePO.getCompanySegmentName());
            fscOrderRefundBO.setCurrency(fscRefundFinancePO.getCurrency());
            fscOrderRefundBO.setCurrencyName(fscRefundFinancePO.getCurrencyName());
            fscOrderRefundBO.setExchangeRate(fscRefundFinancePO.getExchangeRate());
            fscOrderRefundBO.setExtBillId(fscRefundFinancePO.getExtBillId());
            fscOrderRefundBO.setExtBillNo(fscRefundFinancePO.getExtBillNo());
            fscOrderRefundBO.setFinanceAuditAccount(fscRefundFinancePO.getFinanceAuditAccount());
            fscOrderRefundBO.setFinanceAuditName(fscRefundFinancePO.getFinanceAuditName());
            fscOrderRefundBO.setFinanceDeptId(fscRefundFinancePO.getFinanceDeptId());
            fscOrderRefundBO.setFinanceDeptName(fscRefundFinancePO.getFinanceDeptName());
            fscOrderRefundBO.setFinanceOrgId(fscRefundFinancePO.getFinanceOrgId());
            fscOrderRefundBO.setFinanceOrgName(fscRefundFinancePO.getFinanceOrgName());
            fscOrderRefundBO.setIndependenceCostCode(fscRefundFinancePO.getIndependenceCostCode());
            fscOrderRefundBO.setIndependenceCostName(fscRefundFinancePO.getIndependenceCostName());
            fscOrderRefundBO.setIsAgent(fscRefundFinancePO.getIsAgent());
            fscOrderRefundBO.setNote(fscRefundFinancePO.getNote());
            fscOrderRefundBO.setPostingDate(fscRefundFinancePO.getPostingDate());
            fscOrderRefundBO.setPostingStatus(fscRefundFinancePO.getPostingStatus());
            fscOrderRefundBO.setPushFinanceRemark(fscRefundFinancePO.getPushFinanceRemark());
            fscOrderRefundBO.setPushFinanceStatus(fscRefundFinancePO.getPushFinanceStatus());
            fscOrderRefundBO.setRefundPayMethod(fscRefundFinancePO.getAccountEntityName());
            fscOrderRefundBO.setSegmentCode(fscRefundFinancePO.getSegmentCode());
            fscOrderRefundBO.setSegmentName(fscRefundFinancePO.getSegmentName());

            // copyProperties copies every readable property of the finance PO onto any writable
            // property of the same name on the BO, nulls included, so it can overwrite values set
            // just above.
            BeanUtils.copyProperties(fscRefundFinancePO, fscOrderRefundBO);

            /*---------填充中文描述-----------*/
            Map<String, String> isAgentMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_IS_AGENT");
            Map<String, String> refundPayMethodMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_REFUND_PAY_METHOD");
            // The posting status text comes from the enum using the status's string form, and only
            // when the status is non-empty.
            if (!org.springframework.util.StringUtils.isEmpty(fscOrderRefundBO.getPostingStatus())) {
                fscOrderRefundBO.setPostingStatusStr(FscPostingStatusEnum.getCodeDesc(String.valueOf(fscOrderRefundBO.getPostingStatus())));
            }
            if (fscOrderRefundBO.getIsAgent() != null) {
                fscOrderRefundBO.setIsAgentStr(isAgentMap.get(fscOrderRefundBO.getIsAgent().toString()));
            }

            if (!org.springframework.util.StringUtils.isEmpty(fscOrderRefundBO.getRefundPayMethod())) {
                fscOrderRefundBO.setRefundPayMethodStr(refundPayMethodMap.get(fscOrderRefundBO.getRefundPayMethod()));
            }
            /*---------填充中文描述-----------*/
        }

        // The pay date, business item, project segment and vendor site come from the finance row
        // of the should-refund record's own order.
        if (fscPayShouldRefundPO != null && fscPayShouldRefundPO.getFscOrderId() != null) {
            FscOrderFinancePO fscOrderFinanceReq = new FscOrderFinancePO();
            fscOrderFinanceReq.setFscOrderId(fscPayShouldRefundPO.getFscOrderId());
            FscOrderFinancePO fscOrderFinance = fscOrderFinanceMapper.getModelBy(fscOrderFinanceReq);
            if (fscOrderFinance != null) {
                fscOrderRefundBO.setPayDate(fscOrderFinance.getPayDate());
                fscOrderRefundBO.setBusinessItemCode(fscOrderFinance.getBusinessItemCode());
                fscOrderRefundBO.setBusinessItemName(fscOrderFinance.getBusinessItemName());

                fscOrderRefundBO.setProjectSegmentCode(fscOrderFinance.getProjectSegmentCode());
                fscOrderRefundBO.setProjectSegmentName(fscOrderFinance.getProjectSegmentName());
                fscOrderRefundBO.setVendorSiteId(fscOrderFinance.getVendorSiteId());
                fscOrderRefundBO.setVendorSiteName(fscOrderFinance.getVendorSiteName());
            }
        }

        // The order flow was copied onto the BO from the refund PO. Engineering-service refunds
        // take the same fields again from the pay order's finance row, overwriting the values
        // above when that row exists.
        if(FscConstants.OrderFlow.ENGINEERING_SERVICE_REFUND.equals(fscOrderRefundBO.getOrderFlow())){
            if (fscPayShouldRefundPO != null && fscPayShouldRefundPO.getPayOrderId() != null) {
                FscOrderFinancePO fscOrderFinanceReq = new FscOrderFinancePO();
                fscOrderFinanceReq.setFscOrderId(fscPayShouldRefundPO.getPayOrderId());
                FscOrderFinancePO fscOrderFinance = fscOrderFinanceMapper.getModelBy(fscOrderFinanceReq);
                if (fscOrderFinance != null) {
                    fscOrderRefundBO.setPayDate(fscOrderFinance.getPayDate());
                    fscOrderRefundBO.setBusinessItemCode(fscOrderFinance.getBusinessItemCode());
                    fscOrderRefundBO.setBusinessItemName(fscOrderFinance.getBusinessItemName());

                    fscOrderRefundBO.setProjectSegmentCode(fscOrderFinance.getProjectSegmentCode());
                    fscOrderRefundBO.setProjectSegmentName(fscOrderFinance.getProjectSegmentName());
                    //收款方ID
                    fscOrderRefundBO.setVendorSiteId(fscOrderFinance.getVendorSiteId());
                    fscOrderRefundBO.setVendorSiteName(fscOrderFinance.getVendorSiteName());
                }
            }
        }
    }

    /**
     * 查询付单信息
     *
     * @param payOrderIdList
     * @return
     */
    private List<FscBillPayOrderBO> queryPayOrderInfo(List<Long> payOrderIdList) {
        // The result follows the order of the input ids, and each id costs its own order, pay item
        // and dictionary queries.
        List<FscBillPayOrderBO> payOrderList = new ArrayList<>();
        for (Long payOrderId : payOrderIdList) {
            //付款单查询接口
            FscOrderPO fscOrderPO = fscOrderMapper.qryByFscOrderId(payOrderId);

            // The order PO is converted by a JSON round trip, and its paid amount is then copied
            // to payAmount.
            FscBillPayOrderBO fscBillPayOrderBO = JSON.parseObject(JSONObject.toJSONString(fscOrderPO), FscBillPayOrderBO.class);
            fscBillPayOrderBO.setPayAmount(fscOrderPO.getPaidAmount());
            if(null!=fscBillPayOrderBO.getOrderType()){
            // The order type dictionary is fetched again for each order, and only when the order
            // has a type.
            Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
            fscBillPayOrderBO.setOrderTypeStr(orderTypeMap.get(fscBillPayOrderBO.getOrderType().toString()));
            }

            /*-------------填充应付方式-------*/
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            fscOrderPayItemPO.setFscOrderId(fscBillPayOrderBO.getFscOrderId());
            List<FscOrderPayItemPO> payItems = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
            if (!CollectionUtils.isEmpty(payItems)) {
                // The should-pay method comes from the first pay item only. Its text is the enum
                // description, or null when no enum constant matches.
                Integer shouldPayMethod = payItems.get(0).getShouldPayMethod();
                fscBillPayOrderBO.setShouldPayMethodStr(Objects.nonNull(FscPayTypeEnum.getEnum(shouldPayMethod)) ? FscPayTypeEnum.getEnum(shouldPayMethod).getDesc() : null);
            }
            /*-------------填充应付方式-------*/

            if(null!=fscBillPayOrderBO.getOrderState()){
                // 订单状态
                Map<String, String> orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE");
                // The order state text is looked up by the state's string form, and only when a
                // state is present.
                fscBillPayOrderBO.setOrderStateStr(orderStateMap.get(fscBillPayOrderBO.getOrderState()+""));
            }

            payOrderList.add(fscBillPayOrderBO);
        }
        return payOrderList;
    }
}
