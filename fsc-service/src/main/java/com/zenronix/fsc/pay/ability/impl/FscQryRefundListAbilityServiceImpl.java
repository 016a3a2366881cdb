/*
 * Serves a paged list of refund records over HTTP POST. The request is copied into a
 * FscRefundInfoPO query object, and the mapper fills one page using a Page built from the
 * request's page number and size. Each returned row is converted to RefundListBO, with Chinese
 * display labels added for its refund state and creation type. Counters read back from the same
 * Page object after the query give the response's page number, total records and total pages.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscRefundInfoMapper;
import com.zenronix.fsc.pay.ability.api.FscQryRefundListAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscQryRefundListAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscQryRefundListAbilityRspBO;
import com.zenronix.fsc.pay.ability.bo.RefundListBO;
import com.zenronix.fsc.po.FscRefundInfoPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscQryRefundListAbilityService")
public class FscQryRefundListAbilityServiceImpl implements FscQryRefundListAbilityService {

    @Autowired
    private FscRefundInfoMapper fscRefundInfoMapper;

    @BigDecimalConvert(2)
    @PostMapping("qryRefundList")
    @Override
    public FscQryRefundListAbilityRspBO qryRefundList(@RequestBody FscQryRefundListAbilityReqBO reqBO) {
        FscRefundInfoPO fscRefundInfoPO = new FscRefundInfoPO();
        BeanUtils.copyProperties(reqBO,fscRefundInfoPO);
        if(reqBO.getPurchaserId()==null){
            // A missing purchaser id falls back to the company id as a string, so getCompanyId()
            // must be non-null in that case or toString throws.
            fscRefundInfoPO.setPurchaserId(reqBO.getCompanyId().toString());
        }
        Page page = new Page(reqBO.getPageNo(),reqBO.getPageSize());
        // The same Page instance is passed in here and read afterwards for its totals, so it must
        // not be replaced between the query and building the response.
        List<FscRefundInfoPO> fscRefundInfoPOS = fscRefundInfoMapper.getListPage(fscRefundInfoPO,page);
        // This stays null, not an empty list, when the page has no records, so callers then
        // receive null rows.
        List<RefundListBO> refundListBOS = null;
        if(!CollectionUtils.isEmpty(fscRefundInfoPOS)){
            // Serializing to JSON and parsing back copies the fields whose names match into
            // RefundListBO.
            refundListBOS = JSON.parseArray(JSON.toJSONString(fscRefundInfoPOS),RefundListBO.class);
            refundListBOS.forEach(refundListBO -> {
                // The constants sit on the left of equals, so a null state or type simply matches
                // nothing. Any value outside the listed constants leaves the label field unset.
                if (FscConstants.RefundState.APPLYING.equals(refundListBO.getRefundState())) {
                    refundListBO.setRefundStateStr("待申请");
                } else if (FscConstants.RefundState.REFUND.equals(refundListBO.getRefundState())) {
                    refundListBO.setRefundStateStr("已退款");
                }
                if (FscConstants.RefundType.ORDER_CHANNEL.equals(refundListBO.getCreateType())) {
                    refundListBO.setCreateTypeStr("取消订单退款");
                } else if (FscConstants.RefundType.ORDER_REFUND.equals(refundListBO.getCreateType())) {
                    refundListBO.setCreateTypeStr("退货订单退款");
                } else if (FscConstants.RefundType.TWICE_PAY.equals(refundListBO.getCreateType())) {
                    refundListBO.setCreateTypeStr("重复支付退款");
                }
            });
        }
        FscQryRefundListAbilityRspBO abilityRspBO = new FscQryRefundListAbilityRspBO();
        abilityRspBO.setPageNo(page.getPageNo());
        abilityRspBO.setRecordsTotal(page.getTotalCount());
        abilityRspBO.setTotal(page.getTotalPages());
        abilityRspBO.setRespCode("0000");
        abilityRspBO.setRespDesc("退款记录查询成功");
        abilityRspBO.setRows(refundListBOS);
        return abilityRspBO;
    }
}
