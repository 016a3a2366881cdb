/*
 * Finds orders that match bank statement lines. The selected bank check file items are loaded,
 * joined with their legal company. A search-index order query is built from the request's own
 * filters and narrowed to the distinct should-pay numbers and trade amounts of those items. The
 * index result is returned, mapped field by field. When no items are found, no narrowing is
 * applied, and the query runs on the request filters alone.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.api.FscEsQryComOrderListBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscPayQueryPayBillMatchingListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPayBillBO;
import com.zenronix.fsc.common.ability.bo.FscPayQueryPayBillMatchingListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayQueryPayBillMatchingListAbilityRspBO;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 类功能简述:查询付款账单列表
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayQueryPayBillMatchingListAbilityService")
public class FscPayQueryPayBillMatchingListAbilityServiceImpl implements FscPayQueryPayBillMatchingListAbilityService {
    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;
    @Autowired
    private FscEsQryComOrderListBusiService fscEsQryComOrderListBusiService;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Override
    @PostMapping("qryPayBillMatchingList")
    public FscPayQueryPayBillMatchingListAbilityRspBO qryPayBillMatchingList(@RequestBody FscPayQueryPayBillMatchingListAbilityReqBO reqBO) {
        FscPayQueryPayBillMatchingListAbilityRspBO rspBO = new FscPayQueryPayBillMatchingListAbilityRspBO();
        //步骤1:根据入参银行对账文件明细ids查询银行对账文件明细列表
        Page page = new Page(reqBO.getPageNo(),reqBO.getPageSize());
        //银行对账文件明细查询PO定义
        FscBankCheckFileItemPO fscBankCheckFileItemPO = new FscBankCheckFileItemPO();
        fscBankCheckFileItemPO.setBankCheckIdS(reqBO.getBankCheckIds());
        // Loads the bank check file items for the ids given in the request, joined with their
        // legal company data.
        List<FscBankCheckFileItemPO> fscBankCheckFileItemPOS = fscBankCheckFileItemMapper.getListJoinLegalCompany(fscBankCheckFileItemPO);
        //步骤2:根据对账文件进行查询
        //封装es查询入参组装
        FscComOrderListPageQueryBusiReqBO fscComOrderListPageQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscComOrderListPageQueryBusiReqBO.class);
        fscComOrderListPageQueryBusiReqBO.setOrderFlows(reqBO.getOrderFlows());
        fscComOrderListPageQueryBusiReqBO.setShouldPayTypes(reqBO.getShouldPayTypes());
        fscComOrderListPageQueryBusiReqBO.setOrderStates(reqBO.getOrderStates());
        // Number and amount filters are set only when at least one item was found.
        if(!CollectionUtils.isEmpty(fscBankCheckFileItemPOS)){
            List<Long> shouldPayeeIdS = new ArrayList<>();
            List<String> shouldFscOrderNoS = new ArrayList<>();
            List<BigDecimal> ShouldTotalChargeS = new ArrayList<>();
            // Per item, a null payee id, a blank should-pay number or a null trade amount is
            // skipped. The other values of that item are still collected.
            fscBankCheckFileItemPOS.forEach(bo ->{
                if(null != bo.getPayeeId()){
                    shouldPayeeIdS.add(bo.getPayeeId());
                }
                if(!StringUtils.isEmpty(bo.getShouldPayNo())){
                    shouldFscOrderNoS.add(bo.getShouldPayNo());
                }
                if(null != bo.getTradeAmt()){
                    ShouldTotalChargeS.add(bo.getTradeAmt());
                }
            });
            // Duplicates are removed before the lists are passed on. Items numbered A, A and B
            // yield [A, B].
            fscComOrderListPageQueryBusiReqBO.setShouldFscOrderNoS(shouldFscOrderNoS.stream().distinct().collect(Collectors.toList()));
            // Distinct amounts are compared with BigDecimal.equals, which takes scale into
            // account, so 10.0 and 10.00 both remain.
            fscComOrderListPageQueryBusiReqBO.setShouldTotalChargeS(ShouldTotalChargeS.stream().distinct().collect(Collectors.toList()));

        }
        //设置es并不按订单id逆序
        fscComOrderListPageQueryBusiReqBO.setIsOrderBy(false);
        // With ordering turned off, the index returns matches without sorting them by order id in
        // descending order.
        FscComOrderListPageQueryBusiRspBO fscComOrderListPageQueryBusiRspBO = fscEsQryComOrderListBusiService.esQryComOrderList(fscComOrderListPageQueryBusiReqBO);
        //封装出参返回
        rspBO = JSON.parseObject(JSON.toJSONString(fscComOrderListPageQueryBusiRspBO), FscPayQueryPayBillMatchingListAbilityRspBO.class);

        return rspBO;
    }

    private void transformation(FscPayBillBO fscPayBillBO){
    }

}
