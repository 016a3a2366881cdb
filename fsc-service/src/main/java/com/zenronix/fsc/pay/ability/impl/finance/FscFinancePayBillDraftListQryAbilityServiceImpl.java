/*
 * Returns one page of draft-info records belonging to a payment order. The request is validated
 * first, then the mapper is queried with the order id and a Page object that it fills with totals.
 * The rows are copied into detail BOs, and the page numbers are added to the response.
 */
package com.zenronix.fsc.pay.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.finance.FscFinancePayBillDraftListQryAbilityService;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayBillDraftListDetailBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayBillDraftListQryReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayBillDraftListQryRspBO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePayBillDraftListQryAbilityService")
public class FscFinancePayBillDraftListQryAbilityServiceImpl implements FscFinancePayBillDraftListQryAbilityService {

    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;

    @PostMapping("qryFinancePayBillDraftList")
    public FscFinancePayBillDraftListQryRspBO qryFinancePayBillDraftList(@RequestBody FscFinancePayBillDraftListQryReqBO reqBO) {
        valid(reqBO);
        FscFinanceDraftInfoPO fscFinanceDraftInfoPO = new FscFinanceDraftInfoPO();
        fscFinanceDraftInfoPO.setFscOrderId(reqBO.getOrderId());
        // The Page carries pageNo and pageSize into the query, and the mapper fills its total
        // count and page count, which are read only after getListPage returns.
        Page<FscFinanceDraftInfoPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<FscFinanceDraftInfoPO> fscFinanceDraftInfoPOS = fscFinanceDraftInfoMapper.getListPage(fscFinanceDraftInfoPO, page);
        // An empty result returns a fresh response with no rows, totals or respCode set.
        if (CollectionUtils.isEmpty(fscFinanceDraftInfoPOS)){
            return new FscFinancePayBillDraftListQryRspBO();
        }
        FscFinancePayBillDraftListQryRspBO rspBO = new FscFinancePayBillDraftListQryRspBO();
        // A JSON round trip copies the fields whose names match from each PO into a detail BO.
        List<FscFinancePayBillDraftListDetailBO>  fscFinancePayBillDraftListDetailBOS = JSON.parseArray(JSON.toJSONString(fscFinanceDraftInfoPOS),FscFinancePayBillDraftListDetailBO.class);
        rspBO.setRows(fscFinancePayBillDraftListDetailBOS);
        rspBO.setPageNo(reqBO.getPageNo());
        // recordsTotal takes the total row count, while total takes the page count.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * A null request fails with code 198888. Spring's StringUtils.isEmpty accepts any Object and
     * is true for null or an empty string, so a missing order id fails with code 191000.
     */
    private void valid(FscFinancePayBillDraftListQryReqBO reqBO) {
        if(reqBO == null){
            throw new FscBusinessException("198888","入参不能为空！");
        }
        if(StringUtils.isEmpty(reqBO.getOrderId())){
            throw new FscBusinessException("191000","入参付款单id[orderId]为空");
        }
    }
}
