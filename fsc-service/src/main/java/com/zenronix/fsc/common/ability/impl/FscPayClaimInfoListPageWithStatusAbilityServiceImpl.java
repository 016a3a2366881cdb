/*
 * Serves two claim list queries over HTTP POST. qryClaimInfoListWithStatus gets a tab status code
 * from dealTab and then runs either the settlement or the advance-receipt list query on
 * FscPayClaimDetailMapper. Before the query, a claim type filter is turned into order type, source
 * and trade mode criteria (parseSettleClaimType, parseAdvanceClaimType). After it, each row's
 * order fields are turned back into a claim type and its description (transformSettleClaimType,
 * transformAdviceClaimType), and a summed unclaimed amount is added.
 * qryClaimInfoListWithStatusRenOvate lists the detail rows of one existing claim, leaves out
 * orders returned by the refund mapper, and fills each row's buyer name from invoice or push
 * records according to its system source. Both methods read paging totals from the Page object
 * only after the mapper query has run on it.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.api.FscBillGetYcPersonInfoAbilityService;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.common.ability.api.FscComOrderListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscGetStateListOfConfTabAbilityService;
import com.zenronix.fsc.common.ability.api.FscPayClaimInfoListPageWithStatusAbilityService;
import com.zenronix.fsc.common.ability.bo.FscGetStateListOfConfTabAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetStateListOfConfTabAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscGetStateListOfConfTabBO;
import com.zenronix.fsc.common.ability.bo.FscPayClaimDetailBO;
import com.zenronix.fsc.common.ability.bo.FscPayClaimInfoListPageAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayClaimInfoListPageAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscPayClaimInfoListPageRenovateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayClaimInfoListPageRenovateAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscClaimInfoListPageBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPayClaimDetailMapper;
import com.zenronix.fsc.dao.FscPushClaimDetailMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscClaimTypeEnum;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.enums.FscSystemSourceEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayQueryShouldPayListAbilityService;
import com.zenronix.fsc.po.FscClaimDetailInfoPO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscPayClaimDetailPO;
import com.zenronix.fsc.po.FscPushClaimDetailPo;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.umc.general.ability.api.UmcBuyerCustomerQueryAbilityService;
import com.zenronix.umc.general.ability.bo.UmcBuyerCustomerQueryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcBuyerCustomerQueryAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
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

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayClaimInfoListPageWithStatusAbilityService")
public class FscPayClaimInfoListPageWithStatusAbilityServiceImpl implements FscPayClaimInfoListPageWithStatusAbilityService {

    private static final Logger log =
            LoggerFactory.getLogger(FscPayClaimInfoListPageWithStatusAbilityServiceImpl.class);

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

    /**
     * Sums the advance-tab unclaimed amount from a FscShouldPayPO built from the same filters as
     * the advance list query.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * Runs the paged settlement and advance-receipt list queries for qryClaimInfoListWithStatus;
     * the Page passed to it receives the totals.
     */
    @Autowired
    private FscPayClaimDetailMapper fscPayClaimDetailMapper;

    /**
     * Sums the settlement-tab unclaimed amount from the list filters converted to
     * FscClaimDetailInfoPO.
     */
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Maps a numeric customer id from the request to a buyer number before the list query runs.
     */
    @Autowired
    private UmcBuyerCustomerQueryAbilityService umcBuyerCustomerQueryAbilityService;

    /**
     * Supplies the claim type dictionaries whose keys become the claimTypeList filter in both tab
     * parsers.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscBillGetYcPersonInfoAbilityService fscBillGetYcPersonInfoAbilityService;
    /**
     * Used here only to check that the claim requested in qryClaimInfoListWithStatusRenOvate
     * exists.
     */
    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;
    /**
     * Runs both detail queries of qryClaimInfoListWithStatusRenOvate: one to collect order ids for
     * refund exclusion, and a paged one (plain or write-off) for the returned rows.
     */
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    /**
     * Given the detail rows' fscOrderIds, returns the ids that are set as excludeFscOrderId for
     * the second detail query.
     */
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    /**
     * Looks up buyer names, by fscOrderIdList, for detail rows whose sysSource is 1.
     */
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    /**
     * Looks up buyer names, by fscOrderIds, for detail rows whose sysSource is 2.
     */
    @Autowired
    private FscPushClaimDetailMapper fscPushClaimDetailMapper;

    /**
     * Compared with orderType and payType in dealClaimType; Integer.equals compares values, so
     * boxed inputs of 1 or 2 match and a null input never does.
     */
    private static final Integer CONSTANT_NUM_ONE = 1;
    private static final Integer CONSTANT_NUM_TWO = 2;
    /**
     * Read from the OPERATION_ORG_ID property; the value in the annotation is used when the
     * property is absent.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    /**
     * Key under which both tabs of qryClaimInfoListWithStatus store their summed unclaimed amount
     * in sumFieldInfo, so callers read one key whichever tab ran.
     */
    private final String INSP_TOTAL_SALE_MONEY = "inspTotalSaleMoney";

    /**
     * 服务编码：qryClaimInfoListWithStatus
     * 服务名称：待认领列表 查询带状态
     */
    @Override
    @PostMapping("qryClaimInfoListWithStatus")
    public FscPayClaimInfoListPageAbilityRspBO qryClaimInfoListWithStatus(@RequestBody FscPayClaimInfoListPageAbilityReqBO reqBO){
        FscPayClaimInfoListPageAbilityRspBO rspBO = new FscPayClaimInfoListPageAbilityRspBO();

        // The request is copied into the query object by a JSON round trip, so each field whose
        // name matches in both types becomes a filter before the tab-specific steps below override
        // some of them.
        FscPayClaimDetailPO queryVo = JSON.parseObject(JSONObject.toJSONString(reqBO),FscPayClaimDetailPO.class);

        List<FscGetStateListOfConfTabBO> confTabBOList=new ArrayList<>();
        // dealTab picks the branch. "1" runs the settlement query and "2" the advance-receipt
        // query. Any other status code skips both and returns a response with no rows, totals or
        // sums.
        String tabCode = dealTab(reqBO, confTabBOList);

        // The mapper fills this page's total count and page count during the list query, which is
        // why the response totals are read only after that query.
        Page<FscClaimDetailPO> page = new Page<FscClaimDetailPO>(reqBO.getPageNo(),reqBO.getPageSize());
        // A buyerNo in the request must be a decimal number, because Long.valueOf parses it as a
        // customer id. When the customer service answers 0000 with a non-empty buyer number, that
        // number becomes the filter; on any other answer the request's own value is kept.
        if(!StringUtils.isEmpty(reqBO.getBuyerNo())){
            UmcBuyerCustomerQueryAbilityReqBO abilityReqBO = new UmcBuyerCustomerQueryAbilityReqBO();
            abilityReqBO.setCustomerId(Long.valueOf(reqBO.getBuyerNo()));
            UmcBuyerCustomerQueryAbilityRspBO abilityRspBO = umcBuyerCustomerQueryAbilityService.queryBuyerCustomer(abilityReqBO);
            if(abilityRspBO.getRespCode().equals("0000") && !StringUtils.isEmpty(abilityRspBO.getBuyerNo())){
                queryVo.setBuyerNo(abilityRspBO.getBuyerNo());
            }else{
                queryVo.setBuyerNo(reqBO.getBuyerNo());
            }
        }
        queryVo.setClaimId(reqBO.getClaimId());
        queryVo.setStatus(reqBO.getStatus());

        if("1".equals(tabCode)){//结算认领
            // The settlement tab drops the buyer number and name set above and filters by
            // customerName through buyName instead.
            queryVo.setBuyerNo(null);
            queryVo.setBuyerName(null);
            queryVo.setBuyName(reqBO.getCustomerName());
            queryVo.setOrderCode(reqBO.getOrderCode());
            // Must run before the query, because it writes claimTypeList and the order type,
            // source or trade mode filters into queryVo.
            parseSettleClaimType(reqBO.getClaimType(),queryVo);
            List<FscPayClaimDetailPO> claimPoList = fscPayClaimDetailMapper.getSettleClaimListPageWithStatus(queryVo, page);
            List<FscPayClaimDetailBO> detailBoList = new ArrayList<>(claimPoList.size());
            for(FscPayClaimDetailPO fscClaimDetail : claimPoList){
                FscPayClaimDetailBO fscClaimDetailBo = new FscPayClaimDetailBO();
                BeanUtils.copyProperties(fscClaimDetail,fscClaimDetailBo);
                // The unclaimed amount per row is amount minus totalClaimAmt, e.g. 1000.00 minus
                // 350.00 gives 650.00. BigDecimal.subtract needs a non-null argument, so
                // totalClaimAmt must be present on each row.
                fscClaimDetailBo.setNoClaimAmt(fscClaimDetailBo.getAmount().subtract(fscClaimDetail.getTotalClaimAmt()));
                // Sets claimType and claimTypeStr from the row's source, order type and trade
                // mode; a row that matches no branch keeps the claimType copied from the PO.
                transformSettleClaimType(fscClaimDetail.getOrderSource(),fscClaimDetail.getOrderType(),fscClaimDetail.getTradeMode(), fscClaimDetailBo);
                // The handler fields show the caller named in the request (name, org, user id) and
                // are the same on every row; personNum also takes the user id.
                fscClaimDetailBo.setHandleUserName(reqBO.getName());
                fscClaimDetailBo.setHandleDeptName(reqBO.getOrgName());
                fscClaimDetailBo.setHandleUserId(reqBO.getUserId());
                fscClaimDetailBo.setHandleDeptId(reqBO.getOrgId());
                fscClaimDetailBo.setPersonNum(reqBO.getUserId());
                fscClaimDetailBo.setSysSourceStr(FscSystemSourceEnum.getCodeDesc(fscClaimDetail.getSysSource()));
                detailBoList.add(fscClaimDetailBo);
            }
            // 合计未认领金额
            BigDecimal noClaimAmt = fscOrderItemMapper.queryPayNoClaimAmountSum(JSONObject.parseObject(JSONObject.toJSONString(queryVo), FscClaimDetailInfoPO.class));
            // The sum is queried without the page object, from the same filters the list used, and
            // is returned under the shared key.
            Map<String,Number> sumFieldInfo = new HashMap<>(1);
            sumFieldInfo.put(INSP_TOTAL_SALE_MONEY, noClaimAmt);
            rspBO.setSumFieldInfo(sumFieldInfo);

            // 处理返回子项
            rspBO.setTotal(page.getTotalPages());
            // total is the number of pages and recordsTotal the number of rows, both set on the
            // page by the list query above.
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setRows(detailBoList);
        }else if("2".equals(tabCode)){//预收认领
            // Buyer name falls back to customerName only when buyerName is empty; unlike the
            // settlement tab, the resolved buyer number stays a filter here.
            if(StringUtils.isEmpty(reqBO.getBuyerName())){
                queryVo.setBuyerName(reqBO.getCustomerName());
            }
            // A null claimType adds no claim type filter in the advance tab.
            parseAdvanceClaimType(reqBO.getClaimType(), queryVo);
            // Rows are copied by a JSON round trip rather than BeanUtils, so fields present in
            // both classes are converted by fastjson's rules.
            List<FscPayClaimDetailPO> fscClaimDetailPOList = fscPayClaimDetailMapper.getAdvanceClaimListPageWithStatus(queryVo, page);
            List<FscPayClaimDetailBO> claimDetailList = new LinkedList<>();
            for(FscPayClaimDetailPO row : fscClaimDetailPOList){
                FscPayClaimDetailBO fscClaimDetailBO = new FscPayClaimDetailBO();
                fscClaimDetailBO = JSON.parseObject(JSONObject.toJSONString(row), FscPayClaimDetailBO.class);
                // The argument order differs from the settlement helper: order type, target BO,
                // should-pay type, then trade mode.
                transformAdviceClaimType(row.getOrderType(), fscClaimDetailBO, row.getShouldPayType(),row.getTradeMode());
                fscClaimDetailBO.setHandleUserName(reqBO.getName());
                fscClaimDetailBO.setHandleDeptName(reqBO.getOrgName());
                fscClaimDetailBO.setHandleUserId(reqBO.getUserId());
                fscClaimDetailBO.setHandleDeptId(reqBO.getOrgId());
                fscClaimDetailBO.setPersonNum(reqBO.getUserId());
                // The description is looked up from the BO's sysSource, which the JSON copy took
                // from the row.
                fscClaimDetailBO.setSysSourceStr(FscSystemSourceEnum.getCodeDesc(fscClaimDetailBO.getSysSource()));
                claimDetailList.add(fscClaimDetailBO);
            }
            // 处理返回字段
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setRows(claimDetailList);
            // 处理合计字段 === 待认领金额
            Map<String, Number> sumFieldInfo = new HashMap<>();
            // The should-pay total uses the filters in queryVo as left by parseAdvanceClaimType,
            // converted by JSON to FscShouldPayPO so that matching field names carry over.
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO = JSON.parseObject(JSONObject.toJSONString(queryVo), FscShouldPayPO.class);
            sumFieldInfo.put(INSP_TOTAL_SALE_MONEY, fscShouldPayMapper.qryPayShouldPayAmount(fscShouldPayPO));
            rspBO.setSumFieldInfo(sumFieldInfo);
        }

        return rspBO;
    }

    /**
     * Turns the advance-tab claimType filter into query criteria. claimTypeList takes every key of
     * the FSC_CLAIM_PAY_TYPE_STATE dictionary before the null check, so a null claimType still
     * passes that list. Each recognised code sets one of the following: a literal order type (5,
     * 0, 2, 4 or 99), should-pay type 14, or, for the rural and domestic codes, an order type or
     * type list together with the matchmaking trade mode. An unrecognised code adds nothing.
     */
    private void parseAdvanceClaimType(String claimType, FscPayClaimDetailPO queryVo) {
        Map<String, String> typeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CLAIM_PAY_TYPE_STATE");
        queryVo.setClaimTypeList(typeMap.keySet());
        if(claimType == null){
            return;
        }
        if(claimType.equals(FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCode())){
            queryVo.setOrderType(5);
        }else if(claimType.equals(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode())){
            queryVo.setOrderType(0);
        }else if(claimType.equals(FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCode())){
            queryVo.setOrderType(2);
        }else if(claimType.equals(FscClaimTypeEnum.EMPLOYEE_MINING_PRE_CLAIM.getCode())){
            queryVo.setOrderType(4);
        }else if(claimType.equals(FscClaimTypeEnum.MEM_FEE_CLAIM.getCode())){
            // Membership-fee claims filter on shouldPayType instead of order type. This matches
            // transformAdviceClaimType, which maps shouldPayType 14 with a null order type back to
            // this claim type.
            queryVo.setShouldPayType(14);
        }else if(claimType.equals(FscClaimTypeEnum.RECRUITING_AGENT_MARGIN_CLAIM.getCode())){
            queryVo.setOrderType(99);
        }else if(FscClaimTypeEnum.RURAL_REJUENATION_PRERECE.getCode().equals(claimType)) {
            queryVo.setOrderType(FscOrderTypeEnum.POVERTY_ALLEVIATION.getCode());
            queryVo.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);
        }else if(FscClaimTypeEnum.DOMESTIC_PRODUCTIONE_PRERECE.getCode().equals(claimType)) {
            // Domestic claims use a list of goods, agreement and production order types instead of
            // a single one. These are the same three types that transformAdviceClaimType checks
            // under the matchmaking trade mode.
            List<Integer> orderTypeList = new ArrayList<>();
            orderTypeList.add(FscOrderTypeEnum.GOODS.getCode());
            orderTypeList.add(FscOrderTypeEnum.AGREEMENT.getCode());
            orderTypeList.add(FscOrderTypeEnum.PRODUCTION.getCode());
            queryVo.setOrderTypeList(orderTypeList);
            queryVo.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);
        }
    }

    /**
     * Derives a row's claim type code and description; the first matching branch wins, so order
     * matters. A null order type yields only the membership fee type, and only when shouldPayType
     * is 14. Matchmaking trade mode is tested before the system source, so a matchmaking goods row
     * from source 2 still gets the domestic type. Otherwise a source-2 row takes its order type as
     * the code, and other rows map their order type to a fixed claim type. A row matching nothing
     * keeps the claimType it already had.
     */
    private void transformAdviceClaimType(Integer orderType, FscPayClaimDetailBO fscClaimDetailBO, Integer shouldPayType,Integer tradeMode) {
        if(orderType == null){
            if(shouldPayType != null && shouldPayType == 14){//收取的会费
                fscClaimDetailBO.setClaimType(FscClaimTypeEnum.MEM_FEE_CLAIM.getCode());//代表会费收款
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.MEM_FEE_CLAIM.getCodeDesc());
            }
        }else if(FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(tradeMode)  && (FscOrderTypeEnum.GOODS.getCode().equals(orderType) ||
                FscOrderTypeEnum.AGREEMENT.getCode().equals(orderType) || FscOrderTypeEnum.PRODUCTION.getCode().equals(orderType))) {
            /**国内大循环预收**/
            fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.DOMESTIC_PRODUCTIONE_PRERECE.getCodeDesc());
            fscClaimDetailBO.setClaimType(FscClaimTypeEnum.DOMESTIC_PRODUCTIONE_PRERECE.getCode());
        }else if(FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(tradeMode) && FscOrderTypeEnum.POVERTY_ALLEVIATION.getCode().equals(orderType)) {
            /**乡村振兴预收**/
            fscClaimDetailBO.setClaimType(FscClaimTypeEnum.RURAL_REJUENATION_PRERECE.getCode());
            fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.RURAL_REJUENATION_PRERECE.getCodeDesc());
        }else if(!StringUtils.isEmpty(fscClaimDetailBO.getSysSource())&&fscClaimDetailBO.getSysSource()==2) {
            if (!StringUtils.isEmpty(orderType)) {
                // For source 2 the claim code is the order type number as text, e.g. order type 7
                // gives "7", and the description is looked up by that text.
                fscClaimDetailBO.setClaimType(orderType.toString());
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.getInstanceValue(orderType.toString()));
            }
        }else if(orderType.equals(FscOrderTypeEnum.ELECTRONIC.getCode())){
            fscClaimDetailBO.setClaimType(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode());//代表电商
            fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCodeDesc());
        }else if(orderType.equals(FscOrderTypeEnum.AGREEMENT.getCode()) || orderType.equals(FscOrderTypeEnum.GOODS.getCode())){
            fscClaimDetailBO.setClaimType(FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCode());
            fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCodeDesc());
        }else if(orderType.equals(FscOrderTypeEnum.INDIVIDUALLY.getCode())){
            fscClaimDetailBO.setClaimType(FscClaimTypeEnum.EMPLOYEE_MINING_PRE_CLAIM.getCode());
            fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_MINING_PRE_CLAIM.getCodeDesc());
        }else if(orderType.equals(FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode())){
            fscClaimDetailBO.setClaimType(FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCode());//代表超市
            fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCodeDesc());
        }
    }

    /**
     * Settlement-tab version of the filter setup. claimTypeList always takes every key of
     * FSC_CLAIM_SETTLE_TYPE_STATE. Most codes then set either an order type or an order source and
     * clear the other, and an empty claimType clears both. Both employee welfare codes, settlement
     * and receipt, map to the individual supermarket order type.
     */
    private void parseSettleClaimType(String claimType,FscPayClaimDetailPO queryVo){
        Map<String,String> typeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CLAIM_SETTLE_TYPE_STATE");
        queryVo.setClaimTypeList(typeMap.keySet());
        if(StringUtils.isEmpty(claimType)){
            queryVo.setOrderSource(null);
            queryVo.setOrderType(null);
        }else if(claimType.equals(FscClaimTypeEnum.EMPLOYEE_MINING_SETTLE_CLAIM.getCode())){
            queryVo.setOrderType(FscOrderTypeEnum.INDIVIDUALLY.getCode());
            queryVo.setOrderSource(null);
        }else if(claimType.equals(FscClaimTypeEnum.EMPLOYEE_WELFARE_SETTLE_CLAIM.getCode()) || claimType.equals(
		FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCode())){
            queryVo.setOrderType(FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode());
            queryVo.setOrderSource(null);
        }else if(claimType.equals(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCode())){
            queryVo.setOrderType(null);
            queryVo.setOrderSource(FscOrderSourceEnum.ELECTRIC_MARKET.getCode());
        }else if(claimType.equals(FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCode())){
            queryVo.setOrderType(null);
            queryVo.setOrderSource(FscOrderSourceEnum.ELECTRIC_AREA.getCode());
        }else if(FscClaimTypeEnum.RURAL_REJUENATION_SETTLE.getCode().equals(claimType)) {
            // The rural and domestic branches set the trade mode and an order type or type list,
            // but leave orderSource as it already stood in queryVo.
            queryVo.setOrderType(FscOrderTypeEnum.POVERTY_ALLEVIATION.getCode());
            queryVo.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);
        }else if(FscClaimTypeEnum.DOMESTIC_PRODUCTION_SETTLE.getCode().equals(claimType)){
            List<Integer> orderTypeList = new ArrayList<>();
            orderTypeList.add(FscOrderTypeEnum.GOODS.getCode());
            orderTypeList.add(FscOrderTypeEnum.AGREEMENT.getCode());
            orderTypeList.add(FscOrderTypeEnum.PRODUCTION.getCode());
            queryVo.setOrderTypeList(orderTypeList);
            queryVo.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);
        }else{
            // An unrecognised claimType sets both order type and order source to -1 instead of
            // leaving them open, unlike the advance tab, which ignores unknown codes.
            queryVo.setOrderType(-1);
            queryVo.setOrderSource(-1);
        }
    }

    /**
     * Reverse of parseSettleClaimType for one row, with the first match winning. Source-2 rows
     * take their order type as the code. Next come the matchmaking domestic and rural types, then
     * the individually and individual supermarket order types, and last the order source for
     * proprietary or electronic supermarket settlement. Unlike the advance version, the system
     * source is checked before the trade mode.
     */
    private void transformSettleClaimType(Integer orderSource,Integer orderType,Integer tradeMode, FscPayClaimDetailBO fscClaimDetailBo) {
        if(!StringUtils.isEmpty(fscClaimDetailBo.getSysSource())&&fscClaimDetailBo.getSysSource()==2){
            if (!StringUtils.isEmpty(orderType)){
                fscClaimDetailBo.setClaimType(orderType.toString());
                fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.getInstanceValue(orderType.toString()));
            }
        }else if(FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(tradeMode)  && (FscOrderTypeEnum.GOODS.getCode().equals(orderType) ||
                FscOrderTypeEnum.AGREEMENT.getCode().equals(orderType) || FscOrderTypeEnum.PRODUCTION.getCode().equals(orderType))){
	/**国内大循环结算**/
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.DOMESTIC_PRODUCTION_SETTLE.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.DOMESTIC_PRODUCTION_SETTLE.getCode());
        }else if(FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(tradeMode) && FscOrderTypeEnum.POVERTY_ALLEVIATION.getCode().equals(orderType)){
            /**乡村振兴结算**/
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.RURAL_REJUENATION_SETTLE.getCode());
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.RURAL_REJUENATION_SETTLE.getCodeDesc());
        }else if(orderType!=null&&orderType.equals(FscOrderTypeEnum.INDIVIDUALLY.getCode())){
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_MINING_SETTLE_CLAIM.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.EMPLOYEE_MINING_SETTLE_CLAIM.getCode());
        }else if(orderType!=null&&orderType.equals(FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode())){
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_WELFARE_SETTLE_CLAIM.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.EMPLOYEE_WELFARE_SETTLE_CLAIM.getCode());
        }else if(orderSource.equals(FscOrderSourceEnum.ELECTRIC_AREA.getCode())){
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCode());
        }else if(orderSource.equals(FscOrderSourceEnum.ELECTRIC_MARKET.getCode())){
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCode());
        }
    }

    /**
     * Stores a claim type description, not a code, in claimType for an orderType and payType pair.
     * (1,1) gives proprietary settlement, (1,2) proprietary receipt and (2,1) electronic
     * supermarket settlement. Every other pair, including nulls, gives an empty string.
     */
    private void dealClaimType(Integer orderType, Integer payType, FscClaimDetailBO fscClaimDetailBO) {
        if(CONSTANT_NUM_ONE.equals(orderType)&&CONSTANT_NUM_ONE.equals(payType)){
            fscClaimDetailBO.setClaimType(FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCodeDesc());
        }else if(CONSTANT_NUM_ONE.equals(orderType)&&CONSTANT_NUM_TWO.equals(payType)){
            fscClaimDetailBO.setClaimType(FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCodeDesc());
        }else if(CONSTANT_NUM_TWO.equals(orderType)&&CONSTANT_NUM_ONE.equals(payType)){
            fscClaimDetailBO.setClaimType(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCodeDesc());
        }else {
            fscClaimDetailBO.setClaimType("");
        }
    }

    /**
     * Returns the status code of the requested tab, which qryClaimInfoListWithStatus uses to
     * choose its branch. Without tabIds the state service is not called and "1" is returned. A
     * non-0000 answer throws ZTBusinessException. A matching tab with an empty statusCode is
     * skipped, and when no tab qualifies the default "1" sends the request to the settlement
     * branch.
     */
    private String dealTab(FscPayClaimInfoListPageAbilityReqBO reqBO, List<FscGetStateListOfConfTabBO> confTabBOList) {
        if(reqBO.getTabIds() != null && reqBO.getTabIds().size()>0) {
            FscGetStateListOfConfTabAbilityReqBO tabAbilityReqBO = new FscGetStateListOfConfTabAbilityReqBO();
            tabAbilityReqBO.setTabIds(reqBO.getTabIds());

            FscGetStateListOfConfTabAbilityRspBO tabAbilityRspBO = fscGetStateListOfConfTabAbilityService.getStateList(tabAbilityReqBO);
            if (!"0000".equals(tabAbilityRspBO.getRespCode())) {
                throw new ZTBusinessException("查询页签服务失败");
            }
            List<FscGetStateListOfConfTabBO> tabBOList = tabAbilityRspBO.getConfTabStateBOList();
            for (FscGetStateListOfConfTabBO tabBO : tabBOList) {
                confTabBOList.add(tabBO);
                // The tab's numeric id is compared as text with the requested one. The scan stops at
                // the first match, so confTabBOList holds only the tabs up to and including that one.
                if (String.valueOf(tabBO.getTabId()).equals(reqBO.getTabId()) && org.apache.commons.lang3.StringUtils.isNotEmpty(tabBO.getStatusCode())) {
                    return tabBO.getStatusCode();
                }
            }
        }
        return "1";//未查询到时默认为1
    }

    /**
     * 含预收 认领单 列表查询（认领/核销公用）
     * */
    @Override
    @PostMapping("qryClaimInfoListWithStatusRenOvate")
    public FscPayClaimInfoListPageRenovateAbilityRspBO qryClaimInfoListWithStatusRenOvate(@RequestBody FscPayClaimInfoListPageRenovateAbilityReqBO reqBO) {
        // Checks run in this order: null request, then missing claimId (both code 191000), then a
        // claim that queryById does not find (190000).
        if(reqBO == null){
            throw new FscBusinessException("191000", "查询认领明细入参对象不可为空！");
        }
        if(reqBO.getClaimId() == null){
            throw new FscBusinessException("191000", "查询认领明细入参 认领单id[claimId] 不可为空！");
        }
        FscRecvClaimPO fscRecvClaimPO = fscRecvClaimMapper.queryById(reqBO.getClaimId());
        if(fscRecvClaimPO == null){
            throw new FscBusinessException("190000", "该认领单不存在");
        }
        FscPayClaimInfoListPageRenovateAbilityRspBO rspBO = new FscPayClaimInfoListPageRenovateAbilityRspBO();
        // The first detail query runs on this page built from -1 values and is used only to
        // collect fscOrderIds for refund exclusion; its page is replaced before the response
        // totals are read.
        Page<FscClaimDetailPO> page = new Page<>(-1, -1);
        FscClaimDetailPO queryVo = JSON.parseObject(JSONObject.toJSONString(reqBO), FscClaimDetailPO.class);
        // 去除退单列表
        List<FscClaimDetailPO> allDetailList = fscClaimDetailMapper.selectClaimDeatilPage(queryVo, page);
        if(!CollectionUtils.isEmpty(allDetailList)) {
            // Null fscOrderIds are dropped before the refund lookup; when there are no rows, no
            // ids or no refunds, excludeFscOrderId stays unset.
            List<Long> fscOrderIdList = allDetailList.stream().map(FscClaimDetailPO::getFscOrderId).filter(Objects::nonNull).collect(Collectors.toList());
            if(!CollectionUtils.isEmpty(fscOrderIdList)) {
                List<Long> excludeFscOrderId = fscOrderRefundMapper.selectRefundList(fscOrderIdList);
                if(!CollectionUtils.isEmpty(excludeFscOrderId)) {
                    queryVo.setExcludeFscOrderId(excludeFscOrderId);
                }
            }
        }
        // A fresh page with the caller's numbers is used for the rows actually returned, so the
        // response totals come from this second query.
        page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<FscClaimDetailPO> fscClaimDetailPOS;
        // type 1 selects the write-off query; null or any other value selects the plain detail
        // query. Both apply the refund exclusion set above.
        if(Objects.nonNull(reqBO.getType()) && reqBO.getType() == 1) {
            fscClaimDetailPOS = fscClaimDetailMapper.selectClaimWriteDeatilPage(queryVo, page);
        } else {
            fscClaimDetailPOS = fscClaimDetailMapper.selectClaimDeatilPage(queryVo, page);
        }
        if (!CollectionUtils.isEmpty(fscClaimDetailPOS)) {
            // 封装 明细返回字段
            List<FscClaimDetailBO> rows = new ArrayList<>();
            Map<Long,String> invoYgMap = new HashMap<>();
            Map<Long,String> invoYcMap = new HashMap<>();
            // Rows are split by sysSource to look up buyer names: 1 in invoice records, 2 in push
            // claim records. sysSource is unboxed in these filters, so each row needs a non-null
            // value.
            List<Long> ygIds = fscClaimDetailPOS.stream().filter(x -> x.getSysSource() == 1 && Objects.nonNull(x.getFscOrderId())).map(FscClaimDetailPO::getFscOrderId).collect(Collectors.toList());
            List<Long> ycIds = fscClaimDetailPOS.stream().filter(x -> x.getSysSource() == 2 && Objects.nonNull(x.getFscOrderId())).map(FscClaimDetailPO::getFscOrderId).collect(Collectors.toList());
            if(!CollectionUtils.isEmpty(ygIds)){
                FscOrderInvoicePO invoicePO = new FscOrderInvoicePO();
                invoicePO.setFscOrderIdList(ygIds);
                List<FscOrderInvoicePO> buyNameYgList = fscOrderInvoiceMapper.getList(invoicePO);
                if(!CollectionUtils.isEmpty(buyNameYgList)){
                    // When two invoices share an fscOrderId, the first non-null buyName is kept.
                    invoYgMap = buyNameYgList.stream().collect(HashMap::new, (m, v) -> m.putIfAbsent(v.getFscOrderId(), v.getBuyName()), Map::putAll);
                }
            }
            if(!CollectionUtils.isEmpty(ycIds)){
                FscPushClaimDetailPo invoicePO = new FscPushClaimDetailPo();
                invoicePO.setFscOrderIds(ycIds);
                List<FscPushClaimDetailPo> buyNameYcList = fscPushClaimDetailMapper.getList(invoicePO);
                if(!CollectionUtils.isEmpty(buyNameYcList)){
                    // Keyed by fscOrderId, as the lookup below uses it. When two push records share
                    // an fscOrderId, the first non-null buyName is kept.
                    invoYcMap = buyNameYcList.stream().collect(HashMap::new, (m, v) -> m.putIfAbsent(v.getFscOrderId(), v.getBuyName()), Map::putAll);
                }
            }
            // Copied into effectively final locals because the lambda below captures them and the
            // original variables may have been reassigned above.
            Map<Long, String> finalInvoYcMap = invoYcMap;
            Map<Long, String> finalInvoYgMap = invoYgMap;
            fscClaimDetailPOS.forEach(e->{
                // Each row is copied by JSON, and claimTypeStr is looked up from the row's claim
                // type code.
                FscClaimDetailBO bo = JSON.parseObject(JSONObject.toJSONString(e), FscClaimDetailBO.class);
                bo.setClaimTypeStr(FscClaimTypeEnum.getInstanceValue(bo.getClaimType()));
                // A row with source 2 and an fscOrderId reads the push-record map. Every other
                // row, including sources other than 1 or 2, reads the invoice map. A row with no
                // match gets a null buyName.
                bo.setBuyName(Objects.nonNull(e.getFscOrderId()) && e.getSysSource() == 2 ? finalInvoYcMap.get(e.getFscOrderId()) : finalInvoYgMap.get(e.getFscOrderId()));
                rows.add(bo);
            });
            // When the second query returns nothing, rows stays unset, but the totals below are
            // still filled from the page.
            rspBO.setRows(rows);
        }
        // 处理返回字段
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setPageNo(reqBO.getPageNo());
        return rspBO;
    }
}
