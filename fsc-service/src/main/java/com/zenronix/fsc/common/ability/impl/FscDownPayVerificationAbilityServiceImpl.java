/*
 * Serves two paged payment-order queries for verification, both read through FscOrderMapper. Each
 * method checks its required inputs and takes the order id list from the request, or looks it up
 * through the mapper when the request has none. If no ids are found, it returns an empty
 * successful page. Otherwise it builds an FscOrderPO filter from the request, runs a paged mapper
 * query, reads the totals back from the Page object afterwards, and turns each row into
 * FscComOrderListBO with derived amounts rounded to two decimals. The two methods differ in the
 * key they require, the mapper queries they call, and whether the query type or the contract id
 * goes into the filter.
 */
package com.zenronix.fsc.common.ability.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.common.ability.api.FscDownPayVerificationAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPayVerificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayVerificationAbilityRspBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.payVerificationSelectedPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 工程服务下单代付单核销查询调单列表
 **/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscDownPayVerificationAbilityService")
public class FscDownPayVerificationAbilityServiceImpl implements FscDownPayVerificationAbilityService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @BigDecimalConvert(2)
    @PostMapping("queryDownPayVerificationPageList")
    public FscPayVerificationAbilityRspBO queryDownPayVerificationPageList(@RequestBody FscPayVerificationAbilityReqBO reqBO) {
        // 参数校验
        if (reqBO.getFscOrderId() == null && CollectionUtils.isEmpty(reqBO.getOrderIdList())) {
            // Either key is enough: a request with a non-empty orderIdList may omit fscOrderId,
            // and the other way round.
            throw new FscBusinessException("190000","入参结算单id[fscOrderId]和订单id集合[orderIdList]不能同时为空！");
        }
        // pageNo and pageSize are checked only for null; values such as zero go through to Page
        // unchanged.
        if (reqBO.getPageNo() == null) {
            throw new FscBusinessException("190000","入参[pageNo]不能为空！");
        }
        if (reqBO.getPageSize() == null) {
            throw new FscBusinessException("190000","入参[pageSize]不能为空！");
        }
        FscPayVerificationAbilityRspBO rspBO = new FscPayVerificationAbilityRspBO();
        // A non-empty orderIdList from the caller is used as given and the mapper lookup is
        // skipped.
        List<Long> orderIds = reqBO.getOrderIdList();
        if (CollectionUtils.isEmpty(orderIds)) {
            // Looks up the order ids by settlement id and contract id; contractId is optional here
            // and may be null.
            orderIds = fscOrderMapper.selectOrderIds(reqBO.getFscOrderId(), reqBO.getContractId());
            if (CollectionUtils.isEmpty(orderIds)) {
                // Returns zero totals with 0000 and leaves rows unset, without running the paged
                // query.
                rspBO.setPageNo(reqBO.getPageNo());
                rspBO.setRecordsTotal(0);
                rspBO.setTotal(0);
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
                return rspBO;
            }
        }
        // Built before the query and passed to the mapper; its totals are read back when the
        // response is filled.
        Page page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
        // 查询代付单信息
        FscOrderPO queryVo = new FscOrderPO();
        queryVo.setPayTimeStart(reqBO.getPayTimeStart());
        queryVo.setPayTimeEnd(reqBO.getPayTimeEnd());
        queryVo.setOrderNo(reqBO.getOrderNo());
        queryVo.setPayOperName(reqBO.getPayOperName());
        queryVo.setPayAmountStart(reqBO.getPayAmountStart());
        queryVo.setPayAmountEnd(reqBO.getPayAmountEnd());
        queryVo.setOrderIds(orderIds);
        queryVo.setSelectedOrderNos(reqBO.getSelectedOrderNos());
        queryVo.setPayerName(reqBO.getPayerName());
        queryVo.setOrderCodeStr(reqBO.getOrderCode());
        // Only this method puts the query type into the filter; the Eg variant sets the contract
        // id instead.
        queryVo.setQueryType(reqBO.getQryType());
        if (!CollectionUtils.isEmpty(reqBO.getSelectedBos())) {
            // Turns each selected entry into a shouldPayId/fscOrderId pair; when selectedBos is
            // null or empty, the filter field stays unset.
            List<payVerificationSelectedPO> collect = reqBO.getSelectedBos().stream().map(e -> {
                payVerificationSelectedPO po = new payVerificationSelectedPO();
                po.setShouldPayId(e.getShouldPayId());
                po.setFscOrderId(e.getFscOrderId());
                return po;
            }).collect(Collectors.toList());
            queryVo.setPayVerificationSelectedPOS(collect);
        }
        List<FscOrderPO> orderList = fscOrderMapper.selectDownPrePayVerification(queryVo, page);
        List<FscComOrderListBO> orderInfoList = new ArrayList<>(orderList.size());
        for (FscOrderPO fscOrderPo : orderList) {
            FscComOrderListBO infoBo = new FscComOrderListBO();
            // Copies the row's matching properties first; the three amounts below then replace any
            // copied values.
            BeanUtils.copyProperties(fscOrderPo, infoBo);
            // 已付金额达到支付金额时取支付金额，否则为0
            infoBo.setShouldPaidAmount(BigDecimal.ZERO);
            // Example: paid 150 against pay 120 gives 120, paid 100 against pay 120 gives 0, and a
            // null paid amount gives 0.
            if (fscOrderPo.getPaidAmount() != null  && fscOrderPo.getPaidAmount().compareTo(fscOrderPo.getPayAmount()) >= 0) {
                infoBo.setShouldPaidAmount(fscOrderPo.getPayAmount());
            }
            // A null amount becomes 0.00, and other amounts are rounded half-up to two decimals,
            // for example 12.345 becomes 12.35.
            infoBo.setPaidAmount((fscOrderPo.getPaidAmount() != null ? fscOrderPo.getPaidAmount() : BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP));
            infoBo.setShouldPayAmount((fscOrderPo.getShouldPayAmount() != null ? fscOrderPo.getShouldPayAmount() : BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP));
            orderInfoList.add(infoBo);
        }
        rspBO.setRows(orderInfoList);
        rspBO.setPageNo(reqBO.getPageNo());
        // recordsTotal is the total row count and total is the page count, both taken from the
        // Page filled by the query.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @BigDecimalConvert(2)
    @PostMapping("queryDownPayVerificationEgPageList")
    public FscPayVerificationAbilityRspBO queryDownPayVerificationEgPageList(@RequestBody FscPayVerificationAbilityReqBO reqBO) {
        // 参数校验
        if (reqBO.getContractId() == null) {
            // Only contractId is required here; fscOrderId and orderIdList are not checked.
            throw new FscBusinessException("190000","入参合同id[contractId]不能为空！");
        }
        if (reqBO.getPageNo() == null) {
            throw new FscBusinessException("190000","入参[pageNo]不能为空！");
        }
        if (reqBO.getPageSize() == null) {
            throw new FscBusinessException("190000","入参[pageSize]不能为空！");
        }
        FscPayVerificationAbilityRspBO rspBO = new FscPayVerificationAbilityRspBO();
        List<Long> orderIds = reqBO.getOrderIdList();
        if (CollectionUtils.isEmpty(orderIds)) {
            // Looks up order ids by contract id alone, passing null as the second argument.
            orderIds = fscOrderMapper.selectOrderIdsEg(reqBO.getContractId(), null);
            if (CollectionUtils.isEmpty(orderIds)) {
                rspBO.setPageNo(reqBO.getPageNo());
                rspBO.setRecordsTotal(0);
                rspBO.setTotal(0);
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
                return rspBO;
            }
        }
        Page page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
        // 查询代付单信息
        FscOrderPO queryVo = new FscOrderPO();
        queryVo.setPayTimeStart(reqBO.getPayTimeStart());
        queryVo.setPayTimeEnd(reqBO.getPayTimeEnd());
        queryVo.setOrderNo(reqBO.getOrderNo());
        queryVo.setPayOperName(reqBO.getPayOperName());
        queryVo.setPayAmountStart(reqBO.getPayAmountStart());
        queryVo.setPayAmountEnd(reqBO.getPayAmountEnd());
        queryVo.setOrderIds(orderIds);
        queryVo.setSelectedOrderNos(reqBO.getSelectedOrderNos());
        queryVo.setPayerName(reqBO.getPayerName());
        queryVo.setOrderCodeStr(reqBO.getOrderCode());
        // Unlike the first method, the contract id is also put into the filter, next to the order
        // ids.
        queryVo.setContractId(reqBO.getContractId());
        if (!CollectionUtils.isEmpty(reqBO.getSelectedBos())) {
            List<payVerificationSelectedPO> collect = reqBO.getSelectedBos().stream().map(e -> {
                payVerificationSelectedPO po = new payVerificationSelectedPO();
                po.setShouldPayId(e.getShouldPayId());
                po.setFscOrderId(e.getFscOrderId());
                return po;
            }).collect(Collectors.toList());
            queryVo.setPayVerificationSelectedPOS(collect);
        }
        // The rows are converted with the same amount rules as in
        // queryDownPayVerificationPageList.
        List<FscOrderPO> orderList = fscOrderMapper.selectDownPrePayVerificationEg(queryVo, page);
        List<FscComOrderListBO> orderInfoList = new ArrayList<>(orderList.size());
        for (FscOrderPO fscOrderPo : orderList) {
            FscComOrderListBO infoBo = new FscComOrderListBO();
            BeanUtils.copyProperties(fscOrderPo, infoBo);
            // 已付金额达到支付金额时取支付金额，否则为0
            infoBo.setShouldPaidAmount(BigDecimal.ZERO);
            // Same rule as the first method: pay amount once paid reaches it, otherwise zero; for
            // example, paid 80 against pay 80 gives 80.
            if (fscOrderPo.getPaidAmount() != null  && fscOrderPo.getPaidAmount().compareTo(fscOrderPo.getPayAmount()) >= 0) {
                infoBo.setShouldPaidAmount(fscOrderPo.getPayAmount());
            }
            infoBo.setPaidAmount((fscOrderPo.getPaidAmount() != null ? fscOrderPo.getPaidAmount() : BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP));
            infoBo.setShouldPayAmount((fscOrderPo.getShouldPayAmount() != null ? fscOrderPo.getShouldPayAmount() : BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP));
            orderInfoList.add(infoBo);
        }
        rspBO.setRows(orderInfoList);
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        // Totals come from the Page after the query, in the same way as in the first method.
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
