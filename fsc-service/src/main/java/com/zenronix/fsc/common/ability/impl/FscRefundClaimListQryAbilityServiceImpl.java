/*
 * Serves a paged list of refund claims for the operating organisation in one of two modes, picked
 * by the request's tab id: settlement refunds or order refunds. The request is copied into a query
 * object, and the matching parse method narrows it by claim type. The mapper then returns the
 * page's rows, and the matching transform method relabels each row's claim type before the rows
 * are returned. A second mapper call with the same query object supplies the summed refund amount,
 * and the settlement mode also looks up invoices by order id to fill each row's bill date.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.api.FscBillGetYcPersonInfoAbilityService;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscRefundClaimListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscRefundClaimListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRefundClaimListQryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.enums.FscClaimTypeEnum;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.enums.FscSystemSourceEnum;
import com.zenronix.fsc.po.FscClaimDetailInfoPO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscInvoicePO;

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
import java.util.stream.Collectors;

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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRefundClaimListQryAbilityService")
public class FscRefundClaimListQryAbilityServiceImpl implements FscRefundClaimListQryAbilityService {


    @Autowired
    private FscBillGetYcPersonInfoAbilityService fscBillGetYcPersonInfoAbilityService;

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;


    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;


    /**
     * Tab id that selects the settlement-refund branch; any other tab id, including null, takes
     * the order-refund branch.
     */
    private final static String SETTLE_REFUND="1001";

    private final static String ORDER_REFUND="1002";

    /**
     * Payer id forced onto every query, whatever the request sent; the placeholder default applies
     * when the property is not configured.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    /**
     * Key under which both branches return the summed amount in the response's sum map.
     */
    private final String REFUND_LEAVE_AMOUNT="refundLeaveAmount";

    @PostMapping("qryRefundClaimList")
    @Override
    public FscRefundClaimListQryAbilityRspBO qryRefundClaimList(@RequestBody FscRefundClaimListQryAbilityReqBO reqBO) {
        FscRefundClaimListQryAbilityRspBO rspBO=new FscRefundClaimListQryAbilityRspBO();


        // Fastjson copies request fields into the query object by name, so filters such as order
        // type or trade mode can arrive from the request and survive unless a parse method
        // overwrites them.
        FscClaimDetailInfoPO queryVo=JSON.parseObject(JSONObject.toJSONString(reqBO),FscClaimDetailInfoPO.class);

        // Sets the fields whose request names differ, such as customer name to buy name.
        queryVo.setClaimId(reqBO.getClaimId());
        queryVo.setPayerId(this.operationOrgId);
        queryVo.setBuyName(reqBO.getCustomerName());
        queryVo.setOrderCode(reqBO.getOrderCode());

        // The same page object is passed to the list query and read afterwards for total pages and
        // total count.
        Page<FscClaimDetailPO> page=new Page<FscClaimDetailPO>(reqBO.getPageNo(),reqBO.getPageSize());
        if(SETTLE_REFUND.equals(reqBO.getTabId())){
           //结算退票
            //某些字段需要解析  解析索赔类型
            this.parseSettleClaimType(reqBO.getClaimType(),queryVo);

            queryVo.setRefundSourceIdList(reqBO.getRefundSourceIdList());

            // Paged settlement-refund rows; the sum query further down takes the same queryVo but
            // no page.
            List<FscClaimDetailPO> claimPoList=this.fscClaimDetailMapper.getSettleRefundClaimListPage(queryVo,page);
            Map<Long, FscInvoicePO> invoicePOMap = null;
            if(!CollectionUtils.isEmpty(claimPoList)){
                // Gathers the page's order ids so that a single invoice query serves every row.
                List<Long> fscOrderIds = claimPoList.stream().map(FscClaimDetailPO::getFscOrderId).collect(Collectors.toList());
                FscInvoicePO fscInvoicePO = new FscInvoicePO();
                fscInvoicePO.setFscOrderIds(fscOrderIds);
                List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePO);
                if(!CollectionUtils.isEmpty(fscInvoicePOS)){
                    // Indexes invoices by order id; when several invoices share an order, the
                    // merge function keeps the first one returned, so its bill date is the one
                    // shown. The map stays null when there are no rows or no invoices, and the
                    // loop guards against that.
                    invoicePOMap = fscInvoicePOS.stream().collect(Collectors.toMap(FscInvoicePO::getFscOrderId, e1 -> e1, (k1, k2) -> k1));
                }

            }

            // Sizing with claimPoList.size() assumes the mapper returns a non-null list.
            List<FscClaimDetailBO> detailBoList=new ArrayList<>(claimPoList.size());
            for(FscClaimDetailPO fscClaimDetail:claimPoList){
                FscClaimDetailBO fscClaimDetailBo=new FscClaimDetailBO();
                BeanUtils.copyProperties(fscClaimDetail,fscClaimDetailBo);
                //解析不同的结算售后单类型
                this.transformSettleClaimType(fscClaimDetail.getTradeMode(),fscClaimDetail.getOrderSource(),fscClaimDetail.getOrderType(),fscClaimDetailBo);
                //系统来源
                fscClaimDetailBo.setSysSourceStr(FscSystemSourceEnum.getCodeDesc(fscClaimDetail.getSysSource() ));
                //获取账期
                if (!CollectionUtils.isEmpty(invoicePOMap) && null != invoicePOMap.get(fscClaimDetail.getFscOrderId())){
                    // Bill date text is parsed in yyyy-MM-dd form, with a new formatter for each
                    // row.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = null;
                    try {
                         date = simpleDateFormat.parse(invoicePOMap.get(fscClaimDetail.getFscOrderId()).getBillDate());
                    } catch (ParseException e) {
                        // On a parse failure the stack trace is printed and billTime is set to
                        // null, so the request does not fail.
                        e.printStackTrace();
                    }
                    fscClaimDetailBo.setBillTime(date);
                }
                // Keeps a handling department copied from the row and falls back to the request's
                // org name only when it is null or empty; the order-refund branch instead
                // overwrites it every time.
                if(org.springframework.util.StringUtils.isEmpty(fscClaimDetailBo.getHandleDeptName())){
                    fscClaimDetailBo.setHandleDeptName(reqBO.getOrgName());
                }
                detailBoList.add(fscClaimDetailBo);
            }

            // total receives the page count and recordsTotal the row count, both read from the
            // page after the list query.
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setRows(detailBoList);

            //合计项目
            HashMap<String, Number> sumFieldInfo =new HashMap<>();
            BigDecimal totalSum = fscClaimDetailMapper.getSumSettleRefundClaimList(queryVo);
            sumFieldInfo.put(REFUND_LEAVE_AMOUNT,totalSum);
            rspBO.setSumFieldInfo(sumFieldInfo);

        }else{
            //订购退订
            this.parseAdvanceClaimType(reqBO.getClaimType(),queryVo);

            queryVo.setRefundSourceIdList(reqBO.getRefundSourceIdList());
            // Writes the final query object to standard output on every order-refund call.
            System.out.println("查询入参："+JSONObject.toJSONString(queryVo));
            List<FscClaimDetailPO> fscClaimDetailPOList = this.fscClaimDetailMapper.getOrderRefundClaimListPage(queryVo,page);

            //转为BO
            List<FscClaimDetailBO> claimDetailList=new LinkedList<>();

            for(FscClaimDetailPO row:fscClaimDetailPOList){
                FscClaimDetailBO fscClaimDetailBO=new FscClaimDetailBO();

                // Each row is converted by a JSON round trip, so BO fields take the values of PO
                // fields with the same name.
                fscClaimDetailBO = JSON.parseObject(JSONObject.toJSONString(row), FscClaimDetailBO.class);
                //索赔类型转化
                this.transformAdviceClaimType(row.getTradeMode(),row.getOrderType(),fscClaimDetailBO,row.getShouldPayType());
                //系统来源转化
                fscClaimDetailBO.setSysSourceStr(FscSystemSourceEnum.getCodeDesc(fscClaimDetailBO.getSysSource()));
                // Unlike the settlement branch, the request's org name replaces any department
                // carried by the row.
                fscClaimDetailBO.setHandleDeptName(reqBO.getOrgName());
                claimDetailList.add(fscClaimDetailBO);

            }

            rspBO.setTotal(page.getTotalPages());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setRows(claimDetailList);

            //合计项目
            HashMap<String, Number> sumFieldInfo =new HashMap<>();
            BigDecimal totalSum = fscClaimDetailMapper.getSumOrderRefundClaimList(queryVo);
            sumFieldInfo.put(REFUND_LEAVE_AMOUNT,totalSum);
            rspBO.setSumFieldInfo(sumFieldInfo);


        }


        // Both branches end here; any exception thrown above propagates instead of producing a
        // different code.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        return rspBO;

    }


    /**
     * 订购表解析售后单类型
     */
    private void transformAdviceClaimType(Integer tradeMode,Integer orderType,FscClaimDetailBO fscClaimDetailBO,Integer shouldPayType){
        // The three steps below run in order, and each may overwrite the one before. The
        // order-type mapping therefore wins over the member-fee rule, which wins over the
        // system-source rule. Example: a row with system source 2 and pay type 14 ends as member
        // fee unless its order type matches one of the mapped order types.
        if (!StringUtils.isEmpty(fscClaimDetailBO.getSysSource())&&fscClaimDetailBO.getSysSource().intValue() == 2){

            if(!StringUtils.isEmpty(orderType)){

                // For system source 2, the raw order type becomes the claim type, and its
                // description is looked up by that code.
                fscClaimDetailBO.setClaimType(orderType.toString());
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.getInstanceValue(orderType.toString()));

            }

        }

        //应付类型为14时按会员费处理
        if(shouldPayType!=null&&shouldPayType.intValue()==14){
            fscClaimDetailBO.setClaimType(FscClaimTypeEnum.MEM_FEE_CLAIM.getCode());
            fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.MEM_FEE_CLAIM.getCodeDesc());

        }


        // A null or unmatched order type leaves whatever the earlier steps, or the copied row,
        // set.
        if(orderType!=null){

            //判断订单类型
            if(orderType.equals(FscOrderTypeEnum.ELECTRONIC.getCode())){
                //电子超市
                fscClaimDetailBO.setClaimType(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode());
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCodeDesc());
            }else if(orderType.equals(FscOrderTypeEnum.AGREEMENT.getCode())||orderType.equals(FscOrderTypeEnum.GOODS.getCode())){
                fscClaimDetailBO.setClaimType(FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCode());
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCodeDesc());

                //撮合模式按功能采购处理
                if(FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(tradeMode)){
                    // Inside the agreement/goods case, matchmaking trade mode replaces the
                    // proprietary label with function settlement.
                    fscClaimDetailBO.setClaimType(FscClaimTypeEnum.FUNCTION_SETTLE_CLAIM.getCode());
                    fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.FUNCTION_SETTLE_CLAIM.getCodeDesc());
                }




            }else if(orderType.equals(FscOrderTypeEnum.INDIVIDUALLY.getCode())){
                fscClaimDetailBO.setClaimType(FscClaimTypeEnum.EMPLOYEE_MINING_PRE_CLAIM.getCode());
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_MINING_PRE_CLAIM.getCodeDesc());
            }else if(orderType.equals(FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode())){
                fscClaimDetailBO.setClaimType(FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCode());
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCodeDesc());
            }
        }
    }
    /**
     * 订购表解析索赔类型
     */
    private void parseAdvanceClaimType(String claimType,FscClaimDetailInfoPO pq){

        // With no claim type, the filter is every key of the pay-type dictionary, and order type
        // and trade mode stay as copied from the request. With one claim type, the list holds just
        // that type, and known codes also fix order type and trade mode.
        if(StringUtils.isEmpty(claimType)){
            //未指定类型时从字典表取全部类型
            Map<String,String> typeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CLAIM_PAY_TYPE_STATE");
            pq.setClaimTypeList(typeMap.keySet());
        }else{
            //单个
            pq.setClaimTypeList(Collections.singleton(claimType));

            //员工福利领券
            if(claimType.equals(FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCode())){

                // The order-type literals set the query filter directly. The function-settlement
                // case sets only trade mode, and an unknown code adds no filter beyond the claim
                // type list.
                pq.setOrderType(5);
                //贸易模式(交易)
                pq.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);

            }else if(claimType.equals(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode())){
                //电子超市

                pq.setOrderType(0);
                //贸易模式(交易)
                pq.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);

            }else if(claimType.equals(FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCode())){
                //自营商城  //电子卖场
                pq.setOrderType(2);

                //贸易模式(交易)
                pq.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);

            }else if(claimType.equals(FscClaimTypeEnum.EMPLOYEE_MINING_PRE_CLAIM.getCode())){
                //劳务预采
                pq.setOrderType(4);

                //贸易模式(交易)
                pq.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);

            }else if(claimType.equals(FscClaimTypeEnum.FUNCTION_SETTLE_CLAIM.getCode())) {
                //功能采购
                //贸易模式(撮合)
                pq.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);
            }

        }
    }
    /**
     * 结算退票解析索赔类型
     */
    private void  parseSettleClaimType(String claimType,FscClaimDetailInfoPO pq){
        //从字典表取全部结算类型
        Map<String,String> typeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CLAIM_SETTLE_TYPE_STATE");
        // The claim type list is always the full settlement dictionary, even when a single type is
        // requested. A single type narrows the query only through order type, order source and
        // trade mode.
        pq.setClaimTypeList(typeMap.keySet());
        if(StringUtils.isEmpty(claimType)){
            //查询全部
            pq.setOrderSource(null);
            // An empty claim type clears order source and order type but leaves trade mode as
            // copied from the request.
            pq.setOrderType(null);
        }else{
            //查询单个
            if(claimType.equals(FscClaimTypeEnum.EMPLOYEE_MINING_SETTLE_CLAIM.getCode())){
                //劳务结算
                pq.setOrderType(FscOrderTypeEnum.INDIVIDUALLY.getCode());
                pq.setOrderSource(null);
                //贸易模式(交易)
                pq.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);

            }else if(claimType.equals(FscClaimTypeEnum.EMPLOYEE_WELFARE_SETTLE_CLAIM.getCode())
                    ||claimType.equals(FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCode())){

                // The welfare settlement code and the welfare receive code both filter on the same
                // order type; transformSettleClaimType labels the resulting rows as welfare
                // settlement.
                pq.setOrderType(FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode());
                pq.setOrderSource(null);
                //贸易模式(交易)
                pq.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);
            }else if(claimType.equals(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCode())){


                pq.setOrderType(null);
                // Supermarket and proprietary are told apart by order source, not order type,
                // matching the order-source checks in transformSettleClaimType.
                pq.setOrderSource(FscOrderSourceEnum.ELECTRIC_MARKET.getCode());
                //贸易模式(交易)
                pq.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);
            }else if(claimType.equals(FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCode())){
                //自营商城
                pq.setOrderType(null);
                pq.setOrderSource(FscOrderSourceEnum.ELECTRIC_AREA.getCode());
                //贸易模式(交易)
                pq.setTradeMode(FscConstants.FscTradeMode.TRADE_MODEL);
            }else if(claimType.equals(FscClaimTypeEnum.FUNCTION_SETTLE_CLAIM.getCode())) {
                //功能采购
                //贸易模式(撮合)
                pq.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);
            }else{
                // An unrecognised code sets both filters to -1 instead of clearing them as the
                // empty case does.
                pq.setOrderType(-1);
                pq.setOrderSource(-1);
            }
        }
    }

    /**
     * 结算表解析索赔类型
     */
    private void transformSettleClaimType(Integer tradeMode,Integer orderSource,Integer orderType,FscClaimDetailBO fscClaimDetailBo){
        // For rows whose system source is null or not 2, the first matching check sets the label,
        // in this priority: labour order type, welfare order type, matchmaking trade mode,
        // proprietary source, supermarket source. Example: order type INDIVIDUALLY with
        // matchmaking trade mode is labelled labour settlement. If nothing matches, the claim type
        // copied from the row stays.
        if (StringUtils.isEmpty(fscClaimDetailBo.getSysSource())||fscClaimDetailBo.getSysSource().intValue() != 2){

            if(orderType!=null&&orderType.equals(FscOrderTypeEnum.INDIVIDUALLY.getCode())){
                //劳务结算
                fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_MINING_SETTLE_CLAIM.getCodeDesc());
                fscClaimDetailBo.setClaimType(FscClaimTypeEnum.EMPLOYEE_MINING_SETTLE_CLAIM.getCode());
            }else if(orderType!=null&&orderType.equals(FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode())){
                //员工福利
                fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_WELFARE_SETTLE_CLAIM.getCodeDesc());
                fscClaimDetailBo.setClaimType(FscClaimTypeEnum.EMPLOYEE_WELFARE_SETTLE_CLAIM.getCode());
            }else if(FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(tradeMode)){
                //功能采购
                fscClaimDetailBo.setClaimType(FscClaimTypeEnum.FUNCTION_SETTLE_CLAIM.getCode());
                fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.FUNCTION_SETTLE_CLAIM.getCodeDesc());
            }else if(orderSource!=null&&orderSource.equals(FscOrderSourceEnum.ELECTRIC_AREA.getCode())){

                //自营商城
                fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCodeDesc());
                fscClaimDetailBo.setClaimType(FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCode());

            }else if(orderSource!=null&&orderSource.equals(FscOrderSourceEnum.ELECTRIC_MARKET.getCode())){
                //电子超市

                fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCodeDesc());
                fscClaimDetailBo.setClaimType(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCode());
            }

        }else{
            if(!StringUtils.isEmpty(orderType)){

                // System source 2 uses the raw order type as the claim type, as the order-refund
                // branch does.
                fscClaimDetailBo.setClaimType(orderType.toString());
                fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.getInstanceValue(orderType.toString()));

            }

        }

    }
}
