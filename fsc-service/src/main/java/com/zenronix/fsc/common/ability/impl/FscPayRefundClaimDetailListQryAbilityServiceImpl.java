/*
 * Serves a paged list of claim details for one should-refund record. It loads that record first
 * and fails if it is missing. A null refund id on the record selects the pre-claim query and a set
 * one selects the settle query. Each returned row is then given its claim type text and a capped
 * refund amount. Rows that carry a pay order id also get that order's details from
 * queryPayOrderInfo, which reads the order, its pay items and two dictionary code sets.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscBillClaimPayOrderBO;
import com.zenronix.fsc.bo.FscPayRefundClaimDetailBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscPayRefundClaimDetailListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPayRefundClaimDetailListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayRefundClaimDetailListQryAbilityRspBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRefundPayRelationMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.enums.FscClaimTypeEnum;
import com.zenronix.fsc.enums.FscPayTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscPayShouldRefundPO;
import com.zenronix.fsc.po.FscRecvClaimPO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description :  退款认领明细查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayRefundClaimDetailListQryAbilityService")
public class FscPayRefundClaimDetailListQryAbilityServiceImpl implements FscPayRefundClaimDetailListQryAbilityService {

    @Autowired
    private FscOrderRefundPayRelationMapper fscOrderRefundPayRelationMapper;

    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;


    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;


    @Override
    @PostMapping("qryPayRefundClaimDetailList")
    public FscPayRefundClaimDetailListQryAbilityRspBO qryPayRefundClaimDetailList(@RequestBody FscPayRefundClaimDetailListQryAbilityReqBO reqBO) {
        FscPayRefundClaimDetailListQryAbilityRspBO rspBO = new FscPayRefundClaimDetailListQryAbilityRspBO();
        // Claim filter built from the request; refundShouldPayId is the same id checked below, so
        // both query branches are narrowed to that one should-refund record.
        FscRecvClaimPO fscRecvClaimPO = new FscRecvClaimPO();
        fscRecvClaimPO.setRefundShouldPayId(reqBO.getRefundShouldPayId());
        fscRecvClaimPO.setClaimNo(reqBO.getClaimNo());
        fscRecvClaimPO.setSerialNumber(reqBO.getSerialNumber());
        fscRecvClaimPO.setCustomerName(reqBO.getCustomerName());
        fscRecvClaimPO.setChildAccount(reqBO.getChildAccount());

        // The totals in the response are read from this same Page after the mapper call, so the
        // instance passed to the query must be the one read at the end.
        Page<FscPayRefundClaimDetailBO> page = new Page<FscPayRefundClaimDetailBO>(reqBO.getPageNo(), reqBO.getPageSize());
        FscPayShouldRefundPO fscPayShouldRefundPO = fscPayShouldRefundMapper.queryById(reqBO.getRefundShouldPayId());
        // An unknown id is a business error, not an empty page.
        if (fscPayShouldRefundPO == null) {
            throw new FscBusinessException("198888", "应退单不存在");
        }
        List<FscPayRefundClaimDetailBO> list = new ArrayList<>();
        // The record's refundId alone picks the query: null goes to getClaimListPagePre, any value
        // goes to getClaimListPageSettle, both with the same filter and page.
        if (fscPayShouldRefundPO.getRefundId() == null) {
            list = fscOrderRefundPayRelationMapper.getClaimListPagePre(fscRecvClaimPO, page);
        } else {
            list = fscOrderRefundPayRelationMapper.getClaimListPageSettle(fscRecvClaimPO, page);
        }
        if (!CollectionUtils.isEmpty(list)) {
            for (FscPayRefundClaimDetailBO bo : list) {
                bo.setClaimTypeStr(FscClaimTypeEnum.getInstanceValue(bo.getClaimType()));

                // Refund amount shown never exceeds what is still unrefunded: refundAmt 500 with
                // notRefundAmt 300 becomes 300, while 200 against 300 stays 200. Both amounts must
                // be non-null for compareTo.
                if (bo.getNotRefundAmt().compareTo(bo.getRefundAmt()) < 0){
                    bo.setRefundAmt(bo.getNotRefundAmt());
                }
                //支付单信息
                if(bo.getPayOrderId() != null){
                    // One order lookup plus its dictionary and pay item reads per row that has a
                    // pay order, so cost grows with page size.
                    bo.setPayOrderInfo(this.queryPayOrderInfo(bo.getPayOrderId()));
                }
            }

        }

        rspBO.setRows(list);
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * Builds the pay order view by copying the order's fields through a JSON round-trip into the
     * BO. It then fills the pay amount and the display texts. The order must exist and have a
     * non-null orderType, since both are dereferenced.
     */
    private FscBillClaimPayOrderBO queryPayOrderInfo(Long payOrderId) {
        FscOrderPO fscOrderPO = fscOrderMapper.qryByFscOrderId(payOrderId);

        FscBillClaimPayOrderBO fscBillClaimPayOrderBO = JSON
                .parseObject(JSONObject.toJSONString(fscOrderPO), FscBillClaimPayOrderBO.class);
        // Set explicitly from paidAmount rather than left to the JSON field copy.
        fscBillClaimPayOrderBO.setPayAmount(fscOrderPO.getPaidAmount());
        Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
        // orderType is converted with toString, so a null type throws here, unlike the state
        // lookup below.
        fscBillClaimPayOrderBO.setOrderTypeStr(orderTypeMap.get(fscBillClaimPayOrderBO.getOrderType().toString()));

        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderId(fscBillClaimPayOrderBO.getFscOrderId());
        List<FscOrderPayItemPO> payItems = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
        if (!CollectionUtils.isEmpty(payItems)) {
            // Only the first pay item's method is used; a code that FscPayTypeEnum does not know
            // leaves the text null instead of throwing.
            Integer shouldPayMethod = payItems.get(0).getShouldPayMethod();
            fscBillClaimPayOrderBO.setShouldPayMethodStr(Objects.nonNull(FscPayTypeEnum.getEnum(shouldPayMethod))?FscPayTypeEnum.getEnum(shouldPayMethod).getDesc():null);
        }

        Map<String, String> orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE");
        // Concatenating with "" turns a null state into the key "null", so the lookup just yields
        // null rather than throwing.
        fscBillClaimPayOrderBO.setOrderStateStr(orderStateMap.get(fscBillClaimPayOrderBO.getOrderState() + ""));

        return fscBillClaimPayOrderBO;
    }
}
