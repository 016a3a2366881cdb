/*
 * Exposes a POST endpoint that returns a paged list of refund-to-payment offset rows. It copies
 * the request's filters into a relation PO and builds a Page from pageNo and pageSize. It runs the
 * paged mapper query, then reports the rows, the page and record totals, and a fixed success code.
 */
package com.zenronix.fsc.common.ability.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscPayRefundAgainstListBO;
import com.zenronix.fsc.common.ability.api.FscPayRefundAgainstListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPayRefundAgainstListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayRefundAgainstListQryAbilityRspBO;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRefundPayRelationMapper;
import com.zenronix.fsc.po.FscOrderRefundPayRelationPo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayRefundAgainstListQryAbilityService")
public class FscPayRefundAgainstQryAbilityServiceImpl implements FscPayRefundAgainstListQryAbilityService {

    @Autowired
    private FscOrderRefundPayRelationMapper fscOrderRefundPayRelationMapper;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;


    @Override
    @PostMapping("qryPayRefundAgainstList")
    public FscPayRefundAgainstListQryAbilityRspBO qryPayRefundAgainstList(@RequestBody FscPayRefundAgainstListQryAbilityReqBO reqBO) {
        FscPayRefundAgainstListQryAbilityRspBO rspBO = new FscPayRefundAgainstListQryAbilityRspBO();

        // The filters include refund id, refund payable id, order number, payer name, paid amount
        // range, refund number and refund date. They are copied one by one into the PO that the
        // mapper query takes.
        FscOrderRefundPayRelationPo fscOrderRefundPayRelationPo = new FscOrderRefundPayRelationPo();
        fscOrderRefundPayRelationPo.setRefundId(reqBO.getRefundId());
        fscOrderRefundPayRelationPo.setRefundShouldPayId(reqBO.getRefundShouldPayId());
        fscOrderRefundPayRelationPo.setOrderNo(reqBO.getOrderNo());
        fscOrderRefundPayRelationPo.setPayerName(reqBO.getPayerName());
        fscOrderRefundPayRelationPo.setPaidAmountBegin(reqBO.getPaidAmountBegin());
        fscOrderRefundPayRelationPo.setPaidAmountEnd(reqBO.getPaidAmountEnd());
        fscOrderRefundPayRelationPo.setRefundNo(reqBO.getRefundNo());
        fscOrderRefundPayRelationPo.setRefundDate(reqBO.getRefundDate());

        // The Page carries the requested page number and size into the mapper and is read again
        // after the call for the totals.
        Page<FscPayRefundAgainstListBO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<FscPayRefundAgainstListBO>  list = fscOrderRefundPayRelationMapper.getAgainstListPage(fscOrderRefundPayRelationPo, page);
        rspBO.setRows(list);
        // total holds the page count and recordsTotal the record count, both read from the Page
        // after the query has run.
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        // The success code and description are set without any checks, so an empty result still
        // reports "0000".
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
