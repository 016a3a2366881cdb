/*
 * Returns one page of pay-verification candidate orders for a settlement order. It checks the
 * required inputs and loads the settlement order. It then gathers the order ids linked to that
 * settlement and builds a filter from the request, the id list and the configured buyer code. The
 * mapper query it runs depends on the settlement's settle type. Each result row is copied into a
 * list BO, and the page totals are read back from the Page object once the query has run.
 */
package com.zenronix.fsc.common.ability.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.common.ability.api.FscPayVerificationAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPayVerificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayVerificationAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.payVerificationSelectedPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayVerificationAbilityService")
public class FscPayVerificationAbilityServiceImpl implements FscPayVerificationAbilityService {

    /**
     * Serves the settlement lookup, the linked-order-id lookup and both paged candidate queries.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Comes from the OPER_ORG_CODE property, with a built-in default when that property is unset;
     * it is always used as the buyer number filter, whatever the request holds.
     */
    @Value("${OPER_ORG_CODE:101123}")
    private String operationOrgCode;

    @Override
    @PostMapping("queryPayVerificationPageList")
    public FscPayVerificationAbilityRspBO queryPayVerificationPageList(@RequestBody FscPayVerificationAbilityReqBO reqBO) {
        // The settlement id, page number and page size are all required, and each missing one is
        // rejected with the same error code before any database access.
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("190000", "入参结算单id[fscOrderId]不能为空！");
        }
        if (reqBO.getPageNo() == null) {
            throw new FscBusinessException("190000", "入参[pageNo]不能为空！");
        }
        if (reqBO.getPageSize() == null) {
            throw new FscBusinessException("190000", "入参[pageSize]不能为空！");
        }
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // Looks up the settlement by id only; the settle type is read from this loaded record
        // later and chooses the query.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (fscOrderPO == null) {
            throw new FscBusinessException("198888", "未查询到结算单信息！");
        }
        FscPayVerificationAbilityRspBO rspBO = new FscPayVerificationAbilityRspBO();
        // The contract id is passed through as given, so it can narrow the linked orders; the
        // resulting id list bounds every row of the candidate query.
        List<Long> orderIds = fscOrderMapper.selectOrderIds(reqBO.getFscOrderId(), reqBO.getContractId());
        // With no linked orders the method answers success with zero records and zero pages and
        // leaves rows unset, so callers must handle a null rows list.
        if (CollectionUtils.isEmpty(orderIds)) {
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setRecordsTotal(0);
            rspBO.setTotal(0);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        // The Page is only built once there are ids to query, and the mapper call below is what
        // fills its totals.
        Page page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
        FscOrderPO fscOrderPO1 = new FscOrderPO();
        fscOrderPO1.setPayTimeStart(reqBO.getPayTimeStart());
        fscOrderPO1.setPayTimeEnd(reqBO.getPayTimeEnd());
        fscOrderPO1.setOrderNo(reqBO.getOrderNo());
        fscOrderPO1.setPayOperName(reqBO.getPayOperName());
        fscOrderPO1.setPayAmountStart(reqBO.getPayAmountStart());
        fscOrderPO1.setPayAmountEnd(reqBO.getPayAmountEnd());
        fscOrderPO1.setOrderIds(orderIds);
        fscOrderPO1.setSelectedOrderNos(reqBO.getSelectedOrderNos());
        fscOrderPO1.setPayerName(reqBO.getPayerName());
        fscOrderPO1.setOrderCodeStr(reqBO.getOrderCode());
        // The buyer number comes from configuration, not from the request.
        fscOrderPO1.setBuynerNo(operationOrgCode);
        // Only shouldPayId and fscOrderId of each selected item are kept; an empty or null
        // selection leaves the filter field unset.
        if (!CollectionUtils.isEmpty(reqBO.getSelectedBos())) {
            List<payVerificationSelectedPO> collect = reqBO.getSelectedBos().stream().map(e -> {
                payVerificationSelectedPO po = new payVerificationSelectedPO();
                po.setShouldPayId(e.getShouldPayId());
                po.setFscOrderId(e.getFscOrderId());
                return po;
            }).collect(Collectors.toList());
            fscOrderPO1.setPayVerificationSelectedPOS(collect);
        }

        List<FscOrderPO> orderList = new ArrayList<>();
        // Inspection-type settlements use selectPrePayVerification and every other settle type
        // uses selectOrderPrePayVerification, both with the same filter and page.
        if (fscOrderPO.getSettleType().equals(FscConstants.SettleType.INSPECTION)) {
            orderList = fscOrderMapper.selectPrePayVerification(fscOrderPO1, page);
        } else {
            orderList = fscOrderMapper.selectOrderPrePayVerification(fscOrderPO1, page);
        }
        List<FscComOrderListBO> orderInfoList = new ArrayList<>(orderList.size());
        for (FscOrderPO fscOrderPo : orderList) {
            FscComOrderListBO infoBo = new FscComOrderListBO();
            BeanUtils.copyProperties(fscOrderPo, infoBo);
            // shouldPaidAmount defaults to zero and becomes payAmount only when paidAmount is
            // present and at least payAmount: payAmount 100 with paid 120 gives 100, with paid 80
            // gives 0, with paid null gives 0.
            infoBo.setShouldPaidAmount(BigDecimal.ZERO);
            if (fscOrderPo.getPaidAmount() != null && fscOrderPo.getPaidAmount().compareTo(fscOrderPo.getPayAmount()) >= 0) {
                infoBo.setShouldPaidAmount(fscOrderPo.getPayAmount());
            }
            orderInfoList.add(infoBo);
        }

        rspBO.setRows(orderInfoList);
        rspBO.setPageNo(reqBO.getPageNo());
        // Total count and total pages are taken from the Page filled by the query above, so this
        // must stay after it.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
