/*
 * Serves two POST endpoints that page through receivable claim detail rows. qryClaimInfoList
 * copies the request into a query object and resolves a tab code through dealTab. It then looks up
 * the handling person, narrows payee, order types and trade mode, and runs one of four mapper
 * branches chosen by the tab code. Before each query, parseSettleClaimType or
 * parseAdvanceClaimType sets the filter fields; afterwards, transformSettleClaimType or
 * transformAdviceClaimType labels each returned row with a claim type. qryClaimInfoReason looks up
 * settlement rows by order, falls back to a second query when the first is empty, and builds a
 * per-row reason text. Only the injected services and two configured ids are shared; each call
 * builds its own query and page objects.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.api.FscBillGetYcPersonInfoAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillGetYcPersonInfoAbilityBO;
import com.zenronix.fsc.bill.ability.bo.FscBillGetYcPersonInfoAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillGetYcPersonInfoAbilityRspBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.common.ability.api.FscClaimInfoListPageAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscGetStateListOfConfTabAbilityService;
import com.zenronix.fsc.common.ability.bo.FscClaimInfoListPageAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimInfoListPageAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscGetStateListOfConfTabAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetStateListOfConfTabAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscGetStateListOfConfTabBO;
import com.zenronix.fsc.common.busi.api.FscClaimInfoListPageBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscClaimTypeEnum;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.enums.FscSystemSourceEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayQueryShouldPayListAbilityService;
import com.zenronix.fsc.po.FscClaimDetailInfoPO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.umc.general.ability.api.UmcBuyerCustomerQueryAbilityService;
import com.zenronix.umc.general.ability.bo.UmcBuyerCustomerQueryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcBuyerCustomerQueryAbilityRspBO;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 应收台账查询列表
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscClaimInfoListPageAbilityService")
public class FscClaimInfoListPageAbilityServiceImpl implements FscClaimInfoListPageAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscClaimInfoListPageAbilityServiceImpl.class);

    @Autowired
    private FscClaimInfoListPageBusiService fscClaimInfoListPageBusiService;
    @Autowired
    private FscComOrderListPageQueryAbilityService fscComOrderListPageQueryAbilityService;
    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;
    @Autowired
    private FscGetStateListOfConfTabAbilityService fscGetStateListOfConfTabAbilityService;
    @Autowired
    private FscPayQueryShouldPayListAbilityService fscPayQueryShouldPayListAbilityService;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private UmcBuyerCustomerQueryAbilityService umcBuyerCustomerQueryAbilityService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscBillGetYcPersonInfoAbilityService fscBillGetYcPersonInfoAbilityService;

    /**
     * Read only by dealClaimType, where they are compared with orderType and payType through
     * equals, so a null argument never matches.
     */
    private static final Integer CONSTANT_NUM_ONE = 1;
    private static final Integer CONSTANT_NUM_TWO = 2;
    /**
     * Payee id for the query when isprofess is anything but "2", and always in qryClaimInfoReason;
     * the default after the colon applies only when the property is absent.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    /**
     * Payee id used when isprofess is "2" or when the referenced receivable claim is marked as a
     * supplier claim; it overrides operationOrgId in those cases.
     */
    @Value("${OPERATION_SUP_ID:1001693}")
    private Long operationSupId;

    /**
     * Key under which each of the four tab branches, and only those, stores its summary amount in
     * sumFieldInfo.
     */
    private final String INSP_TOTAL_SALE_MONEY = "inspTotalSaleMoney";

    /**
     * 应收台账查询列表
     *
     * @param reqBO
     * @return
     */
    @BigDecimalConvert(2)
    @PostMapping("qryClaimInfoList")
    @Override

    public FscClaimInfoListPageAbilityRspBO qryClaimInfoList(@RequestBody FscClaimInfoListPageAbilityReqBO reqBO) {
        FscClaimInfoListPageAbilityRspBO rspBO = new FscClaimInfoListPageAbilityRspBO();
        // A JSON round trip copies every request field whose name matches a field of
        // FscClaimDetailInfoPO; the steps below then overwrite or clear individual filters, so
        // their order decides the final query.
        FscClaimDetailInfoPO queryVo = JSON.parseObject(JSONObject.toJSONString(reqBO), FscClaimDetailInfoPO.class);
        // dealTab appends the fetched tab records to this list as a side effect.
        List<FscGetStateListOfConfTabBO> confTabBOList = new ArrayList<>();

        // The returned code selects the branch below; dealTab yields "1" when no tab matches, so
        // the settled-unclaimed branch is the fallback.
        String tabCode = dealTab(reqBO, confTabBOList);

        //根据登陆的财务人员工号获取基本信息（人员信息、经办部门信息）
        FscBillGetYcPersonInfoAbilityReqBO fscBillGetYcPersonInfoAbilityReqBO = new FscBillGetYcPersonInfoAbilityReqBO();
        // Both the user name and the agent account are passed; the first returned row supplies the
        // handler name, department, ids and person number stamped onto every result row.
        fscBillGetYcPersonInfoAbilityReqBO.setUserName(reqBO.getUserName());
        fscBillGetYcPersonInfoAbilityReqBO.setAgentAccount(reqBO.getAgentAccount());
        FscBillGetYcPersonInfoAbilityRspBO fscBillGetYcPersonInfoAbilityRspBO = fscBillGetYcPersonInfoAbilityService.getPersonInfo(fscBillGetYcPersonInfoAbilityReqBO);
        // Any response code other than "0000" aborts the whole query, as does an empty row list
        // below, so a page is never returned without handler fields.
        if (!"0000".equals(fscBillGetYcPersonInfoAbilityRspBO.getRespCode())) {
            throw new FscBusinessException("190000", "查询经办人和经办部门失败");
        }
        if (CollectionUtils.isEmpty(fscBillGetYcPersonInfoAbilityRspBO.getRows())) {
            throw new FscBusinessException("190000", "查询业财人员信息返回为空！");
        }
        FscBillGetYcPersonInfoAbilityBO fscBillGetYcPersonInfoAbilityBO = fscBillGetYcPersonInfoAbilityRspBO.getRows().get(0);

        //创建分页对象
        Page<FscClaimDetailPO> page = new Page<FscClaimDetailPO>(reqBO.getPageNo(), reqBO.getPageSize());

        // 查询父客户编码
        if (!StringUtils.isEmpty(reqBO.getBuyerNo())) {
            // buyerNo is parsed with Long.valueOf, so a non-numeric buyer number throws
            // NumberFormatException before any query runs.
            UmcBuyerCustomerQueryAbilityReqBO abilityReqBO = new UmcBuyerCustomerQueryAbilityReqBO();
            abilityReqBO.setCustomerId(Long.valueOf(reqBO.getBuyerNo()));
            abilityReqBO.setFlag(false);
            UmcBuyerCustomerQueryAbilityRspBO abilityRspBO = umcBuyerCustomerQueryAbilityService.queryBuyerCustomer(abilityReqBO);
            // With a successful lookup that returns a buyer number, the query uses that number and
            // its returned list; otherwise it filters on the requested number alone, wrapped as a
            // one-element list. Tabs 1 and 3 later clear buyerNo again, so this filter affects
            // only tabs 2 and 4.
            if (abilityRspBO.getRespCode().equals("0000") && !StringUtils.isEmpty(abilityRspBO.getBuyerNo())) {
                queryVo.setBuyerNo(abilityRspBO.getBuyerNo());
                queryVo.setBuyerNoList(abilityRspBO.getBuyerNoList());
            } else {
                queryVo.setBuyerNo(reqBO.getBuyerNo());
                queryVo.setBuyerNoList(Collections.singletonList(reqBO.getBuyerNo()));
            }
        }

        // Set explicitly although the JSON copy already carries it, because the isAbleChange check
        // below may clear it.
        queryVo.setClaimId(reqBO.getClaimId()); // 认领单id
        queryVo.setTradeMode(reqBO.getTradeMode());

        // isprofess "2" switches the payee to the supplier id and limits order types to four
        // types; the claim lookup below can still replace both.
        if("2".equals(reqBO.getIsprofess())) {
            queryVo.setPayeeId(operationSupId);
            List<Integer> orderTypeList = new ArrayList<>();
            orderTypeList.add(FscOrderTypeEnum.PRODUCTION.getCode());
            orderTypeList.add(FscOrderTypeEnum.GOODS.getCode());
            orderTypeList.add(FscOrderTypeEnum.AGREEMENT.getCode());
            orderTypeList.add(FscOrderTypeEnum.POVERTY_ALLEVIATION.getCode());
            queryVo.setOrderTypeList(orderTypeList);
        } else{
            queryVo.setPayeeId(operationOrgId);

        }

        // isAbleChange 1 removes the claim id from the query only; reqBO.getClaimId() still drives
        // the claim lookup below and the query choice in tab 1.
        if(reqBO.getIsAbleChange() != null && reqBO.getIsAbleChange() == 1){
            queryVo.setClaimId(null);
        }

        // The receivable claim is read only to decide the supplier case. A missing claim, or one
        // not marked SUP, leaves payee and order filters as set above.
        if(Objects.nonNull(reqBO.getClaimId())){
            // 查询应收认领表信息
            FscRecvClaimPO fscRecvClaimPO = fscRecvClaimMapper.queryById(reqBO.getClaimId());
            // Here the claim type picks the order-type filter: empty means all four matchmaking
            // types; a rural type means poverty alleviation only; a domestic-production type means
            // goods, agreement and production. Any other claim type changes only the payee.
            if(Objects.nonNull(fscRecvClaimPO) && FscConstants.IsSup.SUP.equals(fscRecvClaimPO.getIsSup())){
                queryVo.setPayeeId(operationSupId);
                // 认领类型为空时，按撮合模式下的全部订单类型查询
                if(StringUtils.isEmpty(reqBO.getClaimType())){
                    List<Integer> orderTypeList = new ArrayList<>();
                    orderTypeList.add(FscOrderTypeEnum.PRODUCTION.getCode());
                    orderTypeList.add(FscOrderTypeEnum.GOODS.getCode());
                    orderTypeList.add(FscOrderTypeEnum.AGREEMENT.getCode());
                    orderTypeList.add(FscOrderTypeEnum.POVERTY_ALLEVIATION.getCode());
                    queryVo.setOrderTypeList(orderTypeList);
                    queryVo.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);
                }else if (FscClaimTypeEnum.RURAL_REJUENATION_SETTLE.getCode().equals(reqBO.getClaimType()) || FscClaimTypeEnum.RURAL_REJUENATION_PRERECE.getCode().equals(reqBO.getClaimType())) {
                    queryVo.setOrderType(FscOrderTypeEnum.POVERTY_ALLEVIATION.getCode());
                    queryVo.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);
                } else if (FscClaimTypeEnum.DOMESTIC_PRODUCTION_SETTLE.getCode()
                        .equals(reqBO.getClaimType()) || FscClaimTypeEnum.DOMESTIC_PRODUCTIONE_PRERECE.getCode()
                        .equals(reqBO.getClaimType())) {
                    List<Integer> orderTypeList = new ArrayList<>();
                    orderTypeList.add(FscOrderTypeEnum.GOODS.getCode());
                    orderTypeList.add(FscOrderTypeEnum.AGREEMENT.getCode());
                    orderTypeList.add(FscOrderTypeEnum.PRODUCTION.getCode());
                    queryVo.setOrderTypeList(orderTypeList);
                    queryVo.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);
                }

            }
        }

        // Settled but unclaimed rows. Buyer number and buyer name filters are dropped; the
        // customer name travels as buyName and the order code is taken straight from the request.
        if ("1".equals(tabCode)) { // 已结算未认领
            queryVo.setBuyerNo(null);
            queryVo.setBuyerName(null);
            queryVo.setBuyName(reqBO.getCustomerName());
            queryVo.setOrderCode(reqBO.getOrderCode());
            // Must run before the mapper call, since it replaces claimTypeList and the order
            // source and type filters on the same query object.
            parseSettleClaimType(reqBO.getClaimType(), queryVo);
            List<FscClaimDetailPO> claimPoList = null;
            // isAbleChange 1 routes to the change variant of the settled query; any other value,
            // including null, uses the normal one.
            if(reqBO.getIsAbleChange() != null && reqBO.getIsAbleChange() == 1){
                claimPoList = fscClaimDetailMapper.getSettleClaimListPageChg(queryVo, page);
            } else {
                claimPoList = fscClaimDetailMapper.getSettleClaimListPage(queryVo, page);
            }

            if (!CollectionUtils.isEmpty(claimPoList)) {
            }

            List<FscClaimDetailBO> detailBoList = new ArrayList<FscClaimDetailBO>(claimPoList.size());
            FscClaimDetailBO fscClaimDetailBo;
            // BeanUtils copies same-named properties, then the amounts are reworked by source.
            for (FscClaimDetailPO fscClaimDetail : claimPoList) {
                fscClaimDetailBo = new FscClaimDetailBO();
                BeanUtils.copyProperties(fscClaimDetail, fscClaimDetailBo);
                // Rows with sysSource 2 take their unclaimed amount from the row claimAmt, and
                // when isAbleChange is null the claimAmt shown becomes totalClaimAmt. Other rows
                // compute amount minus totalClaimAmt, for example 1000.00 - 300.00 = 700.00; a
                // null amount or totalClaimAmt throws NullPointerException.
                if(Objects.nonNull(fscClaimDetail.getSysSource()) && 2 == fscClaimDetail.getSysSource()){
                    fscClaimDetailBo.setNoClaimAmt(fscClaimDetail.getClaimAmt());
                    if(Objects.isNull(reqBO.getIsAbleChange())){
                        fscClaimDetailBo.setClaimAmt(fscClaimDetailBo.getTotalClaimAmt());
                    }
                }else {
                    fscClaimDetailBo.setNoClaimAmt(fscClaimDetailBo.getAmount().subtract(fscClaimDetail.getTotalClaimAmt()));
                }
                // Argument order here is orderSource, orderType, tradeMode, unlike
                // transformAdviceClaimType, which takes orderType first.
                transformSettleClaimType(fscClaimDetail.getOrderSource(), fscClaimDetail.getOrderType(), fscClaimDetail.getTradeMode(), fscClaimDetailBo);
                fscClaimDetailBo.setHandleUserName(fscBillGetYcPersonInfoAbilityBO.getPersonName());
                fscClaimDetailBo.setHandleDeptName(fscBillGetYcPersonInfoAbilityBO.getDeptName());
                fscClaimDetailBo.setHandleUserId(fscBillGetYcPersonInfoAbilityBO.getUserId());
                fscClaimDetailBo.setHandleDeptId(fscBillGetYcPersonInfoAbilityBO.getDeptId());
                fscClaimDetailBo.setPersonNum(fscBillGetYcPersonInfoAbilityBO.getPersonNum());
                // The source label comes from the enum description for the row's sysSource code.
                fscClaimDetailBo.setSysSourceStr(FscSystemSourceEnum.getCodeDesc(fscClaimDetail.getSysSource()));
                detailBoList.add(fscClaimDetailBo);
            }
            // Tab 1 always reports a zero summary amount rather than summing the rows.
            Map<String, Number> sumFieldInfo = new HashMap<>(1);
            sumFieldInfo.put(INSP_TOTAL_SALE_MONEY, BigDecimal.ZERO);
            rspBO.setSumFieldInfo(sumFieldInfo);
            // The page object is read only after the mapper call that received it, so totals
            // reflect that query.
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setRows(detailBoList);
        } else if ("2".equals(tabCode)) { // 已计划/未计划
            // Advance (planned or unplanned) claims. parseAdvanceClaimType sets the claim type
            // list and order filters before the member-fee switch below.
            parseAdvanceClaimType(reqBO.getClaimType(), queryVo);
            // onlyMemType 1 restricts rows to should-pay type 14, the member fee type that
            // MEM_FEE_CLAIM also maps to; any other value excludes that type instead.
            if (reqBO.getOnlyMemType() != null && reqBO.getOnlyMemType() == 1) {
                //仅查会员费
                queryVo.setShouldPayType(14);
            } else {
                queryVo.setExShouldPayType(14);
            }
            List<FscClaimDetailPO> fscClaimDetailPOList = fscClaimDetailMapper.getAdvanceClaimListPage(queryVo, page);
            List<FscClaimDetailBO> claimDetailList = new LinkedList<>();
            for (FscClaimDetailPO row : fscClaimDetailPOList) {
                FscClaimDetailBO fscClaimDetailBO = new FscClaimDetailBO();
                // The JSON round trip replaces the instance created on the line above; fields are
                // matched by name between the PO and BO.
                fscClaimDetailBO = JSON.parseObject(JSONObject.toJSONString(row), FscClaimDetailBO.class);
                // Row fields are passed in the order orderType, orderSource, tradeMode, BO,
                // shouldPayType.
                transformAdviceClaimType(row.getOrderType(), row.getOrderSource(), row.getTradeMode(), fscClaimDetailBO, row.getShouldPayType());
                fscClaimDetailBO.setHandleUserName(fscBillGetYcPersonInfoAbilityBO.getPersonName());
                fscClaimDetailBO.setHandleDeptName(fscBillGetYcPersonInfoAbilityBO.getDeptName());
                fscClaimDetailBO.setHandleUserId(fscBillGetYcPersonInfoAbilityBO.getUserId());
                fscClaimDetailBO.setHandleDeptId(fscBillGetYcPersonInfoAbilityBO.getDeptId());
                fscClaimDetailBO.setPersonNum(fscBillGetYcPersonInfoAbilityBO.getPersonNum());
                fscClaimDetailBO.setSysSourceStr(FscSystemSourceEnum.getCodeDesc(fscClaimDetailBO.getSysSource()));
                //设置应付单id
                fscClaimDetailBO.setShouldPayId(row.getObjectId());
                claimDetailList.add(fscClaimDetailBO);
            }
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setRows(claimDetailList);

            Map<String, Number> sumFieldInfo = new HashMap<>();
            // With no narrowing filter, the total is payable amount plus the unclaimed order-item
            // sum. Otherwise it comes from one aggregate query. new BigDecimal(double) carries
            // the binary expansion, e.g. 0.1 becomes 0.1000000000000000055…
            if(StringUtils.isEmpty(queryVo.getBuyerNo()) && StringUtils.isEmpty(queryVo.getOrderNo())
                    && StringUtils.isEmpty(queryVo.getOrderCode()) && StringUtils.isEmpty(queryVo.getBuyerName())
                    && StringUtils.isEmpty(reqBO.getClaimType())){

                FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
                // The should-pay query object is built from the same filters through a JSON copy,
                // so only fields whose names match are carried over.
                fscShouldPayPO = JSON.parseObject(JSONObject.toJSONString(queryVo), FscShouldPayPO.class);
                // A null Double here throws NullPointerException when it is unboxed for new
                // BigDecimal.
                Double amt = fscShouldPayMapper.qryShouldPayAmount(fscShouldPayPO);
                BigDecimal saleMoney = fscOrderItemMapper.queryYCNoClaimAmountSum(queryVo)
                        .add(new BigDecimal(amt));
                sumFieldInfo.put(INSP_TOTAL_SALE_MONEY, saleMoney);
            }else {
                // With any narrowing filter present, the summary comes from a single aggregate
                // over the advance-claim query.
                sumFieldInfo.put(INSP_TOTAL_SALE_MONEY, fscClaimDetailMapper.getAdvanceClaimTotalNoClaimAmt(queryVo));
            }
            rspBO.setSumFieldInfo(sumFieldInfo);
        } else if ("3".equals(tabCode)) { // 按订单处理-已结算未认领
            // Order-level settled-unclaimed rows use the same filter reshaping as tab 1, then
            // query per order.
            queryVo.setBuyerNo(null);
            queryVo.setBuyerName(null);
            queryVo.setBuyName(reqBO.getCustomerName());
            queryVo.setOrderCode(reqBO.getOrderCode());
            parseSettleClaimType(reqBO.getClaimType(), queryVo);
            List<FscClaimDetailPO> claimPoList = fscClaimDetailMapper.getOrderSettleClaimListPage(queryVo, page);
            //查询订单下开票日期
            Map<Long, FscInvoicePO> invoicePOMap = null;
            // Invoices are fetched in one query for all order ids on the page and keyed by
            // fscOrderId; for duplicate orders the merge keeps the first invoice. The map stays
            // null when there are no rows or no invoices.
            if(!CollectionUtils.isEmpty(claimPoList)){
                List<Long> fscOrderIds = claimPoList.stream().map(FscClaimDetailPO::getFscOrderId).collect(Collectors.toList());
                //初始化查询发票参数
                FscInvoicePO fscInvoicePO = new FscInvoicePO();
                fscInvoicePO.setFscOrderIds(fscOrderIds);
                //调用mapper进行查询
                List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePO);
                //业务校验
                if(!CollectionUtils.isEmpty(fscInvoicePOS)) invoicePOMap = fscInvoicePOS.stream().collect(Collectors.toMap(FscInvoicePO::getFscOrderId, e1 -> e1, (k1, k2) -> k1));
            }
            List<FscClaimDetailBO> detailBoList = new ArrayList<FscClaimDetailBO>(claimPoList.size());
            FscClaimDetailBO fscClaimDetailBo;
            for (FscClaimDetailPO fscClaimDetail : claimPoList) {
                fscClaimDetailBo = new FscClaimDetailBO();
                BeanUtils.copyProperties(fscClaimDetail, fscClaimDetailBo);
                // Unlike tab 1, every row here computes amount minus totalClaimAmt whatever its
                // sysSource, for example 500.00 - 500.00 = 0.00.
                fscClaimDetailBo.setNoClaimAmt(fscClaimDetailBo.getAmount().subtract(fscClaimDetail.getTotalClaimAmt()));
                transformSettleClaimType(fscClaimDetail.getOrderSource(), fscClaimDetail.getOrderType(), fscClaimDetail.getTradeMode(), fscClaimDetailBo);
                fscClaimDetailBo.setHandleUserName(fscBillGetYcPersonInfoAbilityBO.getPersonName());
                fscClaimDetailBo.setHandleDeptName(fscBillGetYcPersonInfoAbilityBO.getDeptName());
                fscClaimDetailBo.setHandleUserId(fscBillGetYcPersonInfoAbilityBO.getUserId());
                fscClaimDetailBo.setHandleDeptId(fscBillGetYcPersonInfoAbilityBO.getDeptId());
                fscClaimDetailBo.setPersonNum(fscBillGetYcPersonInfoAbilityBO.getPersonNum());
                fscClaimDetailBo.setSysSourceStr(FscSystemSourceEnum.getCodeDesc(fscClaimDetail.getSysSource()));


                //查询发票日期，date格式
                if(!CollectionUtils.isEmpty(invoicePOMap) && null != invoicePOMap.get(fscClaimDetail.getFscOrderId())) {
                    // billDate must start with the yyyy-MM-dd pattern; parse(String) ignores
                    // trailing text. On failure the stack trace is printed and billTime is set to
                    // null, so the row is still returned.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = null;
                    try {
                        date = simpleDateFormat.parse(invoicePOMap.get(fscClaimDetail.getFscOrderId()).getBillDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    fscClaimDetailBo.setBillTime(date);
                }

                detailBoList.add(fscClaimDetailBo);
            }
            // The tab 3 summary is an order-item sum over the whole filter, not just the current
            // page.
            BigDecimal noClaimAmt = fscOrderItemMapper.queryOrderNoClaimAmountSum(queryVo);
            Map<String, Number> sumFieldInfo = new HashMap<>(1);
            sumFieldInfo.put(INSP_TOTAL_SALE_MONEY, noClaimAmt);
            rspBO.setSumFieldInfo(sumFieldInfo);
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setRows(detailBoList);
        } else if ("4".equals(tabCode)) {   // 按订单处理-已计划/未计划--查询订单维度的预收认领
            // Order-level advance claims. The member-fee switch of tab 2 is not applied here, and
            // shouldPayId is not set.
            parseAdvanceClaimType(reqBO.getClaimType(), queryVo);
            List<FscClaimDetailPO> fscClaimDetailPOList = fscClaimDetailMapper.getOrderAdvanceClaimListPage(queryVo, page);
            List<FscClaimDetailBO> claimDetailList = new LinkedList<>();
            for (FscClaimDetailPO row : fscClaimDetailPOList) {
                FscClaimDetailBO fscClaimDetailBO = new FscClaimDetailBO();
                fscClaimDetailBO = JSON.parseObject(JSONObject.toJSONString(row), FscClaimDetailBO.class);
                transformAdviceClaimType(row.getOrderType(), row.getOrderSource(), row.getTradeMode(), fscClaimDetailBO, row.getShouldPayType());
                fscClaimDetailBO.setHandleUserName(fscBillGetYcPersonInfoAbilityBO.getPersonName());
                fscClaimDetailBO.setHandleDeptName(fscBillGetYcPersonInfoAbilityBO.getDeptName());
                fscClaimDetailBO.setHandleUserId(fscBillGetYcPersonInfoAbilityBO.getUserId());
                fscClaimDetailBO.setHandleDeptId(fscBillGetYcPersonInfoAbilityBO.getDeptId());
                fscClaimDetailBO.setPersonNum(fscBillGetYcPersonInfoAbilityBO.getPersonNum());
                fscClaimDetailBO.setSysSourceStr(FscSystemSourceEnum.getCodeDesc(fscClaimDetailBO.getSysSource()));
                claimDetailList.add(fscClaimDetailBO);
            }
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setRows(claimDetailList);

            Map<String, Number> sumFieldInfo = new HashMap<>();
            // The summary is an aggregate over the order-level advance query with the same
            // filters.
            sumFieldInfo.put(INSP_TOTAL_SALE_MONEY, fscClaimDetailMapper.getOrderAdvanceClaimTotalNoClaimAmt(queryVo));
            rspBO.setSumFieldInfo(sumFieldInfo);
        }

        // When claimDetailIds is given, rows are kept in the requested id order. Ids not on this
        // page are dropped, a repeated id repeats its row, and recordsTotal and total still
        // describe the unfiltered query. toMap throws IllegalStateException if two rows share a
        // claimDetailId.
        if(ObjectUtil.isNotEmpty(reqBO.getClaimDetailIds()) && ObjectUtil.isNotEmpty(rspBO.getRows())){
            Map<Long, FscClaimDetailBO> fscClaimDetailMap = rspBO.getRows().stream().collect(Collectors.toMap(FscClaimDetailBO::getClaimDetailId, e1 -> e1));
            List<FscClaimDetailBO> claimDetailList = new ArrayList<>();
            for (Long detailId : reqBO.getClaimDetailIds()) {
                if(ObjectUtil.isNotEmpty(fscClaimDetailMap.get(detailId)))
                    claimDetailList.add(fscClaimDetailMap.get(detailId));
            }
            rspBO.setRows(claimDetailList);
        }
        return rspBO;
    }

    /**
     * 解析预收认领明细认领类型
     *
     * @param claimType
     * @param queryVo
     */
    private void parseAdvanceClaimType(String claimType, FscClaimDetailInfoPO queryVo) {

        // An empty claim type expands to every key of the FSC_CLAIM_PAY_TYPE_STATE dictionary;
        // otherwise only that type is listed.
        if (StringUtils.isEmpty(claimType)) {
            Map<String, String> typeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CLAIM_PAY_TYPE_STATE");
            queryVo.setClaimTypeList(typeMap.keySet());
        } else {
            queryVo.setClaimTypeList(Collections.singleton(claimType));
        }

        // Each recognised advance type then narrows the order filter: fixed orderType codes for
        // the first four and the old proprietary type, should-pay type 14 for member fees, and
        // matchmaking trade mode with poverty-alleviation or goods, agreement and production
        // types. An unrecognised or empty type leaves the filters as they already were.
        if (FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCode().equals(claimType)) {
            queryVo.setOrderType(5);
        } else if (FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode().equals(claimType)) {
            queryVo.setOrderType(0);
        } else if (FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCode().equals(claimType)) {
            queryVo.setOrderType(2);
        } else if (FscClaimTypeEnum.EMPLOYEE_MINING_PRE_CLAIM.getCode().equals(claimType)) {
            queryVo.setOrderType(4);
        } else if (FscClaimTypeEnum.MEM_FEE_CLAIM.getCode().equals(claimType)) {
            queryVo.setShouldPayType(14);
        } else if (FscClaimTypeEnum.PROPRIETARY_RECV_OLD_CLAIM.getCode().equals(claimType)) {
            queryVo.setOrderType(-1);
        } else if (FscClaimTypeEnum.RURAL_REJUENATION_PRERECE.getCode().equals(claimType)) {
            queryVo.setOrderType((FscOrderTypeEnum.POVERTY_ALLEVIATION.getCode()));
            queryVo.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);
        }else if(FscClaimTypeEnum.DOMESTIC_PRODUCTIONE_PRERECE.getCode().equals(claimType)){
            List<Integer> orderTypeList = new ArrayList<>();
            orderTypeList.add(FscOrderTypeEnum.GOODS.getCode());
            orderTypeList.add(FscOrderTypeEnum.AGREEMENT.getCode());
            orderTypeList.add(FscOrderTypeEnum.PRODUCTION.getCode());
            queryVo.setOrderTypeList(orderTypeList);
            queryVo.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);
        }

    }

    /**
     * =-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=
     * 说明:
     * 转换预计划和认领明细的认领类型（带上名称）
     *
     * @param fscClaimDetailBO
     */
    private void transformAdviceClaimType(Integer orderType, Integer orderSource, Integer tradeMode, FscClaimDetailBO fscClaimDetailBO, Integer shouldPayType) {

        // The three blocks run in sequence and later ones overwrite earlier ones. A sysSource 2
        // row first takes its orderType as the claim type and a should-pay type 14 row becomes a
        // member-fee claim; any matching orderType below then replaces that. For example, a
        // matchmaking GOODS row with shouldPayType 14 ends as DOMESTIC_PRODUCTIONE_PRERECE.
        // StringUtils.isEmpty on an Integer is true only for null.
        if (!StringUtils.isEmpty(fscClaimDetailBO.getSysSource()) && fscClaimDetailBO.getSysSource() == 2 && !StringUtils.isEmpty(orderType)) {
            fscClaimDetailBO.setClaimType(orderType.toString());
            fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.getInstanceValue(orderType.toString()));
        }

        if (shouldPayType != null && shouldPayType == 14) {
            fscClaimDetailBO.setClaimType(FscClaimTypeEnum.MEM_FEE_CLAIM.getCode());
            fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.MEM_FEE_CLAIM.getCodeDesc());
        }

        if (orderType != null) {
            // Matchmaking trade mode is checked before the plain order-type cases, so a PRODUCTION
            // order reaches the BIRTH_RECV_CLAIM branch only outside matchmaking mode. Likewise,
            // GOODS and AGREEMENT become PROPRIETARY_RECV_CLAIM only outside it.
            if(FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(tradeMode) && (FscOrderTypeEnum.GOODS.getCode().equals(orderType) || FscOrderTypeEnum.AGREEMENT.getCode().equals(orderType) || FscOrderTypeEnum.PRODUCTION.getCode().equals(orderType))){
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.DOMESTIC_PRODUCTIONE_PRERECE.getCodeDesc());
                fscClaimDetailBO.setClaimType(FscClaimTypeEnum.DOMESTIC_PRODUCTIONE_PRERECE.getCode());
            }  else if(FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(tradeMode) && FscOrderTypeEnum.POVERTY_ALLEVIATION.getCode().equals(orderType)){
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.RURAL_REJUENATION_PRERECE.getCodeDesc());
                fscClaimDetailBO.setClaimType(FscClaimTypeEnum.DOMESTIC_PRODUCTIONE_PRERECE.getCode());
            } else if(orderType.equals(FscOrderTypeEnum.ELECTRONIC.getCode())){
                fscClaimDetailBO.setClaimType(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode());
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCodeDesc());
            } else if(orderType.equals(FscOrderTypeEnum.AGREEMENT.getCode()) || orderType.equals(FscOrderTypeEnum.GOODS.getCode())){
                fscClaimDetailBO.setClaimType(FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCode());
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCodeDesc());
            } else if(orderType.equals(FscOrderTypeEnum.INDIVIDUALLY.getCode())){
                fscClaimDetailBO.setClaimType(FscClaimTypeEnum.EMPLOYEE_MINING_PRE_CLAIM.getCode());
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_MINING_PRE_CLAIM.getCodeDesc());
            } else if(orderType.equals(FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode())){
                fscClaimDetailBO.setClaimType(FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCode());
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCodeDesc());
            } else if(orderType.equals(FscOrderTypeEnum.PRODUCTION.getCode())){
                fscClaimDetailBO.setClaimType(FscClaimTypeEnum.BIRTH_RECV_CLAIM.getCode());
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.BIRTH_RECV_CLAIM.getCodeDesc());
            }
        }
    }


    /**
     * =-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=
     * 说明:
     * 解析已结算未认领明细认领类型
     *
     * @param claimType
     * @param queryVo
     */
    private void parseSettleClaimType(String claimType, FscClaimDetailInfoPO queryVo) {

        // Starts from all keys of the FSC_CLAIM_SETTLE_TYPE_STATE dictionary and narrows to the
        // single given type when one is supplied.
        Map<String, String> typeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CLAIM_SETTLE_TYPE_STATE");
        queryVo.setClaimTypeList(typeMap.keySet());
        if (!StringUtils.isEmpty(claimType)) {
            queryVo.setClaimTypeList(Collections.singleton(claimType));
        }

        // An empty type clears both order filters. Each recognised settled type sets either
        // orderType or orderSource and clears the other, except the rural, domestic-production and
        // traffic-fee types, which set an order-type list or trade mode and leave orderSource as
        // already set. An unrecognised type sets both orderType and orderSource to -1.
        if (StringUtils.isEmpty(claimType)) {
            queryVo.setOrderSource(null);
            queryVo.setOrderType(null);
        } else if (claimType.equals(FscClaimTypeEnum.EMPLOYEE_MINING_SETTLE_CLAIM.getCode())) {
            queryVo.setOrderType(FscOrderTypeEnum.INDIVIDUALLY.getCode());
            queryVo.setOrderSource(null);
        } else if (claimType.equals(FscClaimTypeEnum.EMPLOYEE_WELFARE_SETTLE_CLAIM.getCode()) || claimType.equals(FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCode())) {
            queryVo.setOrderType(FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode());
            queryVo.setOrderSource(null);
        } else if (claimType.equals(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCode())) {
            queryVo.setOrderType(null);
            queryVo.setOrderSource(FscOrderSourceEnum.ELECTRIC_MARKET.getCode());
        } else if (claimType.equals(FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCode())) {
            queryVo.setOrderType(null);
            queryVo.setOrderSource(FscOrderSourceEnum.ELECTRIC_AREA.getCode());
        } else if (FscClaimTypeEnum.BIRTH_SETTLE_CLAIM.getCode().equals(claimType)) {
            queryVo.setOrderType(null);
            queryVo.setOrderSource(FscOrderSourceEnum.CONSULT_PRICE_FRAME.getCode());
        } else if (FscClaimTypeEnum.RURAL_REJUENATION_SETTLE.getCode().equals(claimType)) {
            queryVo.setOrderType(FscOrderTypeEnum.POVERTY_ALLEVIATION.getCode());
            queryVo.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);
        }else if(FscClaimTypeEnum.DOMESTIC_PRODUCTION_SETTLE.getCode().equals(claimType)){
            List<Integer> orderTypeList = new ArrayList<>();
            orderTypeList.add(FscOrderTypeEnum.GOODS.getCode());
            orderTypeList.add(FscOrderTypeEnum.AGREEMENT.getCode());
            orderTypeList.add(FscOrderTypeEnum.PRODUCTION.getCode());
            queryVo.setOrderTypeList(orderTypeList);
            queryVo.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);
        } else if (FscClaimTypeEnum.TRAFFIC_SERVICE_FEE_SETTLE_CLAIM.getCode().equals(claimType)) {
            List<Integer> orderTypeList = new ArrayList<>();
            orderTypeList.add(FscOrderTypeEnum.PLATFORM_TRAFFIC_FEE.getCode());
            queryVo.setOrderTypeList(orderTypeList);
        } else {
            queryVo.setOrderType(-1);
            queryVo.setOrderSource(-1);
        }


    }


    /**
     * =-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=
     * 说明:
     * 转换结算认领明细的认领类型（带上名称）
     */
    private void transformSettleClaimType(Integer orderSource, Integer orderType, Integer tradeMode, FscClaimDetailBO fscClaimDetailBo) {
        // sysSource 2 rows take their orderType as the claim type and skip the rest. Other rows
        // are tested in order: matchmaking with goods, agreement or production, matchmaking
        // poverty alleviation, then plain order types, and finally orderSource. A row that reaches
        // the orderSource tests with a null orderSource throws NullPointerException; a row
        // matching nothing keeps the claim type copied from the query row.
        if (!StringUtils.isEmpty(fscClaimDetailBo.getSysSource()) && fscClaimDetailBo.getSysSource() == 2) {
            if (!StringUtils.isEmpty(orderType)) {
                fscClaimDetailBo.setClaimType(orderType.toString());
                fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.getInstanceValue(orderType.toString()));
            }
        } else if(FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(tradeMode) && (FscOrderTypeEnum.GOODS.getCode().equals(orderType) || FscOrderTypeEnum.AGREEMENT.getCode().equals(orderType) || FscOrderTypeEnum.PRODUCTION.getCode().equals(orderType))){
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.DOMESTIC_PRODUCTION_SETTLE.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.DOMESTIC_PRODUCTION_SETTLE.getCode());
        } else if(FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(tradeMode)&& FscOrderTypeEnum.POVERTY_ALLEVIATION.getCode().equals(orderType)){
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.RURAL_REJUENATION_SETTLE.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.DOMESTIC_PRODUCTION_SETTLE.getCode());
        } else if (orderType != null && orderType.equals(FscOrderTypeEnum.INDIVIDUALLY.getCode())) {
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_MINING_SETTLE_CLAIM.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.EMPLOYEE_MINING_SETTLE_CLAIM.getCode());
        } else if (orderType != null && orderType.equals(FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode())) {
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_WELFARE_SETTLE_CLAIM.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.EMPLOYEE_WELFARE_SETTLE_CLAIM.getCode());
        } else if (orderType != null && orderType.equals(FscOrderTypeEnum.PLATFORM_TRAFFIC_FEE.getCode())) {
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.TRAFFIC_SERVICE_FEE_SETTLE_CLAIM.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.TRAFFIC_SERVICE_FEE_SETTLE_CLAIM.getCode());
        } else if (orderSource.equals(FscOrderSourceEnum.ELECTRIC_AREA.getCode())) {
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCode());
        } else if (orderSource.equals(FscOrderSourceEnum.ELECTRIC_MARKET.getCode())) {
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCode());
        }
    }


    /**
     * Maps an orderType and payType pair to a claim type description, not a code. For example, (1,
     * 2) stores PROPRIETARY_RECV_CLAIM's description and (2, 1) the electronic-supermarket settle
     * description; every other pair, including nulls, stores an empty string.
     */
    private void dealClaimType(Integer orderType, Integer payType, FscClaimDetailBO fscClaimDetailBO) {

        if (CONSTANT_NUM_ONE.equals(orderType) && CONSTANT_NUM_ONE.equals(payType)) {//专区结算
            fscClaimDetailBO.setClaimType(FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCodeDesc());
        } else if (CONSTANT_NUM_ONE.equals(orderType) && CONSTANT_NUM_TWO.equals(payType)) {//专区预收
            fscClaimDetailBO.setClaimType(FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCodeDesc());
        } else if (CONSTANT_NUM_TWO.equals(orderType) && CONSTANT_NUM_ONE.equals(payType)) {//电商集市结算
            fscClaimDetailBO.setClaimType(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCodeDesc());
        } else {
            fscClaimDetailBO.setClaimType("");
        }

    }

    /**
     * Only when tabIds is non-empty: the tab service is queried and any response code other than
     * "0000" throws ZTBusinessException. Tabs are appended to the list until the one whose id, as
     * a string, equals reqBO.getTabId() and has a non-empty status code; that code is returned.
     * For tabIds [3, 5] with tabId "5" and status "2", both tabs are appended and "2" is returned.
     * Without a match the result is "1". A null state list throws NullPointerException.
     */
    private String dealTab(FscClaimInfoListPageAbilityReqBO reqBO, List<FscGetStateListOfConfTabBO> confTabBOList) {
        if (reqBO.getTabIds() != null && !reqBO.getTabIds().isEmpty()) {
            FscGetStateListOfConfTabAbilityReqBO tabAbilityReqBO = new FscGetStateListOfConfTabAbilityReqBO();
            tabAbilityReqBO.setTabIds(reqBO.getTabIds());
            FscGetStateListOfConfTabAbilityRspBO tabAbilityRspBO = fscGetStateListOfConfTabAbilityService.getStateList(tabAbilityReqBO);
            if(!"0000".equals(tabAbilityRspBO.getRespCode())){
                throw new ZTBusinessException("查询页签服务失败");
            }
            List<FscGetStateListOfConfTabBO> tabBOList = tabAbilityRspBO.getConfTabStateBOList();
            for (FscGetStateListOfConfTabBO tabBO : tabBOList) {
                confTabBOList.add(tabBO);
                if (String.valueOf(tabBO.getTabId()).equals(reqBO.getTabId())) {
                    if (org.apache.commons.lang3.StringUtils.isNotEmpty(tabBO.getStatusCode())) {
                        return tabBO.getStatusCode();
                    }
                }
            }
        }
        return "1";
    }
    /**
     * 应收台账查询估价单抬头和运营主体不一致原因
     * @param reqBO
     * @return
     */
    @PostMapping("qryClaimInfoReason")
    @Override
    public FscClaimInfoListPageAbilityRspBO qryClaimInfoReason(@RequestBody FscClaimInfoListPageAbilityReqBO reqBO) {
        // Only null is rejected; an empty customer or operation name passes and is later compared
        // as an ordinary string.
        if(reqBO.getCustomerName() == null) {
            throw new FscBusinessException("198888", "入参客户名称不能为空！");
        }
        if(reqBO.getOperationName() == null) {
            throw new FscBusinessException("198888", "入参运营主体不能为空！");
        }
        // The reason query filters only on order number, order code and the operation payee id;
        // other request fields are ignored.
        Page<FscClaimDetailPO> page = new Page<FscClaimDetailPO>(reqBO.getPageNo(), reqBO.getPageSize());
        FscClaimDetailInfoPO queryVo = new FscClaimDetailInfoPO();
        queryVo.setOrderNo(reqBO.getOrderNo());
        queryVo.setOrderCode(reqBO.getOrderCode());
        queryVo.setPayeeId(operationOrgId);
        List<FscClaimDetailPO> claimPoList = fscClaimDetailMapper.getSettleClaimListPageReason(queryVo, page);
        FscClaimInfoListPageAbilityRspBO rspBO = new FscClaimInfoListPageAbilityRspBO();
        //判空之后获取预估价单中运营主体，发票抬头等数据
        boolean flag;
        // flag records which query produced the rows and selects the amount mapping and checks
        // below. When both queries are empty, the response carries no rows and no paging values.
        if (CollectionUtils.isEmpty(claimPoList)) {
            flag = false;
            claimPoList = fscClaimDetailMapper.getSettleClaimListPageReasonYc(queryVo, page);
            if (CollectionUtils.isEmpty(claimPoList)) {
                return rspBO;
            }
        } else {
            flag = true;
        }
        // The rows are copied into BOs by a JSON round trip so that reason and display fields can
        // be set on them.
        List<FscClaimDetailBO> detailBoList = JSON.parseArray(JSON.toJSONString(claimPoList), FscClaimDetailBO.class);
        detailBoList.forEach(x -> {
            StringBuilder reasonBuilder = new StringBuilder();
            if(flag){
                // Rows from the primary query get acceptCode from objectNo, show totalClaimAmt as
                // claimAmt, and compute unclaimed as amount minus totalClaimAmt.
                x.setAcceptCode(x.getObjectNo());
                x.setClaimAmt(x.getTotalClaimAmt());
                x.setNoClaimAmt(x.getAmount().subtract(x.getTotalClaimAmt()));
                // orderFlow 20 skips the operation-subject and invoice-title checks. A null
                // orderFlow throws on unboxing. As in the flag-false branch, a null buyName is
                // treated as a mismatch.
                if(x.getOrderFlow() != 20 && (StringUtils.isEmpty(x.getOperationName()) || !x.getOperationName().equals(reqBO.getOperationName()))){
                    reasonBuilder.append("运营主体不一致、");
                }
                if(x.getOrderFlow() != 20 && (Objects.isNull(x.getBuyName()) || !x.getBuyName().equals(reqBO.getCustomerName()))){
                    reasonBuilder.append("发票抬头不一致、");
                }
                // Only posting status "1" counts as posted; null or any other value shows as not
                // posted.
                x.setPostingStatusStr(Objects.nonNull(x.getPostingStatus()) && "1".equals(x.getPostingStatus()) ? "已过帐" : "未过账");
            }else {
                // Fallback rows: noClaimAmt must take claimAmt before claimAmt is overwritten with
                // totalClaimAmt, so these two lines cannot be swapped. Only the invoice-title
                // check applies here.
                x.setNoClaimAmt(x.getClaimAmt());
                x.setClaimAmt(x.getTotalClaimAmt());
                if(Objects.isNull(x.getBuyName()) || !x.getBuyName().equals(reqBO.getCustomerName())){
                    reasonBuilder.append("发票抬头不一致、");
                }
            }
            // occupy 1 marks the row as occupied by a change; null or any other value reads as not
            // occupied. The display string is then reused as the test below.
            x.setChangeOccupyState(Objects.nonNull(x.getOccupy()) && 1 == x.getOccupy() ? "是" : "否");
            // The posting check applies to primary-query rows only, since fallback rows carry no
            // posting status mapping here.
            if(flag && !"1".equals(x.getPostingStatus())){
                reasonBuilder.append("结算单未过账、");
            }
            // Zero or negative unclaimed amounts add a reason; a null noClaimAmt throws
            // NullPointerException.
            if(x.getNoClaimAmt().compareTo(BigDecimal.ZERO) <= 0){
                reasonBuilder.append("未认领金额不足、");
            }
            if("是".equals(x.getChangeOccupyState())){
                reasonBuilder.append("认领行已变更占用、");
            }
            // 替换最后一个出现的"、"为"。"
            if (reasonBuilder.length() > 0) {
                // Every reason is appended with a trailing "、", so a non-empty builder always has
                // one to turn into "。"; for example "运营主体不一致、未认领金额不足、" ends as "运营主体不一致、未认领金额不足。".
                int lastCommaIndex = reasonBuilder.lastIndexOf("、");
                if (lastCommaIndex != -1) {
                    reasonBuilder.setCharAt(lastCommaIndex, '。');
                }
            }
            // A row with no failed checks gets a null reason rather than an empty string.
            if(reasonBuilder.length() > 0){
                x.setReason(reasonBuilder.toString());
            }else {
                x.setReason(null);
            }
        });
        // Paging values come from whichever query last received the page, the fallback query when
        // it ran.
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRows(detailBoList);
        return rspBO;
    }
}
